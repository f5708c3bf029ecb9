/*
 * Handles the pause-ad response for BookResourceActivity. A non-null AdBean is stored on the
 * activity, its id is saved or cleared through ADUtils depending on isDelete, and the ad is shown
 * on the video player. A null response changes nothing.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

class PauseAdObserver(private val activity: BookResourceActivity, private val video: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity, true) {
    override fun onSuccess(t: AdBean?) {
        if (t != null) {
            activity.adBean = t
            if (activity.adBean!!.isDelete) {
                ADUtils.clearPatchAd()
            } else {
                ADUtils.savePatchAd(activity.adBean!!.id.toString())
            }
            // Picture URLs pass false and gif URLs pass true to showAd; any other path shows
            // nothing.
            if (activity.adBean!!.advertisingFileUrl.contains("adver/picture/")) {
                video.showAd(activity.adBean!!.advertisingFileUrl, false)
            } else if (activity.adBean!!.advertisingFileUrl.contains("adver/gif/")) {
                video.showAd(activity.adBean!!.advertisingFileUrl, true)
            }
        }
    }
}
