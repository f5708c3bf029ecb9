/*
 * Closes the update dialog on click after the shared ViewConstant debounce passes. The dialog is
 * read from its holder at click time, so a dialog assigned later is still the one closed.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

class UpdateDialogClickListener1(private val v: View, private val time: Int, private val updateDialog: Ref.ObjectRef<Dialog>) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            updateDialog.element.dismiss()
        }
    }
}
