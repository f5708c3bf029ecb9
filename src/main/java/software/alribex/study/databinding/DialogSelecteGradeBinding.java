/*
 * Exposes the dialog_selecte_grade layout as public final fields: a RelativeLayout root with a
 * close image, a title and six grade TextViews. Callers either inflate a fresh tree or pass an
 * existing root to bind. Both routes resolve all eight children before the private constructor
 * runs, and throw NullPointerException naming the first id not found.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogSelecteGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGradeFive;

  @NonNull
  public final TextView tvGradeFour;

  @NonNull
  public final TextView tvGradeOne;

  @NonNull
  public final TextView tvGradeSix;

  @NonNull
  public final TextView tvGradeThree;

  @NonNull
  public final TextView tvGradeTwo;

  @NonNull
  public final TextView tvTitle;

  private DialogSelecteGradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGradeFive, @NonNull TextView tvGradeFour, @NonNull TextView tvGradeOne,
      @NonNull TextView tvGradeSix, @NonNull TextView tvGradeThree, @NonNull TextView tvGradeTwo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGradeFive = tvGradeFive;
    this.tvGradeFour = tvGradeFour;
    this.tvGradeOne = tvGradeOne;
    this.tvGradeSix = tvGradeSix;
    this.tvGradeThree = tvGradeThree;
    this.tvGradeTwo = tvGradeTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecteGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecteGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself, which bind casts.
    // Attaching is done by addView, so the return value is never the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selecte_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecteGradeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order written, which is alphabetical by id name rather than grade order,
    // so when several views are absent the first in that order is reported. If tv_grade_one and
    // tv_grade_five are both missing, the break happens at tv_grade_five and the message names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_grade_five;
      TextView tvGradeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeFive == null) {
        break missingId;
      }

      id = R.id.tv_grade_four;
      TextView tvGradeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeFour == null) {
        break missingId;
      }

      id = R.id.tv_grade_one;
      TextView tvGradeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeOne == null) {
        break missingId;
      }

      id = R.id.tv_grade_six;
      TextView tvGradeSix = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeSix == null) {
        break missingId;
      }

      id = R.id.tv_grade_three;
      TextView tvGradeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeThree == null) {
        break missingId;
      }

      id = R.id.tv_grade_two;
      TextView tvGradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order: five, four, one, six, three, two.
      // Swapping two same-typed TextViews would still compile but bind the wrong views.
      return new DialogSelecteGradeBinding((RelativeLayout) rootView, ivClose, tvGradeFive,
          tvGradeFour, tvGradeOne, tvGradeSix, tvGradeThree, tvGradeTwo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
