package software.alribex.study.activity.curriculum

import android.widget.TextView

import kotlin.jvm.internal.Ref

import software.alribex.library.view.WheelPopwindow.ChangeMsgPopwindow

class TimeChangeListener(private val selectTime: Ref.ObjectRef<TextView>) : ChangeMsgPopwindow.OnChangeMsgListener {

    /**
     * Pads hour and minute to two digits, so 9 and 5 show as "09:05"; the third value is not
     * shown.
     */
    override fun onClickt(i: Int, i1: Int, i2: Int) {
        //监听改变日期
        selectTime.element.setText(
            "${if (i < 10) "0" + i else i}:${if (i1 < 10) "0" + i1 else i1}"
        )
    }
}
