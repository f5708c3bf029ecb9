/*
 * Toggles whether the current course resource is collected. After the shared debounce and the
 * mUser tourist check, it calls HttpMethod.submitResourceCollection and passes the reply to a
 * CollectObserver built on the activity.
 */
package software.alribex.study.activity.curriculum

import android.app.Activity
import android.view.View
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClick4(v: View, time: Int, activity: CurriculumDetailNewActivity) :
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
            // Nothing is sent when resourceList is empty. The flag is the inverse of isCollect:
            // isCollect=true sends 0, and false sends 1.
            if (activity!!.curriculumDetailBean.resourceList.size > 0) {
                HttpMethod.submitResourceCollection(
                    activity as RxFragmentActivity?,
                    null,
                    activity!!.curriculumDetailBean.resourceId,
                    if (activity!!.curriculumDetailBean.isCollect) 0 else 1,
                    CollectObserver(activity!!)
                )
            }
        }
    }
}
