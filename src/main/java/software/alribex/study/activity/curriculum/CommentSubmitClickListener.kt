/*
 * Handles the comment dialog's submit tap. After the shared tap debounce, it blocks users who
 * neither bought the resource nor have trial access, and it requires a rating or some text. Then
 * it posts the comment through HttpMethod. The edit text and the rating index arrive as Ref
 * holders shared with the dialog's other listeners, so both are read at tap time. On success the
 * dialog closes and the activity reloads its comments.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.internal.Ref
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant

class CommentSubmitClickListener(
    val v: View,
    val time: Int,
    val activity: CurriculumDetailNewActivity,
    val etContent: Ref.ObjectRef<*>,
    val pjPos: Ref.IntRef
)
    : View.OnClickListener {
    override fun onClick(p0: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated taps on the same view within the given interval
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            // Storing the time and view id in ViewConstant makes the debounce global, shared with
            // the other listeners in this package that read it.
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            // A bought resource, or an unbought one with trial access, may be commented on; any
            // other case shows a toast and stops here.
            if (!activity.curriculumDetailBean.buy) {
                if (!activity.curriculumDetailBean.isTryResources) {
                    activity.toast("该资源需要购买后才能评论")
                    return
                }
            }
            var content = (etContent.element as AppCompatEditText).text.toString()
            // -1 means no rating was picked, so a rating with empty text passes, and so does text
            // without a rating; only both missing is rejected.
            if (pjPos.element == -1 && content.isEmpty()) {
                ToastUtil.showToast("请输入您的评论或评价")
                return
            }
            // The rating is sent one-based: pjPos -1 (none) becomes 0, and the third icon (index
            // 2) becomes 3.
            HttpMethod.submitResourceComment(
                activity,
                null,
                activity.curriculumDetailBean.resourceId,
                content,
                pjPos.element + 1,
                object : HandleMsgObserver<Any>(activity) {
                    override fun onSuccess(t: Any?) {
                        activity.commentDialog.dismiss()
                        activity.toast("已发布，感谢你的评价")
                        activity.isRefushComment = true
                        activity.refushComment()
                        activity.curriculumDetailBean.comment = true
                    }
                })
        }
    }
}
