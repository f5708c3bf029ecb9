/*
 * Maps the dialog_pay_type layout to typed fields under a LinearLayout root: a close image, a
 * LinearLayout named llPayType, and four text views. Either inflate overload inflates the layout
 * and calls bind, which finds each child by id in a fixed order. bind builds the binding only when
 * all six are present. Otherwise it throws with the first missing id's name.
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

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private so instances exist only through bind, where none of the passed views can be null.
   */
  private DialogPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llPayType, @NonNull TextView tvAli,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPayType = llPayType;
    this.tvAli = tvAli;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the new root. addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llPayType is itself a LinearLayout inside the root, found the same way as the leaf views.
      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogPayTypeBinding((LinearLayout) rootView, ivClose, llPayType, tvAli, tvPay,
          tvPrice, tvWechat);
    }
    // id still holds the value set just before the failing lookup: if tv_pay is absent, the
    // message ends with its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
