/*
 * Debounced listener that sends the user back to the home screen. Unlike its siblings it holds no
 * activity, only the view whose id keys the shared ViewConstant debounce.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.activity.MainActivity

/**
 * Posts EventMessage(SWITCH_HOME_TAB, 1), then finishes every activity except MainActivity,
 * which returns the user there.
 */
class CurriculumDetailNewActivityClick23(v: View, time: Int) : View.OnClickListener {
    private var v: View? = null
    private var time = 0

    init {
        this.v = v
        this.time = time
    }

    override fun onClick(view: View) {
        val lastClickTime = ViewConstant.clickTime
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within `time` ms
        if (ViewConstant.clickId != v!!.id || thisClickTime - lastClickTime > time) {
            // Records this click's time and view id for every listener. For example, with time=500
            // a repeat tap on the same view 300 ms later is dropped, while one 600 ms later
            // passes.
            ViewConstant.clickTime = thisClickTime
            ViewConstant.clickId = v!!.id
            // The event is posted before the other activities are finished.
            EventBusUtils.post(EventMessage(EventBusCode.SWITCH_HOME_TAB, 1))
            AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
        }
    }
}
