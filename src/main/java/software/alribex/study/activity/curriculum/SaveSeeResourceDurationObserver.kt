/*
 * Resets the activity's viewing time and start mark after the viewing-duration save, whether it
 * succeeds or fails, so the next viewing span starts from zero.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

internal class SaveSeeResourceDurationObserver(private val activity: CurriculumDetailNewActivity) : HandleMsgObserver<Any>(activity, false) {

    override fun onSuccess(t: Any) {
        //保存成功后，将时间置空
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }

    override fun onFailed(msg: String) {
        //保存失败后，将时间置空
        activity.seeResourceTime = 0
        activity.startSeeResource = ""
    }
}
