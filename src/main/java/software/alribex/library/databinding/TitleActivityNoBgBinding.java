/*
 * Gives typed access to the views of the title_activity_no_bg layout. Callers use either inflate
 * overload to expand the layout, optionally add it to a parent and hand its root to bind, or they
 * call bind directly on an existing root. bind performs ten id lookups in a fixed order and
 * creates the binding only if each one finds a child. The first lookup that fails stops the
 * search, and its id's resource name goes into a thrown NullPointerException.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class TitleActivityNoBgBinding implements ViewBinding {
    /**
     * Inflated root, returned by getRoot; it is the same object stored in rlAll.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRightPoint;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llTitleSelect;

    /**
     * Taken from the root itself by a cast in bind instead of an id lookup, so it always matches
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleSelect;

    /**
     * Only bind creates instances, and it passes only views it has already checked for null.
     */
    private TitleActivityNoBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull ImageView ivRightPoint, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
            @NonNull LinearLayout llTitleSelect, @NonNull RelativeLayout rlAll,
            @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleSelect) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivRightPoint = ivRightPoint;
        this.ivTitle = ivTitle;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llTitleSelect = llTitleSelect;
        this.rlAll = rlAll;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvTitleSelect = tvTitleSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleActivityNoBgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleActivityNoBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to produce layout params; attaching is left to the
        // addView below so the flag is applied in one place.
        View root = inflater.inflate(R.layout.title_activity_no_bg, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleActivityNoBgBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it runs, so the error path knows which view was
        // absent.
        int id;
        // A break jumps past the return at the end of this block to the failure code that follows
        // it.
        missingId: {
            // Example: if only tv_title_select is absent, all nine earlier lookups pass and id
            // equals R.id.tv_title_select when the block exits.
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right_point;
            ImageView ivRightPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivRightPoint == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.ll_title_select;
            LinearLayout llTitleSelect = ViewBindings.findChildViewById(rootView, id);
            if (llTitleSelect == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a RelativeLayout; it runs only after
            // the seven lookups above have passed.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_select;
            TextView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSelect == null) {
                break missingId;
            }

            return new TitleActivityNoBgBinding((RelativeLayout) rootView, ivLeft, ivRight,
                    ivRightPoint, ivTitle, llLeft, llRight, llTitleSelect, rlAll, tvRight, tvTitle,
                    tvTitleSelect);
        }
        // Converts the id into its package:type/entry resource name so the exception message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
