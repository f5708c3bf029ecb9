/*
 * Binds the item_dialog_scan_select_book layout: a LinearLayout root with an image view and two
 * text views. Both inflate overloads create the view tree and end in bind. bind looks up iv,
 * tv_into_bp and tv_name in that order and returns a binding only if all three exist; otherwise it
 * throws naming the first missing id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ItemDialogScanSelectBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvIntoBp;

  @NonNull
  public final TextView tvName;

  private ItemDialogScanSelectBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView tvIntoBp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIntoBp = tvIntoBp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the same view inflate produced when that path was
    // used.
    return rootView;
  }

  @NonNull
  public static ItemDialogScanSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogScanSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.item_dialog_scan_select_book, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pairing true with a
    // parent must pass a real one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogScanSelectBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tv_into_bp is absent, the second lookup breaks out with id set to
    // R.id.tv_into_bp and tv_name is never searched.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_into_bp;
      TextView tvIntoBp = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoBp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDialogScanSelectBookBinding((LinearLayout) rootView, iv, tvIntoBp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
