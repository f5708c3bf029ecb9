/*
 * Selects the tab at index 2 of CurriculumDetailNewActivity on a debounced click, keeping the
 * activity and its scTw tab strip on the same index.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClick9(v: View, time: Int, activity: CurriculumDetailNewActivity) :
    View.OnClickListener {
    private var v: View? = null
    private var time = 0
    private var activity: CurriculumDetailNewActivity? = null

    init {
        this.v = v
        this.time = time
        this.activity = activity
    }

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within `time` ms
        if (ViewConstant.clickId != v!!.id || thisClickTime - lastClickTime > time) {
            ViewConstant.clickTime = thisClickTime
            ViewConstant.clickId = v!!.id
            // Skipped when tabIndex is already 2. switchTab and setCurrentPos must get the same
            // index, or the strip would point at another tab.
            if (activity!!.tabIndex != 2) {
                activity!!.switchTab(2)
                activity!!.binding.scTw.setCurrentPos(2)
            }
        }
    }
}
