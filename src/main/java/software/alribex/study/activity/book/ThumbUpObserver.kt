/*
 * Shows a toast confirming the like once the like request succeeds.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * 点赞
 */
class ThumbUpObserver(private val activity: BookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(model: Any) {
        activity.toast("点赞成功")
    }
}
