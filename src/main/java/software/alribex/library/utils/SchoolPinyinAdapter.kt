/*
 * Binds school rows that can carry a letter header. Each row shows its name and its initial
 * letter, and the row layout, the letter and the name all take their selected state from
 * item.select.
 */
package software.alribex.library.utils

import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlin.jvm.internal.Ref

import software.alribex.library.R
import software.alribex.library.model.SelectSchoolBean

class SchoolPinyinAdapter(list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>, layoutResId: Int) :
    BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>(layoutResId, list.element) {
    override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {
        // The letter view's visibility is driven by item.top through setGone, so the header shows
        // only on rows that begin a new initial, as flagged when the school-list observers build
        // the rows.
        helper.setGone(R.id.tv_pinyin, item.top)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_pinyin, item.topStr)
            .getView<RelativeLayout>(R.id.rl).isSelected = item.select
        helper.getView<TextView>(R.id.tv_pinyin).isSelected = item.select
        helper.getView<TextView>(R.id.tv_name).isSelected = item.select
    }

}
