/*
 * Forwards an accepted click on the bound view to the activity's doContact, using the shared
 * ViewConstant throttle.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class SecondContactClickListener(private val v: View, private val time: Int, val bookResourceActivity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            // Same call as FirstContactClickListener. The separate view id gives this button its
            // own repeat window.
            bookResourceActivity.doContact()
        }
    }
}
