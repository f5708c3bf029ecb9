/*
 * Gives typed access to the views of the title_activity_submit layout, which has the left, right
 * and title controls but no title selector row. The inflate overloads expand the layout,
 * optionally add it to a parent and then pass the root to bind. bind looks up eight child ids in a
 * fixed order and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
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

public final class TitleActivitySubmitBinding implements ViewBinding {
    /**
     * Layout root exposed through getRoot; rlAll is the same reference.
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

    /**
     * The root itself cast in bind, not a child found by id, so it is always identical to
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only through bind, which passes only views it has already checked for null.
     */
    private TitleActivitySubmitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull ImageView ivRightPoint, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
            @NonNull RelativeLayout rlAll, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivRightPoint = ivRightPoint;
        this.ivTitle = ivTitle;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.rlAll = rlAll;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent there are no container layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false, so the parent only informs layout params; the conditional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.title_activity_submit, parent, false);
        // A true attachToParent with a null parent throws here when addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleActivitySubmitBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup so that, after a break, it identifies the missing
        // view.
        int id;
        missingId: {
            // Lookups run in this order, and the first miss decides the reported id; e.g. if
            // ll_left is missing, tv_right and tv_title are never checked.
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

            // Needs the root to be a RelativeLayout, or ClassCastException is thrown; reached only
            // after the six lookups above succeed.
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

            return new TitleActivitySubmitBinding((RelativeLayout) rootView, ivLeft, ivRight,
                    ivRightPoint, ivTitle, llLeft, llRight, rlAll, tvRight, tvTitle);
        }
        // Resolves the id to its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
