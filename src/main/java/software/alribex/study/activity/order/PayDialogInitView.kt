/*
 * Fills the pay dialog for an order. It shows the waiting amount, lets the user pick tv_wechat or
 * tv_ali when money is owed, and on pay encodes that choice plus point and old-balance deductions
 * into a way string and mode number. makeOrder's success records the new order in
 * curriculumDetailBean, posts MAKE_ORDER, points the activity at the new id, reloads it and
 * requests payment data. If that data has orderString or prepayid, PayUtils takes over; otherwise
 * payment counts as complete. On failure, the pay screen opens and the activity closes.
 */
package software.alribex.study.activity.order

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.MakeOrderBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.pay.WeixinPayBean
import software.alribex.study.R

/**
 * needPayMoney > 0 enables the channel choice, selectJf together with needPayJf > 0 adds the point
 * deduction, and needPayOldBalance > 0 adds the old-balance deduction.
 */
class PayDialogInitView(
        private val activity: OrderDetailActivity,
        private val needPayMoney: Int,
        private val selectJf: Boolean,
        private val needPayJf: Int,
        private val needPayOldBalance: Int,
        private val theMoney: Int,
        private val curriculumDetailBean: CurriculumDetailBean) : DialogUtil.InitView {
    override fun initView(view: View) {
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        val tvWechat = view.findViewById<TextView>(R.id.tv_wechat)
        val llPayType = view.findViewById<LinearLayout>(R.id.ll_pay_type)
        val tvAli = view.findViewById<TextView>(R.id.tv_ali)
        val tvPay = view.findViewById<TextView>(R.id.tv_pay)
        // Shows the order's actualayOrWaitingPay truncated to an int, not needPayMoney.
        tvPrice.text = "¥${activity.orderDetailBean.actualayOrWaitingPay.toInt()}"
        // 0 selects tv_wechat, 1 selects tv_ali, and -1 hides the choice row; the click lambdas
        // change it and the pay handler reads it.
        var payType = if (needPayMoney > 0) 0 else -1
        llPayType.visible(payType != -1)
        tvWechat.isSelected = payType == 0
        tvAli.isSelected = payType == 1
        // Each click handler ignores repeated taps on the same view within 300 ms
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                activity.payDialog.dismiss()
            }
        }
        tvWechat.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                payType = 0
                tvWechat.isSelected = payType == 0
                tvAli.isSelected = payType == 1
            }
        }
        tvAli.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                payType = 1
                tvWechat.isSelected = payType == 0
                tvAli.isSelected = payType == 1
            }
        }
        tvPay.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                // Channel code: payType 0 gives "1", 1 gives "2", and no channel gives "".
                var way = when (payType) {
                    0 -> "1"
                    1 -> "2"
                    else -> ""
                }
                var mode = 0
                // Example: payType 0 with 50 points selected and old balance 20 gives way "1,4,3"
                // and mode 7. With no channel, points alone give "4" and mode 4, balance alone
                // gives "3" and mode 3, and both give "4,3" and mode 7.
                if ((selectJf && needPayJf > 0) || needPayOldBalance > 0) {
                    if (selectJf && needPayJf > 0) {
                        way += (if (way.isNotEmpty()) "," else "") + "4"
                    }
                    if (needPayOldBalance > 0) {
                        way += (if (way.isNotEmpty()) "," else "") + "3"
                    }
                    mode = if (payType != -1 || (selectJf && needPayJf > 0 && needPayOldBalance > 0)) {
                        7
                    } else if (selectJf && needPayJf > 0) {
                        4
                    } else {
                        3
                    }
                } else {
                    // Without deductions, a channel gives mode 1 or 2; with neither a channel nor
                    // deductions, mode stays 0 and way becomes "0".
                    when (payType) {
                        0 -> mode = 1
                        1 -> mode = 2
                        else -> way = "0"
                    }
                }
                // The current order id is reused only while its deadline is still in the future;
                // otherwise an empty id is sent.
                val id = if (DateUtil.getDateLong(activity.orderDetailBean.orderDeadlineDate, "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) activity.id.toString() else ""
                // After theMoney come flag and amount pairs for channel 0, channel 1, points, a
                // fixed 1/0 pair and old balance; a used part gets flag 0 and its amount, an
                // unused one gets 1 and 0.
                HttpMethod.makeOrder(activity, null, id, 2, activity.orderDetailBean.buyContent, activity.orderDetailBean.curriculumId.toString(), "", mode, way,
                        theMoney,
                        if (payType == 0) 0 else 1,
                        if (payType == 0) needPayMoney else 0,
                        if (payType != 1) 1 else 0,
                        if (payType == 1) needPayMoney else 0,
                        if (selectJf && needPayJf > 0) 0 else 1,
                        if (selectJf && needPayJf > 0) needPayJf else 0,
                        1,
                        0,
                        if (needPayOldBalance > 0) 0 else 1,
                        if (needPayOldBalance > 0) needPayOldBalance else 0,
                        needPayMoney,
                        object : HandleMsgObserver<MakeOrderBean>(activity) {
                            override fun onSuccess(makeOrderBean: MakeOrderBean?) {
                                curriculumDetailBean.orderID = makeOrderBean!!.id.toString()
                                curriculumDetailBean.orderDeadlineDate = makeOrderBean.orderDeadlineDate
                                curriculumDetailBean.haveOrder = true
                                EventBusUtils.post(EventMessage(EventBusCode.MAKE_ORDER, curriculumDetailBean))
                                // Switches the activity to the new order before reloading, so
                                // orderID must parse as an int.
                                activity.id = curriculumDetailBean.orderID.toInt()
                                activity.getOrderDetail()
                                // Amount sent is coinDiscount when discount is set, otherwise
                                // curriculumPrice, truncated to an int.
                                HttpMethod.pay(activity, null, curriculumDetailBean.orderID, curriculumDetailBean.discount, 2, curriculumDetailBean.curriculumId, if (curriculumDetailBean.discount) curriculumDetailBean.coinDiscount.toInt() else curriculumDetailBean.curriculumPrice.toInt(), object : HandleMsgObserver<WeixinPayBean>(activity) {
                                    override fun onSuccess(weixinPayBean: WeixinPayBean?) {
                                        activity.payDialog.dismiss()
                                        // Without orderString or prepayid there is nothing
                                        // external to pay, so the order is treated as paid.
                                        if (weixinPayBean != null && (!TextUtils.isEmpty(weixinPayBean.orderString) || !TextUtils.isEmpty(weixinPayBean.prepayid))) {
                                            // The result comes back through the OnPayListener set
                                            // in OrderDetailActivity.initListener.
                                            activity.payUtil.pay(payType, weixinPayBean)
                                        } else {
                                            activity.paySuccess()
                                        }
                                    }

                                    // After the base failure handling, shows the server message
                                    // and opens the pay screen with the updated
                                    // curriculumDetailBean, then closes the detail activity.
                                    override fun onFailed(code: Int, message: String?) {
                                        super.onFailed(code, message)
                                        activity.payDialog.dismiss()
                                        ToastUtil.showToast(message)
                                        Constant.APP.jumpPayActivity(curriculumDetailBean)
                                        activity.finish()
                                    }
                                })
                            }

                        })
            }
        }
    }

}
