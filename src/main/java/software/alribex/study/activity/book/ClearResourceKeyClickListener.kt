/*
 * Clears the resource key field in the activity's llMore panel when the bound view is clicked,
 * ignoring quick repeats.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class ClearResourceKeyClickListener(private val v: View, private val time: Int, val activity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            // The time and id are saved only when a click is accepted. With time 500, clicks at 0,
            // 300 and 600 ms run at 0 and 600 only. The rejected 300 ms click does not restart the
            // window.
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            activity.binding.llMore.etResourceKey.setText("")
        }
    }
}
