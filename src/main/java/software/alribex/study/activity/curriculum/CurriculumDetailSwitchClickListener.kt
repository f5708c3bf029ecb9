/*
 * Toggles a shared boolean on click and mirrors it into an image view's selected state. It uses
 * the same ViewConstant click throttle as the other curriculum detail listeners.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailSwitchClickListener(private val v: View, private val time: Int, private val switchState: Ref.BooleanRef, private val ivSwitch: Ref.ObjectRef<*>) : OnClickListener {
    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val currentTime = System.currentTimeMillis()
        if (ViewConstant.clickId != this.v.id ||currentTime - lastTime > time){
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = this.v.id
            // The flip goes through the Ref, so any holder of the same Ref sees the new value.
            switchState.element = !switchState.element
            (ivSwitch.element as AppCompatImageView).isSelected = switchState.element
        }
    }
}
