/*
 * Binds each search-history keyword to a row that has a delete icon.
 */
package software.alribex.study.activity.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.study.R

/**
 * 搜索历史
 */
class SearchHistoryAdapter(list: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // The keyword is shown as it is; the list passed to the constructor is the adapter's data.
        helper.setText(R.id.tv_name, item)
        // The delete icon reports through the activity's item-child click listener.
        helper.addOnClickListener(R.id.iv_del)
    }
}
