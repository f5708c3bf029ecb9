/*
 * Gives typed access to the views of the title_activity_edit layout, which has a text field where
 * other title layouts put the plain title row. The inflate overloads expand that layout,
 * optionally attach it to a parent and then call bind on the root. bind checks ten child ids in a
 * fixed order, from et through tv_title. It builds the binding only when all ten exist, and
 * otherwise throws a NullPointerException naming the first id that was absent.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class TitleActivityEditBinding implements ViewBinding {
    /**
     * Layout root; getRoot returns it, and rlAll refers to the same instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * Filled from the root view itself rather than from an id lookup, so it always equals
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
    private TitleActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
            @NonNull ImageView ivClean, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull ImageView ivTitle, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
            @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlAll,
            @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.et = et;
        this.ivClean = ivClean;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivTitle = ivTitle;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llSearch = llSearch;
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
    public static TitleActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleActivityEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded here; the parent only shapes layout params, and
        // attaching happens in the addView step below.
        View root = inflater.inflate(R.layout.title_activity_edit, parent, false);
        // A null parent combined with a true attachToParent fails here, because addView is called
        // on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleActivityEditBinding bind(@NonNull View rootView) {
        // After a failed lookup this still holds the id that was being searched, and the error
        // path uses it.
        int id;
        // Every break from this block skips straight to the exception below; the success path
        // returns before the block ends.
        missingId: {
            // Lookup order decides which missing id is reported: if et is found but iv_clean is
            // not, the message names iv_clean even if later views are also missing.
            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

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

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a RelativeLayout;
            // it is reached only after the eight lookups above succeed.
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

            return new TitleActivityEditBinding((RelativeLayout) rootView, et, ivClean, ivLeft,
                    ivRight, ivTitle, llLeft, llRight, llSearch, rlAll, tvRight, tvTitle);
        }
        // getResourceName yields the package:type/entry form of the id, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
