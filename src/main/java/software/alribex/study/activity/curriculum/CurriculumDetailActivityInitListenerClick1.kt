/*
 * Click listener for opening the curriculum's resource, gated by the shared ViewConstant debounce.
 * Nothing opens unless the curriculum is bought or is a trial resource. The bean's type then picks
 * the action: VIDEO and AUDIO play inline in the activity's player, while DOCUMENT, RICHTEXT and
 * LINKSOURCE go to other screens.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.LookWordUtils
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.videoplayer.LandLayoutVideo

class CurriculumDetailActivityInitListenerClick1(
    val v: View,
    val time: Int,
    val activity: CurriculumDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // The debounce passes when more than time ms have passed since the last recorded click, or
        // when the last click was on a different view.
        if (currentTimeMillis - curTime > time || ViewConstant.clickId != this.v.id) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = this.v.id
            // This gate runs after the click is recorded. A blocked tap therefore still starts a
            // debounce window, and the return skips everything below.
            if (!activity.curriculumDetailBean.buy && !activity.curriculumDetailBean.isTryResources) {
                return
            }

            // A type matching none of these branches does nothing, since the when has no else.
            when (activity.curriculumDetailBean.type) {
                "VIDEO", "AUDIO" -> {

                    // The start time is recorded before playback begins, and only for media types.
                    activity.startSeeResource = DateUtil.getCurTime()

                    val lastTime = activity.curriculumDetailBean.lastTime
                    val videoIjk: LandLayoutVideo =
                        activity.binding.detailPlayer

                    // lastTime is in seconds and null or 0 means start from the beginning, so no
                    // seek. The Long multiply avoids Int overflow, e.g. 90 becomes 90000 ms.
                    if (lastTime != null && lastTime != 0) {
                        videoIjk.setSeekOnStart(activity.curriculumDetailBean.lastTime * 1000L);
                    }
                    // Playback starts whether or not a seek position was set, so the position is
                    // applied at start.
                    videoIjk.startPlay()

                    val vStartPlay: View = activity.binding.vStartPlay
                    // The start-play overlay is hidden once playback has been requested.
                    vStartPlay.visible(false)
                }

                "DOCUMENT" -> {
                    val resourcetype: String = activity.curriculumDetailBean.resourceType
                    // contains is case-sensitive here, so a resourceType holding ".PDF" opens the
                    // PDF screen. Any other value, including lowercase ".pdf", goes to
                    // LookWordUtils with the resource URL.
                    if (resourcetype.contains(".PDF")){
                        Constant.APP.jumpPdfShowActivity(activity.curriculumDetailBean.resourceId, activity.curriculumDetailBean.resourceTitle, activity.curriculumDetailBean.resourceUrl);
                    }
                    else {
                        LookWordUtils.look(activity, activity.curriculumDetailBean.resourceUrl)
                    }
                }

                "RICHTEXT" -> {
                    // Rich text is shown from the bean's content, with no URL.
                    Constant.APP.jumpWebViewRichTextActivity(activity.curriculumDetailBean.resourceTitle, activity.curriculumDetailBean.content)
                }

                "LINKSOURCE" -> {
                    // Linked sources load sourcePath rather than resourceUrl.
                    Constant.APP.jumpWebViewActivity(activity.curriculumDetailBean.resourceTitle, activity.curriculumDetailBean.sourcePath)
                }
            }
        }
    }


}
