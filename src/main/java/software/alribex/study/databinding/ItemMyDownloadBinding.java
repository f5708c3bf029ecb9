/*
 * Gives typed access to the views of the item_my_download layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child once, in a fixed order, and throws on the first one absent, so no binding object
 * is ever created. The returned object holds the root and its children in final fields and is
 * usable for as long as that view tree is.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ItemMyDownloadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cv;

    @NonNull
    public final AppCompatImageView ivBook;

    @NonNull
    public final AppCompatImageView ivCurriculum;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final TextView tvTitle;

    private ItemMyDownloadBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
            @NonNull AppCompatImageView ivBook, @NonNull AppCompatImageView ivCurriculum,
            @NonNull AppCompatImageView ivSelect, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cv = cv;
        this.ivBook = ivBook;
        this.ivCurriculum = ivCurriculum;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item's own root and not the
        // parent. Attaching is done separately below, so bind always receives the item root, and a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_my_download, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDownloadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each null lookup breaks out with id still holding that view's id. For example, with
        // iv_book and tv_title both absent, cv succeeds and iv_book fails first, so the message
        // names iv_book only.
        missingId: {
            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.iv_book;
            AppCompatImageView ivBook = ViewBindings.findChildViewById(rootView, id);
            if (ivBook == null) {
                break missingId;
            }

            id = R.id.iv_curriculum;
            AppCompatImageView ivCurriculum = ViewBindings.findChildViewById(rootView, id);
            if (ivCurriculum == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here, even when every child was found.
            return new ItemMyDownloadBinding((RelativeLayout) rootView, cv, ivBook, ivCurriculum,
                    ivSelect, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
