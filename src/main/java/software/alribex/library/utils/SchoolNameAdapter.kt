/*
 * Binds each SelectSchoolBean row of a list backed by the list in the given Ref, showing the
 * chosen name, a select prompt or nothing, depending on pos.
 */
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
        // A null pos gives blank text. A pos of -1 shows the prompt and marks both the name text
        // and the view v as selected. Any other pos shows the name, unselected.
        helper.setText(R.id.tv_name, if (item.pos == null) "" else if (item.pos == -1) "请选择" else "${item.name}")
            .getView<TextView>(R.id.tv_name).isSelected = item.pos != null && item.pos == -1
        helper.getView<View>(R.id.v).isSelected = item.pos != null && item.pos == -1

    }
}
