/*
 * Binds the item_dialog_cast_resources layout, holding its LinearLayout root plus iv_lock, tv_look
 * and tv_title. bind looks up the three children in that order and throws on the first one
 * missing. The rlRoot field needs no lookup, since it is the root itself.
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

public final class ItemDialogCastResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Same object as rootView, so rlRoot and getRoot() return the identical LinearLayout, and any
   * change made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  private ItemDialogCastResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLock, @NonNull LinearLayout rlRoot, @NonNull TextView tvLook,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.rlRoot = rlRoot;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCastResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCastResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_cast_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCastResourcesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // No null check is needed, since the root is cast directly. A root of another type fails
      // here with ClassCastException before tv_look is looked up.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's first argument; both casts yield the
      // same reference that is passed as rlRoot.
      return new ItemDialogCastResourcesBinding((LinearLayout) rootView, ivLock, rlRoot, tvLook,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
