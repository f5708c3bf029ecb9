/*
 * Starts contact through activity.doContact for users who are not tourists. It drops a repeat tap
 * on the same view id within time ms, as tracked in the ViewConstant fields that the other
 * listeners also update.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

class ContactClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) activity.doContact()
        }
    }
}
