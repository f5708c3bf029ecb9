/*
 * Dismisses the activity's ad dialog on click. A repeat click on the same view within time ms is
 * ignored, using the last accepted view id and time shared through ViewConstant.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.view.View.OnClickListener
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailDismissClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailActivity) : OnClickListener  {
    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val currentTime = System.currentTimeMillis()
        if (ViewConstant.clickId != this.v.id ||currentTime - lastTime > time){
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = this.v.id
            activity.ad.dismiss()
        }
    }
}
