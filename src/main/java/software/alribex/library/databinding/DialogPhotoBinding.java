/*
 * Binds the dialog_photo layout, a RelativeLayout with a title, a close image and two text views
 * for picking a photo or taking a picture. Both inflate overloads inflate the layout and delegate
 * to bind. bind finds the four children by id in a set order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromePhotoTextview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView takePicTextview;

  @NonNull
  public final TextView tvTitle;

  private DialogPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromePhotoTextview, @NonNull ImageView ivClose,
      @NonNull TextView takePicTextview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fromePhotoTextview = fromePhotoTextview;
    this.ivClose = ivClose;
    this.takePicTextview = takePicTextview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by the optional
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frome_photo_textview;
      TextView fromePhotoTextview = ViewBindings.findChildViewById(rootView, id);
      if (fromePhotoTextview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.take_pic_textview;
      TextView takePicTextview = ViewBindings.findChildViewById(rootView, id);
      if (takePicTextview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException before
      // any binding is returned.
      return new DialogPhotoBinding((RelativeLayout) rootView, fromePhotoTextview, ivClose,
          takePicTextview, tvTitle);
    }
    // For example, with iv_close missing, the lookup stops there and the message names iv_close;
    // take_pic_textview and tv_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
