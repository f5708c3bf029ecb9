/*
 * Renders one rating icon per Boolean, selected when true; for example true, true, false shows two
 * lit icons and then one unlit.
 */
package software.alribex.study.activity.book

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.study.R

/**
 * 评价适配器
 */
class RecommendAdapter(list: ArrayList<Boolean>) : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_pingjia, list) {
    override fun convert(helper: BaseViewHolder, item: Boolean) {
        helper.getView<AppCompatImageView>(R.id.iv_pj).isSelected = item
    }
}
