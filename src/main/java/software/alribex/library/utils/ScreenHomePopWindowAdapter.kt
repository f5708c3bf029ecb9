/*
 * List adapter that writes each string of the given list into the text view R.id.tv of the given
 * item layout; a null holder is skipped.
 */
package software.alribex.library.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.R

class ScreenHomePopWindowAdapter(list: ArrayList<String>, layout: Int) : BaseQuickAdapter<String, BaseViewHolder>(layout, list) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv, item)
    }
}
