/*
 * Gives typed access to the single required child of the view_author_other_login layout. The
 * inflate overloads expand the layout, optionally attach it, then call bind, which looks up
 * iv_back by id. bind returns a binding if iv_back is found and otherwise throws a
 * NullPointerException naming it.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class ViewAuthorOtherLoginBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind gets it by casting the view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    private ViewAuthorOtherLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAuthorOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAuthorOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by the conditional addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_author_other_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAuthorOtherLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ViewAuthorOtherLoginBinding((RelativeLayout) rootView, ivBack);
        }
        // With one lookup, id can only be R.id.iv_back here; it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
