/*
 * Handles the difficult option in the contact dialog. After the shared debounce check, it launches
 * the exercise screen for resourceId at level "DIFFICULTY".
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailActivityDoContactClick4(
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

            val hasDifficulty = activity.curriculumDetailBean.haveDifficulty
            // The dialog is dismissed only after a successful jump. When haveDifficulty is false,
            // the click still updates ViewConstant, so another tap on this view within time ms is
            // ignored.
            if (hasDifficulty) {
                Constant.APP.jumpExerciseActivity(
                    activity.resourceId,
                    "DIFFICULTY"
                )
                activity.contactDialog!!.dismiss()
            }
        }
    }
}
