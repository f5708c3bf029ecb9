/*
 * Extends MyObserver with empty success and failure handlers, so results and errors are dropped
 * here.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.MyObserver

class ResourceUseObserver(activity: BookResourceActivity) : MyObserver<Any>(activity, false) {
    override fun onSuccess(t: Any?) {
    }

    override fun onFailed(msg: String?) {
    }
}
