/*
 * Binds the three child views of the dialog_cast_resources layout, whose root is a RelativeLayout.
 * inflate builds the tree and hands the root to bind. bind finds iv_close, rv and tv_res_count in
 * that order and builds the binding, or throws naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogCastResourcesBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one; getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvResCount;

  /**
   * Called only from bind, after all three lookups returned non-null.
   */
  private DialogCastResourcesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvResCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvResCount = tvResCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCastResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. Attaching happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_cast_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout. If several ids are missing, the
   * first in the order iv_close, rv, tv_res_count is named; for example, with rv and tv_res_count
   * both absent, the exception names rv.
   */
  @NonNull
  public static DialogCastResourcesBinding bind(@NonNull View rootView) {
    // The id of each view being looked up is kept so a missing one can be named in the exception.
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

      id = R.id.tv_res_count;
      TextView tvResCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogCastResourcesBinding((RelativeLayout) rootView, ivClose, rv, tvResCount);
    }
    // Only a break leads here, so id still holds the lookup that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
