/*
 * Handles the normal option in the contact dialog. After the shared debounce check, it opens the
 * exercise screen with resourceId and "NORMAL".
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailActivityDoContactClick3(
    val v: View,
    val time: Int,
    val activity: CurriculumDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - curTime > time || ViewConstant.clickId != this.v.id) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = this.v.id

            val hasNormal = activity.curriculumDetailBean.haveNormal
            // The jump and the dialog dismissal happen only when haveNormal is true. Otherwise the
            // tap is recorded but has no visible effect, and the dialog remains shown.
            if (hasNormal) {
                Constant.APP.jumpExerciseActivity(
                    activity.resourceId,
                    "NORMAL"
                )
                activity.contactDialog!!.dismiss()
            }
        }
    }
}
