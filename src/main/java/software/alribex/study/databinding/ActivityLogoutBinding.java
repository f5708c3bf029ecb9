/*
 * Binds the activity_logout layout, rooted at a LinearLayout, to six typed child views. inflate
 * builds the tree and defers to bind, which finds each child by id and returns a binding only if
 * all are present. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind creates instances, and each argument has already been checked against
   * null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgree,
      @NonNull LinearLayout llAgree, @NonNull TextView tv, @NonNull TextView tvAgree,
      @NonNull TextView tvApply, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.tv = tv;
    this.tvAgree = tvAgree;
    this.tvApply = tvApply;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent. Attaching is done separately, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.iv_agree is also looked up by the login binding. Ids are shared across layouts, and
      // searching only under rootView keeps the two apart.
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      // The id is ll_Agree with a capital A, unlike the field name. Renaming the id in the layout
      // means changing this lookup to match.
      id = R.id.ll_Agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all six lookups have passed.
      return new ActivityLogoutBinding((LinearLayout) rootView, ivAgree, llAgree, tv, tvAgree,
          tvApply, tvTip);
    }
    // The numeric id left by the block is resolved to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
