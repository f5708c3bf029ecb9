/*
 * Filters the resource list shown in the more panel by the typed key on a debounced tap.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant

class SearchClickListener(
        private val v: View,
        private val time: Int,
        private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            val searchKey = activity.binding.llMore.etResourceKey.text.toString()
            // An empty key falls through to the restore branch below, which refills the shown list
            // with every resource.
            if (searchKey.isNotEmpty()) {
                var isSearch = false
                val resourceList = activity.bookResourceBean.resourceList
                for (resourceBean in resourceList) {
                    val resourceTitle = resourceBean.resourceTitle
                    // Matching is a case-sensitive substring test on the title.
                    if (resourceTitle.contains(searchKey)) {
                        // The shown list is cleared only at the first match, so a search with no
                        // hits keeps the previous results and just shows a toast.
                        if (!isSearch) {
                            activity.list.clear()
                            isSearch = true
                        }
                        activity.list.add(resourceBean)
                    }
                }
                if (isSearch) {
                    activity.moreAdapter.notifyDataSetChanged()
                } else {
                    ToastUtil.showToast("未搜索到与输入的关键字相匹配的资源")
                }
            } else if (activity.list.size != activity.bookResourceBean.resourceList.size) {
                activity.list.clear()
                activity.list.addAll(activity.bookResourceBean.resourceList)
                activity.moreAdapter.notifyDataSetChanged()
            }
        }
    }

}
