/*
 * Keeps the search recommendation and builds the tab pages from it.
 */
package software.alribex.study.activity.search

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.SearchRecommendBean

/**
 * 搜索推荐
 */
class SearchRecommendObserver(private val activity: SearchActivity) : HandleMsgObserver<SearchRecommendBean>(activity) {
    override fun onSuccess(t: SearchRecommendBean?) {
        // A null body keeps the old bean and builds no pages.
        t?.let {
            activity.searchRecommendBean = it
            activity.initVp()
        }
    }
}
