/*
 * Closes the given dialog on click, unless the shared ViewConstant state shows that the same view
 * was accepted less than time milliseconds ago.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class UnAgreeDialogClickListener(private val v: View,
                                 private val time: Int,
                                 private val dialog: Dialog) : View.OnClickListener {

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
