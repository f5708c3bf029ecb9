/*
 * Closes the referenced dialog on click, dropping repeat clicks of the same view id that arrive
 * within time milliseconds.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

class AddressDialogClick1( private val v: View
                           , private val time: Int
                           , private val dialog: Ref.ObjectRef<Dialog?>) :View.OnClickListener{
    override fun onClick(view: View) {
        val lastTime=ViewConstant.clickTime
        val nowTime=System.currentTimeMillis()
        // With time 500, a same-id click 300 ms later is dropped, while one at 600 ms, or one from
        // another id, dismisses the dialog.
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime =nowTime
            ViewConstant.clickId=v.id
            dialog.element!!.dismiss()
        }
    }
}
