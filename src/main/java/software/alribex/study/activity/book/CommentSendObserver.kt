/*
 * Switches the book screen from its uncommented layout to its commented one after a comment is
 * posted, filling it with the text captured at construction.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.extend.visible

/**
 * 评论成功
 */
class CommentSendObserver(private val activity: BookResourceActivity, private val commentStr: String) : HandleMsgObserver<String>(activity, true) {
    /**
     * Shows the submitted text as the user's comment once the server accepts it.
     */
    override fun onSuccess(t: String?) {
        activity.toast("已发布，感谢你的评价")
        // The success reply supplies only the time, so the comment text comes from the constructor
        // argument.
        activity.bookResourceBean.isComment = true
        activity.binding.llComment.visible(true)
        activity.binding.llUncomment.visible(false)
        activity.binding.tvCommentSend.visible(false)
        activity.binding.tvCommentCount.visible(false)
        activity.binding.tvContent.text = commentStr
        // On null, the previous time text stays.
        if (t != null) activity.binding.tvCommentTime.text = t
    }
}
