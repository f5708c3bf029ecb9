/*
 * Turns a layout rooted in a LinearLayout into an object with seven typed view references: two
 * LinearLayouts, two TextViews, two plain Views and one ViewPager2. Callers either inflate the
 * layout here or pass an existing root to bind. Both paths run the same id lookups and either
 * return a complete binding or throw NullPointerException naming the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.study.R;

public final class ActivityQuestionSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final View vFollow;

  @NonNull
  public final View vWrong;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after each of the seven lookups returned a view.
   */
  private ActivityQuestionSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llWrong, @NonNull TextView tvFollow,
      @NonNull TextView tvWrong, @NonNull View vFollow, @NonNull View vWrong,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.llWrong = llWrong;
    this.tvFollow = tvFollow;
    this.tvWrong = tvWrong;
    this.vFollow = vFollow;
    this.vWrong = vWrong;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout parameters; attaching, if asked
    // for, happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_question_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSetBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // Assigning to TextView narrows the generic result, so a view with this id that is not a
      // TextView throws ClassCastException rather than reaching the missing-id path.
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.v_follow;
      // Typed as plain View, so any widget with this id is accepted.
      View vFollow = ViewBindings.findChildViewById(rootView, id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.v_wrong;
      View vWrong = ViewBindings.findChildViewById(rootView, id);
      if (vWrong == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // getRoot later returns this same rootView object, cast here to LinearLayout.
      return new ActivityQuestionSetBinding((LinearLayout) rootView, llFollow, llWrong, tvFollow,
          tvWrong, vFollow, vWrong, vp);
    }
    // Reached only by a break, with id set to the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
