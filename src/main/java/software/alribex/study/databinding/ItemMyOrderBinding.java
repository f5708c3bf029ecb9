/*
 * Gives typed access to the views of the item_my_order layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which resolves nine required children in a fixed order. It stops
 * at the first absent one with a NullPointerException, so a returned binding never holds a null
 * child. A caller that already has an inflated tree of this layout can call bind directly without
 * inflating again.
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

public final class ItemMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayMsg;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvTime;

    private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iv,
            @NonNull LinearLayout llBtn, @NonNull TextView tvCancle, @NonNull TextView tvDelete,
            @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPayMsg,
            @NonNull TextView tvPayPrice, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.iv = iv;
        this.llBtn = llBtn;
        this.tvCancle = tvCancle;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvPay = tvPay;
        this.tvPayMsg = tvPayMsg;
        this.tvPayPrice = tvPayPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root, which bind
        // needs. The parent is used here only to build the root's layout params.
        View root = inflater.inflate(R.layout.item_my_order, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, since nothing checks
            // parent first.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookups run in field order and share one id variable. If tv_pay is the first absent
        // view, the five lookups before it succeed and id equals R.id.tv_pay at the break. The
        // lookups for tv_pay_msg, tv_pay_price and tv_time never run.
        missingId: {
            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_msg;
            TextView tvPayMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMsg == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other type throws
            // ClassCastException instead of the missing-view error.
            return new ItemMyOrderBinding((LinearLayout) rootView, iv, llBtn, tvCancle, tvDelete,
                    tvName, tvPay, tvPayMsg, tvPayPrice, tvTime);
        }
        // Turns the integer id into its full package:type/entry resource name, so the exception
        // message identifies the view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
