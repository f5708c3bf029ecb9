/*
 * Closes the verify dialog on click. Clicks are debounced through the shared ViewConstant id and
 * time: a different view, or more than time milliseconds since the last accepted click.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class VerifyDialogClickListener(private val v: View,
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
