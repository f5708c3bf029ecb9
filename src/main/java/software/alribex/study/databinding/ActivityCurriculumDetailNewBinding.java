/*
 * Wraps the view tree of the activity_curriculum_detail_new layout in an object whose public
 * fields give typed access to its named children. Callers get an instance through inflate, which
 * builds the tree and passes its root to bind, or they call bind directly on a tree they already
 * have. bind looks up each required id under the root in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. Only after all of that does it call the private
 * constructor, so no field is ever filled from a failed lookup. If any lookup comes back empty,
 * bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.TabWithScrollView;
import software.alribex.library.view.videoplayer.LandLayoutVideo;
import software.alribex.study.R;

/**
 * Instances only hold references: every field is final and set once by the constructor, and the
 * constructor is private, so bind is the one place that creates an instance.
 */
public final class ActivityCurriculumDetailNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept as a LinearLayout because bind casts the view it receives to
     * that type; getRoot exposes it.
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

    /**
     * Holds the binding object made from the included layout_detail view, not the view itself, so
     * that layout's children are reached through this field's own members.
     */
    @NonNull
    public final ItemCurriculumDetailBinding layoutDetail;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llGive;

    /**
     * Despite its ll prefix, this field is a DialogCurriculumResourcesBinding built from the
     * ll_more view, not a LinearLayout.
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
     * Typed as LinearLayout even though the name starts with rl, because the rl_doc lookup in bind
     * assigns it to a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlDoc;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final TabWithScrollView scTw;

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
     * These last fields are plain View, so bind needs no narrower type for them, and callers get
     * only the View API on them unless they cast.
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
     * Only stores its arguments. Every existence check happens in bind before this is reached, and
     * the argument order must match the call at the end of bind exactly, since many parameters
     * share a type and a swap would still compile.
     */
    private ActivityCurriculumDetailNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView detailImg, @NonNull LandLayoutVideo detailPlayer,
            @NonNull TextView detailText, @NonNull AppCompatImageView ivDocIcon,
            @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivGive,
            @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivLianxi,
            @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShoucang,
            @NonNull ItemCurriculumDetailBinding layoutDetail, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llDetail,
            @NonNull LinearLayout llGive, @NonNull DialogCurriculumResourcesBinding llMore,
            @NonNull LinearLayout llNeedBuy, @NonNull LinearLayout llRecommend,
            @NonNull LinearLayout llResource, @NonNull RelativeLayout rlBuy,
            @NonNull LinearLayout rlDoc, @NonNull RelativeLayout rlPrice,
            @NonNull TabWithScrollView scTw, @NonNull TextView tvBuy, @NonNull TextView tvComment,
            @NonNull TextView tvDetail, @NonNull TextView tvDocFileSize,
            @NonNull TextView tvDocName, @NonNull TextView tvGive, @NonNull TextView tvJjs,
            @NonNull TextView tvJjsTime, @NonNull TextView tvJoin, @NonNull TextView tvLook,
            @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice,
            @NonNull TextView tvPrint, @NonNull TextView tvRecommend,
            @NonNull TextView tvResource, @NonNull TextView tvTopBuy, @NonNull View vComment,
            @NonNull View vDetail, @NonNull View vRecommend, @NonNull View vResource,
            @NonNull View vStartPlay) {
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
        this.layoutDetail = layoutDetail;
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
        this.scTw = scTw;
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
     * Returns the LinearLayout that bind received, which lets code written against ViewBinding
     * reach the top of the tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater builds no layout params for the root from a
     * container and the root stays detached; the caller must add it somewhere itself.
     */
    @NonNull
    public static ActivityCurriculumDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurriculumDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so the inflater uses parent only to build the root's
        // layout params. Attaching is done by hand below so that the new root, rather than parent,
        // is what gets bound.
        View root = inflater.inflate(R.layout.activity_curriculum_detail_new, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException even though the parameter is marked Nullable.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required view under rootView and fails on the first one missing, so a tree
     * lacking any of these ids cannot be bound. rootView must itself be a LinearLayout, or the
     * cast at the end throws ClassCastException.
     */
    @NonNull
    public static ActivityCurriculumDetailNewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            // id is assigned before each lookup so that, whenever a break happens, it still names
            // the view just searched for. For example, if detail_img is present but detail_player
            // is absent, the exception reports detail_player.
            id = R.id.detail_img;
            // findChildViewById returns null when no view with this id exists below rootView. Its
            // generic result is checked against the variable's type, so a view of the wrong class
            // with this id fails with ClassCastException here rather than reaching the null check.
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

            id = R.id.layout_detail;
            // Looked up as a plain View because the view is handed straight to
            // ItemCurriculumDetailBinding.bind. The null check comes first so that bind is never
            // given a missing view.
            View layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found; if a later lookup fails,
            // it is dropped along with everything else when the exception is thrown.
            ItemCurriculumDetailBinding binding_layoutDetail = ItemCurriculumDetailBinding.bind(layoutDetail);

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
            // Same pattern as layout_detail: the ll_more view is found as a plain View and wrapped
            // by DialogCurriculumResourcesBinding.bind, and the constructor receives the wrapper.
            View llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }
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
            LinearLayout rlDoc = ViewBindings.findChildViewById(rootView, id);
            if (rlDoc == null) {
                break missingId;
            }

            id = R.id.rl_price;
            RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.sc_tw;
            TabWithScrollView scTw = ViewBindings.findChildViewById(rootView, id);
            if (scTw == null) {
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

            // Reached only when every lookup above succeeded. The cast assumes the view passed to
            // bind is a LinearLayout and throws ClassCastException if it is not, even though all
            // children were found.
            return new ActivityCurriculumDetailNewBinding((LinearLayout) rootView, detailImg,
                    detailPlayer, detailText, ivDocIcon, ivDownload, ivGive, ivHelp, ivLianxi,
                    ivShare, ivShoucang, binding_layoutDetail, llBtn, llComment, llDetail, llGive,
                    binding_llMore, llNeedBuy, llRecommend, llResource, rlBuy, rlDoc, rlPrice, scTw,
                    tvBuy, tvComment, tvDetail, tvDocFileSize, tvDocName, tvGive, tvJjs, tvJjsTime,
                    tvJoin, tvLook, tvNewPrice, tvOldPrice, tvPrint, tvRecommend, tvResource,
                    tvTopBuy, vComment, vDetail, vRecommend, vResource, vStartPlay);
        }
        // Reached only through a break, so id holds the first missing view's id. getResourceName
        // turns that id into its full resource name for the message, and this path never returns a
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
