/*
 * Binds the item_comment layout, a RelativeLayout root holding a CircleImageView and three
 * TextViews. inflate produces the view and hands it to bind, which resolves civ, tv_connect,
 * tv_name and tv_time in that order. The first failed lookup stops the search and is reported, so
 * a binding exists only when all four children are present.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.CircleImageView;
import software.alribex.study.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civ,
      @NonNull TextView tvConnect, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Attaching here, rather than passing true to the inflater, keeps the returned root as the
    // inflated layout itself instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      // When civ is present but tv_connect is absent, id is R.id.tv_connect at the break. The
      // error therefore names tv_connect, and tv_name and tv_time are never looked up.
      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentBinding((RelativeLayout) rootView, civ, tvConnect, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
