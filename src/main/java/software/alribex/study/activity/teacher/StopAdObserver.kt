/*
 * Handles the reply to the stop-ad request. On success it stores the AdBean on the activity,
 * records or clears the patch ad, and shows the ad full-screen on the player; on failure it hands
 * control back through onGetStopAdFail. Both paths first reset openStopFullAd to false.
 */
package software.alribex.study.activity.teacher

import android.text.TextUtils
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

class StopAdObserver(private val activity: TeacherResourceDetailLookResourceActivity, private val landVideo: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity,true){

    override fun onSuccess(t: AdBean?){
        activity.openStopFullAd=false
        activity.adBean= t!!
        if (activity.adBean.isDelete) {
            ADUtils.clearPatchAd()
        } else {
            ADUtils.savePatchAd(activity.adBean.id.toString())
        }
        // true when there is a next resource to continue with
        val haveNext = activity.trBean.nextId != null && !TextUtils.isEmpty(activity.trBean.nextId)
        // The media type passed to showAdFull ("img", "video" or "gif") is chosen from the URL
        // path, so a URL that contains none of the three paths shows no ad.
        if (activity.adBean.advertisingFileUrl.contains("adver/picture/")) {
            landVideo.showAdFull(activity.adBean.advertisingFileUrl, "img", haveNext)
        } else if (activity.adBean.advertisingFileUrl.contains("adver/video/")) {
            landVideo.showAdFull(activity.adBean.advertisingFileUrl, "video", haveNext)
        } else if (activity.adBean.advertisingFileUrl.contains("adver/gif/")) {
            landVideo.showAdFull(activity.adBean.advertisingFileUrl, "gif", haveNext)
        }
    }

    /**
     * The flag is reset here as well, so the activity can request the stop ad again after a failed
     * attempt.
     */
    override fun onFailed(msg: String?) {
        activity.openStopFullAd=false
        activity.onGetStopAdFail()
    }
}
