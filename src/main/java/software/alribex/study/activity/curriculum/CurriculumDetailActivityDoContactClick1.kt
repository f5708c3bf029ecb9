/*
 * Click listener that closes the activity's contact dialog, ignoring repeat taps through a
 * debounce state shared in ViewConstant with the activity's other listeners.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailActivityDoContactClick1(
    val v: View,
    val time: Int,
    val activity: CurriculumDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with time 500, a last click on this view at 1000 and a tap at 1300, the
        // difference of 300 fails; any other view id passes at once.
        if (currentTimeMillis - curTime > time || ViewConstant.clickId != this.v.id) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = this.v.id

            activity.contactDialog!!.dismiss()
        }
    }


}
