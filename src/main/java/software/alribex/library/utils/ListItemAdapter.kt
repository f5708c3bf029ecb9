/*
 * Binds plain strings to list rows, marking the row whose adapter position equals pos as selected.
 */
package software.alribex.library.utils

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.R

class ListItemAdapter(list: ArrayList<String>, private val pos: Int, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_content, item)
        // A pos outside the list leaves every row unselected.
        helper.getView<TextView>(R.id.tv_content).isSelected = pos == helper.layoutPosition
    }
}
