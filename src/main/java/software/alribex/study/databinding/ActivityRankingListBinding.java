/*
 * Wraps a LinearLayout-rooted layout and exposes eleven of its views: four LinearLayouts, three
 * TextViews, three plain Views and a ViewPager2. Both inflate overloads and bind converge on the
 * same lookup sequence, which either fills every field or throws. Code holding an instance can
 * therefore use any field without null checks. The references belong to one inflated tree;
 * inflating again yields a new binding with new views rather than updating this one.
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

public final class ActivityRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vAll;

  @NonNull
  public final View vDay;

  @NonNull
  public final View vWeek;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private and called once per successful bind, so the fields never change after construction.
   */
  private ActivityRankingListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llTab, @NonNull LinearLayout llWeek,
      @NonNull TextView tvAll, @NonNull TextView tvDay, @NonNull TextView tvWeek,
      @NonNull View vAll, @NonNull View vDay, @NonNull View vWeek, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llDay = llDay;
    this.llTab = llTab;
    this.llWeek = llWeek;
    this.tvAll = tvAll;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.vAll = vAll;
    this.vDay = vDay;
    this.vWeek = vWeek;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, and it needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their names, not layout order, so ll_tab is
      // checked between ll_day and ll_week.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.v_day;
      View vDay = ViewBindings.findChildViewById(rootView, id);
      if (vDay == null) {
        break missingId;
      }

      id = R.id.v_week;
      View vWeek = ViewBindings.findChildViewById(rootView, id);
      if (vWeek == null) {
        break missingId;
      }

      id = R.id.vp;
      // R.id.vp is the same constant ActivityQuestionSetBinding looks up; the search runs only
      // under this rootView, so the two layouts do not interfere.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Runs only if all eleven lookups succeeded; rootView must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityRankingListBinding((LinearLayout) rootView, llAll, llDay, llTab, llWeek,
          tvAll, tvDay, tvWeek, vAll, vDay, vWeek, vp);
    }
    // Only a break reaches here, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
