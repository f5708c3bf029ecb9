/*
 * Dismisses the dialog held in a shared reference when a view is tapped. Taps pass through the
 * click id and time stored in ViewConstant, so repeated taps on the same view within the given
 * milliseconds do nothing.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

import software.alribex.library.utils.extend.ViewConstant

class AddressDismissClickListener(
    private val v: View,
                                  private val time: Int,
    private val d: Ref.ObjectRef<Dialog>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ViewConstant.clickTime.let {time ->
            System.currentTimeMillis().also {
                if (ViewConstant.clickId != v.id || it - time > this.time) {
                    ViewConstant.clickTime = it
                    ViewConstant.clickId = v.id
                    d.element!!.dismiss()
                }
            }
        }
    }
}
