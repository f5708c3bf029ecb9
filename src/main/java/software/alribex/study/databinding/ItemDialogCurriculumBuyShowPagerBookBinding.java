/*
 * Wraps the item_dialog_curriculum_buy_show_pager_book layout: a RelativeLayout root holding one
 * image view and two text views. Both inflate overloads end in bind. bind looks up each child by
 * id and builds the binding only when all three are found, so every instance has all its fields
 * set.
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

public final class ItemDialogCurriculumBuyShowPagerBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  private ItemDialogCurriculumBuyShowPagerBookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind. When inflate built the binding, this is the
    // view inflate created.
    return rootView;
  }

  @NonNull
  public static ItemDialogCurriculumBuyShowPagerBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the view gets no layout params from a parent and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCurriculumBuyShowPagerBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root and not the parent.
    // A non-null parent still supplies matching layout params. Attaching, if wanted, happens by
    // hand below.
    View root = inflater.inflate(R.layout.item_dialog_curriculum_buy_show_pager_book, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCurriculumBuyShowPagerBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new ItemDialogCurriculumBuyShowPagerBookBinding((RelativeLayout) rootView, iv, tvCopy,
          tvTitle);
    }
    // For example, if iv is found but tv_copy is not, id still holds R.id.tv_copy, so the message
    // names that resource and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
