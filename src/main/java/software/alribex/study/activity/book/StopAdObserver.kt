/*
 * Handles the stop-ad response for BookResourceActivity. It stores the AdBean, saves or clears its
 * id through ADUtils, and shows a full ad on the player, typed by the URL path. Every outcome
 * first resets openStopFullAd. A null bean, an unknown path or a failed request calls
 * onGetStopAdFail instead.
 */
package software.alribex.study.activity.book

import android.text.TextUtils

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

class StopAdObserver(private val activity: BookResourceActivity, private val video: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity, true) {
    override fun onSuccess(t: AdBean?) {
        activity.openStopFullAd = false
        if (t != null) {
            activity.adBean = t
            if (activity.adBean!!.isDelete) {
                ADUtils.clearPatchAd()
            } else {
                ADUtils.savePatchAd(activity.adBean!!.id.toString())
            }

            // haveNext is true only for a non-empty nextId; an empty string gives false.
            val haveNext = activity.bookResourceBean.nextId != null && !TextUtils.isEmpty(activity.bookResourceBean.nextId)

            // The checks run picture, then video, then gif; the first path that matches picks the
            // type string passed to showAdFull.
            if (activity.adBean!!.advertisingFileUrl.contains("adver/picture/")) {
                video.showAdFull(activity.adBean!!.advertisingFileUrl, "img", haveNext)
            } else if (activity.adBean!!.advertisingFileUrl.contains("adver/video/")) {
                video.showAdFull(activity.adBean!!.advertisingFileUrl, "video", haveNext)
            } else if (activity.adBean!!.advertisingFileUrl.contains("adver/gif/")) {
                video.showAdFull(activity.adBean!!.advertisingFileUrl, "gif", haveNext)
            } else {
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
