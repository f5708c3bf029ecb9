/*
 * Handles the full-screen ad requested when playback ends on the old course screen. It records or
 * clears the patch-ad id, then shows the ad as an image, a video or a gif, and passes along
 * whether a next course exists. Whenever no ad can be shown, the activity's onGetStopAdFail takes
 * over.
 */
package software.alribex.study.activity.curriculum

import android.text.TextUtils

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

/**
 * The old screen's end-of-playback ad, like ShowStopAdObserver of CurriculumDetailNewActivity.
 */
class StopAdObserver(private val activity: CurriculumDetailActivity, private val videoPlayer: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity, true) {

    override fun onSuccess(t: AdBean?) {
        // The flag is cleared on every outcome, both here and in onFailed.
        activity.openStopFullAd = false
        if (t != null) {
            activity.adBean = t
            if (activity.adBean.isDelete) {
                ADUtils.clearPatchAd()
            } else {
                ADUtils.savePatchAd(activity.adBean.id.toString())
            }
            // A null nextId and an empty nextId both give false; only a non-empty id gives true.
            val hasNextCourse = if (activity.curriculumDetailBean.nextId != null) {
                (!TextUtils.isEmpty(activity.curriculumDetailBean.nextId))
            } else {
                false
            }
            if (activity.adBean.advertisingFileUrl.contains("adver/picture/")) {//图片
                videoPlayer.showAdFull(activity.adBean.advertisingFileUrl, "img", hasNextCourse)
            } else if (activity.adBean.advertisingFileUrl.contains("adver/video/")) {//视频
                videoPlayer.showAdFull(activity.adBean.advertisingFileUrl, "video", hasNextCourse)
            } else if (activity.adBean.advertisingFileUrl.contains("adver/gif/")) {//gif
                videoPlayer.showAdFull(activity.adBean.advertisingFileUrl, "gif", hasNextCourse)
            } else {
                // An unknown URL path, a null body and a failed request all end in
                // onGetStopAdFail.
                activity.onGetStopAdFail()
            }
        } else {
            activity.onGetStopAdFail()
        }
    }

    override fun onFailed(msg: String?) {
        activity.openStopFullAd = false
        activity.onGetStopAdFail()
    }
}
