/*
 * Binds the item_dialog_select_address layout. Its RelativeLayout root is exposed twice, as the
 * root and as rl, beside two TextViews found by id. bind casts the root first, then looks up
 * tvName and tvPinyin in order, and stops at the first one that is missing.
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

public final class ItemDialogSelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinyin;

  private ItemDialogSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull TextView tvName, @NonNull TextView tvPinyin) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvName = tvName;
    this.tvPinyin = tvPinyin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root returned is the one passed on to bind.
    View root = inflater.inflate(R.layout.item_dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl is not looked up: it is the root itself, cast to RelativeLayout. findChildViewById
      // searches only below the root, and this cast throws ClassCastException before any lookup if
      // the root is another type.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when tvName was found, so a failure here always reports tv_pinyin.
      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      // The second cast acts on the same object as the first, so it cannot fail once rl was
      // assigned.
      return new ItemDialogSelectAddressBinding((RelativeLayout) rootView, rl, tvName, tvPinyin);
    }
    // id here is either tv_name or tv_pinyin, the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
