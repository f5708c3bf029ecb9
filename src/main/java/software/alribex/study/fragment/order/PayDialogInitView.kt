/*
 * Binds the payment dialog for an existing order and drives its purchase flow. The cash method
 * starts from the order detail and can be switched with the two method buttons. Together with the
 * points and old-balance deductions, it is turned into a payWay string and a paywayType code.
 * Pressing pay re-creates the order with makeOrder, writes the new order data into the course
 * bean, then requests payment. An empty pay response finishes through the fragment; otherwise the
 * fragment's PayUtils completes it. All dialog buttons use throttleClick, whose last-click state
 * is shared app-wide in ViewConstant.
 */
package software.alribex.study.fragment.order

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.MakeOrderBean
import software.alribex.library.model.OrderDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.pay.WeixinPayBean
import software.alribex.study.R

//300 毫秒内重复点击同一控件不响应
private inline fun View.throttleClick(crossinline action: () -> Unit) {
    // The last click id and time live in ViewConstant for all views, so a tap on a different view
    // always passes and becomes the new reference. Two taps on one view inside the interval run
    // once, but a tap elsewhere in between lets the second one run.
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            action()
        }
    }
}

/**
 * The caller passes these values precomputed: needPayMoney is the cash part, needPayJf and
 * needPayOldBalance are the points and old-balance parts, and selectJf says whether points are
 * used.
 */
class PayDialogInitView(
    val t: OrderDetailBean,
    val needPayMoney: Int,
    val fragment: MyOrderItemFragment,
    val selectJf: Boolean,
    val needPayJf: Int,
    val needPayOldBalance: Int,
    val orderId: Int,
    val theMoney: Int,
    val curriculumDetailBean:CurriculumDetailBean
) : DialogUtil.InitView {
    override fun initView(v: View) {
        val iv_close = v.findViewById<AppCompatImageView>(R.id.iv_close)
        val tv_price = v.findViewById<TextView>(R.id.tv_price)
        val tv_wechat = v.findViewById<TextView>(R.id.tv_wechat)
        val ll_pay_type = v.findViewById<LinearLayout>(R.id.ll_pay_type)
        val tv_ali = v.findViewById<TextView>(R.id.tv_ali)
        val tv_pay = v.findViewById<TextView>(R.id.tv_pay)

        tv_price.text = "¥" + t.actualayOrWaitingPay.toInt()

        // Only WeChat is ever preselected, and only when cash is due and the order has a
        // wechartPay value. Otherwise -1 hides the method row.
        var payType=-1  //0=微信 1=支付宝
        if(needPayMoney>0){//需要现金支付
            if(t.wechartPay != null){//能微信 就默认微信
                payType=0
            }
        }
        ll_pay_type.visible(payType != -1)
        tv_wechat.isSelected=payType==0
        tv_ali.isSelected=payType==1

        iv_close.throttleClick {
            // The dialog is reached through the fragment, which owns it.
            fragment.payDialog.dismiss()
        }
        tv_wechat.throttleClick {
            payType=0
            tv_wechat.isSelected=payType==0
            tv_ali.isSelected=payType==1
        }
        tv_ali.throttleClick {
            payType=1
            tv_wechat.isSelected=payType==0
            tv_ali.isSelected=payType==1
        }
        tv_pay.throttleClick {
            //1=微信 2=支付宝
            var payWay = when(payType){
                0->"1"  //"微信"
                1->"2"  //支付宝
                else -> ""
            }
            //支付途径类型
            val paywayType:Int
            // Examples: WeChat with points 10 and old balance 5 gives "1,4,3" and code 7. No cash
            // with only old balance 5 gives "3" and code 3. No cash with both deductions gives
            // "4,3" and code 7.
            if (selectJf && needPayJf > 0 || needPayOldBalance>0) {//已经选取积分抵扣或旧币抵扣
                if (selectJf && needPayJf > 0) {
                    payWay += (if (payWay.isNotEmpty()) "," else "") + "4"//积分支付
                }
                if (needPayOldBalance>0) {//如果需要旧币支付
                    payWay += (if (payWay.isNotEmpty()) "," else "") + "3"//旧币支付
                }
                paywayType = if (payType == -1 && !(selectJf && needPayJf > 0 && needPayOldBalance>0)) {//没有现金支付且只有一种抵扣
                    if (selectJf && needPayJf > 0) 4 else 3
                } else {
                    7
                }
            } else {
                // Without deductions the code mirrors the method: WeChat gives 1, Alipay gives 2,
                // and no cash method sets payWay to "0" and the code to 0.
                paywayType = when(payType){
                    0->1
                    1->2
                    else->{
                        payWay = "0"
                        0
                    }
                }
            }
            // An order past its deadline is sent with an empty id.
            val orderIdString = if(DateUtil.getDateLong(t.orderDeadlineDate, "yyyy-MM-dd HH:mm:ss")>System.currentTimeMillis()){orderId.toString()}else{""}
            val nameString = t.buyContent
            val curriculumIds = t.curriculumId.toString()
            val serviceAccountPayCheckBox=if (payType == 0) 0 else 1//未选择微信支付，则该字段 传"1"，选择了微信支付传"0"
            // The cash amount goes into only one field: serviceAccountPay for WeChat or
            // oldAccountPay for Alipay. With no method chosen, both are 0.
            val serviceAccountPay=if (payType == 0) needPayMoney else 0//微信支付金额
            val oldAccountPayCheckbox=if (payType == 1) 0 else 1//未选择支付宝支付，则该字段 传"1"，选择了支付宝支付传"0"
            val oldAccountPay=if (payType == 1) needPayMoney else 0
            val pointCheckBox=if(selectJf && needPayJf > 0) 0 else 1
            val payPoint = if(selectJf && needPayJf > 0) needPayJf else 0
            val oldAccountCheckBox=if (needPayOldBalance > 0) 0 else 1//未选择旧币，则传1，选择了旧币传"0"
            val oldAccountSelectPay=if (needPayOldBalance > 0) needPayOldBalance else 0
            HttpMethod.makeOrder(null, fragment, orderIdString, 2, nameString, curriculumIds, "", paywayType, payWay, theMoney, serviceAccountPayCheckBox, serviceAccountPay,oldAccountPayCheckbox, oldAccountPay,pointCheckBox, payPoint,1, 0,oldAccountCheckBox, oldAccountSelectPay,needPayMoney,object : HandleMsgObserver<MakeOrderBean>(fragment.requireContext()) {
                // Inside this callback t is the new MakeOrderBean, shadowing the order detail.
                override fun onSuccess(t: MakeOrderBean?) {
                    fragment.getOrderList(false)
                    curriculumDetailBean.orderID = t!!.id.toString()
                    curriculumDetailBean.orderDeadlineDate = t.orderDeadlineDate
                    curriculumDetailBean.haveOrder = true
                    val id= curriculumDetailBean.orderID
                    val isRenew = curriculumDetailBean.discount
                    val lessonId = curriculumDetailBean.curriculumId
                    // The amount sent to pay is the coin discount when discount is set, otherwise
                    // the full course price, both truncated to Int.
                    val payMoney = if (curriculumDetailBean.discount) {
                        curriculumDetailBean.coinDiscount.toInt()
                    } else {
                        curriculumDetailBean.curriculumPrice.toInt()
                    }
                    HttpMethod.pay(null,
                        fragment,
                        id,
                        isRenew,
                        2,
                        lessonId,
                        payMoney,object : HandleMsgObserver<WeixinPayBean>(fragment.requireContext()) {
                            override fun onSuccess(t: WeixinPayBean?) {
                                fragment.payDialog.dismiss()
                                // No orderString and no prepayid means nothing is left for an
                                // external payment, so the flow ends as paid.
                                if(t==null || (TextUtils.isEmpty(t.orderString) && TextUtils.isEmpty(t.prepayid))){//只需要预支付返回的数据
                                    //加课成功，关闭流程
                                    fragment.paySuccess()
                                    return
                                }
                                // Hands the response to PayUtils with the method chosen at the
                                // moment of the tap.
                                fragment.payUtil.pay(payType,t)
                            }
                            override fun onFailed(code: Int, message: String) {
                                super.onFailed(code, message)
                                fragment.payDialog.dismiss()
                                ToastUtil.showToast(message)
                                // Falls back to the pay screen with the bean, which now carries
                                // the new order id and deadline.
                                Constant.APP.jumpPayActivity(curriculumDetailBean)
                            }
                        }
                    )
                }
            })
        }
    }
}
