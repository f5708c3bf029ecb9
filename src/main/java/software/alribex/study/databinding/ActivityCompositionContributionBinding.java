/*
 * Binds the composition contribution screen, exposing a RatioImage, a contribution TextView and a
 * WebView under a LinearLayout root. Either inflate overload leads to bind, which checks the three
 * ids in order. On a miss it throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.RatioImage;
import software.alribex.study.R;

public final class ActivityCompositionContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImage iv;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final WebView webView;

  private ActivityCompositionContributionBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImage iv, @NonNull TextView tvContribution, @NonNull WebView webView) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvContribution = tvContribution;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created detached, and its own layout_
    // attributes get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_composition_contribution, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the root is added after inflation, so bind sees the
      // same view either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionContributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      RatioImage iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      TextView tvContribution = ViewBindings.findChildViewById(rootView, R.id.tv_contribution);
      if (tvContribution == null) {
        id = R.id.tv_contribution;
        break missingId;
      }
      // web_view is the last lookup, so a layout missing both iv and web_view reports only iv.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }
      return new ActivityCompositionContributionBinding((LinearLayout) rootView, iv, tvContribution,
          webView);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
