/*
 * Opens the bottom comment dialog for a user who is not a tourist, but only when the course has
 * been bought or is a trial resource. Otherwise it shows a toast saying that purchase is required.
 * The dialog is filled by CommentDialogInitView and kept in activity.commentDialog.
 */
package software.alribex.study.activity.curriculum

import android.view.View

import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.R

class CommentClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                // Either flag is enough. A tourist never reaches this check, because isTourist is
                // tested first.
                if (activity.curriculumDetailBean.buy || activity.curriculumDetailBean.isTryResources) {
                    activity.commentDialog = DialogUtil.createBottomDialog(
                        activity,
                        R.layout.dialog_send_comment,
                        CommentDialogInitView(activity)
                    )
                } else {
                    activity.toast("该资源需要购买后才能评论")
                }
            }
        }
    }
}
