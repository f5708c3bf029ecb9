/*
 * Holds typed references to the views of the activity_register_info layout under a RelativeLayout
 * root. The inflate overloads build the tree from that layout and pass its root to bind, which
 * finds sixteen required children by id and stores them in a new instance. bind may also be called
 * directly on a root inflated elsewhere. A missing child stops construction with a
 * NullPointerException naming its resource id, so an instance exists only when every field refers
 * to a found view.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; bind casts the view it is given to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor from the matching lookup in bind and cannot
   * be reassigned.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final ImageView ivDeleteUserName;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llUserType;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassRule;

  @NonNull
  public final TextView tvNotRegisterTip;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUserTypeRule;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call in bind, because many arguments share a type and a swap would still compile.
   */
  private ActivityRegisterInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUserName,
      @NonNull ImageView ivBlack, @NonNull ImageView ivDeletePassword,
      @NonNull ImageView ivDeleteUserName, @NonNull ImageView ivSeePassword,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llUserType, @NonNull TextView tvClass,
      @NonNull TextView tvClassRule, @NonNull TextView tvNotRegisterTip,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUserType, @NonNull TextView tvUserTypeRule) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivBlack = ivBlack;
    this.ivDeletePassword = ivDeletePassword;
    this.ivDeleteUserName = ivDeleteUserName;
    this.ivSeePassword = ivSeePassword;
    this.llClass = llClass;
    this.llUserType = llUserType;
    this.tvClass = tvClass;
    this.tvClassRule = tvClassRule;
    this.tvNotRegisterTip = tvNotRegisterTip;
    this.tvRegister = tvRegister;
    this.tvRegisterTip = tvRegisterTip;
    this.tvTitle = tvTitle;
    this.tvUserType = tvUserType;
    this.tvUserTypeRule = tvUserTypeRule;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout and returns the same root on every
   * call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root even when a
    // parent is given; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    // A true flag needs a non-null parent, which is dereferenced here. The root is added before
    // bind runs, so a missing-view failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first one not found, so only one id is
   * reported even if several are absent.
   */
  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the missing view. For
      // example, if etPassword is found but et_user_name is not, id still holds R.id.et_user_name
      // at the break.
      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_delete_password;
      ImageView ivDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePassword == null) {
        break missingId;
      }

      id = R.id.iv_delete_user_name;
      ImageView ivDeleteUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteUserName == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_user_type;
      LinearLayout llUserType = ViewBindings.findChildViewById(rootView, id);
      if (llUserType == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_class_rule;
      TextView tvClassRule = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRule == null) {
        break missingId;
      }

      id = R.id.tv_not_register_tip;
      TextView tvNotRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRegisterTip == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_tip;
      TextView tvRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_user_type_rule;
      TextView tvUserTypeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeRule == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. A root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityRegisterInfoBinding((RelativeLayout) rootView, etPassword, etUserName,
          ivBlack, ivDeletePassword, ivDeleteUserName, ivSeePassword, llClass, llUserType, tvClass,
          tvClassRule, tvNotRegisterTip, tvRegister, tvRegisterTip, tvTitle, tvUserType,
          tvUserTypeRule);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
