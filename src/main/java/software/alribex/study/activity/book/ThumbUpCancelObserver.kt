/*
 * Shows a toast confirming the like was withdrawn once the cancel request succeeds.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * 取消点赞
 */
class ThumbUpCancelObserver(private val activity: BookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(model: Any) {
        activity.toast("取消点赞成功")
    }
}
