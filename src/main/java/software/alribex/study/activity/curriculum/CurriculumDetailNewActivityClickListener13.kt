/*
 * Runs the purchase flow for a third clickable view, with the same steps as the other purchase
 * listeners. Once the shared ViewConstant debounce passes, non-tourist users who have not bought
 * are sent to the pay screen when an order exists, or to activity.getBookList() when none does.
 * The order's deadline string, parsed with DateUtil, decides whether the price area is shown again
 * first.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible

class CurriculumDetailNewActivityClickListener13 constructor(
        private val v: View,
        private val time: Int,
        private val activity: CurriculumDetailNewActivity
) : View.OnClickListener {


    override fun onClick(view: View?) {
        // Ignore repeated clicks on the same view within the interval
        val lastClickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()

        if (ViewConstant.clickId != v.id || nowTime - lastClickTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id

            if (!activity.mUser.isTourist(activity)) {
                // Returning here happens after the debounce state is written, so a second tap
                // within time ms is still dropped.
                if (activity.curriculumDetailBean.buy) {
                    return
                }
                if (activity.curriculumDetailBean.haveOrder) {
                    //购买
                    if (DateUtil.getDateLong(
                            activity.curriculumDetailBean.orderDeadlineDate,
                            "yyyy-MM-dd HH:mm:ss"
                        ) > System.currentTimeMillis()
                    ) {
                        Constant.APP.jumpPayActivity(activity.curriculumDetailBean)
                    } else {
                        // When the deadline is not later than now, the price area and both buy
                        // labels are restored before the pay screen opens.
                        activity.binding.rlPrice.visible(true)
                        activity.binding.tvBuy.text = "购买"
                        activity.binding.tvTopBuy.text = "购买"
                        Constant.APP.jumpPayActivity(activity.curriculumDetailBean)
                    }
                } else {
                    activity.getBookList()
                }
            }
        }
    }
}
