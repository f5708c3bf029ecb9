/*
 * Binds the activity_pay layout: a LinearLayout root with seventeen required child views, namely
 * one CardView, two AppCompatImageViews, two LinearLayouts and twelve TextViews. inflate builds
 * the tree from the layout resource and hands the root to bind. bind resolves each id in the same
 * order as the fields, stopping at the first one missing and throwing a NullPointerException that
 * names it. Only a tree with all seventeen views yields a binding, and the views it holds are
 * fixed from then on.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivJifen;

  @NonNull
  public final LinearLayout llOldAccountMoney;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHjMoney;

  @NonNull
  public final TextView tvJfCnotent;

  @NonNull
  public final TextView tvJfDownMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPayMoney;

  @NonNull
  public final TextView tvOldDownMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTheMoney;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private and reached only through bind, which passes views it has already null-checked. Each
   * public field is final, so callers can read a view but not replace it.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivJifen,
      @NonNull LinearLayout llOldAccountMoney, @NonNull LinearLayout llPayType,
      @NonNull TextView tvAli, @NonNull TextView tvGrade, @NonNull TextView tvHjMoney,
      @NonNull TextView tvJfCnotent, @NonNull TextView tvJfDownMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNeedPayMoney, @NonNull TextView tvOldDownMoney,
      @NonNull TextView tvPay, @NonNull TextView tvTheMoney, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.cv = cv;
    this.iv = iv;
    this.ivJifen = ivJifen;
    this.llOldAccountMoney = llOldAccountMoney;
    this.llPayType = llPayType;
    this.tvAli = tvAli;
    this.tvGrade = tvGrade;
    this.tvHjMoney = tvHjMoney;
    this.tvJfCnotent = tvJfCnotent;
    this.tvJfDownMoney = tvJfDownMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNeedPayMoney = tvNeedPayMoney;
    this.tvOldDownMoney = tvOldDownMoney;
    this.tvPay = tvPay;
    this.tvTheMoney = tvTheMoney;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent, so nothing is attached and the root's layout_
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned View as the layout root, which bind needs;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // Attaching happens only after a full inflate. With attachToParent true and parent null this
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The CardView is the first lookup, so a tree missing both cv and tv_wechat reports only cv.
      id = R.id.cv;
      // The generic result is cast on assignment. A view with this id but a different class throws
      // ClassCastException, not the missing-view error.
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_jifen;
      AppCompatImageView ivJifen = ViewBindings.findChildViewById(rootView, id);
      if (ivJifen == null) {
        break missingId;
      }

      id = R.id.ll_old_account_money;
      LinearLayout llOldAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOldAccountMoney == null) {
        break missingId;
      }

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

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_hj_money;
      TextView tvHjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHjMoney == null) {
        break missingId;
      }

      id = R.id.tv_jf_cnotent;
      TextView tvJfCnotent = ViewBindings.findChildViewById(rootView, id);
      if (tvJfCnotent == null) {
        break missingId;
      }

      id = R.id.tv_jf_down_money;
      TextView tvJfDownMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJfDownMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Worked case: the first twelve views are present and tv_need_pay_money is absent. The block
      // exits here holding R.id.tv_need_pay_money, and tv_old_down_money, tv_pay, tv_the_money and
      // tv_wechat are not searched.
      id = R.id.tv_need_pay_money;
      TextView tvNeedPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_down_money;
      TextView tvOldDownMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDownMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_the_money;
      TextView tvTheMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTheMoney == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Runs only after all seventeen finds succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, cv, iv, ivJifen, llOldAccountMoney,
          llPayType, tvAli, tvGrade, tvHjMoney, tvJfCnotent, tvJfDownMoney, tvMoney, tvName,
          tvNeedPayMoney, tvOldDownMoney, tvPay, tvTheMoney, tvWechat);
    }
    // Looks up the full package:type/entry resource name through the root's Resources, so the text
    // identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
