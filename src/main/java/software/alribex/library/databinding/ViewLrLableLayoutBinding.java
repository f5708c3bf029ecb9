/*
 * Binds the views of the view_lr_lable_layout resource to typed fields. Both inflate overloads
 * create the layout and pass its root to bind, which can also be called alone on a view inflated
 * elsewhere. bind looks up four required children by id. Only when all are present does it wrap
 * them with the LinearLayout root in one holder whose fields are final; otherwise it throws an
 * exception naming the first missing resource, so a returned holder never carries a null view.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class ViewLrLableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etValue;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvKey;

  private ViewLrLableLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView etValue,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLrLableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLrLableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent, if given, only supplies layout parameters,
    // and the view is added by hand afterwards. This keeps the returned view the inflated root
    // rather than the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_lr_lable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLrLableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.et_value;
      TextView etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewLrLableLayoutBinding((LinearLayout) rootView, etValue, imgLeft, imgRight,
          tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
