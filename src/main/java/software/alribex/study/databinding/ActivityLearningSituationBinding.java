/*
 * Holds typed references to the views of the activity_learning_situation layout so callers can
 * reach them without their own id lookups. Both inflate methods build the view tree and hand its
 * root to bind. bind looks up each of the thirteen required children by id in a fixed order. Only
 * when all of them are found does it pass them, with the root, to the private constructor. A
 * missing child ends in a NullPointerException that names its resource id, so a finished binding
 * never holds a null view.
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

public final class ActivityLearningSituationBinding implements ViewBinding {
  /**
   * The layout's root is kept private and is exposed only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind only calls the
   * constructor after every lookup has succeeded, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXxjl;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvCurriculumNum;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvXxjl;

  @NonNull
  public final View vTime;

  @NonNull
  public final View vXxjl;

  /**
   * Typed as ViewPager2, so the view found under R.id.vp must be of that class. The generic
   * lookup's result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor is private, so instances come only from bind, and that is what guarantees
   * every argument is non-null.
   */
  private ActivityLearningSituationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTime, @NonNull LinearLayout llXxjl,
      @NonNull TextView tvClassNum, @NonNull TextView tvCurriculumNum, @NonNull TextView tvDayNum,
      @NonNull TextView tvTime, @NonNull TextView tvTodayTime, @NonNull TextView tvTotalTime,
      @NonNull TextView tvXxjl, @NonNull View vTime, @NonNull View vXxjl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.llTime = llTime;
    this.llXxjl = llXxjl;
    this.tvClassNum = tvClassNum;
    this.tvCurriculumNum = tvCurriculumNum;
    this.tvDayNum = tvDayNum;
    this.tvTime = tvTime;
    this.tvTodayTime = tvTodayTime;
    this.tvTotalTime = tvTotalTime;
    this.tvXxjl = tvXxjl;
    this.vTime = vTime;
    this.vXxjl = vXxjl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityLearningSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than parent. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_learning_situation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, not only one built by inflate. The root
   * must be a LinearLayout, or the final cast throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityLearningSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so the first absent id wins. For example, if both tv_time
    // and vp are missing, the error names tv_time.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_xxjl;
      LinearLayout llXxjl = ViewBindings.findChildViewById(rootView, id);
      if (llXxjl == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_num;
      TextView tvCurriculumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumNum == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_time;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_xxjl;
      TextView tvXxjl = ViewBindings.findChildViewById(rootView, id);
      if (tvXxjl == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_xxjl;
      View vXxjl = ViewBindings.findChildViewById(rootView, id);
      if (vXxjl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityLearningSituationBinding((LinearLayout) rootView, llTab, llTime, llXxjl,
          tvClassNum, tvCurriculumNum, tvDayNum, tvTime, tvTodayTime, tvTotalTime, tvXxjl, vTime,
          vXxjl, vp);
    }
    // Turns the numeric id into its resource name, for example one ending in id/ll_tab, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
