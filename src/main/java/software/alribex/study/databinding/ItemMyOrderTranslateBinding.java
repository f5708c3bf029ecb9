/*
 * Gives typed access to the four required children of the item_my_order_translate layout and to
 * its RelativeLayout root. The inflate overloads create the tree and delegate to bind. bind checks
 * each child in turn and throws a NullPointerException naming the first absent id. Because every
 * child is checked before the constructor runs, each public field is non-null once a binding
 * exists.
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

public final class ItemMyOrderTranslateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cv;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemMyOrderTranslateBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
            @NonNull AppCompatImageView iv, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cv = cv;
        this.iv = iv;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyOrderTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's own layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this item's root; attaching, if asked
        // for, happens on the next lines.
        View root = inflater.inflate(R.layout.item_my_order_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderTranslateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id holds the lookup in progress. For example, if only tv_time is absent, cv, iv and
        // tv_name are found, and the break leaves id at R.id.tv_time.
        missingId: {
            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemMyOrderTranslateBinding((RelativeLayout) rootView, cv, iv, tvName,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
