/*
 * Opens the exercise screen in DIFFICULTY mode for the current resource and closes the contact
 * dialog, but only when the loaded resource reports haveDifficulty. Otherwise an accepted click
 * only updates the shared throttle state.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class DifficultyContactClickListener(
    private val v: View,
    private val time: Int,
    val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            if (activity.bookResourceBean.haveDifficulty) {
                Constant.APP.jumpExerciseActivity(activity.resourceId, "DIFFICULTY")
                // contactDialog is nullable, so the dismiss is skipped when there is no dialog,
                // after the jump has already been made.
                activity.contactDialog?.dismiss()
            }
        }
    }
}
