/*
 * Opens the plan reminder settings dialog when a user who is not a tourist taps the bound view.
 * The dialog is built from a layout and a PlanSettingInitView, and it is stored in activity.ad.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.R

class CenterDialogClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        // A tap is dropped only when it repeats the last recorded view id within time ms. For
        // example, with time 500 and the same id tapped 300 ms ago, 300 > 500 is false, so nothing
        // happens.
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                activity.ad =
                    DialogUtil.createCenterDialog(
                        activity,
                        R.layout.dialog_plan_setting_remind,
                        300f,
                        PlanSettingInitView(activity),
                        true
                    )
            }
        }
    }
}
