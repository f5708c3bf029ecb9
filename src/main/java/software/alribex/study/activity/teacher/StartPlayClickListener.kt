/*
 * Opens or plays the loaded resource when its start control is tapped. After the shared
 * ViewConstant debounce, it needs trBean, which GetDetailObserver sets, and a bought or trial
 * resource. It then reports use through resourceUse and dispatches on type to a rich-text page, a
 * web page, the PDF viewer, LookWordUtils or the embedded player.
 */
package software.alribex.study.activity.teacher

import android.view.View

import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.LookWordUtils
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible

/**
 * 查看或播放资源
 */
class StartPlayClickListener(private val v: View, private val time: Int, private val activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        ViewConstant.clickId = this.v.id
        // 详情尚未加载时不处理
        try {
            activity.trBean
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        if (!(activity.trBean.isBuy || activity.trBean.isTryResources)) return

        // Runs before the type switch, so it fires on every allowed click, including types that
        // match no branch and open nothing.
        activity.resourceUse(activity.trBean.resourceId)

        when (activity.trBean.type) {
            "RICHTEXT" -> {
                Constant.APP.jumpWebViewRichTextActivity(activity.trBean.resourceName, activity.trBean.content)
            }
            "LINKSOURCE" -> {
                Constant.APP.jumpWebViewActivity(activity.trBean.resourceName, activity.trBean.sourcePath)
            }
            "DOCUMENT" -> {
                // Any URL that contains ".pdf" anywhere goes to the PDF viewer, and every other
                // document goes to LookWordUtils.
                if (activity.trBean.resourceUrl.contains(".pdf")){
                    Constant.APP.jumpPdfShowActivity(activity.trBean.resourceId, activity.trBean.resourceName, activity.trBean.resourceUrl)
                }else {
                    LookWordUtils.look(activity,activity.trBean.resourceUrl)

                }
            }
            "AUDIO","VIDEO" -> {
                activity.startSeeResource = DateUtil.getCurTime()
                // lastTime is multiplied by 1000 before the seek, so 90 becomes 90000, and 0 skips
                // the seek.
                if (activity.trBean.lastTime != 0L) {
                    activity.binding.detailPlayer.setSeekOnStart(activity.trBean.lastTime * 1000)
                }
                activity.binding.detailPlayer.startPlay()
                activity.binding.vStartPlay.visible(false)
            }
        }

    }
}
