/*
 * Observes the download-record request and ignores its successful result.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

//记录下载记录
internal class SaveDownloadRecordObserver(activity: CurriculumDetailNewActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(t: Any) {}
}
