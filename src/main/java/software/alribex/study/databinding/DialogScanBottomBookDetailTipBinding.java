/*
 * Binds the dialog_scan_bottom_book_detail_tip layout, whose LinearLayout root contains two image
 * views and two text views. The inflate overloads produce the view tree and bind resolves the four
 * children by id. The binding is created only when every one is found. Afterwards getRoot and the
 * fields share the one tree bind was given.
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

public final class DialogScanBottomBookDetailTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  private DialogScanBottomBookDetailTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvCopy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBottomBookDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root's layout params unset until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBottomBookDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned; attachToParent true then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_bottom_book_detail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBottomBookDetailTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new DialogScanBottomBookDetailTipBinding((LinearLayout) rootView, iv, ivClose, tvCopy,
          tvName);
    }
    // Here id is the first lookup that returned null; for instance, a missing tv_copy with iv and
    // iv_close present yields a message naming tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
