/*
 * Debounced on/off switch. It flips a Boolean shared through Ref.BooleanRef and mirrors it onto an
 * image view's selected state, so any code holding the same refs sees the new value.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityInitViewClick2(
    v: View,
    time: Int,
    switchFlag: Ref.BooleanRef,
    iv_switch: Ref.ObjectRef<AppCompatImageView>
) : View.OnClickListener {
    private var v: View? = null
    private var time = 0
    private var switchFlag: Ref.BooleanRef? = null
    private var iv_switch: Ref.ObjectRef<AppCompatImageView>? = null

    init {
        this.v = v
        this.time = time
        this.switchFlag = switchFlag
        this.iv_switch = iv_switch
    }

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within `time` ms
        if (ViewConstant.clickId != v!!.id || thisClickTime - lastClickTime > time) {
            ViewConstant.clickTime = thisClickTime
            ViewConstant.clickId = v!!.id
            // The flip happens before setSelected, so the image shows the new value; for example,
            // false becomes true and the view turns selected, and the next accepted click reverses
            // both.
            switchFlag!!.element = !switchFlag!!.element
            iv_switch!!.element.setSelected(switchFlag!!.element)
        }
    }
}
