/*
 * Binds the views of the view_lr_lable_width_layout resource to typed fields. inflate creates the
 * layout and passes its root to bind, which also works alone on an already inflated view. bind
 * checks et_value, img_left, img_right and tv_key in that order and builds the holder with the
 * LinearLayout root only when all four exist. The first missing one aborts binding with an
 * exception naming its resource, so no field of a returned holder is null.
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

public final class ViewLrLableWidthLayoutBinding implements ViewBinding {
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

  private ViewLrLableWidthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etValue, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull TextView tvKey) {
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
  public static ViewLrLableWidthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLrLableWidthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which receives false so that it
    // returns the inflated root instead of parent; parent then only supplies layout parameters.
    // Passing true with a null parent is not supported, since addView is called on it.
    View root = inflater.inflate(R.layout.view_lr_lable_width_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLrLableWidthLayoutBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewLrLableWidthLayoutBinding((LinearLayout) rootView, etValue, imgLeft, imgRight,
          tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
