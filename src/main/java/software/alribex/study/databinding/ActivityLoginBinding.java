/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to nineteen typed child views.
 * The layout holds three AppCompatEditText fields, eight ImageViews and eight TextViews. Either
 * inflate path builds the tree and calls bind. bind resolves every child by id in field order and
 * stops at the first one it cannot find, throwing a NullPointerException with that id's resource
 * name. The private constructor only copies the resolved views into final fields, so a binding
 * either exists with every view present or is never created.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and reachable through getRoot. It is the same object passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three editable fields are typed as AppCompatEditText. A view under their ids that is not
   * an AppCompatEditText makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * Eight ImageView fields run from ivAgree to ivSeePassword. Like every field here, each is
   * assigned once and is never null after construction.
   */
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeRefresh;

  @NonNull
  public final ImageView ivDeleteCode;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final ImageView ivSeePassword;

  /**
   * Eight TextView fields close the list. Their ids are looked up after all the image views, which
   * decides which id an error reports when several are missing.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginTourist;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerify;

  /**
   * The arguments must follow the field order exactly. Many views share a type, so swapping two
   * TextViews would still compile but would bind the wrong view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhone, @NonNull ImageView ivAgree, @NonNull ImageView ivBlack,
      @NonNull ImageView ivCode, @NonNull ImageView ivCodeRefresh, @NonNull ImageView ivDeleteCode,
      @NonNull ImageView ivDeletePassword, @NonNull ImageView ivDeletePhone,
      @NonNull ImageView ivSeePassword, @NonNull TextView tvAgree,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvLoginQq,
      @NonNull TextView tvLoginTourist, @NonNull TextView tvLoginWx, @NonNull TextView tvRegister,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBlack = ivBlack;
    this.ivCode = ivCode;
    this.ivCodeRefresh = ivCodeRefresh;
    this.ivDeleteCode = ivDeleteCode;
    this.ivDeletePassword = ivDeletePassword;
    this.ivDeletePhone = ivDeletePhone;
    this.ivSeePassword = ivSeePassword;
    this.tvAgree = tvAgree;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginTourist = tvLoginTourist;
    this.tvLoginWx = tvLoginWx;
    this.tvRegister = tvRegister;
    this.tvVerify = tvVerify;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that this returns its own root rather than the parent.
    // Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from a tree built elsewhere, for example one already set as an
   * activity's content. The same id checks apply either way.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks go in field order, et_code first and tv_verify last. If only iv_code_refresh and
    // tv_login are absent, the exception names iv_code_refresh.
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_refresh;
      ImageView ivCodeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_delete_code;
      ImageView ivDeleteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCode == null) {
        break missingId;
      }

      id = R.id.iv_delete_password;
      ImageView ivDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePassword == null) {
        break missingId;
      }

      id = R.id.iv_delete_phone;
      ImageView ivDeletePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhone == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_qq;
      TextView tvLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_login_tourist;
      TextView tvLoginTourist = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTourist == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast of rootView to
      // RelativeLayout is the last point where bind can fail.
      return new ActivityLoginBinding((RelativeLayout) rootView, etCode, etPassword, etPhone,
          ivAgree, ivBlack, ivCode, ivCodeRefresh, ivDeleteCode, ivDeletePassword, ivDeletePhone,
          ivSeePassword, tvAgree, tvForgetPassword, tvLogin, tvLoginQq, tvLoginTourist, tvLoginWx,
          tvRegister, tvVerify);
    }
    // getResourceName gives the full package:type/entry form, so the message carries more than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
