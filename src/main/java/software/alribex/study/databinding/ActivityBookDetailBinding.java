/*
 * Gives typed, non-null references to the views of the book detail layout, so callers use fields
 * instead of looking views up by id. Both inflate methods build the view tree from
 * R.layout.activity_book_detail and pass its root to bind. bind resolves each required child id in
 * a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. The root must be a LinearLayout, since bind casts it to one. Each field is final
 * and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import software.alribex.library.view.RoundAngleImageView;
import software.alribex.study.R;

public final class ActivityBookDetailBinding implements ViewBinding {
    /**
     * Holds the same view object that was passed to bind, now typed as LinearLayout. Callers reach
     * it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null because bind creates an instance only after every lookup
     * has returned a view.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final RoundAngleImageView ivBook;

    @NonNull
    public final LinearLayout llCatalogue;

    @NonNull
    public final LinearLayout llColumn;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvAddPack;

    @NonNull
    public final TextView tvAddPackAlready;

    @NonNull
    public final TextView tvAddPackAlreadyTop;

    @NonNull
    public final TextView tvAddPackTop;

    @NonNull
    public final TextView tvBookTitle;

    @NonNull
    public final TextView tvBookTopName;

    @NonNull
    public final TextView tvCatalogue;

    @NonNull
    public final TextView tvColumn;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvFreeInfo;

    @NonNull
    public final View vCatalogue;

    @NonNull
    public final View vColumn;

    @NonNull
    public final View vDetail;

    /**
     * Only the pager reference is kept here; no adapter or page state is set in this class.
     */
    @NonNull
    public final ViewPager2 vp;

    private ActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull RoundAngleImageView ivBook, @NonNull LinearLayout llCatalogue,
            @NonNull LinearLayout llColumn, @NonNull LinearLayout llDetail,
            @NonNull LinearLayout llTab, @NonNull LinearLayout llTop, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvAddPack,
            @NonNull TextView tvAddPackAlready, @NonNull TextView tvAddPackAlreadyTop,
            @NonNull TextView tvAddPackTop, @NonNull TextView tvBookTitle,
            @NonNull TextView tvBookTopName, @NonNull TextView tvCatalogue,
            @NonNull TextView tvColumn, @NonNull TextView tvDetail, @NonNull TextView tvFree,
            @NonNull TextView tvFreeInfo, @NonNull View vCatalogue, @NonNull View vColumn,
            @NonNull View vDetail, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ivBook = ivBook;
        this.llCatalogue = llCatalogue;
        this.llColumn = llColumn;
        this.llDetail = llDetail;
        this.llTab = llTab;
        this.llTop = llTop;
        this.rl = rl;
        this.rlRoot = rlRoot;
        this.tvAddPack = tvAddPack;
        this.tvAddPackAlready = tvAddPackAlready;
        this.tvAddPackAlreadyTop = tvAddPackAlreadyTop;
        this.tvAddPackTop = tvAddPackTop;
        this.tvBookTitle = tvBookTitle;
        this.tvBookTopName = tvBookTopName;
        this.tvCatalogue = tvCatalogue;
        this.tvColumn = tvColumn;
        this.tvDetail = tvDetail;
        this.tvFree = tvFree;
        this.tvFreeInfo = tvFreeInfo;
        this.vCatalogue = vCatalogue;
        this.vColumn = vColumn;
        this.vDetail = vDetail;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the View type declared by ViewBinding to LinearLayout, so callers get the
        // concrete root type without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container, and the caller has to attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater returns the parent rather than
        // the inflated root when it attaches, and bind needs the root. A non-null parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
        // Precondition: attachToParent true with a null parent fails with a NullPointerException
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree, such as one built by inflate. If a required id is absent it
     * throws, and if the root is not a LinearLayout it throws ClassCastException, though only
     * after all lookups have succeeded.
     */
    @NonNull
    public static ActivityBookDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then names that view.
        int id;
        missingId: {
            // The order of these checks decides which id gets reported. If appbar and vp are both
            // missing, the error names only appbar, and vp shows up only once appbar is present.
            id = R.id.appbar;
            // The generic return type is fixed by this assignment. A view with this id but of a
            // different class gives a ClassCastException here rather than taking the missing-id
            // path.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.iv_book;
            RoundAngleImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.ll_catalogue;
            LinearLayout llCatalogue = ViewBindings.findChildViewById(rootView, id);
            if (llCatalogue == null) {
                break missingId;
            }

            id = R.id.ll_column;
            LinearLayout llColumn = ViewBindings.findChildViewById(rootView, id);
            if (llColumn == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.tv_add_pack;
            TextView tvAddPack = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPack == null) {
                break missingId;
            }

            id = R.id.tv_add_pack_already;
            TextView tvAddPackAlready = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPackAlready == null) {
                break missingId;
            }

            id = R.id.tv_add_pack_already_top;
            TextView tvAddPackAlreadyTop = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPackAlreadyTop == null) {
                break missingId;
            }

            id = R.id.tv_add_pack_top;
            TextView tvAddPackTop = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPackTop == null) {
                break missingId;
            }

            id = R.id.tv_book_title;
            TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_book_top_name;
            TextView tvBookTopName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTopName == null) {
                break missingId;
            }

            id = R.id.tv_catalogue;
            TextView tvCatalogue = ViewBindings.findChildViewById(rootView, id);
            if (tvCatalogue == null) {
                break missingId;
            }

            id = R.id.tv_column;
            TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
            if (tvColumn == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_free_info;
            TextView tvFreeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeInfo == null) {
                break missingId;
            }

            id = R.id.v_catalogue;
            View vCatalogue = ViewBindings.findChildViewById(rootView, id);
            if (vCatalogue == null) {
                break missingId;
            }

            id = R.id.v_column;
            View vColumn = ViewBindings.findChildViewById(rootView, id);
            if (vColumn == null) {
                break missingId;
            }

            id = R.id.v_detail;
            View vDetail = ViewBindings.findChildViewById(rootView, id);
            if (vDetail == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all 24 lookups were non-null; no partially filled instance is ever
            // created.
            return new ActivityBookDetailBinding((LinearLayout) rootView, appbar, ivBook,
                    llCatalogue, llColumn, llDetail, llTab, llTop, rl, rlRoot, tvAddPack,
                    tvAddPackAlready, tvAddPackAlreadyTop, tvAddPackTop, tvBookTitle, tvBookTopName,
                    tvCatalogue, tvColumn, tvDetail, tvFree, tvFreeInfo, vCatalogue, vColumn,
                    vDetail, vp);
        }
        // Reached only through a break, so id still holds the last id assigned, which is the
        // missing one. getResourceName turns it into the package:id/name form, and it throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so inflate and bind declare
        // no checked exception and callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
