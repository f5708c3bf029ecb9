/*
 * Shows the safety tips screen, where the underlined URL text copies the safety URL string
 * resource to the clipboard on long press, a back button closes the screen, and an open button
 * sends that same URL to a browser through a system chooser. The back and open buttons go through
 * the private clickNoRepeat guard, which drops quick repeat taps by remembering the last click
 * time and view id in the shared ViewConstant fields.
 */
package software.alribex.study.activity.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import software.alribex.library.base.BaseActivity
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.toText
import software.alribex.study.R
import software.alribex.study.databinding.ActivitySafetyTipsBinding

/**
 * @ClassName SafetyTipsActivity
 */
class SafetyTipsActivity : BaseActivity<ActivitySafetyTipsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(R.string.safety_tips)
        binding.tvUrl.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Returning true from the long-click listener consumes the gesture, so the long press does
        // not go on to fire a click.
        binding.tvUrl.setOnLongClickListener {
            // The clipboard receives the same string resource that the open button parses as a
            // URI, so the copied text and the opened page always match.
            val cmbForPwd = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmbForPwd.setPrimaryClip(
                ClipData.newPlainText(
                    "Label", R.string.safety_url.toText()
                )
            )
            toast(R.string.copy_success)
            true
        }
        binding.tvBack.clickNoRepeat { finish() }
        binding.tvOpen.clickNoRepeat {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(R.string.safety_url.toText())
            // The chooser makes the system list the apps that can open the URL each time, rather
            // than going straight to a default handler.
            startActivity(Intent.createChooser(intent, "请选择一款浏览器"))
        }
    }

    override fun initData() {
    }

    /**
     * Runs action only if the last accepted click was on a different view id, or more than time ms
     * ago. For example, with time = 500, a second tap on the same view 300 ms later is dropped.
     * The last click time and id are only updated when a click is accepted.
     */
    private fun View.clickNoRepeat(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, action: () -> Unit) {
        setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks on the same view within the given interval
            if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = id
                action()
            }
        }
    }
}
