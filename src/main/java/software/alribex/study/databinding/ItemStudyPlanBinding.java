/*
 * Binds the item_study_plan layout, a RelativeLayout root holding a card, three image views, three
 * text views and four plain views, to one typed holder. Callers use an inflate overload to create
 * the tree, or bind on an existing root. bind resolves the eleven children one at a time in a
 * fixed order and stops at the first that is absent. The constructor is private and reached only
 * from bind, so a holder exists only when every child has been found.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * Item study plan binding.
 */
public final class ItemStudyPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBgLeft;

  @NonNull
  public final View vBgRight;

  @NonNull
  public final View vTopLeft;

  @NonNull
  public final View vTopRight;

  /**
   * Every argument has already been null-checked by bind, which is what backs the NonNull
   * annotations on the public fields.
   */
  private ItemStudyPlanBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivTime, @NonNull TextView tvProgressNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vBgLeft, @NonNull View vBgRight,
      @NonNull View vTopLeft, @NonNull View vTopRight) {
    this.rootView = rootView;
    this.cv = cv;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivTime = ivTime;
    this.tvProgressNum = tvProgressNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBgLeft = vBgLeft;
    this.vBgRight = vBgRight;
    this.vTopLeft = vTopLeft;
    this.vTopRight = vTopRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated item itself and not
    // the parent. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one overwrites id before it runs. For example, if
    // both iv_delete and tv_time are missing, the break happens at iv_delete with id still set to
    // it, so only iv_delete is reported and tv_time is never looked up.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      TextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg_left;
      View vBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeft == null) {
        break missingId;
      }

      id = R.id.v_bg_right;
      View vBgRight = ViewBindings.findChildViewById(rootView, id);
      if (vBgRight == null) {
        break missingId;
      }

      id = R.id.v_top_left;
      View vTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTopLeft == null) {
        break missingId;
      }

      id = R.id.v_top_right;
      View vTopRight = ViewBindings.findChildViewById(rootView, id);
      if (vTopRight == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null. The cast to RelativeLayout
      // can still throw if the layout root has another type.
      return new ItemStudyPlanBinding((RelativeLayout) rootView, cv, iv, ivDelete, ivTime,
          tvProgressNum, tvTime, tvTitle, vBgLeft, vBgRight, vTopLeft, vTopRight);
    }
    // The numeric id becomes its readable package:type/entry resource name before it is placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
