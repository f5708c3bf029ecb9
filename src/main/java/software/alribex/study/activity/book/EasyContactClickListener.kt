/*
 * Opens the exercise screen in EASY mode for the current resource and closes the contact dialog,
 * only when the loaded resource reports haveEasy. Otherwise nothing happens beyond the throttle
 * update.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class EasyContactClickListener(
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
            // haveEasy is read from the bookResourceBean that GetDetailObserver assigns, so this
            // reflects the last detail response.
            if (activity.bookResourceBean.haveEasy) {
                Constant.APP.jumpExerciseActivity(activity.resourceId, "EASY")
                activity.contactDialog?.dismiss()
            }
        }
    }
}
