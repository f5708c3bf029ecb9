/*
 * Closes the activity's pay dialog on click, after a debounce shared through ViewConstant.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

internal class PayDialogDismissListener(private val v: View, private val time: Int, private val activity:CurriculumDetailNewActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        // With time 500, a second tap on the same view id 300 ms later is dropped, while a tap on
        // a different id always passes.
        if (ViewConstant.clickId != v.id || nowTime - lastClickTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id

            activity.payDialog.dismiss()
        }
    }
}
