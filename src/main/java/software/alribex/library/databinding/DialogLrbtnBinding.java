/*
 * Inflates or wraps the dialog_lrbtn layout: a CardView holding a title, a content text, a close
 * image and cancel and confirm text views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the five children in a fixed order and only builds the binding when
 * every one is present. A missing child ends the lookup with a NullPointerException naming its id,
 * so callers can use each public field without a null check.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class DialogLrbtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogBtnCancel;

  @NonNull
  public final TextView dialogBtnSure;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogLrbtnBinding(@NonNull CardView rootView, @NonNull TextView dialogBtnCancel,
      @NonNull TextView dialogBtnSure, @NonNull TextView dialogContent, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLrbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLrbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the root take layout params from that
    // container without being added yet; the addView below does the adding, and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lrbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLrbtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_btn_cancel;
      // Each lookup's result is assigned to the field's declared type, so a child of another view
      // class under this id throws ClassCastException rather than returning null.
      TextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_sure;
      TextView dialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to pass, which is the type getRoot declares.
      return new DialogLrbtnBinding((CardView) rootView, dialogBtnCancel, dialogBtnSure,
          dialogContent, ivClose, tvTitle);
    }
    // For example, if dialog_content is absent, id still holds R.id.dialog_content here, and the
    // message names that entry even when later ids such as iv_close are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
