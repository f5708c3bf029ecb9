/*
 * Holds typed references to the three TextViews of the activity_safety_tips layout, under a
 * LinearLayout root. inflate builds the tree from the layout and hands its root to bind. bind
 * looks up tv_back, tv_open and tv_url in that order and builds an instance only when all three
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivitySafetyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvUrl;

  private ActivitySafetyTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvOpen, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvOpen = tvOpen;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // parameters while the returned view stays the layout root. Attaching, if asked, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_safety_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ActivitySafetyTipsBinding((LinearLayout) rootView, tvBack, tvOpen, tvUrl);
    }
    // If tv_open is the first view missing, for example, id was last set to R.id.tv_open, so that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
