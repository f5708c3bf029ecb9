/*
 * Replaces the activity's comments and comment count with the fetched ones. It then either
 * continues loading by requesting recommendations or, when a comment refresh was flagged, redraws
 * the comment list and clears the flag.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean

//刷新评论列表
class RefreshCommentObserver internal constructor(private val activity: CurriculumDetailNewActivity) : HandleMsgObserver<CurriculumDetailBean>(activity) {
    override fun onSuccess(t: CurriculumDetailBean?) {
        // The list is cleared before the null check, so a null response leaves the comment list
        // empty.
        activity.commentList.clear()
        if (t != null) {
            activity.commentList.addAll(t.commentList)
            activity.curriculumDetailBean.commentNum = t.commentNum
        }

        if (!activity.isRefushComment) {
            activity.getRecommend()
        } else {
            activity.commentAdapter.notifyDataSetChanged()
            activity.isRefushComment = false
        }
    }
}
