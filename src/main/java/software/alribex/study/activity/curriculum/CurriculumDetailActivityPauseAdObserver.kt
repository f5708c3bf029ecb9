/*
 * Stores the pause ad fetched for the old course screen, records or clears its patch-ad id, and
 * shows the ad on the player.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

/**
 * The old screen's twin of PauseAdObserver, which is bound to CurriculumDetailNewActivity.
 */
internal class CurriculumDetailActivityPauseAdObserver(private val activity: CurriculumDetailActivity, private val video: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity, true) {
    override fun onSuccess(t: AdBean?) {
        // A null body leaves the previous adBean and the player untouched.
        if (t != null) {
            activity.adBean = t
            //按删除标识清除或保存广告标识
            if (activity.adBean.isDelete) {
                ADUtils.clearPatchAd()
            } else {
                ADUtils.savePatchAd(activity.adBean.id.toString())
            }
            // The URL path picks the call: pictures pass false and gifs pass true, while any other
            // URL, a video one included, shows nothing.
            if (activity.adBean.advertisingFileUrl.contains("adver/picture/")) {
                video.showAd(activity.adBean.advertisingFileUrl, false)
            } else if (activity.adBean.advertisingFileUrl.contains("adver/gif/")) {
                video.showAd(activity.adBean.advertisingFileUrl, true)
            }
        }
    }
}
