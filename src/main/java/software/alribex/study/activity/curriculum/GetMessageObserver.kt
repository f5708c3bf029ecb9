/*
 * Observes a request made from the curriculum detail activity and ignores its successful result.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

internal class GetMessageObserver(activity: CurriculumDetailNewActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(t: Any) {}
}
