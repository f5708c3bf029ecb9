/*
 * Inflates or wraps the R.layout.activity_more_comment view tree and holds typed references to an
 * AppCompatImageView, a RecyclerView and two TextViews. bind is the only path to the private
 * constructor: both inflate overloads reach it, and a caller can also call it directly with a root
 * that is already inflated. Lookups run in a fixed order and stop at the first absent view, which
 * is reported by its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * A view binding class for the layout file "activity_more_comment.xml".
 */
public final class ActivityMoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectResource;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSendComment;

  private ActivityMoreCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectResource, @NonNull RecyclerView rv,
      @NonNull TextView tvCommentNum, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.ivSelectResource = ivSelectResource;
    this.rv = rv;
    this.tvCommentNum = tvCommentNum;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so bind always receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select_resource;
      AppCompatImageView ivSelectResource = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectResource == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // All four views have been found by this point; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityMoreCommentBinding((LinearLayout) rootView, ivSelectResource, rv,
          tvCommentNum, tvSendComment);
    }
    // id keeps the value set just before the failed lookup, so if tv_comment_num were missing, for
    // instance, the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
