/*
 * Handles the pause-ad response for `CurriculumDetailNewActivity`. It writes the ad into the
 * activity's shared fields and records or clears its id through `ADUtils`, depending on
 * `isDelete`. It then picks a media type from the URL path and asks `LandLayoutVideo` to show it
 * full screen. A null result, an unrecognised URL or a failed request all end in
 * `activity.onGetStopAdFail()`.
 */
package software.alribex.study.activity.curriculum

import android.text.TextUtils

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

class ShowStopAdObserver(private val activity: CurriculumDetailNewActivity, private val videoPlayer: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity, true) {

    override fun onSuccess(t: AdBean?) {
        // Cleared on every outcome, here and in `onFailed`.
        activity.openStopFullAd = false
        if (t != null) {
            activity.adBean = t
            if (activity.adBean.isDelete) {
                ADUtils.clearPatchAd()
            } else {
                ADUtils.savePatchAd(activity.adBean.id.toString())
            }
            // true when a following course exists
            val hasNextCourse = if (activity.curriculumDetailBean.nextId != null) {
                (!TextUtils.isEmpty(activity.curriculumDetailBean.nextId))
            } else {
                // A null `nextId` counts as no next course, the same as an empty one.
                false
            }
            // The first matching path segment wins, checked as picture, video, then gif; e.g. a
            // URL containing "adver/video/" shows as "video".
            if (activity.adBean.advertisingFileUrl.contains("adver/picture/")) {//图片
                videoPlayer.showAdFull(activity.adBean.advertisingFileUrl, "img", hasNextCourse)
            } else if (activity.adBean.advertisingFileUrl.contains("adver/video/")) {//视频
                videoPlayer.showAdFull(activity.adBean.advertisingFileUrl, "video", hasNextCourse)
            } else if (activity.adBean.advertisingFileUrl.contains("adver/gif/")) {//gif
                videoPlayer.showAdFull(activity.adBean.advertisingFileUrl, "gif", hasNextCourse)
            } else {
                // The ad was already saved or cleared above, yet an unknown type is handled like a
                // failed request.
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
