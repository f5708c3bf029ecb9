/*
 * Holds typed references into the dialog_curriculum_buy_show_pager_book layout: a close image, a
 * RecyclerView and five text views under a RelativeLayout root. inflate turns the layout resource
 * into a view tree and bind checks it. Callers therefore get either a binding with every field set
 * or an exception naming the first absent view. getRoot hands back the same RelativeLayout the
 * fields were found under.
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

public final class DialogCurriculumBuyShowPagerBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvToPay;

  /**
   * Only bind calls this, after all seven lookups succeed, which is why every field may be marked
   * non-null.
   */
  private DialogCurriculumBuyShowPagerBookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvScan,
      @NonNull TextView tvTip, @NonNull TextView tvTipMsg, @NonNull TextView tvTipTitle,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvScan = tvScan;
    this.tvTip = tvTip;
    this.tvTipMsg = tvTipMsg;
    this.tvTipTitle = tvTipTitle;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurriculumBuyShowPagerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurriculumBuyShowPagerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's layout params; attaching happens after
    // inflation, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_curriculum_buy_show_pager_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurriculumBuyShowPagerBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Lookups run in field order and stop at the first null, so a layout missing both rv and
      // tv_scan reports rv.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root is some other view
      // type.
      return new DialogCurriculumBuyShowPagerBookBinding((RelativeLayout) rootView, ivClose, rv,
          tvScan, tvTip, tvTipMsg, tvTipTitle, tvToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
