/*
 * Binds ten views of the activity_teacher_resource_detail layout, including a ViewPager2, to
 * public fields under a LinearLayout root. Instances come only from bind, reached directly or
 * through either inflate overload, and bind builds one only after every id has been found, so no
 * field is null. The names Jj and Ml each appear on three parallel views, a LinearLayout, a
 * TextView and a plain View, and each of these is looked up under its own id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.study.R;

public final class ActivityTeacherResourceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llJj;

  @NonNull
  public final LinearLayout llMl;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vJj;

  @NonNull
  public final View vMl;

  /**
   * ViewPager2 found by the id vp; it shows no pages until the caller sets an adapter.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private constructor; parallel same-typed parameters such as llJj and llMl, or vJj and vMl,
   * would compile if swapped, so the order must match the call in bind.
   */
  private ActivityTeacherResourceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout llJj, @NonNull LinearLayout llMl,
      @NonNull LinearLayout llTab, @NonNull TextView tvJj, @NonNull TextView tvMl,
      @NonNull TextView tvName, @NonNull View vJj, @NonNull View vMl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.iv = iv;
    this.llJj = llJj;
    this.llMl = llMl;
    this.llTab = llTab;
    this.tvJj = tvJj;
    this.tvMl = tvMl;
    this.tvName = tvName;
    this.vJj = vJj;
    this.vMl = vMl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_teacher_resource_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherResourceDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in the order iv, ll_jj, ll_ml, ll_tab, tv_jj, tv_ml, tv_name, v_jj,
      // v_ml, vp; the first missing one is reported and the rest are not looked up.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_jj;
      LinearLayout llJj = ViewBindings.findChildViewById(rootView, id);
      if (llJj == null) {
        break missingId;
      }

      id = R.id.ll_ml;
      LinearLayout llMl = ViewBindings.findChildViewById(rootView, id);
      if (llMl == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = ViewBindings.findChildViewById(rootView, id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_jj;
      View vJj = ViewBindings.findChildViewById(rootView, id);
      if (vJj == null) {
        break missingId;
      }

      id = R.id.v_ml;
      View vMl = ViewBindings.findChildViewById(rootView, id);
      if (vMl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityTeacherResourceDetailBinding((LinearLayout) rootView, iv, llJj, llMl,
          llTab, tvJj, tvMl, tvName, vJj, vMl, vp);
    }
    // If v_ml is missing, for example, id still equals R.id.v_ml here and the message ends in
    // id/v_ml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
