/*
 * Closes a time picker on click. Repeat clicks are filtered by the shared ViewConstant click id
 * and timestamp that the other listeners here also update.
 */
package software.alribex.library.utils

import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

class OptionsDateDialogClickListener1(private val v: View,
                                      private val time: Int,
                                      private val pvTime: Ref.ObjectRef<TimePickerView>) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            // The picker is read from the holder at click time, so a picker stored after this
            // listener was built is the one closed.
            pvTime.element.dismiss()
        }
    }
}
