/*
 * Binds SelectSchoolBean rows with an optional group header. It takes the list a Ref holds at
 * construction, so assigning a new list to that Ref later leaves the adapter's data unchanged.
 */
package software.alribex.library.utils

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import software.alribex.library.R
import software.alribex.library.model.SelectSchoolBean

class SchoolListAdapter(       list:Ref.ObjectRef<ArrayList<SelectSchoolBean>>
                                ,
                                layoutResId: Int
) :
    BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>(layoutResId, list.element)
{
    override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {
        // setGone shows the header text only when top is true, so topStr appears once per run of
        // equal first values.
        helper
            .setGone(R.id.tv_pinyin,item.top)
            .setText(R.id.tv_name,item.name)
            .setText(R.id.tv_pinyin,item.topStr)
        // The row, header and name all take select as their selected state.
        helper.getView<RelativeLayout>(R.id.rl).isSelected=item.select
        helper.getView<TextView>(R.id.tv_pinyin).isSelected=item.select
        helper.getView<TextView>(R.id.tv_name).isSelected=item.select
    }
}
