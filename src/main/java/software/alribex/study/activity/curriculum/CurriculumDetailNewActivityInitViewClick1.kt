/*
 * Opens a ChangeMsgPopwindow time picker, seeded from the hour and minute shown in a TextView, and
 * attaches a TimeChangeListener on the same reference to take the result. The TextView sits in a
 * Ref.ObjectRef, so the click reads whichever view the reference holds at that moment.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.WheelPopwindow.ChangeMsgPopwindow

class CurriculumDetailNewActivityInitViewClick1(
    v: View,
    time: Int,
    select_time: Ref.ObjectRef<TextView>,
    activity: CurriculumDetailNewActivity
) : View.OnClickListener {
    private var v: View? = null
    private var time = 0
    private var select_time: Ref.ObjectRef<TextView>? = null
    private var activity: CurriculumDetailNewActivity? = null

    init {
        this.v = v
        this.time = time
        this.select_time = select_time
        this.activity = activity
    }

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within `time` ms
        if (ViewConstant.clickId != v!!.id || thisClickTime - lastClickTime > time) {
            ViewConstant.clickTime = thisClickTime
            ViewConstant.clickId = v!!.id
            // Text is "hour:minute"
            val s = select_time!!.element.text.toString().split(":")
            // Each part goes through toInt, so "08:30" seeds 8 and 30. Text without a colon, or
            // with non-numeric parts, throws here.
            ChangeMsgPopwindow(activity!!, s[0].toInt(), s[1].toInt())
                .setChangeMsgListener(TimeChangeListener(select_time!!))
        }
    }
}
