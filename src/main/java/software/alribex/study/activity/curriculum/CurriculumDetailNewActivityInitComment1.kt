/*
 * Adapter binding each comment to item_comment. For every row, convert loads commentImage into the
 * civ view through Glide with a circular transform, using default_head as both placeholder and
 * error image. It then fills the name, date and content text views from the bean.
 */
package software.alribex.study.activity.curriculum

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.view.GlideCircleTransform
import software.alribex.study.R

class CurriculumDetailNewActivityInitComment1(commentList: ArrayList<CurriculumDetailBean.CommentListBean>) :
    BaseQuickAdapter<CurriculumDetailBean.CommentListBean, BaseViewHolder>(
        R.layout.item_comment,
        commentList
    ) {
    override fun convert(helper: BaseViewHolder, item: CurriculumDetailBean.CommentListBean) {
        val imageView = helper.getView<ImageView>(R.id.civ)
        val commentImage: String = item.commentImage
        val errorRes = software.alribex.library.R.mipmap.default_head
        val placeholderRes = software.alribex.library.R.mipmap.default_head
        val builder: RequestBuilder<Drawable> = Glide.with(imageView).load(commentImage)
        // dontTransform starts the options with no transformation, so the circle transform added
        // next is the only one applied.
        val options = RequestOptions().dontTransform()
        // round avatar
        options.transform(GlideCircleTransform())
        // A resource id of 0 means none, so each fallback is set only when non-zero.
        if (errorRes != 0) {
            options.error(errorRes)
        }
        if (placeholderRes != 0) {
            options.placeholder(placeholderRes)
        }
        // Glide's into clears any earlier request on this recycled ImageView first, so a previous
        // row's avatar does not land in this row.
        builder.apply(options).into(imageView)
        helper.setText(R.id.tv_name, item.commentName)
        helper.setText(R.id.tv_time, item.commentDate)
        helper.setText(R.id.tv_connect, item.commentContent)
    }
}
