package software.alribex.library.utils

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref
import software.alribex.library.R
import software.alribex.library.model.SelectSchoolBean

class SchoolNameAdapter(list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>, layoutResId: Int) :
    BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>(layoutResId, list.element) {
    override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {
        helper.setText(
            R.id.tv_name,
            when {
                // A null pos renders blank, -1 renders the "请选择" placeholder, and any other value
                // shows the name.
                item.pos == null -> {
                    ""
                }
                item.pos == -1 -> {
                    "请选择"
                }
                else -> {
                    item.name.toString()
                }
            }
        )
        // Only the placeholder entry (pos -1) is marked selected, and the text and view v always
        // share that state.
        helper.getView<TextView>(R.id.tv_name).isSelected = item.pos != null && item.pos == -1
        helper.getView<View>(R.id.v).isSelected = item.pos != null && item.pos == -1
    }

}
