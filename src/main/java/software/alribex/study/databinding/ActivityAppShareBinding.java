/*
 * Binds the activity_app_share layout, whose root is a RelativeLayout rather than a LinearLayout,
 * and exposes one ImageView, five LinearLayout children and one TextView as public final fields.
 * inflate produces the view tree and delegates to bind. bind resolves the seven ids one by one and
 * either returns a fully populated binding or throws with the name of the first id it could not
 * find. getRoot returns the RelativeLayout type, so callers get its layout-specific methods
 * without casting.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityAppShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqkj;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  private ActivityAppShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llPyq, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqkj, @NonNull LinearLayout llWx, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.llPyq = llPyq;
    this.llQq = llQq;
    this.llQqkj = llQqkj;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params. It also avoids adding the root twice when attachToParent is true and addView runs
    // below.
    View root = inflater.inflate(R.layout.activity_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // If ll_qq is absent, id equals R.id.ll_qq at the break. The later lookups for ll_qqkj, ll_wx
    // and tv_cancel then never run, and only ll_qq is reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qqkj;
      LinearLayout llQqkj = ViewBindings.findChildViewById(rootView, id);
      if (llQqkj == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a root of another type fails this cast with
      // ClassCastException even when every child was found.
      return new ActivityAppShareBinding((RelativeLayout) rootView, ivLeft, llLeft, llPyq, llQq,
          llQqkj, llWx, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
