/*
 * Binds the activity_my_order layout to typed view references. inflate builds the view tree, can
 * add it to a parent, and passes the root to bind, which can also take a tree inflated elsewhere.
 * bind looks up seven required child views by id in a fixed order. It either passes all of them to
 * the private constructor or throws, naming the first one it did not find, so every field of a
 * returned binding holds a view.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.study.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View vOrder;

  @NonNull
  public final View vTranslate;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrder,
                                 @NonNull LinearLayout llTranslate, @NonNull TextView tvOrder,
                                 @NonNull TextView tvTranslate, @NonNull View vOrder,
                                 @NonNull View vTranslate, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.llTranslate = llTranslate;
    this.tvOrder = tvOrder;
    this.tvTranslate = tvTranslate;
    this.vOrder = vOrder;
    this.vTranslate = vTranslate;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so inflate returns the layout's own
    // root rather than the parent. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // If ll_order is found but ll_translate is not, id still holds R.id.ll_translate and only
      // that id is reported, even if later views are also absent.
      id = R.id.ll_order;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.v_order;
      View vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      id = R.id.v_translate;
      View vTranslate = ViewBindings.findChildViewById(rootView, id);
      if (vTranslate == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMyOrderBinding((LinearLayout) rootView, llOrder, llTranslate, tvOrder,
          tvTranslate, vOrder, vTranslate, vp);
    }
    // getResourceName returns the full package:type/entry name, so a missing vp yields a message
    // ending in ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
