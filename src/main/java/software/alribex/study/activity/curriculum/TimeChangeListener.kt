/*
 * Writes the time picked in the wheel popup into the shared TextView as zero-padded HH:mm. For
 * example, hour 9 and minute 5 give 09:05. meridian is ignored.
 */
package software.alribex.study.activity.curriculum

import android.widget.TextView

import kotlin.jvm.internal.Ref

import software.alribex.library.view.WheelPopwindow.ChangeMsgPopwindow

class TimeChangeListener(private val selectTime: Ref.ObjectRef<TextView>) : ChangeMsgPopwindow.OnChangeMsgListener {

    override fun onClickt(hour: Int, minute: Int, meridian: Int) {
        //监听改变日期
        selectTime.element.setText(
            "${if (hour < 10) "0" + hour else hour}:${if (minute < 10) "0" + minute else minute}"
        )
    }
}
