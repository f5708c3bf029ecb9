/*
 * Opens the activity's current resource, chosen from trBean, when its view is tapped. A double tap
 * on it is ignored. The debounce state lives in ViewConstant and is shared with MoreClickListener
 * and with any other code that uses it. So a tap on one view resets the timer for the others.
 */
package software.alribex.study.activity.teacher

import android.view.View
import software.alribex.library.utils.Constant
import software.alribex.library.utils.LookWordUtils
import software.alribex.library.utils.extend.ViewConstant

//查看资源
class LookResourceClickListener(private val v: View,private val time:Int,private val activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val clickTime: Long = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        // Uses the constructor's view, not the parameter. With time = 1000, a second tap on the
        // same id 500 ms later is skipped. A different id always passes.
        if (ViewConstant.clickId != this.v.id || curTime - clickTime > time
        ) {
            ViewConstant.clickTime = curTime
            ViewConstant.clickId = this.v.id

            // Link resources record a use before the web page opens.
            if (activity.trBean.type == "LINKSOURCE") {
                activity.resourceUse(activity.trBean.resourceId)
                Constant.APP.jumpWebViewActivity(
                    activity.trBean.resourceName,
                    activity.trBean.sourcePath
                )
            } else if (activity.trBean.type == "RICHTEXT") {
                // Rich text opens from its inline content and records no use.
                Constant.APP.jumpWebViewRichTextActivity(
                    activity.trBean.resourceName,
                    activity.trBean.content
                )
            } else {
                // Plain substring match anywhere in the URL, case-sensitive. Matching files record
                // a use and then open the PDF viewer.
                if (activity.trBean.resourceUrl.contains(".pdf")) {
                    activity.resourceUse(activity.trBean.resourceId)
                    Constant.APP.jumpPdfShowActivity(
                        activity.trBean.resourceId,
                        activity.trBean.resourceName,
                        activity.trBean.resourceUrl,
                        activity.trBean.resourceUrl
                    )
                } else {
                    // Other files go to LookWordUtils without recording a use.
                    LookWordUtils.look(activity, activity.trBean.resourceUrl)
                }
            }
        }
    }

}
