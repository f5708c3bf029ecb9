/*
 * Toggles the like on a debounced tap. The counter and icon change at once, then the request is
 * sent with flag 0 to cancel or 1 to like, each with its own observer.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant

class ThumbUpClickListener(
        private val v: View,
        private val time: Int,
        private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                with(activity.binding) {
                    // The icon's selected state decides the direction, so it must match the
                    // server's like state for the count to stay right.
                    if (ivGive.isSelected) {
                        // tvGive must hold an integer string or toInt throws. For example, a
                        // selected icon showing 12 becomes 11 before the cancel request is sent.
                        tvGive.text = (tvGive.text.toString().toInt() - 1).toString()
                        ivGive.isSelected = !ivGive.isSelected
                        HttpMethod.submitResourceThumbUp(
                                activity, null, activity.resourceId, 0,
                                ThumbUpCancelObserver(activity)
                        )
                    } else {
                        tvGive.text = (tvGive.text.toString().toInt() + 1).toString()
                        ivGive.isSelected = !ivGive.isSelected
                        HttpMethod.submitResourceThumbUp(
                                activity, null, activity.resourceId, 1,
                                ThumbUpObserver(activity)
                        )
                    }
                }
            }
        }
    }

}
