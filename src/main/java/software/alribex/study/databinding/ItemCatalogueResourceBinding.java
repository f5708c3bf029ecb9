/*
 * Binds the item_catalogue_resource layout, whose root is a RelativeLayout, to nine child views:
 * three ImageViews, a LinearLayout, two TextViews and three plain Views. The inflate overloads
 * create the tree and pass it to bind. bind resolves each child by id in a fixed order and builds
 * the binding only when all nine are present. The fields are final and set once in the private
 * constructor, so callers get a binding only through inflate or bind.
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

public final class ItemCatalogueResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryRes;

  /**
   * vLineB, vLineR and vLineT are typed as plain View, so only View methods such as setVisibility
   * can be called on them without a cast.
   */
  @NonNull
  public final View vLineB;

  @NonNull
  public final View vLineR;

  @NonNull
  public final View vLineT;

  private ItemCatalogueResourceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivNew, @NonNull LinearLayout ll,
      @NonNull TextView tvTitle, @NonNull TextView tvTryRes, @NonNull View vLineB,
      @NonNull View vLineR, @NonNull View vLineT) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivNew = ivNew;
    this.ll = ll;
    this.tvTitle = tvTitle;
    this.tvTryRes = tvTryRes;
    this.vLineB = vLineB;
    this.vLineR = vLineR;
    this.vLineT = vLineT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The new root is attached separately so that the
    // view handed to bind is the RelativeLayout itself and not the parent.
    View root = inflater.inflate(R.layout.item_catalogue_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The search covers the descendants of rootView but not rootView itself. If rootView has no
    // children, or is not a ViewGroup, the first lookup for iv_icon already fails, and that name
    // is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_res;
      TextView tvTryRes = ViewBindings.findChildViewById(rootView, id);
      if (tvTryRes == null) {
        break missingId;
      }

      id = R.id.v_line_b;
      View vLineB = ViewBindings.findChildViewById(rootView, id);
      if (vLineB == null) {
        break missingId;
      }

      id = R.id.v_line_r;
      View vLineR = ViewBindings.findChildViewById(rootView, id);
      if (vLineR == null) {
        break missingId;
      }

      id = R.id.v_line_t;
      View vLineT = ViewBindings.findChildViewById(rootView, id);
      if (vLineT == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all nine children were found.
      return new ItemCatalogueResourceBinding((RelativeLayout) rootView, ivIcon, ivLock, ivNew, ll,
          tvTitle, tvTryRes, vLineB, vLineR, vLineT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
