/*
 * Shows the account security screen. It sets the title, then attaches a debounced click listener
 * that sends taps on the cancellation row to Constant.APP.jumpLogoutActivity.
 */
package software.alribex.study.activity.setting

import android.os.Bundle
import android.view.View
import software.alribex.library.base.BaseActivity
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityAccountSecurityBinding

// Ignores repeated clicks on the same view within [time] ms.
private inline fun View.setOnSingleClickListener(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // A click runs if it comes from a different view id than the last accepted click, or if
        // more than time ms have passed. With time 500, a second tap on the same view 300 ms later
        // is dropped, and one 600 ms later runs.
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            block()
        }
    }
}

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun initData() {

    }

    private fun initListener() {
        binding.lrCancellation.setOnSingleClickListener {
            Constant.APP.jumpLogoutActivity()
        }
    }

    private fun initView() {
        setTitleText("账户安全")
    }
}
