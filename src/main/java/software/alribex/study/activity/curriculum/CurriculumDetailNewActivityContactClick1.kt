/*
 * Dismisses the activity's contactDialog on click, debounced through the static
 * ViewConstant.clickId and clickTime.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityContactClick1( private val v: View, private val time: Int,private val activity : CurriculumDetailNewActivity  ) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime: Long = ViewConstant.clickTime
        val nowTime: Long = System.currentTimeMillis()
        // A click passes only if it comes from another view than the last accepted one, or more
        // than time ms after it. For example, with time 500, a repeat on the same view at 300 ms
        // is dropped.
        if (ViewConstant.clickId != v.getId() || nowTime - currentTime > this.time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.getId()
            activity.contactDialog.dismiss()
        }
    }
}
