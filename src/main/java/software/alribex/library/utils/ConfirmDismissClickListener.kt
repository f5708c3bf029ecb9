/*
 * Dismisses a dialog on click, debounced through the shared ViewConstant click time and id.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View

import software.alribex.library.utils.extend.ViewConstant

class ConfirmDismissClickListener(private val v: View, private val time: Int, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {

        val lastClickTime = ViewConstant.clickTime;
        val time = System.currentTimeMillis()

        // A repeat tap on the same view within time ms does nothing; a tap on another view always
        // passes.
        if (ViewConstant.clickId != v.id || (time - lastClickTime > this.time)) {
            ViewConstant.clickTime = time
            ViewConstant.clickId = v.id
            dialog.dismiss()

        }
    }
}
