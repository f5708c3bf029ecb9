/*
 * Closes a popup window on click, debounced by the shared ViewConstant id and time. A click passes
 * only for a different view than the last accepted one or after more than time milliseconds.
 */
package software.alribex.library.utils

import android.view.View
import android.widget.PopupWindow
import software.alribex.library.utils.extend.ViewConstant

class ScreenHomePopWindowClickListener1(private val v: View, private val time: Int, private val popupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            popupWindow.dismiss()
        }
    }
}
