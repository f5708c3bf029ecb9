/*
 * Debounced close control. On a click that passes the shared ViewConstant check, it dismisses the
 * activity's ad and does nothing more.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityInitViewClick3(
    v: View,
    time: Int,
    activity: CurriculumDetailNewActivity
) : View.OnClickListener {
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
            // ad is read from the activity at click time, so whichever object the activity holds
            // then is dismissed.
            activity!!.ad.dismiss()
        }
    }
}
