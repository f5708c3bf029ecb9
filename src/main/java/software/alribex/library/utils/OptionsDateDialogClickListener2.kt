/*
 * Confirms and closes a time picker on click. It uses the same shared ViewConstant debounce: a
 * different view, or more than time milliseconds since the last accepted click.
 */
package software.alribex.library.utils

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

class OptionsDateDialogClickListener2(private val v: View,
                                      private val time: Int,
                                      private val pvTime: Ref.ObjectRef<TimePickerView>) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            // returnData runs before dismiss, so the picker reports its current selection while it
            // is still open. The picker is taken from the holder when the click arrives.
            pvTime.element.returnData()
            pvTime.element.dismiss()
        }
    }
}
