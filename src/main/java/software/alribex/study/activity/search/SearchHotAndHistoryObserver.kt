/*
 * Refills the activity's hot-keyword list from the response and redraws the hot row.
 */
package software.alribex.study.activity.search

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.SearchHotAndHistoryBean

/**
 * 热门搜索
 */
class SearchHotAndHistoryObserver(private val activity: SearchActivity) : HandleMsgObserver<List<SearchHotAndHistoryBean>>(activity) {
    override fun onSuccess(t: List<SearchHotAndHistoryBean>?) {
        // The list is cleared first, so a null body empties the hot row instead of keeping the old
        // keywords.
        activity.hotList.clear()
        if (t != null) {
            activity.hotList.addAll(t)
        }
        activity.setHotViewData()
        // The tab pages are built from the recommendation, which is requested once the hot
        // keywords are in.
        activity.searchRecommend()
    }
}
