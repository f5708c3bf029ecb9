/*
 * Opens the course resource in a viewer chosen by its type, after reporting use through
 * activity.resourceUse. A link source opens its path in a web view, and rich text opens its
 * content in a rich-text web view. Any other type goes to the PDF screen, or to LookWordUtils when
 * the URL has no ".pdf".
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.Constant
import software.alribex.library.utils.LookWordUtils
import software.alribex.library.utils.extend.ViewConstant

class ResourceClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            // Use is reported before routing, so each branch below is counted.
            activity.resourceUse(activity.curriculumDetailBean.resourceId)
            if (activity.curriculumDetailBean.type == "LINKSOURCE") {
                Constant.APP.jumpWebViewActivity(activity.curriculumDetailBean.resourceTitle, activity.curriculumDetailBean.sourcePath)
            } else if (activity.curriculumDetailBean.type == "RICHTEXT") {
                Constant.APP.jumpWebViewRichTextActivity(activity.curriculumDetailBean.resourceTitle, activity.curriculumDetailBean.content)
            } else {
                // This is a substring test, so a URL that contains ".pdf" anywhere, such as in a
                // query string, also goes to the PDF screen.
                if (activity.curriculumDetailBean.resourceUrl.contains(".pdf")) {
                    Constant.APP.jumpPdfShowActivity(activity.curriculumDetailBean.resourceId, activity.curriculumDetailBean.resourceTitle, activity.curriculumDetailBean.resourceUrl, activity.curriculumDetailBean.shareUrl)
                } else {
                    LookWordUtils.look(activity, activity.curriculumDetailBean.resourceUrl)
                }
            }
        }
    }
}
