/*
 * Binds the views of the view_lr_lable_personal_layout resource to typed fields. The inflate
 * overloads create the layout and hand its root to bind, which can also be used on a view inflated
 * elsewhere. bind needs three children: et_value, img_right and tv_key. It builds the holder
 * around the LinearLayout root only when all three are found; the first one absent ends binding
 * with an exception naming its resource.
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

public final class ViewLrLablePersonalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etValue;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvKey;

  private ViewLrLablePersonalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etValue, @NonNull ImageView imgRight, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.imgRight = imgRight;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLrLablePersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLrLablePersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent only lends layout parameters, and the view is
    // added afterwards, so the root stays the inflated layout. attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_lr_lable_personal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLrLablePersonalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.et_value;
      TextView etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewLrLablePersonalLayoutBinding((LinearLayout) rootView, etValue, imgRight, tvKey
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
