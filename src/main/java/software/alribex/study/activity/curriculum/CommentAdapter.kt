/*
 * Binds each comment record to an item_comment row: Glide loads the commenter's image as a circle,
 * and the name, a date formatted by DateUtil.getDateFromThis and the comment text fill three text
 * views.
 */
package software.alribex.study.activity.curriculum

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.CurriculumDetailBean.CommentListBean
import software.alribex.library.utils.DateUtil
import software.alribex.library.view.GlideCircleTransform
import software.alribex.study.R

class CommentAdapter(list: ArrayList<CommentListBean>) :
        BaseQuickAdapter<CommentListBean, BaseViewHolder>(R.layout.item_comment, list) {
    override fun convert(helper: BaseViewHolder, item: CommentListBean) {
        // Circular avatar with the default head as error and placeholder image
        val headView = helper.getView<ImageView>(R.id.civ)
        val url: String = item.commentImage
        val errorRes = software.alribex.library.R.mipmap.default_head
        val placeholderRes = software.alribex.library.R.mipmap.default_head
        // dontTransform clears any earlier transformation, so the circle transform added on the
        // next line is the only one applied to the avatar.
        val options = RequestOptions().dontTransform()
        options.transform(GlideCircleTransform())
        if (errorRes != 0) options.error(errorRes)
        if (placeholderRes != 0) options.placeholder(placeholderRes)
        Glide.with(headView).load(url).apply(options).into(headView)
        helper.setText(R.id.tv_name, item.commentName)
        helper.setText(R.id.tv_time, DateUtil.getDateFromThis(item.commentDate))
        helper.setText(R.id.tv_connect, item.commentContent)
    }
}
