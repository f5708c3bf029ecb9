/*
 * Binds the activity_order_detail layout, holding its LinearLayout root and eighteen required
 * child views: one AppCompatImageView, three LinearLayouts and fourteen TextViews. inflate turns
 * the layout resource into a view tree, may attach it to a parent, and passes the root to bind.
 * bind resolves each id with ViewBindings.findChildViewById in the same order as the fields and
 * builds the binding only when all are found. The first absent id ends the lookup and goes into
 * the error message, so callers get either a fully populated binding or an exception, never a
 * partial one.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCurriculum;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvJfPrice;

  @NonNull
  public final TextView tvJfPriceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldAccount;

  @NonNull
  public final TextView tvOldAccountTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealPayTitle;

  @NonNull
  public final TextView tvRealPrice;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout llBtn, @NonNull LinearLayout llCurriculum,
      @NonNull LinearLayout llPayTime, @NonNull TextView tvDelete, @NonNull TextView tvDownTime,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvJfPrice, @NonNull TextView tvJfPriceTitle,
      @NonNull TextView tvName, @NonNull TextView tvOldAccount, @NonNull TextView tvOldAccountTitle,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvRealPayTitle, @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBtn = llBtn;
    this.llCurriculum = llCurriculum;
    this.llPayTime = llPayTime;
    this.tvDelete = tvDelete;
    this.tvDownTime = tvDownTime;
    this.tvGoodPrice = tvGoodPrice;
    this.tvJfPrice = tvJfPrice;
    this.tvJfPriceTitle = tvJfPriceTitle;
    this.tvName = tvName;
    this.tvOldAccount = tvOldAccount;
    this.tvOldAccountTitle = tvOldAccountTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRealPayTitle = tvRealPayTitle;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the layout are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned View is the layout's root, not the
    // parent, and bind needs that root to find its children. When a parent is given, it still
    // provides matching layout parameters.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. It dereferences parent, so attachToParent true
      // requires a non-null parent or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv;
      // The generic result is cast at the assignment, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_curriculum;
      LinearLayout llCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (llCurriculum == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      // Worked case: iv and the three LinearLayouts are found but tv_delete is absent. The block
      // is left here with id equal to R.id.tv_delete and the thirteen later lookups are skipped,
      // so a second missing view further down goes unreported until this one exists.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_jf_price;
      TextView tvJfPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJfPrice == null) {
        break missingId;
      }

      id = R.id.tv_jf_price_title;
      TextView tvJfPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJfPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_account;
      TextView tvOldAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAccount == null) {
        break missingId;
      }

      id = R.id.tv_old_account_title;
      TextView tvOldAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_title;
      TextView tvRealPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root must itself be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, iv, llBtn, llCurriculum,
          llPayTime, tvDelete, tvDownTime, tvGoodPrice, tvJfPrice, tvJfPriceTitle, tvName,
          tvOldAccount, tvOldAccountTitle, tvOrderNo, tvPay, tvPayTime, tvPayType, tvRealPayTitle,
          tvRealPrice);
    }
    // Resolves the stored id to its full resource name through the root's Resources, such as one
    // ending in ":id/tv_delete" for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
