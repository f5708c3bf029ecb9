/*
 * Shows a checkout screen for one curriculum and splits its price across bonus points, an old
 * account balance and an outside payment. initView reads the injected curriculumDetailBean to set
 * theMoney. initData then fetches the account, and the reply runs initNewPrice to fill the needPay
 * fields and the labels. The points toggle recomputes the same split. The pay button runs
 * makeOrder, whose success runs pay; pay either finishes at once or hands the server reply to
 * PayUtils, whose success callback ends in paySuccess. The needPay fields are shared state and
 * must hold the current split before makeOrder reads them.
 */
package software.alribex.study.activity.pay

import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import software.alribex.library.R
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AccountDetailBean
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.MakeOrderBean
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.pay.OnPayListener
import software.alribex.library.utils.pay.PayUtils
import software.alribex.library.utils.pay.WeixinPayBean
import software.alribex.study.databinding.ActivityPayBinding

class PayActivity : BaseActivity<ActivityPayBinding>() {
    /**
     * 由 PayActivity$$ARouter$$Autowired 从 "OBJ" 注入
     */
    @JvmField
    var curriculumDetailBean: CurriculumDetailBean = CurriculumDetailBean()
    /**
     * Created in initView and released in onDestroy. Payment outcomes come back through the
     * listener set in initListener.
     */
    lateinit var payUtil: PayUtils

    /**
     * 0 wx, 1 Alipay, -1 none
     */
    var payType = 0

    /**
     * Full price, set once in initView from coinDiscount when discount is true, otherwise from
     * curriculumPrice. It is shown with the 元宝 unit and split by initNewPrice.
     */
    var theMoney = 0

    /**
     * 积分抵扣金额
     */
    var jfDownMoney = 0
    /**
     * 是否选择积分支付
     */
    var selectJf = false

    /**
     * 需要使用的积分数量
     */
    var needPayJf = 0

    /**
     * 老账户余额抵扣金额
     */
    var needPayOldBalance = 0

    /**
     * 还需要支付的
     */
    var needPayMoney = 0

    /**
     * Set only by the accountDetail callback. The points click handler checks isInitialized
     * because the view can be tapped before that reply arrives.
     */
    lateinit var accountDetailBean: AccountDetailBean

    /**
     * Order matters: payUtil must exist before initListener registers its listener, and initView
     * must set theMoney before any price split uses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        payUtil = PayUtils(this)
        initView()
        switchPayType()
        initListener()
    }

    override fun initData() {
        // The split cannot be computed until the account reply arrives, so initNewPrice runs only
        // from this success callback.
        HttpMethod.accountDetail(this, null, object : HandleMsgObserver<AccountDetailBean>(this) {
            override fun onSuccess(t: AccountDetailBean?) {
                accountDetailBean = t!!
                initNewPrice()
            }

        })
    }

    /**
     * 初始化新的价格
     */
    fun initNewPrice() {
        selectJf = false
        // One price unit per 100 points, by integer division: bonus 250 gives jfDownMoney 2, and
        // the other 50 points are not used.
        jfDownMoney = (accountDetailBean.bonus / 100)//积分抵扣金额
        // Below 100 points the price goes to the old balance first and the rest to outside
        // payment; e.g. theMoney 10 with oldAccountBalance 4 gives needPayOldBalance 4 and
        // needPayMoney 6.
        if (accountDetailBean.bonus < 100) {
            //积分不足
            selectJf = false
            if (theMoney <= accountDetailBean.oldAccountBalance) {
                //老账户余额足够
                needPayOldBalance = theMoney
                needPayJf = 0
                needPayMoney = 0
            } else {
                //老账户余额不够
                needPayOldBalance = accountDetailBean.oldAccountBalance
                needPayMoney = theMoney - needPayOldBalance
                needPayJf = 0
            }
        } else {
            //积分足够
            selectJf = true
            // Points cover as much as they can, then the old balance, then outside payment; e.g.
            // theMoney 10, bonus 350, oldAccountBalance 5 gives jfDownMoney 3, needPayJf 300, left
            // 7, needPayOldBalance 5, needPayMoney 2.
            if (theMoney <= jfDownMoney) {
                //能够完全使用积分抵扣
                needPayJf = theMoney * 100
                needPayOldBalance = 0
                needPayMoney = 0
            } else {
                needPayJf = jfDownMoney * 100
                val left = theMoney - jfDownMoney
                if (accountDetailBean.oldAccountBalance > 0) {
                    //老账户余额抵扣
                    if (left <= accountDetailBean.oldAccountBalance) {
                        //完全可以抵扣的了
                        needPayOldBalance = left
                        needPayMoney = 0
                    } else {
                        //余额不足，剩下的仍需支付
                        needPayOldBalance = accountDetailBean.oldAccountBalance
                        needPayMoney = left - needPayOldBalance
                    }
                } else {
                    needPayOldBalance = 0
                    needPayMoney = left
                }
            }
        }

        // The same label updates are repeated in the points click handler, so a display change
        // must be made in both places.
        binding.ivJifen.isSelected = selectJf
        binding.tvJfDownMoney.text = "-¥${needPayJf / 100}"
        binding.tvJfCnotent.text = "（共${accountDetailBean.bonus}积分，${if (jfDownMoney > 0) "可用${needPayJf}积分抵扣${needPayJf / 100}元" else "不足100积分无法抵扣"}）"
        binding.tvMoney.text = "¥${theMoney}"
        binding.llOldAccountMoney.visible(needPayOldBalance > 0)
        binding.tvOldDownMoney.text = "-¥$needPayOldBalance"
        binding.tvNeedPayMoney.text = "¥${needPayMoney}"
        binding.tvHjMoney.text = "¥${needPayMoney}"
        // A free item keeps the points box checked and disabled, so the click handler cannot
        // change its all-zero split.
        if (theMoney == 0) {
            binding.ivJifen.isSelected = true
            binding.ivJifen.isEnabled = false
            selectJf = true
        }
        // Outside payment defaults to type 0 whenever money is still due. With nothing due, -1
        // clears both method buttons and the method row is hidden.
        payType = if (needPayMoney > 0)
            0
        else
            -1
        switchPayType()
        binding.llPayType.visible(needPayMoney > 0)
    }

    /**
     * 支付成功
     */
    fun paySuccess() {
        ToastUtil.showToast("购买完成")
        // Posts the curriculum id under PAY_SUCCESS so event bus listeners can react before this
        // screen closes.
        EventBusUtils.post(EventMessage(EventBusCode.PAY_SUCCESS, curriculumDetailBean.curriculumId))
        finish()
    }

    /**
     * 点击，300ms 内重复点击同一控件不响应
     */
    private fun initListener() {
        payUtil.setOnPayListener(object : OnPayListener {
            // Both outcomes arrive here after payUtil.pay. Only success closes the screen; a
            // failure leaves it open for another try.
            override fun OnPaySuccess(type: Int) {
                paySuccess()
            }

            override fun OnPayFailed(type: Int, message: String?) {
                ToastUtil.showToast("支付失败")
            }

        })
        binding.tvWechat.setOnClickListener { view ->
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce state is shared in ViewConstant: a click passes if it is on a different
            // view from the last accepted one, or if more than VIEW_CLICK_INTERVAL_TIME ms have
            // passed. Each accepted click records its own time and id.
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                // Redraws only when the method actually changes. makeOrder and pay read this
                // choice later.
                if (payType != 0) {
                    payType = 0
                    switchPayType()
                }
            }
        }
        binding.tvAli.setOnClickListener { view ->
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                if (payType != 1) {
                    payType = 1
                    switchPayType()
                }
            }
        }
        binding.ivJifen.setOnClickListener { view ->
            if (!::accountDetailBean.isInitialized) return@setOnClickListener
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                // Flips the choice first, then recomputes the whole split from theMoney, using
                // jfDownMoney from the last initNewPrice.
                selectJf = !selectJf
                if (!selectJf) {//取消积分抵扣，使用老账户余额抵扣
                    needPayJf = 0
                    // Without points the price goes to the old balance first; e.g. theMoney 10
                    // with balance 12 gives needPayOldBalance 10 and needPayMoney 0.
                    if (accountDetailBean.oldAccountBalance > 0) {
                        //老账户余额抵扣
                        if (theMoney <= accountDetailBean.oldAccountBalance) {
                            //完全可以抵扣的了
                            needPayOldBalance = theMoney
                            needPayMoney = 0
                        } else {
                            //余额不足，剩下的仍需支付
                            needPayOldBalance = accountDetailBean.oldAccountBalance
                            needPayMoney = theMoney - needPayOldBalance
                        }
                    } else {
                        needPayOldBalance = 0
                        needPayMoney = theMoney
                    }
                } else {
                    //积分选中
                    if (accountDetailBean.bonus < 100) {
                        // Undoes the flip and returns before any field or label changes, so the
                        // previous split stays in force.
                        selectJf = false
                        toast("积分不足")
                        return@setOnClickListener
                    }
                    // Same order as initNewPrice: points first, then the old balance, then outside
                    // payment.
                    if (theMoney <= jfDownMoney) {
                        //能够完全使用积分抵扣
                        needPayJf = theMoney * 100
                        needPayOldBalance = 0
                        needPayMoney = 0
                    } else {
                        //使用积分抵扣
                        needPayJf = jfDownMoney * 100
                        //现在还剩下的
                        val left = theMoney - jfDownMoney
                        if (accountDetailBean.oldAccountBalance > 0) {
                            //老账户余额抵扣
                            if (left <= accountDetailBean.oldAccountBalance) {
                                //完全可以抵扣的了
                                needPayOldBalance = left
                                needPayMoney = 0
                            } else {
                                //余额不足，剩下的仍需支付
                                needPayOldBalance = accountDetailBean.oldAccountBalance
                                needPayMoney = left - needPayOldBalance
                            }
                        } else {
                            needPayOldBalance = 0
                            needPayMoney = left
                        }
                    }
                }
                binding.ivJifen.isSelected = selectJf
                binding.tvJfDownMoney.text = "-¥${needPayJf / 100}"
                binding.tvJfCnotent.text = "（共${accountDetailBean.bonus}积分，${if (jfDownMoney > 0) "可用${needPayJf}积分抵扣${needPayJf / 100}元" else "不足100积分无法抵扣"}）"
                binding.tvMoney.text = "¥${theMoney}"
                binding.llOldAccountMoney.visible(needPayOldBalance > 0)
                binding.tvOldDownMoney.text = "-¥$needPayOldBalance"
                binding.tvNeedPayMoney.text = "¥${needPayMoney}"
                binding.tvHjMoney.text = "¥${needPayMoney}"
                payType = if (needPayMoney > 0)
                    0
                else
                    -1
                switchPayType()
                binding.llPayType.visible(needPayMoney > 0)
            }
        }
        binding.tvPay.setOnClickListener { view ->
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                // The pay button only places the order. pay runs from makeOrder's success
                // callback, after the order id is stored.
                makeOrder()
            }
        }
    }

    /**
     * 下订单
     */
    fun makeOrder() {
        // Builds a comma-joined code list, where 1 or 2 is the outside method, 4 is points and 3
        // is old balance. It also builds one int, which is 7 when an outside method is combined
        // with points or balance, or when points and balance are both used; otherwise it is the
        // code of the single source. E.g. payType 0 with points gives "1,4" and 7.
        var needPayTypeStr = when (payType) {
            0 -> "1"
            1 -> "2"
            else -> ""
        }
        val needPayType: Int = if (selectJf && needPayJf > 0 || needPayOldBalance > 0) {
            if (selectJf && needPayJf > 0) {
                needPayTypeStr += "${if (needPayTypeStr.length > 0) "," else ""}4"
            }
            if (needPayOldBalance > 0) {
                needPayTypeStr += "${if (needPayTypeStr.length > 0) "," else ""}3"
            }
            if (payType == -1) {
                if (selectJf && needPayJf > 0 && needPayOldBalance > 0) {
                    7
                } else if (selectJf && needPayJf > 0) {
                    4
                } else {
                    3
                }
            } else {
                7
            }
        } else {
            // With no source at all, as for a free item using no points, the code sent is 0 with
            // the string "0".
            when (payType) {
                0 -> 1
                1 -> 2
                else -> {
                    needPayTypeStr = "0"
                    0
                }
            }
        }

        // Reuses the stored orderID unless it is empty or its orderDeadlineDate is at or before
        // now; in that case an empty id is sent. The flag and amount pairs follow one pattern:
        // flag 0 sends that source's amount, flag 1 sends 0. E.g. payType 1 sends 1 and 0 for the
        // first method, and 0 and needPayMoney for the second.
        HttpMethod.makeOrder(this, null,
                if (TextUtils.isEmpty(curriculumDetailBean.orderID) || DateUtil.getDateLong(curriculumDetailBean.orderDeadlineDate, "yyyy-MM-dd HH:mm:ss") <= System.currentTimeMillis()) "" else curriculumDetailBean.orderID,
                2,
                curriculumDetailBean.curriculumName,
                curriculumDetailBean.curriculumId,
                "",
                needPayType,
                needPayTypeStr,
                theMoney,
                if (payType == 0) 0 else 1,
                if (payType == 0) needPayMoney else 0,
                if (payType == 1) 0 else 1,
                if (payType == 1) needPayMoney else 0,
                if (selectJf && needPayJf > 0) 0 else 1,
                if (selectJf && needPayJf > 0) needPayJf else 0,
                1,
                0,
                if (needPayOldBalance > 0) 0 else 1,
                if (needPayOldBalance > 0) needPayOldBalance else 0,
                needPayMoney,
                object : HandleMsgObserver<MakeOrderBean>(this) {
                    override fun onSuccess(t: MakeOrderBean?) {
                        // Stores the new order id and deadline on the bean, so a later makeOrder
                        // on this screen can reuse them, and posts the bean under MAKE_ORDER
                        // before pay reads orderID.
                        curriculumDetailBean.orderID = t!!.id.toString()
                        curriculumDetailBean.orderDeadlineDate = t.orderDeadlineDate
                        curriculumDetailBean.haveOrder = true
                        EventBusUtils.post(EventMessage(EventBusCode.MAKE_ORDER, curriculumDetailBean))
                        pay()
                    }
                })
    }

    /**
     * 支付
     */
    fun pay() {
        // Sends the same price that initView used for theMoney, with the order id stored by
        // makeOrder's success.
        HttpMethod.pay(this, null, curriculumDetailBean.orderID,
                curriculumDetailBean.discount,
                2,
                curriculumDetailBean.curriculumId,
                if (curriculumDetailBean.discount) Integer.parseInt(curriculumDetailBean.coinDiscount) else Integer.parseInt(curriculumDetailBean.curriculumPrice),
                object : HandleMsgObserver<WeixinPayBean>(this) {
                    override fun onSuccess(t: WeixinPayBean?) {
                        // A null reply, or one with neither orderString nor prepayid, leaves
                        // nothing for PayUtils to open, so the purchase is treated as complete.
                        // Otherwise payType decides how payUtil handles the reply.
                        if (t == null || (TextUtils.isEmpty(t.orderString) && TextUtils.isEmpty(t.prepayid))) {
                            paySuccess()
                        } else {
                            payUtil.pay(payType, t)
                        }
                    }
                })
    }

    /**
     * 切换支付方式
     */
    fun switchPayType() {
        // With payType -1 neither button is selected.
        binding.tvWechat.isSelected = payType == 0
        binding.tvAli.isSelected = payType == 1
    }

    private fun initView() {
        // dontTransform keeps the image as loaded, and the same default image is shown while
        // loading and on error.
        val options = RequestOptions().dontTransform()
        options.error(R.mipmap.default_heng)
        options.placeholder(R.mipmap.default_heng)
        Glide.with(binding.iv).load(curriculumDetailBean.curriculumImage).apply(options).into(binding.iv)
        binding.tvName.text = curriculumDetailBean.curriculumName
        binding.tvGrade.text = "${curriculumDetailBean.grade} ${curriculumDetailBean.subject}"

        // Must match the amount pay sends, which uses the same discount rule.
        theMoney = if (curriculumDetailBean.discount) Integer.parseInt(curriculumDetailBean.coinDiscount) else Integer.parseInt(curriculumDetailBean.curriculumPrice)
        binding.tvTheMoney.text = "${theMoney}元宝"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper created in initView after the base class cleanup.
        payUtil.onDestroy()
    }
}
