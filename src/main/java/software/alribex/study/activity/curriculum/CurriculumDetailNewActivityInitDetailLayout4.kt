/*
 * Adapter binding recommended curricula to item_search_class. For every row, convert loads the
 * cover with Glide, using default_heng as placeholder and error image. It then sets the title and
 * resource count and shows prices in 元宝. A discounted item shows its sale price with the regular
 * price struck through beside it; otherwise only the regular price shows.
 */
package software.alribex.study.activity.curriculum

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.CurriculumDetailRecommendBean
import software.alribex.study.R

class CurriculumDetailNewActivityInitDetailLayout4(
    beanList: ArrayList<CurriculumDetailRecommendBean.RecommendListBean>
) :
    BaseQuickAdapter<CurriculumDetailRecommendBean.RecommendListBean, BaseViewHolder>(
        R.layout.item_search_class,
        beanList
    ) {
    override fun convert(helper: BaseViewHolder, item: CurriculumDetailRecommendBean.RecommendListBean) {
        // Assigning flags replaces every paint flag with strike-through alone, which drops
        // anti-aliasing, so the next line turns it back on.
        helper.getView<TextView>(R.id.tv_old_money).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        helper.getView<TextView>(R.id.tv_old_money).paint.isAntiAlias = true
        val imageView = helper.getView<ImageView>(R.id.iv)
        val imgUrl: String = item.imgUrl
        val errorRes = software.alribex.library.R.mipmap.default_heng
        val placeholderRes = software.alribex.library.R.mipmap.default_heng
        val builder: RequestBuilder<Drawable> = Glide.with(imageView).load(imgUrl)
        // No transformation is added here, unlike the comment avatars, so the cover is not cropped
        // by Glide.
        val options = RequestOptions().dontTransform()
        if (errorRes != 0) {
            options.error(errorRes)
        }
        if (placeholderRes != 0) {
            options.placeholder(placeholderRes)
        }
        builder.apply(options).into(imageView)
        helper.setText(R.id.tv_title, item.name)
        // For example, resourceCount 12 shows "12个资源".
        helper.setText(R.id.tv_zy_num, item.resourceCount.toString() + "个资源")
        // Example: discount true, salePrice 80 and price 100 give tv_money "80元宝" and a struck
        // tv_old_money "100元宝". With discount false, only tv_money "100元宝" shows.
        if(item.discount){
            helper.setText(R.id.tv_money,item.salePrice.toString() +"元宝")
            helper.setText(R.id.tv_old_money,item.price.toString() +"元宝")
        }else{
            helper.setText(R.id.tv_money,item.price.toString() +"元宝")
        }
        // setGone shows these views when discount is true and sets them GONE otherwise. This way,
        // old-price text left on a recycled row never appears on a non-discounted item.
        helper.setGone(R.id.tv_old_money, item.discount)
        helper.setGone(R.id.iv_yh, item.discount)
    }

}
