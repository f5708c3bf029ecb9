/*
 * Gives typed access to the views of the title_activity layout, so callers do not have to look
 * them up by id again. Both inflate overloads expand the layout, optionally add it to a parent and
 * then pass the root to bind. bind looks up the ten required children by id in a fixed order and
 * builds the binding only if every one is found. Otherwise it throws a NullPointerException naming
 * the first id in that order that had no match.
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

public final class TitleActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; rlAll holds this same object.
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
     * Not looked up by id: bind casts the root view itself, so this is always the same object as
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
     * Private, so bind is the only caller, and it passes only views it has already checked for
     * null.
     */
    private TitleActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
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

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static TitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be built for that container, while attach
        // stays false; any attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.title_activity, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; the block
        // itself always ends in a return.
        missingId: {
            // id is set before each lookup so the error stays accurate: if iv_left and iv_right
            // exist but iv_right_point does not, id equals R.id.iv_right_point at the break.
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

            // Throws ClassCastException if the layout's root is not a RelativeLayout; this cast
            // runs only once the seven lookups above have succeeded.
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

            return new TitleActivityBinding((RelativeLayout) rootView, ivLeft, ivRight, ivRightPoint,
                    ivTitle, llLeft, llRight, llTitleSelect, rlAll, tvRight, tvTitle, tvTitleSelect);
        }
        // Turns the numeric id into its full package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message carries the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
