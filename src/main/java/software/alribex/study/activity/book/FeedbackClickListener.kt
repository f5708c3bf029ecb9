/*
 * Opens the feedback screen for the current resource on a debounced tap, passing its id, name,
 * chapter range and cover image.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant

class FeedbackClickListener(
        private val v: View,
        private val time: Int,
        private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        // The click time and id in ViewConstant are shared with the other listeners, so a tap
        // within time ms of the last one is dropped only when it is on the same view.
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                //意见反馈
                Constant.APP.jumpFeedbackActivity(
                        0, activity.resourceId, activity.bookResourceBean.resourceName,
                        activity.bookResourceBean.firstChapter, activity.bookResourceBean.lastChapter,
                        activity.bookResourceBean.bookImageUrl
                )
            }
        }
    }

}
