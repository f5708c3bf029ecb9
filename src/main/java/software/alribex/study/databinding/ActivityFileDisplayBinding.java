/*
 * Binds the activity_file_display layout, whose root is a RelativeLayout, to its single
 * SuperFileView child. inflate creates the tree and passes the root to bind. bind returns a
 * binding only if mSuperFileView is found, and otherwise throws a NullPointerException naming that
 * id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.SuperFileView;
import software.alribex.study.R;

public final class ActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperFileView mSuperFileView;

  private ActivityFileDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperFileView mSuperFileView) {
    this.rootView = rootView;
    this.mSuperFileView = mSuperFileView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the RelativeLayout root rather than parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Each required view's id is tracked so the error can name the one that is missing.
    int id;
    // A null lookup breaks out of this block with id still set to R.id.mSuperFileView, so the
    // error names that view.
    missingId: {
      id = R.id.mSuperFileView;
      SuperFileView mSuperFileView = ViewBindings.findChildViewById(rootView, id);
      if (mSuperFileView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
      // bindings, or the cast throws ClassCastException.
      return new ActivityFileDisplayBinding((RelativeLayout) rootView, mSuperFileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
