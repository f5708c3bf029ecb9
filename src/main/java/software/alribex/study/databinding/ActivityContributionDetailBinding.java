/*
 * Binds the contribution detail screen: five LrLableWidthLayout rows, an image RecyclerView and
 * three TextViews for content, grade and a top title, all under a LinearLayout root. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, then call bind; bind can
 * also be used directly on a view inflated elsewhere. bind resolves the nine children in field
 * order and builds the binding only once every lookup has succeeded. Each public field is final,
 * so it stays non-null for the binding's lifetime.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLableWidthLayout;
import software.alribex.study.R;

public final class ActivityContributionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LrLableWidthLayout fields share one type, so only their order matches them to
   * constructor positions; the compiler cannot catch a swap.
   */
  @NonNull
  public final LrLableWidthLayout lrAddress;

  @NonNull
  public final LrLableWidthLayout lrName;

  @NonNull
  public final LrLableWidthLayout lrPeopleName;

  @NonNull
  public final LrLableWidthLayout lrPhone;

  @NonNull
  public final LrLableWidthLayout lrSchool;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private: bind is the single entry point that produces instances, after verifying that all nine
   * views exist.
   */
  private ActivityContributionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LrLableWidthLayout lrAddress, @NonNull LrLableWidthLayout lrName,
      @NonNull LrLableWidthLayout lrPeopleName, @NonNull LrLableWidthLayout lrPhone,
      @NonNull LrLableWidthLayout lrSchool, @NonNull RecyclerView rvImg,
      @NonNull TextView tvContent, @NonNull TextView tvGrade, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.lrAddress = lrAddress;
    this.lrName = lrName;
    this.lrPeopleName = lrPeopleName;
    this.lrPhone = lrPhone;
    this.lrSchool = lrSchool;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a binding whose root has not been
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params for
    // the root's layout_ attributes, while the flag decides attachment.
    View root = inflater.inflate(R.layout.activity_contribution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup sets id and jumps past this block, while success falls through to the
    // return inside it, so the throw below runs only on failure.
    missingId: {
      LrLableWidthLayout lrAddress = ViewBindings.findChildViewById(rootView, R.id.lr_address);
      if (lrAddress == null) {
        id = R.id.lr_address;
        break missingId;
      }
      LrLableWidthLayout lrName = ViewBindings.findChildViewById(rootView, R.id.lr_name);
      if (lrName == null) {
        id = R.id.lr_name;
        break missingId;
      }
      LrLableWidthLayout lrPeopleName = ViewBindings.findChildViewById(rootView, R.id.lr_people_name);
      if (lrPeopleName == null) {
        id = R.id.lr_people_name;
        break missingId;
      }
      LrLableWidthLayout lrPhone = ViewBindings.findChildViewById(rootView, R.id.lr_phone);
      if (lrPhone == null) {
        id = R.id.lr_phone;
        break missingId;
      }
      LrLableWidthLayout lrSchool = ViewBindings.findChildViewById(rootView, R.id.lr_school);
      if (lrSchool == null) {
        id = R.id.lr_school;
        break missingId;
      }
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, R.id.rv_img);
      if (rvImg == null) {
        id = R.id.rv_img;
        break missingId;
      }
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvGrade = ViewBindings.findChildViewById(rootView, R.id.tv_grade);
      if (tvGrade == null) {
        id = R.id.tv_grade;
        break missingId;
      }
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, R.id.tv_title_top);
      if (tvTitleTop == null) {
        id = R.id.tv_title_top;
        break missingId;
      }
      // The root is cast to LinearLayout, matching the getRoot return type; any other root element
      // type fails here with ClassCastException.
      return new ActivityContributionDetailBinding((LinearLayout) rootView, lrAddress, lrName,
          lrPeopleName, lrPhone, lrSchool, rvImg, tvContent, tvGrade, tvTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout out of step with these fields fails at bind
    // time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
