/*
 * Opens a ChangeMsgPopwindow seeded with the time shown in a TextView, after the shared
 * ViewConstant click throttle. It then gives the popup a TimeSelectedListener that wraps the same
 * Ref.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.WheelPopwindow.ChangeMsgPopwindow

class CurriculumDetailTimeClickListener(private val v: View, private val time: Int, private val selectTime: Ref.ObjectRef<*>, private val activity: CurriculumDetailActivity) : OnClickListener {
    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val currentTime = System.currentTimeMillis()
        if (ViewConstant.clickId != this.v.id ||currentTime - lastTime > time){
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = this.v.id
            // The text must hold two integers around a colon: "08:30" gives hour 8 and minute 30,
            // and anything else makes the indexing or parseInt throw.
            val split = (selectTime.element as TextView).text.toString().split(":")
            ChangeMsgPopwindow(activity, Integer.parseInt(split[0]), Integer.parseInt(split[1])).setChangeMsgListener(TimeSelectedListener(selectTime as Ref.ObjectRef<TextView>))
        }
    }
}
