/*
 * Handles the easy option in the contact dialog: after the shared debounce check, it opens the
 * exercise screen for the activity's resourceId at level "EASY", but only when the curriculum has
 * easy exercises.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailActivityDoContactClick2(
    val v: View,
    val time: Int,
    val activity: CurriculumDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - curTime > time || ViewConstant.clickId != this.v.id) {
            // The click is recorded before the haveEasy check, so an ignored tap still starts a
            // new debounce window.
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = this.v.id

            val hasEasy = activity.curriculumDetailBean.haveEasy
            // Without easy exercises nothing happens and the dialog stays open.
            if (hasEasy) {
                Constant.APP.jumpExerciseActivity(
                    activity.resourceId,
                    "EASY"
                )
                activity.contactDialog!!.dismiss()
            }
        }
    }


}
