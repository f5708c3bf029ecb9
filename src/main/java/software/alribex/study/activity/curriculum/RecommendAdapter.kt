/*
 * Binds recommended course records to item_search_class rows: a cover image loaded through Glide
 * with a default landscape fallback, the name, the resource count and a price in 元宝.
 */
package software.alribex.study.activity.curriculum

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.CurriculumDetailRecommendBean.RecommendListBean
import software.alribex.study.R

class RecommendAdapter(list: ArrayList<RecommendListBean>) :
        BaseQuickAdapter<RecommendListBean, BaseViewHolder>(R.layout.item_search_class, list) {
    override fun convert(helper: BaseViewHolder, item: RecommendListBean) {
        // Assigning flags replaces the whole flag set with strike-through and drops anti-aliasing,
        // so the next line turns anti-aliasing back on.
        helper.getView<TextView>(R.id.tv_old_money).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        helper.getView<TextView>(R.id.tv_old_money).paint.isAntiAlias = true
        // Cover image with the default landscape image as error and placeholder image
        val coverView = helper.getView<ImageView>(R.id.iv)
        val url: String = item.imgUrl
        val errorRes = software.alribex.library.R.mipmap.default_heng
        val placeholderRes = software.alribex.library.R.mipmap.default_heng
        val options = RequestOptions().dontTransform()
        if (errorRes != 0) options.error(errorRes)
        if (placeholderRes != 0) options.placeholder(placeholderRes)
        Glide.with(coverView).load(url).apply(options).into(coverView)

        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_zy_num, item.resourceCount.toString() + "个资源")
        // A discounted course shows salePrice as the current price, with the original price struck
        // through beside a discount badge. Otherwise only price is shown and both extras are
        // hidden.
        if(item.discount){
            helper.setText(R.id.tv_money, item.salePrice.toString() + "元宝")
            helper.setText(R.id.tv_old_money, item.price.toString() + "元宝")
        }else helper.setText(R.id.tv_money, item.price.toString() + "元宝")
        helper.setGone(R.id.tv_old_money, item.discount)
        helper.setGone(R.id.iv_yh, item.discount)
    }
}
