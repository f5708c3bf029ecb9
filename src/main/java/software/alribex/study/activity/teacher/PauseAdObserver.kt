/*
 * Handles the reply to an ad request. It stores the returned AdBean on the activity, records or
 * clears the patch ad through ADUtils, and then shows the ad on the landscape player.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.utils.ADUtils
import software.alribex.library.view.videoplayer.LandLayoutVideo

class PauseAdObserver(private val activity: TeacherResourceDetailLookResourceActivity, private val landVideo: LandLayoutVideo) : HandleMsgObserver<AdBean>(activity,true){

    override fun onSuccess(t: AdBean?){
        activity.adBean= t!!
        if (activity.adBean.isDelete) {
            ADUtils.clearPatchAd()
        } else {
            ADUtils.savePatchAd(activity.adBean.id.toString())
        }
        // The ad is shown only when the URL contains a picture or gif path, and showAd's second
        // argument is true for a gif; any other URL is stored but not shown.
        if (activity.adBean.advertisingFileUrl.contains("adver/picture/")) {
            landVideo.showAd(activity.adBean.advertisingFileUrl, false)
        } else if (activity.adBean.advertisingFileUrl.contains("adver/gif/")) {
            landVideo.showAd(activity.adBean.advertisingFileUrl, true)
        }
    }

}
