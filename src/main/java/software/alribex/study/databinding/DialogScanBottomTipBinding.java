/*
 * Gives typed access to the dialog_scan_bottom_tip layout: a RelativeLayout root with two image
 * views, a nested RelativeLayout named rl and a text view. Inflation finishes in bind, which looks
 * each child up by id. The binding is built only when all four exist, and getRoot returns the
 * outer RelativeLayout.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogScanBottomTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  /**
   * Private; only bind constructs instances, after its null checks.
   */
  private DialogScanBottomTipBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout rl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.rl = rl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params; attaching is done below so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_scan_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBottomTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field order; if iv is missing, the exception names iv even when
      // others are missing too.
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

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; another root type throws ClassCastException.
      return new DialogScanBottomTipBinding((RelativeLayout) rootView, iv, ivClose, rl, tv);
    }
    // The message is the fixed prefix plus the package:id/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
