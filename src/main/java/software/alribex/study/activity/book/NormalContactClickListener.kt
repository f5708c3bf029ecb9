/*
 * Opens the exercise screen in NORMAL mode for the current resource and closes the contact dialog,
 * only when the loaded resource reports haveNormal. Otherwise nothing happens beyond the throttle
 * update.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class NormalContactClickListener(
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
            // The mode string is fixed per listener. The easy and difficulty listeners pass EASY
            // and DIFFICULTY with their matching flags.
            if (activity.bookResourceBean.haveNormal) {
                Constant.APP.jumpExerciseActivity(activity.resourceId, "NORMAL")
                activity.contactDialog?.dismiss()
            }
        }
    }
}
