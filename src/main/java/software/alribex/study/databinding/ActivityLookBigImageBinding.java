/*
 * Binds the activity_look_big_image layout, rooted at a RelativeLayout, to four child views, one
 * of them a HackyViewPager. bind resolves frameLayout1, guidePages, tv and viewGroup in that order
 * and builds the binding only when all four exist. Otherwise it throws a NullPointerException
 * carrying the first missing id's name.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.HackyViewPager;
import software.alribex.study.R;

public final class ActivityLookBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * Typed as HackyViewPager, so the view under R.id.guidePages must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager guidePages;

  @NonNull
  public final TextView tv;

  /**
   * Despite its name, this field holds a LinearLayout, and the lookup requires that type.
   */
  @NonNull
  public final LinearLayout viewGroup;

  private ActivityLookBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout1, @NonNull HackyViewPager guidePages, @NonNull TextView tv,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.guidePages = guidePages;
    this.tv = tv;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's own RelativeLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_look_big_image, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookBigImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If frameLayout1 is present but guidePages is not, bind stops at the second check and reports
    // guidePages.
    missingId: {
      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.guidePages;
      HackyViewPager guidePages = ViewBindings.findChildViewById(rootView, id);
      if (guidePages == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is reported only after every child
      // has been found.
      return new ActivityLookBigImageBinding((RelativeLayout) rootView, frameLayout1, guidePages,
          tv, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
