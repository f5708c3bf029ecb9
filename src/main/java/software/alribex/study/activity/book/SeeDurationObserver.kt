/*
 * Whether the request succeeds or fails, clears the activity's seeResourceTime and
 * startSeeResource so the next measurement starts fresh.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver

class SeeDurationObserver(private val activity: BookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(t: Any?) {
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }

    override fun onFailed(msg: String?) {
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }
}
