/*
 * Gives typed access to the item_ranking_list layout, whose root is a RelativeLayout. bind fills
 * eleven fields: ten come from required child lookups, and rl is the root itself. Both inflate
 * overloads end in bind, which stops at the first child not found and throws a
 * NullPointerException naming it. The avatar field uses CircleImageView from the project's library
 * module, and the lookup returns it typed as that class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.CircleImageView;
import software.alribex.study.R;

public final class ItemRankingListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final AppCompatImageView ivHeadTop;

    @NonNull
    public final AppCompatImageView ivNum;

    @NonNull
    public final LinearLayout llHeadTop;

    /**
     * This is the same object that getRoot returns: bind assigns the cast root here and does no
     * lookup for it.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View, so any view class under v_head_bg satisfies the lookup.
     */
    @NonNull
    public final View vHeadBg;

    private ItemRankingListBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civ, @NonNull AppCompatImageView ivHeadTop,
            @NonNull AppCompatImageView ivNum, @NonNull LinearLayout llHeadTop,
            @NonNull RelativeLayout rl, @NonNull RelativeLayout rlHead,
            @NonNull RelativeLayout rlNum, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvTime, @NonNull View vHeadBg) {
        this.rootView = rootView;
        this.civ = civ;
        this.ivHeadTop = ivHeadTop;
        this.ivNum = ivNum;
        this.llHeadTop = llHeadTop;
        this.rl = rl;
        this.rlHead = rlHead;
        this.rlNum = rlNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.vHeadBg = vHeadBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root is returned, not the parent, because attachToRoot is false; parent then
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order. If rl_num is the first absent view, the four lookups before
        // it succeed, the root cast succeeds, and id is left at R.id.rl_num.
        missingId: {
            id = R.id.civ;
            CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.iv_head_top;
            AppCompatImageView ivHeadTop = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadTop == null) {
                break missingId;
            }

            id = R.id.iv_num;
            AppCompatImageView ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.ll_head_top;
            LinearLayout llHeadTop = ViewBindings.findChildViewById(rootView, id);
            if (llHeadTop == null) {
                break missingId;
            }

            // The root is cast between the ll_head_top and rl_head lookups. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, after four lookups have
            // succeeded, and the later views are never checked.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_num;
            RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
            if (rlNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_head_bg;
            View vHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (vHeadBg == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; both casts yield the same
            // object.
            return new ItemRankingListBinding((RelativeLayout) rootView, civ, ivHeadTop, ivNum,
                    llHeadTop, rl, rlHead, rlNum, tvName, tvNum, tvTime, vHeadBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
