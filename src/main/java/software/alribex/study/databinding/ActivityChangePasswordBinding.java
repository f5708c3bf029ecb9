/*
 * Binds the change-password screen: edit fields for a code and a password, a delete icon for each,
 * a password-visibility icon, and text views for code, phone and confirm, all under a LinearLayout
 * root. Inflation through either overload ends in bind, which resolves the eight children in field
 * order and returns a binding that holds non-null references to all of them. A missing child stops
 * binding at the first gap and raises a NullPointerException naming that id, so callers never get
 * a partly filled binding.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivDeleteCode;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPassword,
      @NonNull ImageView ivDeleteCode, @NonNull ImageView ivDeletePassword,
      @NonNull ImageView ivSeePassword, @NonNull TextView tvCode, @NonNull TextView tvPhone,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivDeleteCode = ivDeleteCode;
    this.ivDeletePassword = ivDeletePassword;
    this.ivSeePassword = ivSeePassword;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets bind run on the same root
    // whether or not it ends up in parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups search the whole subtree below rootView, not only its direct children. The ids mix
      // snake_case and camelCase (etPassword) and must match the layout exactly.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, R.id.et_code);
      if (etCode == null) {
        id = R.id.et_code;
        break missingId;
      }
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.etPassword);
      if (etPassword == null) {
        id = R.id.etPassword;
        break missingId;
      }
      ImageView ivDeleteCode = ViewBindings.findChildViewById(rootView, R.id.iv_delete_code);
      if (ivDeleteCode == null) {
        id = R.id.iv_delete_code;
        break missingId;
      }
      ImageView ivDeletePassword = ViewBindings.findChildViewById(rootView, R.id.iv_delete_password);
      if (ivDeletePassword == null) {
        id = R.id.iv_delete_password;
        break missingId;
      }
      ImageView ivSeePassword = ViewBindings.findChildViewById(rootView, R.id.iv_see_password);
      if (ivSeePassword == null) {
        id = R.id.iv_see_password;
        break missingId;
      }
      TextView tvCode = ViewBindings.findChildViewById(rootView, R.id.tv_code);
      if (tvCode == null) {
        id = R.id.tv_code;
        break missingId;
      }
      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }
      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the LinearLayout cast depends on the
      // layout's root element type.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, etCode, etPassword,
          ivDeleteCode, ivDeletePassword, ivSeePassword, tvCode, tvPhone, tvSure);
    }
    // Resolved only on failure, so the resource name lookup costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
