/*
 * Switches the curriculum detail screen to tab 3 on click, after the same ViewConstant debounce as
 * the other listeners.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClickListener10 constructor(
        private val v: View,
        private val time: Int,
        private val activity: CurriculumDetailNewActivity
) : View.OnClickListener {


    override fun onClick(view: View?) {
        // Ignore repeated clicks on the same view within the interval
        val lastClickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()

        if (ViewConstant.clickId != v.id || nowTime - lastClickTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id


            // If tab 3 is already showing, nothing happens. Otherwise both the activity's tab and
            // the scTw strip position are set, so the two stay in step.
            if (activity.tabIndex != 3) {
                activity.switchTab(3)
                activity.binding.scTw.currentPos = 3
            }
        }
    }
}
