/*
 * Handles the pay option in the pay dialog: it closes the dialog and opens the payment screen with
 * the activity's curriculum details.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

internal class PayDialogJumpPayListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        // ViewConstant holds one last-click id and time for all these listeners, so a click on
        // another view id restarts the window.
        if (ViewConstant.clickId != v.id || nowTime - lastClickTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id

            activity.payDialog.dismiss()
            //跳到支付页面
            Constant.APP.jumpPayActivity(activity.curriculumDetailBean)
        }
    }
}
