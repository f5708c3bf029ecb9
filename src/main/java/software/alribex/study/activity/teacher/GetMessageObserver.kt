/*
 * Observer for the message request whose result is ignored on success.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver

class GetMessageObserver(activity: TeacherResourceDetailLookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(data: Any) {}
}
