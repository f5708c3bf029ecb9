/*
 * Forwards an accepted click on the bound view to the activity's playType, after the shared
 * throttle check.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class PlayTypeClickListener(private val v: View, private val time: Int, val activity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            // No tourist or resource check is made before playType, unlike the collection and
            // download listeners.
            activity.playType()
        }
    }
}
