/*
 * Binds the item_dialog_select_address_top layout, a RelativeLayout root with a TextView and a
 * plain View. bind finds both by id, tvName first and then v, and builds an instance only when
 * both exist. Otherwise it throws with the name of the first missing id.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class ItemDialogSelectAddressTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so bind accepts any view class carrying id v, and no type mismatch can
   * occur for it.
   */
  @NonNull
  public final View v;

  private ItemDialogSelectAddressTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull View v) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated RelativeLayout as the return value,
    // whatever the parent is.
    View root = inflater.inflate(R.layout.item_dialog_select_address_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectAddressTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id constant is R.id.v, so the layout must declare exactly that id for this lookup to
      // succeed.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is the only reference cast to a concrete type here, so it is the only place a
      // ClassCastException can arise.
      return new ItemDialogSelectAddressTopBinding((RelativeLayout) rootView, tvName, v);
    }
    // Runs only after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
