/*
 * Binds the views of the activity_teacher_resource_detail_look_resource layout to typed final
 * fields, so callers can reach them without looking each one up. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up twenty-two child ids in a fixed order,
 * wraps the ll_more view in a DialogCurriculumResourcesBinding, and passes everything to the
 * private constructor. It stops at the first id it cannot find and throws, so an instance exists
 * only when every field was found, and no field changes after construction.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.videoplayer.LandLayoutVideo;
import software.alribex.study.R;

public final class ActivityTeacherResourceDetailLookResourceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatImageView ivDocIcon;

  @NonNull
  public final AppCompatImageView ivGive;

  @NonNull
  public final AppCompatImageView ivShoucang;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llGive;

  /**
   * Holds a binding object rather than a view: bind passes the ll_more view to
   * DialogCurriculumResourcesBinding.bind and stores the result here.
   */
  @NonNull
  public final DialogCurriculumResourcesBinding llMore;

  @NonNull
  public final LinearLayout llNeedBuy;

  @NonNull
  public final LinearLayout llResourceTitle;

  /**
   * Typed as LinearLayout, so the rl_doc element in the layout must be one; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDoc;

  @NonNull
  public final RelativeLayout rlResource;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final TextView tvDocFileSize;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoreResource;

  @NonNull
  public final TextView tvPrint;

  /**
   * Kept as a plain View, so bind accepts any element type for v_start_play.
   */
  @NonNull
  public final View vStartPlay;

  private ActivityTeacherResourceDetailLookResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailImg, @NonNull LandLayoutVideo detailPlayer,
      @NonNull TextView detailText, @NonNull AppCompatImageView ivDocIcon,
      @NonNull AppCompatImageView ivGive, @NonNull AppCompatImageView ivShoucang,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llGive,
      @NonNull DialogCurriculumResourcesBinding llMore, @NonNull LinearLayout llNeedBuy,
      @NonNull LinearLayout llResourceTitle, @NonNull LinearLayout rlDoc,
      @NonNull RelativeLayout rlResource, @NonNull RecyclerView rvResource,
      @NonNull TextView tvDocFileSize, @NonNull TextView tvDocName, @NonNull TextView tvGive,
      @NonNull TextView tvJoin, @NonNull TextView tvLook, @NonNull TextView tvMoreResource,
      @NonNull TextView tvPrint, @NonNull View vStartPlay) {
    this.rootView = rootView;
    this.detailImg = detailImg;
    this.detailPlayer = detailPlayer;
    this.detailText = detailText;
    this.ivDocIcon = ivDocIcon;
    this.ivGive = ivGive;
    this.ivShoucang = ivShoucang;
    this.llBtn = llBtn;
    this.llGive = llGive;
    this.llMore = llMore;
    this.llNeedBuy = llNeedBuy;
    this.llResourceTitle = llResourceTitle;
    this.rlDoc = rlDoc;
    this.rlResource = rlResource;
    this.rvResource = rvResource;
    this.tvDocFileSize = tvDocFileSize;
    this.tvDocName = tvDocName;
    this.tvGive = tvGive;
    this.tvJoin = tvJoin;
    this.tvLook = tvLook;
    this.tvMoreResource = tvMoreResource;
    this.tvPrint = tvPrint;
    this.vStartPlay = vStartPlay;
  }

  /**
   * Returns the same LinearLayout that bind received; the narrower return type saves callers a
   * cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root is not added to any container until a
   * caller adds it.
   */
  @NonNull
  public static ActivityTeacherResourceDetailLookResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityTeacherResourceDetailLookResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent. The root is then added explicitly below, so bind receives the layout's own
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_teacher_resource_detail_look_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. Each id is searched among its
   * descendants in the order listed, and the first one not found ends the block. For example, if
   * both tv_give and tv_print are absent, the exception names tv_give, because the tv_print lookup
   * is never reached.
   */
  @NonNull
  public static ActivityTeacherResourceDetailLookResourceBinding bind(@NonNull View rootView) {
    // The id of each view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.detail_player;
      LandLayoutVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.iv_doc_icon;
      AppCompatImageView ivDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDocIcon == null) {
        break missingId;
      }

      id = R.id.iv_give;
      AppCompatImageView ivGive = ViewBindings.findChildViewById(rootView, id);
      if (ivGive == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      AppCompatImageView ivShoucang = ViewBindings.findChildViewById(rootView, id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.ll_more;
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so anything it throws
      // surfaces ahead of a missing-id error for any later view.
      DialogCurriculumResourcesBinding binding_llMore = DialogCurriculumResourcesBinding.bind(llMore);

      id = R.id.ll_need_buy;
      LinearLayout llNeedBuy = ViewBindings.findChildViewById(rootView, id);
      if (llNeedBuy == null) {
        break missingId;
      }

      id = R.id.ll_resource_title;
      LinearLayout llResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llResourceTitle == null) {
        break missingId;
      }

      id = R.id.rl_doc;
      LinearLayout rlDoc = ViewBindings.findChildViewById(rootView, id);
      if (rlDoc == null) {
        break missingId;
      }

      id = R.id.rl_resource;
      RelativeLayout rlResource = ViewBindings.findChildViewById(rootView, id);
      if (rlResource == null) {
        break missingId;
      }

      id = R.id.rv_resource;
      RecyclerView rvResource = ViewBindings.findChildViewById(rootView, id);
      if (rvResource == null) {
        break missingId;
      }

      id = R.id.tv_doc_file_size;
      TextView tvDocFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDocFileSize == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_more_resource;
      TextView tvMoreResource = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreResource == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.v_start_play;
      View vStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (vStartPlay == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityTeacherResourceDetailLookResourceBinding((LinearLayout) rootView,
          detailImg, detailPlayer, detailText, ivDocIcon, ivGive, ivShoucang, llBtn, llGive,
          binding_llMore, llNeedBuy, llResourceTitle, rlDoc, rlResource, rvResource, tvDocFileSize,
          tvDocName, tvGive, tvJoin, tvLook, tvMoreResource, tvPrint, vStartPlay);
    }
    // Control reaches this line only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
