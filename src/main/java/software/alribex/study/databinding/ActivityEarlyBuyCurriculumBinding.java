/*
 * Binds the activity_early_buy_curriculum layout to five typed view fields. inflate builds the
 * tree and hands its root to bind, which looks up iv_left, ll_left, rv, tv_grade and tv_title in
 * that order. The private constructor runs only after all five lookups return non-null views, so
 * no field is ever null. The first missing view aborts binding with a NullPointerException that
 * names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityEarlyBuyCurriculumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  private ActivityEarlyBuyCurriculumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull LinearLayout llLeft, @NonNull RecyclerView rv,
      @NonNull TextView tvGrade, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.rv = rv;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyBuyCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyBuyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own LinearLayout root. With
    // attachToRoot true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_early_buy_curriculum, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyBuyCurriculumBinding bind(@NonNull View rootView) {
    // Each required view's id is tracked so the error can name the one that is missing.
    int id;
    // Breaking out of this block skips construction, and id then holds the id of the lookup that
    // failed. For example, it holds R.id.rv when iv_left and ll_left were found but rv was not.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Argument order matches the lookup
      // order above, and tvGrade and tvTitle share a type.
      return new ActivityEarlyBuyCurriculumBinding((LinearLayout) rootView, ivLeft, llLeft, rv,
          tvGrade, tvTitle);
    }
    // Reached only through a break, so the resource name always belongs to the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
