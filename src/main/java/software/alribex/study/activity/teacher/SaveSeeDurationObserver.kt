/*
 * Once the save-duration request finishes, success or failure, it resets the activity's viewing
 * counters to zero and an empty start value, so the next timing starts fresh.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver

//保存各个资源消费时间
class SaveSeeDurationObserver(private val activity: TeacherResourceDetailLookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(data: Any) {
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }

    override fun onFailed(msg: String?) {
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }
}
