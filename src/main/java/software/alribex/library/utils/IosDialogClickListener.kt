/*
 * Closes a dialog on click but drops repeat clicks. The shared ViewConstant click id and time let
 * a click through only for a view other than the last accepted one, or after more than time
 * milliseconds.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class IosDialogClickListener(private val v: View, private val time: Int, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            dialog.dismiss()
        }
    }
}
