/*
 * Receives the result of a download-record request and ignores the response on success.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * 下载记录观察者
 */
class DownloadRecordObserver(private val activity: CurriculumDetailActivity) :
    HandleMsgObserver<Any>(activity, false) {

    override fun onSuccess(t: Any?) {
    }
}
