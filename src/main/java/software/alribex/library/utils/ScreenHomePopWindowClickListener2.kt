/*
 * Dismisses a popup window when clicked. The click is ignored if the last accepted click, recorded
 * in ViewConstant, came from the same view within time milliseconds.
 */
package software.alribex.library.utils

import android.view.View
import android.widget.PopupWindow
import software.alribex.library.utils.extend.ViewConstant

class ScreenHomePopWindowClickListener2(private val v: View, private val time: Int, private val popupWindow: PopupWindow) : View.OnClickListener {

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
