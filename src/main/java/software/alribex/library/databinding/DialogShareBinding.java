/*
 * Binds the dialog_share layout, a LinearLayout with a centre row and text views for cancel, QQ,
 * WeChat and the system share option. Both inflate overloads delegate the inflated root to bind.
 * bind looks up five children by id in order and builds the binding when all exist. A missing
 * child ends bind with a NullPointerException naming its id.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvWechat;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCancle, @NonNull TextView tvQq, @NonNull TextView tvSystem,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.tvCancle = tvCancle;
    this.tvQq = tvQq;
    this.tvSystem = tvSystem;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take that parent's layout params; the
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_center;
      // The lookup order is ll_center, tv_cancle, tv_qq, tv_system, tv_wechat; if both tv_qq and
      // tv_wechat are missing, the message names tv_qq.
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the cast runs only after all five children
      // are found.
      return new DialogShareBinding((LinearLayout) rootView, llCenter, tvCancle, tvQq, tvSystem,
          tvWechat);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
