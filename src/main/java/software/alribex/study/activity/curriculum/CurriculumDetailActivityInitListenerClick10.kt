/*
 * Click listener that, after the shared debounce check, switches the activity to tab 3 and scrolls
 * the list to the matching item.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.ViewConstant

class CurriculumDetailActivityInitListenerClick10(
    val v: View,
    val time: Int,
    val activity: CurriculumDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - curTime > time || ViewConstant.clickId != this.v.id) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = this.v.id

            // Nothing happens when tab 3 is already selected, so repeat taps do not scroll again.
            if (activity.tabIndex != 3){
                activity.switchTab(3)
                // The negative offset puts item 3's top edge 10dp above the list's top. For
                // example, at a density of 3, dip2px gives 30, so the offset is -30 px.
                activity.layoutManager.scrollToPositionWithOffset(3, DisplayUtil.dip2px(activity, 10f) * -1)
            }
        }
    }
}
