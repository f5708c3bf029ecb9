/*
 * Gives typed access to the views of the activity_curriculum_detail layout, so callers never look
 * up ids themselves. Callers get an instance in one of two ways: inflate builds the layout from a
 * LayoutInflater and hands its root to bind, or bind is called directly on a view tree that
 * already exists. bind finds every required child by id in a fixed order, passes all of them to
 * the private constructor at once, and throws a NullPointerException that names the first id it
 * cannot find. The ll_more child is not stored as a plain view. It is wrapped in its own
 * DialogCurriculumResourcesBinding, so that sub-layout's views are resolved in the same bind call.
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

/**
 * Instances come only from bind, because the constructor is private. Once an instance exists,
 * every field refers to a view that was actually found, so no field is null for the life of the
 * binding.
 */
public final class ActivityCurriculumDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to LinearLayout, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailImg;

  /**
   * Typed with the library's LandLayoutVideo class, so callers reach its own methods without
   * casting.
   */
  @NonNull
  public final LandLayoutVideo detailPlayer;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatImageView ivDocIcon;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivGive;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivLianxi;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShoucang;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llGive;

  /**
   * A nested binding over the ll_more child rather than a view. Its own bind runs inside this
   * class's bind and can throw for views missing in that sub-layout.
   */
  @NonNull
  public final DialogCurriculumResourcesBinding llMore;

  @NonNull
  public final LinearLayout llNeedBuy;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final RelativeLayout rlBuy;

  /**
   * Declared as LinearLayout. bind's lookup casts to this declared type, so the view with id
   * rl_doc must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlDoc;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDocFileSize;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvJjs;

  @NonNull
  public final TextView tvJjsTime;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvTopBuy;

  /**
   * Held only as plain View, so only View methods are available on these fields without a cast.
   */
  @NonNull
  public final View vComment;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vRecommend;

  @NonNull
  public final View vResource;

  @NonNull
  public final View vStartPlay;

  /**
   * Receives each resolved view in the order bind finds them. It only stores the references and
   * checks nothing, so the non-null guarantee depends on bind having found every one.
   */
  private ActivityCurriculumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailImg, @NonNull LandLayoutVideo detailPlayer,
      @NonNull TextView detailText, @NonNull AppCompatImageView ivDocIcon,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivGive,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivLianxi,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShoucang,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llComment, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llGive, @NonNull DialogCurriculumResourcesBinding llMore,
      @NonNull LinearLayout llNeedBuy, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llResource, @NonNull RelativeLayout rlBuy, @NonNull LinearLayout rlDoc,
      @NonNull RelativeLayout rlPrice, @NonNull RecyclerView rv, @NonNull TextView tvBuy,
      @NonNull TextView tvComment, @NonNull TextView tvDetail, @NonNull TextView tvDocFileSize,
      @NonNull TextView tvDocName, @NonNull TextView tvGive, @NonNull TextView tvJjs,
      @NonNull TextView tvJjsTime, @NonNull TextView tvJoin, @NonNull TextView tvLook,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvPrint,
      @NonNull TextView tvRecommend, @NonNull TextView tvResource, @NonNull TextView tvTopBuy,
      @NonNull View vComment, @NonNull View vDetail, @NonNull View vRecommend,
      @NonNull View vResource, @NonNull View vStartPlay) {
    this.rootView = rootView;
    this.detailImg = detailImg;
    this.detailPlayer = detailPlayer;
    this.detailText = detailText;
    this.ivDocIcon = ivDocIcon;
    this.ivDownload = ivDownload;
    this.ivGive = ivGive;
    this.ivHelp = ivHelp;
    this.ivLianxi = ivLianxi;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.llBtn = llBtn;
    this.llComment = llComment;
    this.llDetail = llDetail;
    this.llGive = llGive;
    this.llMore = llMore;
    this.llNeedBuy = llNeedBuy;
    this.llRecommend = llRecommend;
    this.llResource = llResource;
    this.rlBuy = rlBuy;
    this.rlDoc = rlDoc;
    this.rlPrice = rlPrice;
    this.rv = rv;
    this.tvBuy = tvBuy;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvDocFileSize = tvDocFileSize;
    this.tvDocName = tvDocName;
    this.tvGive = tvGive;
    this.tvJjs = tvJjs;
    this.tvJjsTime = tvJjsTime;
    this.tvJoin = tvJoin;
    this.tvLook = tvLook;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrint = tvPrint;
    this.tvRecommend = tvRecommend;
    this.tvResource = tvResource;
    this.tvTopBuy = tvTopBuy;
    this.vComment = vComment;
    this.vDetail = vDetail;
    this.vRecommend = vRecommend;
    this.vResource = vResource;
    this.vStartPlay = vStartPlay;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: nothing is attached, and no parent is passed to the
    // inflater for the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout root itself. With
    // true, LayoutInflater would return the parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_curriculum_detail, parent, false);
    // Attaching happens by hand after inflation. Passing true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup happens in bind whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first failure, so a layout missing several ids reports only the earliest
    // one in this sequence. For example, if both tv_buy and v_comment are absent, the message
    // names tv_buy. Reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.detail_img;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches. The result is cast to the variable's type, so a view of an unrelated
      // class under this id fails with ClassCastException instead of taking the null path.
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // The same generic lookup applies here, so the view under detail_player must be a
      // LandLayoutVideo or a subclass of it.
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

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_give;
      AppCompatImageView ivGive = ViewBindings.findChildViewById(rootView, id);
      if (ivGive == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_lianxi;
      AppCompatImageView ivLianxi = ViewBindings.findChildViewById(rootView, id);
      if (ivLianxi == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.ll_more;
      // Fetched as a plain View because it is only handed on to the nested binding and is never
      // stored itself.
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }
      // Binds the nested subtree right away. If that call throws, the exception leaves this method
      // before any of the remaining ids here are checked, and the message names the nested
      // binding's missing id rather than one from this list.
      DialogCurriculumResourcesBinding binding_llMore = DialogCurriculumResourcesBinding.bind(llMore);

      id = R.id.ll_need_buy;
      LinearLayout llNeedBuy = ViewBindings.findChildViewById(rootView, id);
      if (llNeedBuy == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_resource;
      LinearLayout llResource = ViewBindings.findChildViewById(rootView, id);
      if (llResource == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rl_doc;
      // The lookup result is cast to LinearLayout, matching the rlDoc field's type.
      LinearLayout rlDoc = ViewBindings.findChildViewById(rootView, id);
      if (rlDoc == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rv;
      // Any RecyclerView or subclass under rv passes. Setting its adapter and layout manager is
      // left to the caller.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_jjs;
      TextView tvJjs = ViewBindings.findChildViewById(rootView, id);
      if (tvJjs == null) {
        break missingId;
      }

      id = R.id.tv_jjs_time;
      TextView tvJjsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJjsTime == null) {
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

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = ViewBindings.findChildViewById(rootView, id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tv_top_buy;
      TextView tvTopBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBuy == null) {
        break missingId;
      }

      id = R.id.v_comment;
      // These v_ lookups ask only for a View, so any view class under these ids passes the type
      // check.
      View vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.v_detail;
      View vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_recommend;
      View vRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vRecommend == null) {
        break missingId;
      }

      id = R.id.v_resource;
      View vResource = ViewBindings.findChildViewById(rootView, id);
      if (vResource == null) {
        break missingId;
      }

      id = R.id.v_start_play;
      View vStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (vStartPlay == null) {
        break missingId;
      }

      // The cast of rootView runs here, after every child was found. A root that is not a
      // LinearLayout therefore throws ClassCastException at this point, not the missing-view
      // error.
      return new ActivityCurriculumDetailBinding((LinearLayout) rootView, detailImg, detailPlayer,
          detailText, ivDocIcon, ivDownload, ivGive, ivHelp, ivLianxi, ivShare, ivShoucang, llBtn,
          llComment, llDetail, llGive, binding_llMore, llNeedBuy, llRecommend, llResource, rlBuy,
          rlDoc, rlPrice, rv, tvBuy, tvComment, tvDetail, tvDocFileSize, tvDocName, tvGive, tvJjs,
          tvJjsTime, tvJoin, tvLook, tvNewPrice, tvOldPrice, tvPrint, tvRecommend, tvResource,
          tvTopBuy, vComment, vDetail, vRecommend, vResource, vStartPlay);
    }
    // Reached only through a break. getResourceName turns the numeric id kept in id into its full
    // resource name in package:type/entry form, so the message shows a readable name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
