/*
 * Closes the dialog in the shared reference on tap, unless the same view was handled less than
 * time milliseconds ago. With time 500, a second tap 300 ms after the first is dropped, while a
 * tap on another view id is handled at once.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

import software.alribex.library.utils.extend.ViewConstant

class CompositionDismissClickListener(
    private val v: View,
    private val time: Int,
    private val d: Ref.ObjectRef<Dialog>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ViewConstant.clickTime.let { time ->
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
