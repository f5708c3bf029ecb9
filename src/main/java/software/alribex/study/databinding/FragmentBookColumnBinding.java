/*
 * Holds typed references to the views of the fragment_book_column layout. inflate loads the layout
 * with its NestedScrollView root and passes that root to bind, which looks up eleven required
 * views by id in a fixed order and hands them to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException carrying its resource name, so a
 * binding either holds all eleven references or is never created.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class FragmentBookColumnBinding implements ViewBinding {
    /**
     * Top of the tree, exposed through getRoot. bind casts its argument to NestedScrollView, so
     * the layout must start with that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout rlCode;

    /**
     * rvColumn and rvRemommend share a type but come from different ids, rv_column and
     * rv_remommend, so they are separate lists in the layout.
     */
    @NonNull
    public final RecyclerView rvColumn;

    @NonNull
    public final RecyclerView rvRemommend;

    @NonNull
    public final TextView tvBuyBookContent;

    @NonNull
    public final TextView tvBuyBookCopy;

    @NonNull
    public final TextView tvBuyBookT1;

    @NonNull
    public final TextView tvBuyBookT2;

    @NonNull
    public final TextView tvBuyBookTitle;

    @NonNull
    public final TextView tvRecommendMore;

    @NonNull
    public final TextView tvRemcommendTitle;

    /**
     * Typed as plain View, so the lookup under R.id.v_bg_top accepts any view class.
     */
    @NonNull
    public final View vBgTop;

    /**
     * Private, so instances come only from bind after every argument has been found. It stores
     * references without checking them.
     */
    private FragmentBookColumnBinding(@NonNull NestedScrollView rootView,
            @NonNull RelativeLayout rlCode, @NonNull RecyclerView rvColumn,
            @NonNull RecyclerView rvRemommend, @NonNull TextView tvBuyBookContent,
            @NonNull TextView tvBuyBookCopy, @NonNull TextView tvBuyBookT1,
            @NonNull TextView tvBuyBookT2, @NonNull TextView tvBuyBookTitle,
            @NonNull TextView tvRecommendMore, @NonNull TextView tvRemcommendTitle,
            @NonNull View vBgTop) {
        this.rootView = rootView;
        this.rlCode = rlCode;
        this.rvColumn = rvColumn;
        this.rvRemommend = rvRemommend;
        this.tvBuyBookContent = tvBuyBookContent;
        this.tvBuyBookCopy = tvBuyBookCopy;
        this.tvBuyBookT1 = tvBuyBookT1;
        this.tvBuyBookT2 = tvBuyBookT2;
        this.tvBuyBookTitle = tvBuyBookTitle;
        this.tvRecommendMore = tvRecommendMore;
        this.tvRemcommendTitle = tvRemcommendTitle;
        this.vBgTop = vBgTop;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the layout root, not the parent, is returned for
     * bind. The parent only supplies layout parameters, and addView attaches the root when asked,
     * which needs a non-null parent.
     */
    @NonNull
    public static FragmentBookColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookColumnBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A break leaves this block with id naming the lookup that failed, skipping the return.
        // The order below decides which view is reported first.
        missingId: {
            id = R.id.rl_code;
            RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.rv_column;
            RecyclerView rvColumn = ViewBindings.findChildViewById(rootView, id);
            if (rvColumn == null) {
                break missingId;
            }

            id = R.id.rv_remommend;
            RecyclerView rvRemommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRemommend == null) {
                break missingId;
            }

            id = R.id.tv_buy_book_content;
            TextView tvBuyBookContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBookContent == null) {
                break missingId;
            }

            id = R.id.tv_buy_book_copy;
            TextView tvBuyBookCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBookCopy == null) {
                break missingId;
            }

            id = R.id.tv_buy_book_t1;
            TextView tvBuyBookT1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBookT1 == null) {
                break missingId;
            }

            id = R.id.tv_buy_book_t2;
            TextView tvBuyBookT2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBookT2 == null) {
                break missingId;
            }

            id = R.id.tv_buy_book_title;
            TextView tvBuyBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBookTitle == null) {
                break missingId;
            }

            id = R.id.tv_recommend_more;
            TextView tvRecommendMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendMore == null) {
                break missingId;
            }

            id = R.id.tv_remcommend_title;
            TextView tvRemcommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemcommendTitle == null) {
                break missingId;
            }

            // Last check; when it passes, every local is non-null and control reaches the
            // constructor.
            id = R.id.v_bg_top;
            View vBgTop = ViewBindings.findChildViewById(rootView, id);
            if (vBgTop == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which must stay in step with the
            // fields and lookups above.
            return new FragmentBookColumnBinding((NestedScrollView) rootView, rlCode, rvColumn,
                    rvRemommend, tvBuyBookContent, tvBuyBookCopy, tvBuyBookT1, tvBuyBookT2,
                    tvBuyBookTitle, tvRecommendMore, tvRemcommendTitle, vBgTop);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so a
        // missing rl_code is reported with a name ending in id/rl_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
