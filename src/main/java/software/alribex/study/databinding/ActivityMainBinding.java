/*
 * Binds the activity_main layout, rooted at a RelativeLayout, to eight child views: a FrameLayout,
 * a LinearLayout, a RelativeLayout and five TextViews. Both inflate methods end in bind. bind
 * resolves the children by id in field order and passes them to the private constructor only when
 * none is missing. The first missing id stops binding with a NullPointerException that gives its
 * resource name.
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

import software.alribex.study.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a FrameLayout, so the view under R.id.fl must be one.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * Typed as LinearLayout regardless of its prefix. The view under rl_bottom must be a
   * LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  /**
   * This one is a RelativeLayout, unlike rlBottom. Changing either view's class in the layout
   * means changing its field type here.
   */
  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSuzhijiaoyu;

  @NonNull
  public final TextView tvTushu;

  @NonNull
  public final TextView tvXuexizhognxin;

  /**
   * Each argument is non-null because bind calls this only after all eight lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlScan, @NonNull TextView tvMy,
      @NonNull TextView tvScan, @NonNull TextView tvSuzhijiaoyu, @NonNull TextView tvTushu,
      @NonNull TextView tvXuexizhognxin) {
    this.rootView = rootView;
    this.fl = fl;
    this.rlBottom = rlBottom;
    this.rlScan = rlScan;
    this.tvMy = tvMy;
    this.tvScan = tvScan;
    this.tvSuzhijiaoyu = tvSuzhijiaoyu;
    this.tvTushu = tvTushu;
    this.tvXuexizhognxin = tvXuexizhognxin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional parent: the parent only shapes the root's layout params
    // unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with tv_scan and tv_tushu both missing, the loop of checks exits at tv_scan and
    // that is the id reported.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_suzhijiaoyu;
      TextView tvSuzhijiaoyu = ViewBindings.findChildViewById(rootView, id);
      if (tvSuzhijiaoyu == null) {
        break missingId;
      }

      id = R.id.tv_tushu;
      TextView tvTushu = ViewBindings.findChildViewById(rootView, id);
      if (tvTushu == null) {
        break missingId;
      }

      id = R.id.tv_xuexizhognxin;
      TextView tvXuexizhognxin = ViewBindings.findChildViewById(rootView, id);
      if (tvXuexizhognxin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, fl, rlBottom, rlScan, tvMy, tvScan,
          tvSuzhijiaoyu, tvTushu, tvXuexizhognxin);
    }
    // Resolves the id left by the block into its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
