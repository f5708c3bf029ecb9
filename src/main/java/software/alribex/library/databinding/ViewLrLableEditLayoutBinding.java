/*
 * Gives typed access to the views of the view_lr_lable_edit_layout layout, whose root is a
 * LinearLayout holding three required children. The inflate overloads expand the layout,
 * optionally add it to a parent and pass the root to bind. bind looks up et_value, img_left and
 * tv_key in that order and returns a binding only if all three exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class ViewLrLableEditLayoutBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot, obtained in bind by casting the given view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final TextView tvKey;

    private ViewLrLableEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
            @NonNull ImageView imgLeft, @NonNull TextView tvKey) {
        this.rootView = rootView;
        this.etValue = etValue;
        this.imgLeft = imgLeft;
        this.tvKey = tvKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLrLableEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLrLableEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params here; attaching is done separately by the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_lr_lable_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLrLableEditLayoutBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so the failure path can report which child was missing.
        int id;
        missingId: {
            // Order matters for reporting: if et_value is absent, img_left and tv_key are not
            // checked, and the message names et_value.
            id = R.id.et_value;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, and the cast throws
            // ClassCastException if it is not a LinearLayout.
            return new ViewLrLableEditLayoutBinding((LinearLayout) rootView, etValue, imgLeft, tvKey);
        }
        // Turns the failing id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
