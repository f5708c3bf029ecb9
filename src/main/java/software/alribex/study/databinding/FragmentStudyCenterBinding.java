/*
 * Binds the study-center layout to typed references for ten child views: a LinearLayout, two
 * RelativeLayouts, two RecyclerViews, four TextViews and a plain View. inflate creates the tree,
 * optionally adds it to a parent and delegates to bind. bind looks up each child by ID in a fixed
 * order. The first lookup that returns null stops binding and throws a NullPointerException naming
 * that ID, so any instance holds all ten views and its LinearLayout root.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class FragmentStudyCenterBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout. It is kept separate from llRecommendTitle, which is a child
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final RelativeLayout rlCumulative;

  @NonNull
  public final RelativeLayout rlRankingList;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAllCurriculum;

  @NonNull
  public final TextView tvEarlyBuy;

  @NonNull
  public final TextView tvPlanT;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View vTop;

  private FragmentStudyCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendTitle, @NonNull RelativeLayout rlCumulative,
      @NonNull RelativeLayout rlRankingList, @NonNull RecyclerView rvPlan,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvAllCurriculum,
      @NonNull TextView tvEarlyBuy, @NonNull TextView tvPlanT, @NonNull TextView tvTotalTime,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.llRecommendTitle = llRecommendTitle;
    this.rlCumulative = rlCumulative;
    this.rlRankingList = rlRankingList;
    this.rvPlan = rvPlan;
    this.rvRecommend = rvRecommend;
    this.tvAllCurriculum = tvAllCurriculum;
    this.tvEarlyBuy = tvEarlyBuy;
    this.tvPlanT = tvPlanT;
    this.tvTotalTime = tvTotalTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so the inflater returns the new root and
    // not parent. The root is added by the addView below instead, and bind runs on it either way.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCenterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order decides which ID is reported when several views are absent. For example, with
      // both rv_plan and v_top missing, the break happens at rv_plan, so v_top is never checked.
      id = R.id.ll_recommend_title;
      LinearLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTitle == null) {
        break missingId;
      }

      id = R.id.rl_cumulative;
      RelativeLayout rlCumulative = ViewBindings.findChildViewById(rootView, id);
      if (rlCumulative == null) {
        break missingId;
      }

      id = R.id.rl_ranking_list;
      RelativeLayout rlRankingList = ViewBindings.findChildViewById(rootView, id);
      if (rlRankingList == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_all_curriculum;
      TextView tvAllCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCurriculum == null) {
        break missingId;
      }

      id = R.id.tv_early_buy;
      TextView tvEarlyBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyBuy == null) {
        break missingId;
      }

      id = R.id.tv_plan_t;
      TextView tvPlanT = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanT == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All ten lookups passed. Casting the given root to LinearLayout throws ClassCastException
      // when bind is handed some other view type.
      return new FragmentStudyCenterBinding((LinearLayout) rootView, llRecommendTitle,
          rlCumulative, rlRankingList, rvPlan, rvRecommend, tvAllCurriculum, tvEarlyBuy, tvPlanT,
          tvTotalTime, vTop);
    }
    // getResourceName maps the failing ID back to a name like package:id/rv_plan, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
