/*
 * Closes the activity's contact dialog when the bound view is clicked, subject to the shared click
 * throttle.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class DismissContactClickListener(
    private val v: View,
    private val time: Int,
    val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            // When contactDialog is null the click has no visible effect, but the throttle state
            // above has still been updated.
            activity.contactDialog?.dismiss()
        }
    }
}
