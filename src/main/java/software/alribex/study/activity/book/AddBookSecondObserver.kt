/*
 * Same as AddBookObserver: on success, toasts a confirmation and then reloads the activity via
 * initData.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver

class AddBookSecondObserver(private val activity: BookResourceActivity) : HandleMsgObserver<Any>(activity) {
    override fun onSuccess(t: Any?) {
        activity.toast("加入书包成功")
        activity.initData()
    }
}
