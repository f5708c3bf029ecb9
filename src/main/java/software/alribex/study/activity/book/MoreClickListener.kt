/*
 * Opens the more panel on click, throttled through the click id and time shared in ViewConstant.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

/**
 * 点击显示更多，忽略同一控件的快速重复点击
 */
class MoreClickListener(private val v: View, private val time: Int,private val activity: BookResourceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val clickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        // Passes if the last recorded click was on another view or over time ms ago; with time
        // 500, a repeat after 300 ms is dropped.
        if (ViewConstant.clickId != this@MoreClickListener.v.id || nowTime - clickTime > time) {
            // Any listener writing ViewConstant resets this window too.
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = this@MoreClickListener.v.id
            activity.binding.llMore.root.visibility = View.VISIBLE
        }
    }
}
