/*
 * Opens the current course resource on click, but only when the course is bought or the resource
 * is a trial; the click must first pass the ViewConstant debounce shared with the sibling
 * listeners. It reads everything from activity.curriculumDetailBean and reports use through
 * activity.resourceUse. It then picks a target by the resource type: the in-page player, a web
 * view, a rich-text view, a PDF screen or LookWordUtils.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.LookWordUtils
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible

class CurriculumDetailNewActivityClickListener1 constructor(
        private val v: View,
        private val time: Int,
        private val activity: CurriculumDetailNewActivity
) : View.OnClickListener {


    override fun onClick(view: View?) {
        // Ignore repeated clicks on the same view within the interval
        val lastClickTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()

        // A click is accepted when it hits a different view id than the last accepted one, or
        // comes more than time ms later. With time 1000 and a last accept at 5000 on this id, a
        // click at 5800 is dropped and one at 6001 passes.
        if (ViewConstant.clickId != v.id || nowTime - lastClickTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id

            // If the course is neither bought nor a trial, the click is still recorded as accepted
            // above but does nothing else.
            if (activity.curriculumDetailBean.buy || activity.curriculumDetailBean.isTryResources) {
                val resourceId: String = activity.curriculumDetailBean.resourceId
                // Use is reported before the type switch, so it is reported even when no branch
                // matches the type.
                activity.resourceUse(resourceId)

                when (activity.curriculumDetailBean.type) {
                    "VIDEO" -> {
                        val curTime = DateUtil.getCurTime()
                        activity.startSeeResource = curTime
                        // A stored position is scaled by 1000 before seeking, so a lastTime of 90
                        // becomes 90000; null or 0 leaves seekOnStart as it was.
                        if (null != activity.curriculumDetailBean.lastTime && 0 != activity.curriculumDetailBean.lastTime) {
                            //如果不等于0就继续播放，否则开始播放。
                            activity.binding.detailPlayer.seekOnStart = activity.curriculumDetailBean.lastTime * 1000.toLong()
                        }
                        activity.binding.detailPlayer.startPlay()
                        activity.binding.vStartPlay.visible(false)
                    }
                    "LINKSOURCE" -> {
                        Constant.APP.jumpWebViewActivity(
                            activity.curriculumDetailBean.resourceTitle,
                            activity.curriculumDetailBean.sourcePath
                        )
                    }
                    "AUDIO" -> {
                        // Same steps as VIDEO: audio plays through the same detailPlayer.
                        val curTime = DateUtil.getCurTime()
                        activity.startSeeResource = curTime
                        if (null != activity.curriculumDetailBean.lastTime && 0 != activity.curriculumDetailBean.lastTime) {
                            //如果不等于0就继续播放，否则开始播放。
                            activity.binding.detailPlayer.seekOnStart = activity.curriculumDetailBean.lastTime * 1000.toLong()
                        }
                        activity.binding.detailPlayer.startPlay()
                        activity.binding.vStartPlay.visible(false)
                    }
                    "RICHTEXT" -> {
                        Constant.APP.jumpWebViewRichTextActivity(
                            activity.curriculumDetailBean.resourceTitle,
                            activity.curriculumDetailBean.content
                        )
                    }
                    "DOCUMENT" -> {
                        // The match is case-sensitive, so only an upper-case .PDF goes to the PDF
                        // screen. Anything else, including .pdf, goes to LookWordUtils with only
                        // the URL.
                        if (activity.curriculumDetailBean.resourceType.contains(".PDF")) {
                            Constant.APP.jumpPdfShowActivity(
                                activity.curriculumDetailBean.resourceId,
                                activity.curriculumDetailBean.resourceTitle,
                                activity.curriculumDetailBean.resourceUrl,
                                activity.curriculumDetailBean.shareUrl
                            )
                        } else {
                            LookWordUtils.look(
                                activity,
                                activity.curriculumDetailBean.resourceUrl
                            )
                        }
                    }
                }
            }
        }
    }
}
