/*
 * Binds a layout whose root is a RelativeLayout, unlike the LinearLayout roots of the other
 * bindings here, and exposes ten views: two AppCompatEditText fields, four ImageViews and four
 * TextViews. inflate builds the tree and delegates to bind. bind finds each id below the root in
 * turn and either constructs the binding with all ten references or throws NullPointerException
 * naming the first missing id.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivDeleteCode;

  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind; every argument is a view already found under rootView.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull ImageView ivAgree, @NonNull ImageView ivBlack, @NonNull ImageView ivDeleteCode,
      @NonNull ImageView ivDeletePhone, @NonNull TextView tvAgree, @NonNull TextView tvCode,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBlack = ivBlack;
    this.ivDeleteCode = ivDeleteCode;
    this.ivDeletePhone = ivDeletePhone;
    this.tvAgree = tvAgree;
    this.tvCode = tvCode;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes layout parameters, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.et_code;
      // The result must be an AppCompatEditText; a view of another class under et_code throws
      // ClassCastException here instead of reaching the missing-id path.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      // Each step overwrites id before searching, so at a break id holds exactly the id that
      // failed, for example R.id.iv_delete_code if only that view is absent.
      id = R.id.iv_delete_code;
      ImageView ivDeleteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCode == null) {
        break missingId;
      }

      id = R.id.iv_delete_phone;
      ImageView ivDeletePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhone == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast means the root view passed to bind must be of that type, not just
      // contain these ids.
      return new ActivityRegisterBinding((RelativeLayout) rootView, etCode, etPhone, ivAgree,
          ivBlack, ivDeleteCode, ivDeletePhone, tvAgree, tvCode, tvRegister, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
