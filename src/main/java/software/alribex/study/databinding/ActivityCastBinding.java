/*
 * Gives typed access to the views of R.layout.activity_cast, whose root must be a LinearLayout.
 * inflate builds the tree without attaching, attaches it if asked and passes the root to bind,
 * which looks up five required children in order, throws naming the first one absent, and
 * otherwise builds the binding.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.panpf.sketch.SketchImageView;

import software.alribex.study.R;

public final class ActivityCastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SketchImageView from the Sketch library, so bind requires the iv_search element to be that
   * class or a subclass.
   */
  @NonNull
  public final SketchImageView ivSearch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStatus;

  private ActivityCastBinding(@NonNull LinearLayout rootView, @NonNull SketchImageView ivSearch,
      @NonNull LinearLayout ll, @NonNull LinearLayout llError, @NonNull RecyclerView rv,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ll = ll;
    this.llError = llError;
    this.rv = rv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because LayoutInflater returns the parent when it attaches, while bind
    // needs the new root; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is saved before its lookup, so a break leaves id on the first missing view, for
    // example ll_error when iv_search and ll were found.
    missingId: {
      id = R.id.iv_search;
      SketchImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityCastBinding((LinearLayout) rootView, ivSearch, ll, llError, rv, tvStatus);
    }
    // Only reached after a break; the saved id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
