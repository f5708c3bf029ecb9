/*
 * Binds each curriculum book entry to a list row by loading its cover image and setting its title.
 * It also registers the copy button, so taps on it reach the adapter's child-click callback rather
 * than the row click.
 */
package software.alribex.study.activity.curriculum

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.study.R

class BuyBookAdapter(list: MutableList<GetCurriculumBookListBean.BookListBean>) : BaseQuickAdapter<GetCurriculumBookListBean.BookListBean, BaseViewHolder>(R.layout.item_dialog_curriculum_buy_show_pager_book, list) {

    override fun convert(helper: BaseViewHolder, item: GetCurriculumBookListBean.BookListBean) {
        val iv = helper.getView<ImageView>(R.id.iv)
        // The same default image is used as the placeholder while loading and as the error image.
        // dontTransform stops Glide from applying any transformation to the loaded bitmap.
        Glide.with(iv).load(item.imgUrl).apply(RequestOptions().dontTransform().error(software.alribex.library.R.mipmap.default_heng).placeholder(software.alribex.library.R.mipmap.default_heng)).into(iv)
        helper.setText(R.id.tv_title, item.bookName)
        helper.addOnClickListener(R.id.tv_copy)
    }
}
