/*
 * Toggles the like state of the current course resource. After the shared debounce and the mUser
 * tourist check, it calls HttpMethod.submitResourceThumbUp with the resource id and an action
 * flag, and hands the reply to an observer built on the activity. The flag and the observer both
 * come from isThumbUp read at click time, so the bean must hold the current state for the toggle
 * to go the right way.
 */
package software.alribex.study.activity.curriculum

import android.app.Activity
import android.view.View
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClick3(v: View, time: Int, activity: CurriculumDetailNewActivity) :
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
            // Guests stop here, but the click is already recorded, so a quick second tap is still
            // dropped.
            if (activity!!.mUser.isTourist(activity as Activity)) {
                return
            }
            if (activity!!.curriculumDetailBean.resourceId != null) {
                // Already liked: send 0 with CancelThumbUpObserver. Not liked: send 1 with
                // ThumbUpObserver.
                if (activity!!.curriculumDetailBean.isThumbUp) {
                    HttpMethod.submitResourceThumbUp(
                        activity as RxFragmentActivity?,
                        null,
                        activity!!.curriculumDetailBean.resourceId,
                        0,
                        CancelThumbUpObserver(activity!!)
                    )
                } else {
                    HttpMethod.submitResourceThumbUp(
                        activity as RxFragmentActivity?,
                        null,
                        activity!!.curriculumDetailBean.resourceId,
                        1,
                        ThumbUpObserver(activity!!)
                    )
                }
            }
        }
    }
}
