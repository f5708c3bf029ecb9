/*
 * Resets the activity's viewing time and start marker whether the viewing-record request succeeds
 * or fails.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * 观看资源记录观察者
 */
class SeeResourceObserver(private val activity: CurriculumDetailActivity) :
    HandleMsgObserver<Any>(activity, false) {

    override fun onSuccess(t: Any?) {
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }

    override fun onFailed(msg: String?) {
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }
}
