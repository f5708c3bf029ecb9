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
    /**
     * top and select must be non-null or convert throws. top is passed to setGone for the pinyin
     * header, and select highlights the row, header and name together.
     */
    override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {
        helper.setGone(R.id.tv_pinyin, item.top!!)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_pinyin, item.topStr)
        helper.getView<RelativeLayout>(R.id.rl).isSelected = item.select!!
        helper.getView<TextView>(R.id.tv_pinyin).isSelected = item.select!!
        helper.getView<TextView>(R.id.tv_name).isSelected = item.select!!
    }

}
