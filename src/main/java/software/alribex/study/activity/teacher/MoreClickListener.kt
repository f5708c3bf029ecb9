/*
 * Shows the "more" panel when its view is tapped, using the same shared ViewConstant debounce as
 * LookResourceClickListener.
 */
package software.alribex.study.activity.teacher

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class MoreClickListener(private val v: View, private val time:Int, private val activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val clickTime: Long = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        // A tap on the same id within time milliseconds is dropped.
        if (ViewConstant.clickId != this.v.id || curTime - clickTime > time
        ) {
            ViewConstant.clickTime = curTime
            ViewConstant.clickId = this.v.id

            // Only shows the panel. Nothing here hides it again.
            activity.binding.llMore.root.visibility = View.VISIBLE
        }
    }

}
