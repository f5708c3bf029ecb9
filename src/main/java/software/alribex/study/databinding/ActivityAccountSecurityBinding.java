/*
 * Inflates or wraps the activity_account_security layout and exposes its LinearLayout root and one
 * child view as final fields. Both inflate overloads end in bind. bind looks the child up by id
 * and either builds the binding or throws, so a returned instance never has a null field.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLablePersonalLayout;
import software.alribex.study.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LrLablePersonalLayout lrCancellation;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LrLablePersonalLayout lrCancellation) {
    this.rootView = rootView;
    this.lrCancellation = lrCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only supplies layout params here. Attaching is
    // done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lr_cancellation;
      LrLablePersonalLayout lrCancellation = ViewBindings.findChildViewById(rootView, id);
      if (lrCancellation == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, lrCancellation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
