/*
 * Handles the scan option in the pay dialog. After the shared click debounce, it closes the dialog
 * and opens the scan screen with 2 and five empty strings as arguments.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

internal class PayDialogScanListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastClickTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id

            activity.payDialog.dismiss()
            Constant.APP.jumpScanActivity(activity, 2, "", "", "", "", "")
        }
    }
}
