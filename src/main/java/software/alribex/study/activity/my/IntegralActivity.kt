/*
 * Shows the user's points balance and how many points expire this month, and lets the user redeem
 * a code for points. initView wires the listeners, and initData fetches the wallet to fill the two
 * point labels. A successful redemption calls initData again, so the balance refreshes. The code
 * field's text watcher drives both the clear icon's visibility and the exchange button's selected
 * state. All tap handlers share the debounce fields on ViewConstant, so the last clicked view id
 * and time are common to them.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AccountManagementDetaiBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.updateTextColor
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityIntegralBinding

class IntegralActivity : BaseActivity<ActivityIntegralBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        init()
        initListener()
    }

    private fun init() {
        StatusBarUtil.setTran(this)
    }

    private fun initListener() {
        // each click handler ignores repeated clicks on the same view within 300 ms
        binding.tvIntegralRule.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // The guard passes when the tapped view differs from the last one recorded, or when
            // enough time has passed. The id and time are recorded before the action runs, so a
            // second quick tap on the same view is dropped.
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                Constant.APP.jumpIntegralRuleActivity()
            }
        }

        binding.tvIntegralDetail.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                Constant.APP.jumpIntegralRecordActivity()
            }
        }

        binding.ivDeleteCode.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                // Clearing the text also fires afterTextChanged below, which hides this clear icon
                // and refreshes the button state.
                binding.etCode.setText("")
                updateSureBtnStatus()
            }
        }
        binding.ivBack.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                finish()
            }
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including programmatic setText calls, so the icon and the
                // exchange button always match the current text.
                binding.ivDeleteCode.visible(!TextUtils.isEmpty(s.toString()))
                updateSureBtnStatus()
            }
        })

        binding.tvExchange.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                // An empty code sends no request. The button's selected look from
                // updateSureBtnStatus does not block the click, so this check is what stops it.
                if (!TextUtils.isEmpty(binding.etCode.text)) {
                    HttpMethod.integralExchange(
                        this@IntegralActivity,
                        null,
                        binding.etCode.text.toString(),
                        object : HandleMsgObserver<Any>(this@IntegralActivity, true) {
                            override fun onSuccess(t: Any?) {
                                toast("兑换成功")
                                // Reloading the wallet updates the balance and expiry labels with
                                // the redeemed points.
                                initData()
                            }

                            override fun onFailed(code: Int, message: String?) {
                                // Every failure code shows the same invalid-code prompt, and the
                                // server message is not displayed.
                                toast("请输入正确的兑换码")
                            }
                        })
                }
            }
        }

    }

    override fun initData() {
        HttpMethod.getWallet(
            this,
            null,
            object : HandleMsgObserver<AccountManagementDetaiBean>(this, true) {
                override fun onSuccess(t: AccountManagementDetaiBean?) {
                    binding.tvIntegralNum.text = t!!.currentIntegral.toString()
                    // Zero or negative expiring points show the no-expiry message instead of a
                    // count.
                    if (t.overdueIntegral <= 0) {
                        binding.tvOverdueIntegralNum.text = "您本月内无过期积分"
                    } else {
                        var text: String = "到本月底有" + t.overdueIntegral + "积分到期"
                        // The highlight range starts after the five-character prefix and spans the
                        // number's digits. For 120 expiring points the text is 到本月底有120积分到期, and
                        // characters 5 to 8 cover 120.
                        binding.tvOverdueIntegralNum.updateTextColor(
                            this@IntegralActivity,
                            5,
                            (t.overdueIntegral.toString().length + 5),
                            text,
                            R.color.color_FF6600
                        )
                    }
                }
            })
    }

    /**
     * Marks the exchange button selected while the code field is non-empty; it is called from the
     * text watcher and the clear handler.
     */
    fun updateSureBtnStatus() {
        binding.tvExchange.isSelected = !TextUtils.isEmpty(binding.etCode.text)
    }
}
