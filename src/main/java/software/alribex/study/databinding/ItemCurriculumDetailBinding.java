/*
 * Binds the item_curriculum_detail layout, a LinearLayout root with twenty-four required children.
 * They are eight layouts, three RecyclerViews, ten TextViews, an image view, a NoScrollWebview and
 * an ExpandTextView. inflate hands the new view to bind, which looks up the children one by one in
 * the same order as the fields and constructor parameters. The first missing child ends the search
 * with a NullPointerException naming its id, so each field of a built binding holds a found view.
 * Views are only located and held here; none is filled or configured by this class.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.NoScrollWebview;
import software.alribex.library.view.textview.ExpandTextView;
import software.alribex.study.R;

public final class ItemCurriculumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id iv_early_into_study_plan; the layout element must be an AppCompatImageView or
   * subclass, or the assignment of the generic lookup result fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivEarlyIntoStudyPlan;

  /**
   * The four LinearLayout fields come from ids ll_comment_title, ll_recommend_title,
   * ll_resource_title and ll_resources, each found beneath the root.
   */
  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final LinearLayout llResourceTitle;

  @NonNull
  public final LinearLayout llResources;

  /**
   * The four RelativeLayout fields come from rl_comment, rl_detail, rl_recommend and rl_resource.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlResource;

  /**
   * The three RecyclerViews are only located here; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final TextView tvAllCurriculum;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Despite the tv prefix, this field holds a NoScrollWebview found under id tv_detail, so the
   * layout element with that id must be of that type.
   */
  @NonNull
  public final NoScrollWebview tvDetail;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvIntoStudyPlan;

  /**
   * Like tvDetail, this field is typed as a library view rather than a plain TextView; a plain
   * TextView under tv_introduction would fail the assignment in bind.
   */
  @NonNull
  public final ExpandTextView tvIntroduction;

  @NonNull
  public final TextView tvLookMoreDetail;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvMoreResource;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDetail;

  /**
   * The twenty-five parameters (the root plus 24 children) are positional, and many share a type.
   * Swapping two LinearLayouts or TextViews in a call would still compile but bind the wrong
   * views; bind's call is the only caller.
   */
  private ItemCurriculumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEarlyIntoStudyPlan, @NonNull LinearLayout llCommentTitle,
      @NonNull LinearLayout llRecommendTitle, @NonNull LinearLayout llResourceTitle,
      @NonNull LinearLayout llResources, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDetail, @NonNull RelativeLayout rlRecommend,
      @NonNull RelativeLayout rlResource, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvResource,
      @NonNull TextView tvAllCurriculum, @NonNull TextView tvCommentNum,
      @NonNull NoScrollWebview tvDetail, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvIntoStudyPlan, @NonNull ExpandTextView tvIntroduction,
      @NonNull TextView tvLookMoreDetail, @NonNull TextView tvMoreComment,
      @NonNull TextView tvMoreResource, @NonNull TextView tvSendComment,
      @NonNull TextView tvTitle, @NonNull TextView tvUpDetail) {
    this.rootView = rootView;
    this.ivEarlyIntoStudyPlan = ivEarlyIntoStudyPlan;
    this.llCommentTitle = llCommentTitle;
    this.llRecommendTitle = llRecommendTitle;
    this.llResourceTitle = llResourceTitle;
    this.llResources = llResources;
    this.rlComment = rlComment;
    this.rlDetail = rlDetail;
    this.rlRecommend = rlRecommend;
    this.rlResource = rlResource;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.rvResource = rvResource;
    this.tvAllCurriculum = tvAllCurriculum;
    this.tvCommentNum = tvCommentNum;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvIntoStudyPlan = tvIntoStudyPlan;
    this.tvIntroduction = tvIntroduction;
    this.tvLookMoreDetail = tvLookMoreDetail;
    this.tvMoreComment = tvMoreComment;
    this.tvMoreResource = tvMoreResource;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
    this.tvUpDetail = tvUpDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_curriculum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order. For example, with tv_comment_num missing, the thirteen lookups
    // before it succeed, id holds R.id.tv_comment_num, and the remaining ten are skipped.
    missingId: {
      id = R.id.iv_early_into_study_plan;
      AppCompatImageView ivEarlyIntoStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyIntoStudyPlan == null) {
        break missingId;
      }

      id = R.id.ll_comment_title;
      LinearLayout llCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTitle == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout llRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTitle == null) {
        break missingId;
      }

      id = R.id.ll_resource_title;
      LinearLayout llResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llResourceTitle == null) {
        break missingId;
      }

      id = R.id.ll_resources;
      LinearLayout llResources = ViewBindings.findChildViewById(rootView, id);
      if (llResources == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_resource;
      RelativeLayout rlResource = ViewBindings.findChildViewById(rootView, id);
      if (rlResource == null) {
        break missingId;
      }

      // Each of the three lookup results is assigned to a RecyclerView, so the layout must use
      // that class or a subclass at these ids.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_resource;
      RecyclerView rvResource = ViewBindings.findChildViewById(rootView, id);
      if (rvResource == null) {
        break missingId;
      }

      id = R.id.tv_all_curriculum;
      TextView tvAllCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCurriculum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      NoScrollWebview tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_into_study_plan;
      TextView tvIntoStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoStudyPlan == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      ExpandTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_look_more_detail;
      TextView tvLookMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_more_resource;
      TextView tvMoreResource = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreResource == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 24 lookups succeeded.
      id = R.id.tv_up_detail;
      TextView tvUpDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDetail == null) {
        break missingId;
      }

      // The cast needs the inflated layout to have a LinearLayout root, and the arguments must
      // stay in constructor parameter order.
      return new ItemCurriculumDetailBinding((LinearLayout) rootView, ivEarlyIntoStudyPlan,
          llCommentTitle, llRecommendTitle, llResourceTitle, llResources, rlComment, rlDetail,
          rlRecommend, rlResource, rvComment, rvRecommend, rvResource, tvAllCurriculum,
          tvCommentNum, tvDetail, tvDetailTitle, tvIntoStudyPlan, tvIntroduction, tvLookMoreDetail,
          tvMoreComment, tvMoreResource, tvSendComment, tvTitle, tvUpDetail);
    }
    // Only the break reaches here, and id is the one whose lookup returned null; getResourceName
    // converts it to the "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
