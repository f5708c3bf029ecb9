/*
 * Binds the change-name screen, exposing an edit text, a delete icon and a confirm text under a
 * LinearLayout root. Both inflate overloads funnel into bind, which looks up the three children in
 * declaration order. It builds the binding only when all three are found; otherwise it throws an
 * exception naming the first missing id.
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

/**
 * 更改名字
 */
public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView ivDeleteUserName;

  @NonNull
  public final TextView tvSure;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etUserName, @NonNull ImageView ivDeleteUserName,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.ivDeleteUserName = ivDeleteUserName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params from a container, and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    // Attaching needs a non-null parent; the single-argument overload passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup stores its id and breaks out of this block, so all misses share one throw
    // path after it; only the first missing id is reported even if several are absent.
    missingId: {
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, R.id.et_user_name);
      if (etUserName == null) {
        id = R.id.et_user_name;
        break missingId;
      }
      ImageView ivDeleteUserName = ViewBindings.findChildViewById(rootView, R.id.iv_delete_user_name);
      if (ivDeleteUserName == null) {
        id = R.id.iv_delete_user_name;
        break missingId;
      }
      TextView tvSure = ViewBindings.findChildViewById(rootView, R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }
      return new ActivityChangeNameBinding((LinearLayout) rootView, etUserName, ivDeleteUserName,
          tvSure);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
