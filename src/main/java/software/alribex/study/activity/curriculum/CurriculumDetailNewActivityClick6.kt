/*
 * Opens the feedback screen for the course resource shown in CurriculumDetailNewActivity, after
 * the shared debounce and the mUser tourist check. It copies the resource id, title, first and
 * last chapter and image from curriculumDetailBean into Constant.APP.jumpFeedbackActivity.
 */
package software.alribex.study.activity.curriculum

import android.app.Activity
import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClick6(v: View, time: Int, activity: CurriculumDetailNewActivity) :
    View.OnClickListener {
    private var v: View? = null
    private var time = 0
    private var activity: CurriculumDetailNewActivity? = null

    init {
        this.v = v
        this.time = time
        this.activity = activity
    }

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within `time` ms
        if (ViewConstant.clickId != v!!.id || thisClickTime - lastClickTime > time) {
            ViewConstant.clickTime = thisClickTime
            ViewConstant.clickId = v!!.id
            if (activity!!.mUser.isTourist(activity as Activity)) {
                return
            }
            // With an empty resourceList nothing opens, so feedback is only reached when at least
            // one resource exists.
            if (activity!!.curriculumDetailBean.resourceList.size > 0) {
                // All bean values are read at click time, so they match whatever the activity last
                // loaded into curriculumDetailBean.
                Constant.APP.jumpFeedbackActivity(
                    0,
                    activity!!.curriculumDetailBean.resourceId,
                    activity!!.curriculumDetailBean.resourceTitle,
                    activity!!.curriculumDetailBean.firstChapter,
                    activity!!.curriculumDetailBean.lastChapter,
                    activity!!.curriculumDetailBean.curriculumImage
                )
            }
        }
    }
}
