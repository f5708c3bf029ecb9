/*
 * Replaces the activity's comment list and comment count with the server's reply. On the first
 * load it then fetches recommended courses. After a new comment it instead refreshes the comment
 * views and clears the flag.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean

class RefushCommentObserver(private val activity: CurriculumDetailActivity) :
    HandleMsgObserver<CurriculumDetailBean>(activity) {

    override fun onSuccess(t: CurriculumDetailBean?) {

        // The list is cleared even when t is null, which leaves it empty.
        activity.commentList.clear()

        t?.let {
            activity.commentList.addAll(it.commentList)

            /**
             * 更新评论数量
             */
            activity.curriculumDetailBean.commentNum = it.commentNum
        }

        // isRefushComment is set only after a comment has been posted, so false means this is the
        // first load.
        if (!activity.isRefushComment) {
            //查询推荐课程
            activity.getRecommend()
        } else {
            /**
             * 刷新评论列表
             */
            activity.commentAdapter.notifyDataSetChanged()

            /**
             * 刷新评论数量
             */
            activity.adapter.notifyItemChanged(2)

            activity.isRefushComment = false
        }

    }
}
