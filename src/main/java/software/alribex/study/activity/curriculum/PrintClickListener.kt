/*
 * Calls activity.print for users who are not tourists. The tap is ignored if the same view id was
 * recorded in ViewConstant within the last time ms, a window shared with the other listeners here.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

class PrintClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) activity.print()
        }
    }
}
