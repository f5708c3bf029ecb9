/*
 * Binds the four child views of the activity_web_view_rich_text layout to typed final fields.
 * inflate builds the tree and passes the root to bind. bind looks up iv, ll_feedback, tv_feedback
 * and web_view in that order and then constructs the binding. The first id it cannot find stops
 * the lookups and raises an exception naming that id, so every field of a constructed instance is
 * set and final.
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

import software.alribex.library.view.NestedScrollWebView;
import software.alribex.library.view.RatioImage;
import software.alribex.study.R;

public final class ActivityWebViewRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImage iv;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Typed as NestedScrollWebView, so the web_view element in this layout must be that type;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Reached only from bind, after all four lookups returned non-null.
   */
  private ActivityWebViewRichTextBinding(@NonNull LinearLayout rootView, @NonNull RatioImage iv,
      @NonNull LinearLayout llFeedback, @NonNull TextView tvFeedback,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.iv = iv;
    this.llFeedback = llFeedback;
    this.tvFeedback = tvFeedback;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. If attachToParent is true, parent must be
    // non-null, since the root is added to it below.
    View root = inflater.inflate(R.layout.activity_web_view_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. The first id missing in the
   * listed order decides the message. For example, with both iv and web_view absent, the exception
   * names iv.
   */
  @NonNull
  public static ActivityWebViewRichTextBinding bind(@NonNull View rootView) {
    // The id of each view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      RatioImage iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityWebViewRichTextBinding((LinearLayout) rootView, iv, llFeedback,
          tvFeedback, webView);
    }
    // Only a break leads here, so id still holds the failed lookup, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
