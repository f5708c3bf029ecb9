/*
 * Gives typed access to the item_resources layout, whose root is a LinearLayout. bind fills six
 * fields: five come from child lookups, and ll is the root itself. Both inflate overloads pass the
 * new root to bind. bind stops at the first child not found and throws a NullPointerException with
 * its resource name, so a returned binding holds no null child.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ItemResourcesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivLock;

    /**
     * This is the same object that getRoot returns; bind assigns the cast root here instead of
     * looking it up.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvSortNum;

    @NonNull
    public final TextView tvTestLook;

    @NonNull
    public final TextView tvTitle;

    private ItemResourcesBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivLock, @NonNull LinearLayout ll,
            @NonNull TextView tvLastName, @NonNull TextView tvSortNum,
            @NonNull TextView tvTestLook, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.ll = ll;
        this.tvLastName = tvLastName;
        this.tvSortNum = tvSortNum;
        this.tvTestLook = tvTestLook;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the item root for bind.
        View root = inflater.inflate(R.layout.item_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResourcesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If iv_lock is found and tv_sort_num is absent, the break leaves id at R.id.tv_sort_num,
        // and the tv_test_look and tv_title lookups never run.
        missingId: {
            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            // The root is cast after the iv_lock lookup, so a root that is not a LinearLayout
            // throws ClassCastException here, once iv_lock has been found and before the text
            // views are checked.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.tv_last_name;
            TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tv_sort_num;
            TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSortNum == null) {
                break missingId;
            }

            id = R.id.tv_test_look;
            TextView tvTestLook = ViewBindings.findChildViewById(rootView, id);
            if (tvTestLook == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemResourcesBinding((LinearLayout) rootView, ivLock, ll, tvLastName,
                    tvSortNum, tvTestLook, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
