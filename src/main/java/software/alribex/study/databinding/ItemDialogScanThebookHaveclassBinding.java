/*
 * Binds the item_dialog_scan_thebook_haveclass layout: a LinearLayout root with one image view and
 * one text view. inflate builds the tree and calls bind. bind finds iv and then tv_name by id and
 * creates the binding only when both are present; otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class ItemDialogScanThebookHaveclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvName;

  private ItemDialogScanThebookHaveclassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; no new view is created.
    return rootView;
  }

  @NonNull
  public static ItemDialogScanThebookHaveclassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached and takes its layout params from the layout
    // file only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogScanThebookHaveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; parent, when present,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_dialog_scan_thebook_haveclass, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogScanThebookHaveclassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order decides the error: if both views are missing, only iv is reported, because the block
    // is left at the first failure.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemDialogScanThebookHaveclassBinding((LinearLayout) rootView, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
