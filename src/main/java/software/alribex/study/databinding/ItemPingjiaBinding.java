/*
 * Gives typed access to the item_pingjia layout: a LinearLayout root holding a single required
 * image view. inflate creates the tree and delegates to bind. bind throws, naming iv_pj, if that
 * view is not found.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ItemPingjiaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPj;

    private ItemPingjiaBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPj) {
        this.rootView = rootView;
        this.ivPj = ivPj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives this item's root and not the parent.
        View root = inflater.inflate(R.layout.item_pingjia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPingjiaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // There is only one lookup, so the only id the exception can name is iv_pj. A root that is
        // not a LinearLayout fails at the cast below instead.
        missingId: {
            id = R.id.iv_pj;
            AppCompatImageView ivPj = ViewBindings.findChildViewById(rootView, id);
            if (ivPj == null) {
                break missingId;
            }

            return new ItemPingjiaBinding((LinearLayout) rootView, ivPj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
