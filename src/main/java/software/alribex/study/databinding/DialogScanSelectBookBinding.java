/*
 * Wraps the dialog_scan_select_book layout, a LinearLayout root holding a close image and a
 * RecyclerView, in typed references. Both inflate overloads end in bind, which resolves each child
 * by id. The private constructor runs only from bind, so every instance has both fields set.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogScanSelectBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  private DialogScanSelectBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the add happens below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_scan_select_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanSelectBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the root of this layout; a root of any
      // other type throws ClassCastException.
      return new DialogScanSelectBookBinding((LinearLayout) rootView, ivClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
