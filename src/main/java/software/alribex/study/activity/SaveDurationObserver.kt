/*
 * Handles a request result for MainActivity by doing nothing on either success or failure, passing
 * false to the base observer.
 */
package software.alribex.study.activity

import software.alribex.library.http.retrofit.HandleMsgObserver

class SaveDurationObserver(activity: MainActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(t: Any) {
    }

    override fun onFailed(msg: String) {
    }

}
