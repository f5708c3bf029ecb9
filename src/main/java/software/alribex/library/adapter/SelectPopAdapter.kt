/*
 * Supplies one styled TextView row per string for a popup list. The list is read on every call, so
 * a change to it shows once the owner notifies the adapter. Rows are recycled when the framework
 * hands back a TextView.
 */
package software.alribex.library.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import software.alribex.library.R
import software.alribex.library.utils.DisplayUtil

/**
 * Rows of a ListPopupWindow: one line of text per entry.
 */
class SelectPopAdapter(private val list: MutableList<String>, private val context: Context) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled TextView already has its padding, size and color, so only a new view is
        // styled. Any convertView that is not a TextView is ignored and a fresh row is built.
        val tv = convertView as? TextView ?: TextView(context).apply {
            val h = DisplayUtil.dip2px(context, 16f)
            val v = DisplayUtil.dip2px(context, 10f)
            setPadding(h, v, h, v)
            gravity = Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        tv.text = list[position]
        return tv
    }
}
