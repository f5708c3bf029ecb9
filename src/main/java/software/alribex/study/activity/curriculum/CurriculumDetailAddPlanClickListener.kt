/*
 * Checks the add-to-plan dialog inputs and passes them to CurriculumDetailActivity.addPlan. A
 * click counts only if it comes from a different view than the last accepted one, or more than
 * time ms after it. That view id and time are kept in ViewConstant and shared with the other
 * curriculum detail listeners. The Refs are read when the click happens, so any dialog changes
 * made after this listener was built are seen.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import kotlin.jvm.internal.Ref
import software.alribex.library.model.WeekBean
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailAddPlanClickListener(private val v: View, private val time: Int, private val switchState: Ref.BooleanRef, private val weekList: Ref.ObjectRef<*>, private val selectTime: Ref.ObjectRef<*>, private val activity: CurriculumDetailActivity) : OnClickListener  {
    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val currentTime = System.currentTimeMillis()
        if (ViewConstant.clickId != this.v.id ||currentTime - lastTime > time){
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = this.v.id
            val state = if (switchState.element) 1 else 0
            // addPlan gets the inverse of the switch: on sends 0, off sends 1.
            val notificationSwitchState = if (state == 1) 0 else 1
            var weekStr = ""
            (weekList.element as ArrayList<WeekBean>).forEach { item ->
                if (item.getSelect()){
                    weekStr += item.getWeek().toString() + ","
                }
            }
            if(!weekStr.isNullOrEmpty()){
                // Selecting weeks 1 and 3 builds "1,3,", and cutting the trailing comma leaves
                // "1,3".
                weekStr = weekStr.substring(0, weekStr.length-1)
                val timeStr = (selectTime.element as TextView).text.toString()
                if (timeStr.isNullOrEmpty()){
                    ToastUtil.showToast("请选择提醒时间")
                }else {
                    activity.addPlan(notificationSwitchState, weekStr, timeStr)
                }
            }else{
                ToastUtil.showToast("请选择提醒周期")
            }
        }
    }
}
