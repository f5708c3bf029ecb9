/*
 * Binds the views of the activity_teacher_space layout to typed final fields. inflate builds the
 * view tree and passes its root to bind. bind looks up nineteen child ids in order, wraps the
 * title view in a TitleActivityBinding, and hands the results to the private constructor. The
 * first id not found ends the lookups and raises an exception naming it, so a constructed instance
 * has every field set, and none of them changes afterwards.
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

import software.alribex.library.databinding.TitleActivityBinding;
import software.alribex.library.view.cycleviewpager.CycleViewPager;
import software.alribex.study.R;

public final class ActivityTeacherSpaceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CycleViewPager cvp;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llChinese;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llMath;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Holds the nested binding returned by TitleActivityBinding.bind for the title view, not the
   * view itself.
   */
  @NonNull
  public final TitleActivityBinding title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMath;

  @NonNull
  public final TextView tvOther;

  /**
   * vAll through vOther are typed as plain View, so bind accepts any element type for v_all,
   * v_chinese, v_english, v_math and v_other.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vChinese;

  @NonNull
  public final View vEnglish;

  @NonNull
  public final View vMath;

  @NonNull
  public final View vOther;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; reached only from bind, once every lookup has returned non-null.
   */
  private ActivityTeacherSpaceBinding(@NonNull LinearLayout rootView, @NonNull CycleViewPager cvp,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llChinese, @NonNull LinearLayout llEnglish,
      @NonNull LinearLayout llMath, @NonNull LinearLayout llOther,
      @NonNull TitleActivityBinding title, @NonNull TextView tvAll, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvGrade, @NonNull TextView tvMath,
      @NonNull TextView tvOther, @NonNull View vAll, @NonNull View vChinese,
      @NonNull View vEnglish, @NonNull View vMath, @NonNull View vOther, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.cvp = cvp;
    this.llAll = llAll;
    this.llChinese = llChinese;
    this.llEnglish = llEnglish;
    this.llMath = llMath;
    this.llOther = llOther;
    this.title = title;
    this.tvAll = tvAll;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvGrade = tvGrade;
    this.tvMath = tvMath;
    this.tvOther = tvOther;
    this.vAll = vAll;
    this.vChinese = vChinese;
    this.vEnglish = vEnglish;
    this.vMath = vMath;
    this.vOther = vOther;
    this.vp = vp;
  }

  /**
   * Returns the LinearLayout that bind received; the narrower return type saves callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityTeacherSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.activity_teacher_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws even though the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. Ids are searched among its
   * descendants in the listed order, and the first miss decides the message. For example, if title
   * is absent, the exception names title, TitleActivityBinding.bind is never called, and tv_all
   * onward are not checked.
   */
  @NonNull
  public static ActivityTeacherSpaceBinding bind(@NonNull View rootView) {
    // The id of each view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvp;
      CycleViewPager cvp = ViewBindings.findChildViewById(rootView, id);
      if (cvp == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_chinese;
      LinearLayout llChinese = ViewBindings.findChildViewById(rootView, id);
      if (llChinese == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.ll_math;
      LinearLayout llMath = ViewBindings.findChildViewById(rootView, id);
      if (llMath == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so anything it throws comes
      // ahead of a missing-id error for tv_all through vp.
      TitleActivityBinding binding_title = TitleActivityBinding.bind(title);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_math;
      TextView tvMath = ViewBindings.findChildViewById(rootView, id);
      if (tvMath == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.v_chinese;
      View vChinese = ViewBindings.findChildViewById(rootView, id);
      if (vChinese == null) {
        break missingId;
      }

      id = R.id.v_english;
      View vEnglish = ViewBindings.findChildViewById(rootView, id);
      if (vEnglish == null) {
        break missingId;
      }

      id = R.id.v_math;
      View vMath = ViewBindings.findChildViewById(rootView, id);
      if (vMath == null) {
        break missingId;
      }

      id = R.id.v_other;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityTeacherSpaceBinding((LinearLayout) rootView, cvp, llAll, llChinese,
          llEnglish, llMath, llOther, binding_title, tvAll, tvChinese, tvEnglish, tvGrade, tvMath,
          tvOther, vAll, vChinese, vEnglish, vMath, vOther, vp);
    }
    // Only a break leads here, so id still holds the lookup that failed; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
