/*
 * Debounced share button for CurriculumDetailNewActivity. It records the click in the shared
 * ViewConstant state, then calls the activity's share() only for users that mUser.isTourist does
 * not reject.
 */
package software.alribex.study.activity.curriculum

import android.app.Activity
import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailNewActivityClick5(v: View, time: Int, activity: CurriculumDetailNewActivity) :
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
            // isTourist gets the activity itself as its Activity argument; a true result ends the
            // click without sharing.
            if (activity!!.mUser.isTourist(activity as Activity)) {
                return
            }
            activity!!.share()
        }
    }
}
