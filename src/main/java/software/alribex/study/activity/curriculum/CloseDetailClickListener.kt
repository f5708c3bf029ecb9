/*
 * Collapses the course detail text back to a fixed 400 dp height, swaps the look-more and up
 * toggles, and clears openDetail and isNeedNeedChange on the activity. It undoes what
 * OpenDetailClickListener does, which sets the height to wrap content. Both share ViewConstant's
 * last-click state with every other listener in this package.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.view.ViewGroup

import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.post
import software.alribex.library.utils.extend.visible

class CloseDetailClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            activity.isNeedNeedChange = false
            activity.curriculumDetailBean.openDetail = false
            val lp: ViewGroup.LayoutParams = activity.binding.layoutDetail.tvDetail.layoutParams
            // dip2px converts the 400 dp to pixels for the screen density, so the collapsed height
            // keeps the same physical size across devices.
            lp.height = DisplayUtil.dip2px(activity, 400f)
            activity.binding.layoutDetail.tvLookMoreDetail.visible(true)
            activity.binding.layoutDetail.tvUpDetail.visible(false)
            activity.binding.layoutDetail.tvDetail.layoutParams = lp
            // The two delayed posts scroll down at 100 ms and then up at 200 ms, so the scroll
            // view ends at the top after the shorter height has been applied.
            activity.post(100) { activity.binding.scTw.fullScroll(View.FOCUS_DOWN) }
            activity.post(200) { activity.binding.scTw.fullScroll(View.FOCUS_UP) }
        }
    }
}
