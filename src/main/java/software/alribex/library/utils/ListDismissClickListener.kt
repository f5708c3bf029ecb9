/*
 * Dismisses the dialog held in a Ref on click, debounced by the shared ViewConstant click time and
 * id.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

import software.alribex.library.utils.extend.ViewConstant

class ListDismissClickListener(private val v: View, private val time: Int, private val d: Ref.ObjectRef<Dialog>) : View.OnClickListener {
    override fun onClick(view: View?) {
        val lastClickTime = ViewConstant.clickTime;
        val time = System.currentTimeMillis()

        // Ignores a repeat tap on the same view within time ms; d.element must be set by then.
        if (ViewConstant.clickId != v.id || (time - lastClickTime > this.time)) {
            ViewConstant.clickTime = time
            ViewConstant.clickId = v.id
            d.element!!.dismiss()
        }
    }
}
