/*
 * Gives typed access to the views of the book resource screen layout, each held in a final field
 * that is set once and never reassigned. The inflate methods build the view tree from
 * R.layout.activity_book_resource and pass its root to bind. bind looks up every required child by
 * id in a fixed order, stops at the first one it cannot find and throws with that id's resource
 * name. Only when all are found does bind call the private constructor, so an instance always has
 * every field filled. The ll_more child is wrapped in its own DialogCurriculumResourcesBinding, so
 * the views inside it are reached through llMore rather than through fields here.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.videoplayer.LandLayoutVideo;
import software.alribex.study.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot; the class
 * is final and can only be made through bind or the inflate methods that lead to it.
 */
public final class ActivityBookResourceBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast there to LinearLayout and returned by getRoot.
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
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivDocIcon;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivGive;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShoucang;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llGive;

  /**
   * Not a view but the nested binding built from the ll_more child, so the views inside that child
   * are reached as llMore's own fields.
   */
  @NonNull
  public final DialogCurriculumResourcesBinding llMore;

  @NonNull
  public final LinearLayout llNeedBuy;

  @NonNull
  public final LinearLayout llResourceTitle;

  @NonNull
  public final LinearLayout llSendCommentConnectNum;

  @NonNull
  public final LinearLayout llSendCommentPj;

  @NonNull
  public final LinearLayout llSendCommentTitle;

  @NonNull
  public final LinearLayout llUncomment;

  /**
   * Held as a LinearLayout, the type bind looks rl_doc up as; if the layout gives this id another
   * view class, the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDoc;

  @NonNull
  public final RelativeLayout rlResource;

  @NonNull
  public final RecyclerView rvPj;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentSend;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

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

  @NonNull
  public final TextView tvTopBuy;

  /**
   * Kept as a plain View; bind checks only that a view with v_start_play exists, not its class.
   */
  @NonNull
  public final View vStartPlay;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it copies
   * each argument into the field of the same name and does no checks of its own.
   */
  private ActivityBookResourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailImg,
      @NonNull LandLayoutVideo detailPlayer, @NonNull TextView detailText,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatImageView ivContact,
      @NonNull AppCompatImageView ivDocIcon, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivGive, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShoucang,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llComment, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llGive, @NonNull DialogCurriculumResourcesBinding llMore,
      @NonNull LinearLayout llNeedBuy, @NonNull LinearLayout llResourceTitle,
      @NonNull LinearLayout llSendCommentConnectNum, @NonNull LinearLayout llSendCommentPj,
      @NonNull LinearLayout llSendCommentTitle, @NonNull LinearLayout llUncomment,
      @NonNull LinearLayout rlDoc, @NonNull RelativeLayout rlResource, @NonNull RecyclerView rvPj,
      @NonNull RecyclerView rvResource, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentSend, @NonNull TextView tvCommentTime,
      @NonNull TextView tvContact, @NonNull TextView tvContent, @NonNull TextView tvDocFileSize,
      @NonNull TextView tvDocName, @NonNull TextView tvGive, @NonNull TextView tvJoin,
      @NonNull TextView tvLook, @NonNull TextView tvMoreResource, @NonNull TextView tvPrint,
      @NonNull TextView tvTopBuy, @NonNull View vStartPlay) {
    this.rootView = rootView;
    this.detailImg = detailImg;
    this.detailPlayer = detailPlayer;
    this.detailText = detailText;
    this.etComment = etComment;
    this.ivContact = ivContact;
    this.ivDocIcon = ivDocIcon;
    this.ivDownload = ivDownload;
    this.ivGive = ivGive;
    this.ivHelp = ivHelp;
    this.ivShare = ivShare;
    this.ivShoucang = ivShoucang;
    this.llBtn = llBtn;
    this.llComment = llComment;
    this.llContact = llContact;
    this.llGive = llGive;
    this.llMore = llMore;
    this.llNeedBuy = llNeedBuy;
    this.llResourceTitle = llResourceTitle;
    this.llSendCommentConnectNum = llSendCommentConnectNum;
    this.llSendCommentPj = llSendCommentPj;
    this.llSendCommentTitle = llSendCommentTitle;
    this.llUncomment = llUncomment;
    this.rlDoc = rlDoc;
    this.rlResource = rlResource;
    this.rvPj = rvPj;
    this.rvResource = rvResource;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentSend = tvCommentSend;
    this.tvCommentTime = tvCommentTime;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDocFileSize = tvDocFileSize;
    this.tvDocName = tvDocName;
    this.tvGive = tvGive;
    this.tvJoin = tvJoin;
    this.tvLook = tvLook;
    this.tvMoreResource = tvMoreResource;
    this.tvPrint = tvPrint;
    this.tvTopBuy = tvTopBuy;
    this.vStartPlay = vStartPlay;
  }

  /**
   * Returns the same LinearLayout on every call, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes get no LayoutParams
   * from a container; use the three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static ActivityBookResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, because LayoutInflater returns
    // the parent rather than the new view when it attaches, and bind needs the inflated root
    // itself; with a non-null parent the root's LayoutParams are still made to fit it.
    View root = inflater.inflate(R.layout.activity_book_resource, parent, false);
    // Attaching happens here instead, after inflation; it requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that already exists; rootView must be the layout's LinearLayout root, since
   * every lookup searches its descendants and the result casts it.
   */
  @NonNull
  public static ActivityBookResourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and each stores its id before searching, so on a break id names
    // the first missing view; for example, if detail_img is found but detail_player is not, the
    // message names detail_player and the remaining ids are never searched.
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

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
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

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      // Found as a plain View because the whole subtree is handed to the nested binding next; the
      // null check here covers only ll_more itself.
      id = R.id.ll_more;
      View llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }
      // Delegates the views inside ll_more to DialogCurriculumResourcesBinding.bind, which runs
      // before the lookups that follow here.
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

      id = R.id.ll_send_comment_connect_num;
      LinearLayout llSendCommentConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentConnectNum == null) {
        break missingId;
      }

      id = R.id.ll_send_comment_pj;
      LinearLayout llSendCommentPj = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentPj == null) {
        break missingId;
      }

      id = R.id.ll_send_comment_title;
      LinearLayout llSendCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentTitle == null) {
        break missingId;
      }

      id = R.id.ll_uncomment;
      LinearLayout llUncomment = ViewBindings.findChildViewById(rootView, id);
      if (llUncomment == null) {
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

      id = R.id.rv_pj;
      RecyclerView rvPj = ViewBindings.findChildViewById(rootView, id);
      if (rvPj == null) {
        break missingId;
      }

      id = R.id.rv_resource;
      RecyclerView rvResource = ViewBindings.findChildViewById(rootView, id);
      if (rvResource == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_send;
      TextView tvCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSend == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_top_buy;
      TextView tvTopBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBuy == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local handed to the constructor is non-null, which
      // is what makes the @NonNull fields hold.
      id = R.id.v_start_play;
      View vStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (vStartPlay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBookResourceBinding((LinearLayout) rootView, detailImg, detailPlayer,
          detailText, etComment, ivContact, ivDocIcon, ivDownload, ivGive, ivHelp, ivShare,
          ivShoucang, llBtn, llComment, llContact, llGive, binding_llMore, llNeedBuy,
          llResourceTitle, llSendCommentConnectNum, llSendCommentPj, llSendCommentTitle,
          llUncomment, rlDoc, rlResource, rvPj, rvResource, tvCommentCount, tvCommentSend,
          tvCommentTime, tvContact, tvContent, tvDocFileSize, tvDocName, tvGive, tvJoin, tvLook,
          tvMoreResource, tvPrint, tvTopBuy, vStartPlay);
    }
    // Reached only through a break; getResourceName turns the saved int id into its
    // package:type/entry name, for example one ending in id/detail_player, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
