/*
 * Handles an account cancellation request. The screen shows a tip with a tappable span and a
 * consent toggle. The apply button calls HttpMethod.zhuxiao only while isAgree is true, and it
 * closes the screen after a successful response. The toggle and the button both use the debounced
 * listener whose state is shared through ViewConstant.
 */
package software.alribex.study.activity.setting

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.MyClickText
import software.alribex.study.R
import software.alribex.study.databinding.ActivityLogoutBinding

// Ignores repeated clicks on the same view within [time] ms.
private inline fun View.setOnSingleClickListener(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            block()
        }
    }
}

class LogoutActivity : BaseActivity<ActivityLogoutBinding>() {
    /**
     * Consent flag, false on each new screen. Only ivAgree flips it, and its selected state
     * mirrors the value.
     */
    var isAgree = false

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("申请注销")
        val content = resources.getString(R.string.apply_logout_feedback)
        val clickContent = SpannableString(content)
        // The span covers characters 6 to 9 of the resource text, so that string needs at least 10
        // characters or setSpan throws.
        clickContent.setSpan(MyClickText(this, 2), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Needed for a clickable span in the text to receive taps.
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTip.text = clickContent
        initListener()
    }

    override fun initData() {

    }

    private fun initListener() {
        binding.tvApply.setOnSingleClickListener {
            if (isAgree) {
                HttpMethod.zhuxiao(this, null, object : HandleMsgObserver<Any?>(this@LogoutActivity) {
                    override fun onSuccess(data: Any?) {
                        toast("注销申请成功")
                        finish()
                    }
                })
            } else {
                toast("请仔细阅读账户注销的注意事项并勾选")
            }
        }

        binding.ivAgree.setOnSingleClickListener {
            isAgree = !isAgree
            binding.ivAgree.isSelected = isAgree
        }
    }


}
