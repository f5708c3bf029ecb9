/*
 * Asks the activity to show more resources through showMoreRes. It first passes the check against
 * ViewConstant's last click id and time, which every listener in this package updates before
 * acting.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

class ShowMoreClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            activity.showMoreRes()
        }
    }
}
