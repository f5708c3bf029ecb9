/*
 * Submits a comment and a star count for the loaded resource when the bound view is clicked, after
 * the shared click throttle. Tourists, and users for whom the resource is neither bought nor a
 * trial resource, get no request. Empty text with zero stars shows a prompt instead.
 * CommentSendObserver receives the response together with the submitted text.
 */
package software.alribex.study.activity.book

import android.text.TextUtils
import android.view.View
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.R

class CommentSubmitClickListener(private val v: View, private val time: Int, val activity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            if (!this.activity.mUser.isTourist(this.activity)) {
                // This exit shows no message. The throttle time was already saved, so a quick
                // retry on the same view is ignored as well.
                if (!activity.bookResourceBean.isBuy && !activity.bookResourceBean.isTryResources) {
                    return
                }
                var content = activity.binding.etComment.text.toString()
                // Either part is enough. Text with startCount 0 is sent, and so is empty text with
                // startCount 3, which submits the stars alone.
                if (TextUtils.isEmpty(content) && activity.startCount == 0) {
                    activity.toast("请输入您的评论或评价")
                } else {
                    if (activity.bookResourceBean == null) {
                        activity.toast(this.activity.getString(R.string.net_error))
                    }
                    // The id comes from bookResourceBean, not from the activity's resourceId field
                    // that the other listeners use.
                    HttpMethod.submitResourceComment(
                        this.activity,
                        null,
                        activity.bookResourceBean.resourceId,
                        content,
                        activity.startCount,
                        CommentSendObserver(this.activity, content)
                    )
                }
            }
        }
    }
}
