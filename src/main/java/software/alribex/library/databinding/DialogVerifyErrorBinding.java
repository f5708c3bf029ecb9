/*
 * Binds the dialog_verify_error layout, a CardView root with one required ImageView, through
 * inflate or directly through bind.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class DialogVerifyErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, and only after ivClose was found.
   */
  private DialogVerifyErrorBinding(@NonNull CardView rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent affects only the root's layout parameters
    // unless attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.dialog_verify_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyErrorBinding bind(@NonNull View rootView) {
    // With a single lookup there is nothing to skip, so the missing-view check is written inline
    // instead of with a labelled block.
    int id = R.id.iv_close;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById searches only below rootView, so a root that is not a ViewGroup, or a root
    // that carries iv_close itself, ends up here.
    if (ivClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a CardView, even though ivClose was
    // found.
    return new DialogVerifyErrorBinding((CardView) rootView, ivClose);
  }
}
