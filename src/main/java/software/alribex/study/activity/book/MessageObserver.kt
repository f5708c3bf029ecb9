/*
 * Like DownloadRecordObserver, passes false to HandleMsgObserver and leaves the success result
 * unhandled.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver

class MessageObserver(activity: BookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(t: Any?) {
    }
}
