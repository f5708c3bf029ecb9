/*
 * Binds the item_study_plan_recommend layout, a RelativeLayout root with a card, an image view, a
 * title TextView and one plain view, to a typed holder. Both inflate overloads end in bind, which
 * checks each required child in turn. It then either returns a fully populated holder or throws a
 * NullPointerException naming the first ID it could not find.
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
 * Item study plan recommend binding.
 */
public final class ItemStudyPlanRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private ItemStudyPlanRecommendBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull AppCompatImageView iv, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.cv = cv;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the item is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_plan_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. Any break skips the return
    // and falls through to the error path, with id still set to the lookup that failed.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The four lookups happen before the cast. A root of the wrong type is only detected after
      // every child has been found.
      return new ItemStudyPlanRecommendBinding((RelativeLayout) rootView, cv, iv, tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
