/*
 * Opens the EASY exercise screen for the activity's resourceId and dismisses contactDialog. It
 * uses the same ViewConstant debounce as the other contact listeners.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityContactClick2( private val v: View, private val time: Int,private val activity : CurriculumDetailNewActivity   ) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime: Long = ViewConstant.clickTime
        val nowTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.getId() || nowTime - currentTime > this.time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.getId()
            // The debounce stamp is recorded before this check, so even when haveEasy is false, a
            // retry on the same view within time ms is ignored. In that case the dialog stays
            // open.
            if(activity.curriculumDetailBean.haveEasy){
                Constant.APP.jumpExerciseActivity(activity.resourceId,"EASY")
                activity.contactDialog.dismiss()
            }
        }
    }
}
