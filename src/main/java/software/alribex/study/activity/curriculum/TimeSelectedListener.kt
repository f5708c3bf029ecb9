package software.alribex.study.activity.curriculum

import android.widget.TextView
import kotlin.jvm.internal.Ref
import software.alribex.library.view.WheelPopwindow.ChangeMsgPopwindow

/**
 * Writes the time picked in the wheel popup into the referenced label as zero-padded HH:MM, so
 * hour 9 and minute 5 become "09:05"; the meridian argument is ignored.
 */
class TimeSelectedListener(val selectTime: Ref.ObjectRef<TextView>) : ChangeMsgPopwindow.OnChangeMsgListener {
    override fun onClickt(hour: Int, minute: Int, meridian: Int) {
        selectTime.element.text =
            "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
    }
}
