/*
 * Opens the more-comments screen for the course shown in CurriculumDetailNewActivity, using the
 * activity's id and curriculumDetailBean as they are at click time. The debounce state in
 * ViewConstant is shared with the other listeners, so a click on a different view always passes.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClick22(v: View, time: Int, activity: CurriculumDetailNewActivity) :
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
            val fileId = activity!!.id
            // A resource id is sent only when the bean has at least one resource; otherwise an
            // empty string is passed.
            val resourceId = if (ListUtil.getSize(activity!!.curriculumDetailBean.resourceList) > 0) {
                activity!!.curriculumDetailBean.resourceId
            } else {
                ""
            }
            // A bought course always counts as accessible; otherwise the flag follows
            // isTryResources, e.g. buy=false and isTryResources=true give true.
            val isBuy = if (!activity!!.curriculumDetailBean.buy) {
                activity!!.curriculumDetailBean.isTryResources
            } else {
                true
            }
            Constant.APP.jumpMoreCommentActivity(fileId, resourceId, isBuy)
        }
    }
}
