/*
 * Shows one order loaded by id, fills its price and payment rows according to its pay status, and
 * for an unpaid order counts down to the deadline on the pay button. The id comes from the
 * intent's "id" extra via the ARouter injector before initData calls getOrderDetail. That call's
 * success handler stores orderDetailBean, which initPageViewData, the click handlers and
 * PayDialogInitView all read. Tapping pay loads the curriculum and hands it to the pay screen, and
 * deleting posts an event and closes. A successful payment through PayUtils posts PAY_SUCCESS and
 * reloads the order.
 */
package software.alribex.study.activity.order

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.OrderDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.pay.OnPayListener
import software.alribex.library.utils.pay.PayUtils
import software.alribex.study.R
import software.alribex.study.databinding.ActivityOrderDetailBinding

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Created in initView, given its listener in initListener and released in onDestroy;
     * PayDialogInitView calls pay on it.
     */
    lateinit var payUtil: PayUtils

    /**
     * Order id sent to every order request; stays 0 without an "id" extra, and PayDialogInitView
     * replaces it with a newly made order's id before reloading.
     */
    @JvmField
    var id = 0
    /**
     * PayDialogInitView dismisses this dialog, so it must be assigned before that dialog's buttons
     * are used.
     */
    lateinit var payDialog: Dialog
    /**
     * Set only when getOrderDetail succeeds; click handlers check isInitialized because a tap can
     * arrive before the first response.
     */
    lateinit var orderDetailBean: OrderDetailBean
    /**
     * payUtil must exist before initListener runs, since initListener registers the pay listener
     * on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        payUtil = PayUtils(this)
        initView()
        initListener()
    }

    override fun initData() {
        getOrderDetail()
    }

    fun getOrderDetail() {
        HttpMethod.orderDetail(this, null, id.toString(), object : HandleMsgObserver<OrderDetailBean>(this@OrderDetailActivity) {
            override fun onSuccess(t: OrderDetailBean?) {
                // Drops any pending tick so that a reload, such as the one after paySuccess, does
                // not run a second countdown chain next to the old one.
                handler!!.removeCallbacksAndMessages(null)
                orderDetailBean = t!!
                initPageViewData()
            }
        })
    }

    // Counts down the remaining payment time once per second
    var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        // Each tick lowers minute by one and reschedules itself 1000 ms later; reaching 0 marks
        // the order pay = 2 and hides the pay button, ending the chain. If minute is already 0,
        // the tick does nothing.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (minute > 0) {
                minute--
                if (minute <= 0) {
                    orderDetailBean.pay=2
                    binding.tvPay.visible(false)
                    return;
                }
                binding.tvPay.text = "支付 " + DateUtil.minuteTimes(minute)
                sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    /**
     * Seconds left until orderDeadlineDate; initPageViewData sets it only while that deadline is
     * still in the future.
     */
    private var minute: Long = 0

    /**
     * Fills every view from orderDetailBean. When pay is 1, amounts get unit suffixes and
     * zero-amount rows are hidden; otherwise amounts are shown in ¥, and for pay 0 the pay button
     * appears and the countdown starts.
     */
    fun initPageViewData() {
        val builder: RequestBuilder<Drawable> = Glide.with(binding.iv).load(orderDetailBean.imgUrl)
        // The same default image serves as placeholder and error image, and dontTransform loads it
        // without any transformation.
        val options = RequestOptions().dontTransform()
        options.error(software.alribex.library.R.mipmap.default_heng)
        options.placeholder(software.alribex.library.R.mipmap.default_heng)
        builder.apply(options).into(binding.iv)
        binding.tvName.text = orderDetailBean.buyContent
        binding.tvOrderNo.text = orderDetailBean.orderNo
        binding.tvDownTime.text = orderDetailBean.orderDate
        binding.tvPayTime.text = orderDetailBean.payDate
        // The pay-time row is hidden when payDate is null or empty.
        binding.llPayTime.visible(!(orderDetailBean.payDate == null || orderDetailBean.payDate.isEmpty()))
        // Joins the mode entries with commas and trims the trailing one, e.g. ["a", "b"] gives
        // "a,b,", then "a,b"; an empty list leaves "".
        val joiner = orderDetailBean.mode
        var result = ""
        joiner.forEach {
            result += it + ","
        }
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }
        binding.tvPayType.text = result
        if (orderDetailBean.pay == 1) {
            binding.tvGoodPrice.text = "${orderDetailBean.goodsAmount.toInt()}元宝"
            binding.tvJfPrice.text = "${orderDetailBean.pointPay.toInt()}积分"
            binding.tvJfPrice.setTextColor(if (orderDetailBean.pointPay == 0.0) ContextCompat.getColor(this@OrderDetailActivity, R.color.color_999999) else ContextCompat.getColor(this@OrderDetailActivity, R.color.color_E7422C))
            binding.tvOldAccount.text = "${orderDetailBean.oldAccountPay.toInt()}元宝"
            binding.tvOldAccount.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.color_E7422C))
            binding.tvRealPayTitle.text = "实际支付"
            binding.tvRealPrice.text = "${orderDetailBean.actualayOrWaitingPay.toInt()}元宝"
            // Colour is decided on the truncated amount, so 0.5 counts as 0 and is shown grey.
            binding.tvRealPrice.setTextColor(if (orderDetailBean.actualayOrWaitingPay.toInt() <= 0) ContextCompat.getColor(this@OrderDetailActivity, R.color.color_999999) else ContextCompat.getColor(this@OrderDetailActivity, R.color.color_E7422C))
            // Exact comparison with 0.0 decides whether each amount row and its title are shown.
            binding.tvOldAccount.visible((orderDetailBean.oldAccountPay == 0.0).not())
            binding.tvOldAccountTitle.visible((orderDetailBean.oldAccountPay == 0.0).not())
            binding.tvJfPrice.visible((orderDetailBean.pointPay == 0.0).not())
            binding.tvJfPriceTitle.visible((orderDetailBean.pointPay == 0.0).not())
            binding.tvRealPrice.visible((orderDetailBean.actualayOrWaitingPay == 0.0).not())
            binding.tvRealPayTitle.visible((orderDetailBean.actualayOrWaitingPay == 0.0).not())
        } else {
            binding.tvGoodPrice.text = "¥${orderDetailBean.goodsAmount.toInt()}"
            // Deductions are shown as negative ¥ amounts.
            binding.tvJfPrice.text = "-¥${orderDetailBean.pointPay.toInt()}"
            binding.tvJfPrice.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.color_E7422C))
            binding.tvOldAccount.text = "-¥${orderDetailBean.oldAccountPay.toInt()}"
            binding.tvOldAccount.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.color_E7422C))
            binding.tvRealPayTitle.text = "待支付"
            binding.tvRealPrice.text = "¥${orderDetailBean.actualayOrWaitingPay.toInt()}"
            binding.tvRealPrice.setTextColor(if (orderDetailBean.actualayOrWaitingPay.toInt() <= 0) ContextCompat.getColor(this@OrderDetailActivity, R.color.color_999999) else ContextCompat.getColor(this@OrderDetailActivity, R.color.color_E7422C))
            binding.tvPay.visible(orderDetailBean.pay == 0)
            if (orderDetailBean.pay == 0) {
                // Remaining milliseconds become seconds, e.g. a deadline 90 500 ms away gives
                // minute = 90.
                var timeLong = DateUtil.getDateLong(orderDetailBean.orderDeadlineDate, "yyyy-MM-dd HH:mm:ss")
                if (timeLong > System.currentTimeMillis()) {
                    timeLong = timeLong - System.currentTimeMillis()
                    minute = timeLong / 1000
                }
                // First tick after 1 ms so the button text appears at once; the tick decrements
                // first, so 90 is shown as 89.
                handler!!.sendEmptyMessageDelayed(1, 1)
            }
        }
        // The pay and delete button row is hidden once the order is paid.
        binding.llBtn.visible(orderDetailBean.pay != 1)
    }

    private fun initListener() {
        // Each click handler ignores repeated taps on the same view within 300 ms
        binding.llCurriculum.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                if (::orderDetailBean.isInitialized) Constant.APP.jumpCurriculumDetailActivity(orderDetailBean.curriculumId.toString(), "")
            }
        }
        // A successful payment goes through paySuccess; a failure only shows a toast and leaves
        // the order as it is.
        payUtil.setOnPayListener(object : OnPayListener {
            override fun OnPaySuccess(type: Int) {
                paySuccess()
            }

            override fun OnPayFailed(type: Int, message: String?) {
                ToastUtil.showToast("支付失败")
            }

        })
        binding.tvDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                // The first dialog callback is empty; only the second sends the delete request.
                DialogUtil.createIosDialog(this@OrderDetailActivity, "确定要删除该订单吗？", "", {

                }, "", {
                    HttpMethod.orderDelete(this@OrderDetailActivity, null, id.toString(), object : HandleMsgObserver<Any?>(this@OrderDetailActivity) {
                        override fun onSuccess(t: Any?) {
                            ToastUtil.showToast("删除成功")
                            // Posts ORDER_DELETE before closing so listeners learn of the
                            // deletion.
                            EventBusUtils.post(EventMessage<Any>(EventBusCode.ORDER_DELETE))
                            finish()
                        }
                    })
                }, true, true, 0, 0).show()
            }
        }
        binding.tvPay.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                if (::orderDetailBean.isInitialized) getCurrilumDetail()
            }
        }
    }

    /**
     * Loads the curriculum of this order, opens the pay screen with it and closes this activity.
     */
    fun getCurrilumDetail() {
        HttpMethod.curriculumDetail(this, null, orderDetailBean.curriculumId.toString(), "", object : HandleMsgObserver<CurriculumDetailBean>(this@OrderDetailActivity) {
            override fun onSuccess(curriculumDetailBean: CurriculumDetailBean?) {
                // Copies the order's curriculumId onto the result so that the pay screen receives
                // it.
                curriculumDetailBean!!.curriculumId = orderDetailBean.curriculumId.toString()
                Constant.APP.jumpPayActivity(curriculumDetailBean)
                finish()
            }
        })
    }

    /**
     * Called by the payUtil listener and by PayDialogInitView; the reload picks up the new pay
     * status.
     */
    fun paySuccess() {
        ToastUtil.showToast("购买完成")
        EventBusUtils.post(EventMessage<Any>(EventBusCode.PAY_SUCCESS))
        getOrderDetail()
    }

    private fun initView() {
        setTitleText("订单详情")
    }

    /**
     * Removes pending ticks so handleMessage cannot touch the binding after destruction, then
     * releases payUtil.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler!!.removeCallbacksAndMessages(null);
        handler=null
        payUtil.onDestroy()
    }
}
