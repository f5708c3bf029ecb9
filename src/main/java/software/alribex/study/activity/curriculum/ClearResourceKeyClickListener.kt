/*
 * Click listener that empties the resource search field in the activity's more panel, debounced
 * through the shared ViewConstant click id and timestamp.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class ClearResourceKeyClickListener(
    private val v: View,
    private val time: Int,
    private val activity: CurriculumDetailNewActivity
) : View.OnClickListener {
    override fun onClick(v1: View?) {
        // Ignore repeated clicks on the same view within the given interval
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Runs when the last recorded click was on another view or more than time ms ago; with
        // time 500, a repeat on the same view after 300 ms is dropped.
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            activity.binding.llMore.etResourceKey.setText("")
        }
    }
}
