/*
 * Gives typed access to the close image and three text views of the dialog_contact layout. Both
 * inflate overloads build the tree from that layout and pass it to bind. bind looks up each
 * required child by id and constructs the binding only once all four are found. The fields and
 * getRoot then all refer to that one tree.
 */
package software.alribex.study.databinding;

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

import software.alribex.study.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContactEasy;

  @NonNull
  public final TextView tvContactHard;

  @NonNull
  public final TextView tvContactMidlle;

  private DialogContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContactEasy, @NonNull TextView tvContactHard,
      @NonNull TextView tvContactMidlle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContactEasy = tvContactEasy;
    this.tvContactHard = tvContactHard;
    this.tvContactMidlle = tvContactMidlle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the call returns the
    // new root rather than the parent. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_contact_easy;
      TextView tvContactEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEasy == null) {
        break missingId;
      }

      id = R.id.tv_contact_hard;
      TextView tvContactHard = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHard == null) {
        break missingId;
      }

      id = R.id.tv_contact_midlle;
      TextView tvContactMidlle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMidlle == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogContactBinding((RelativeLayout) rootView, ivClose, tvContactEasy,
          tvContactHard, tvContactMidlle);
    }
    // Reached only through a break, so id is the first missing one in check order: with iv_close
    // found and tv_contact_easy absent, the message names tv_contact_easy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
