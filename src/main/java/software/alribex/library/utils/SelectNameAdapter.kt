/*
 * Shows the selection trail, one label per level, from the list a Ref holds at construction.
 */
package software.alribex.library.utils

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import software.alribex.library.R
import software.alribex.library.model.SelectSchoolBean

class SelectNameAdapter(selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>, layoutResId: Int)
    :BaseQuickAdapter<SelectSchoolBean,BaseViewHolder>(layoutResId, selectNameList.element)
{
    override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {

        // A null pos gives an empty label, -1 gives the 请选择 prompt, and any other value gives the
        // name.
        helper.setText(R.id.tv_name,when(item.pos)
        {null->""
        -1->"请选择"
        else->item.name.toString()
        })
        // Only the -1 prompt entry draws its text and the v view as selected.
        helper.getView<TextView>(R.id.tv_name).isSelected=item.pos != null && item.pos == -1
        helper.getView<View>(R.id.v).isSelected=item.pos != null && item.pos == -1
    }
}
