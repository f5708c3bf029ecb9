/*
 * Inflates the activity_integral_record layout and binds its LinearLayout root plus seven
 * children: two LinearLayouts, two TextViews, two plain Views and a ViewPager2. Instances come
 * only from bind, reached directly or through either inflate overload, and bind verifies every
 * child before construction.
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

public final class ActivityIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOverDuel;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOverDuel;

  /**
   * Typed as plain View, so only View methods are available on vIntegral and vOverDuel without a
   * cast.
   */
  @NonNull
  public final View vIntegral;

  @NonNull
  public final View vOverDuel;

  /**
   * The ViewPager2 is handed over unconfigured; nothing here sets an adapter or callback on it.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llOverDuel,
      @NonNull TextView tvIntegral, @NonNull TextView tvOverDuel, @NonNull View vIntegral,
      @NonNull View vOverDuel, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llIntegral = llIntegral;
    this.llOverDuel = llOverDuel;
    this.tvIntegral = tvIntegral;
    this.tvOverDuel = tvOverDuel;
    this.vIntegral = vIntegral;
    this.vOverDuel = vOverDuel;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is a separate addView step, so the
    // returned root is always this layout's own view.
    View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The generic lookup result is cast to each declared type on assignment. A view of the wrong
    // class under a typed ID therefore throws ClassCastException, not the missing-view exception,
    // while the two plain View lookups can fail only by being absent.
    missingId: {
      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_over_duel;
      LinearLayout llOverDuel = ViewBindings.findChildViewById(rootView, id);
      if (llOverDuel == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_over_duel;
      TextView tvOverDuel = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDuel == null) {
        break missingId;
      }

      id = R.id.v_integral;
      View vIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vIntegral == null) {
        break missingId;
      }

      id = R.id.v_over_duel;
      View vOverDuel = ViewBindings.findChildViewById(rootView, id);
      if (vOverDuel == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ActivityIntegralRecordBinding((LinearLayout) rootView, llIntegral, llOverDuel,
          tvIntegral, tvOverDuel, vIntegral, vOverDuel, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing child aborts the whole bind; no binding with some views is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
