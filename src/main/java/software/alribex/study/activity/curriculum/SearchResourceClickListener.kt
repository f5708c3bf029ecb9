/*
 * Filters the course's resources by a typed keyword into the list that the resource adapter shows.
 * The list and adapter come in through shared ObjectRef holders, so this listener works on
 * whatever instances the activity has stored there. Clicks are debounced through the shared
 * ViewConstant click id and timestamp.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import kotlin.jvm.internal.Ref
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant

class SearchResourceClickListener(
    private val v: View,
    private val time: Int,
    private val activity: CurriculumDetailNewActivity,
    private val list: Ref.ObjectRef<ArrayList<ResourceListBean>>,
    private val adapter: Ref.ObjectRef<ResourceAdapter>
) : View.OnClickListener {
    override fun onClick(v1: View?) {
        // Ignore repeated clicks on the same view within the given interval
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            val searchKey = activity.binding.llMore.etResourceKey.text.toString()
            if (searchKey.isNotEmpty()) {
                // n marks the first match: the shown list is cleared only once something matches,
                // so a search with no hits keeps the previous results and just shows a toast.
                var n = 0
                for (item in activity.curriculumDetailBean.resourceList) {
                    // Case-sensitive substring match on the title; for example, the key ab matches
                    // Tab but not AB.
                    if (item.resourceTitle.contains(searchKey)) {
                        if (n == 0) {
                            list.element.clear()
                            n = 1
                        }
                        list.element.add(item)
                    }
                }
                if (n == 1) {
                    adapter.element.notifyDataSetChanged()
                } else {
                    ToastUtil.showToast("未搜索到与输入的关键字相匹配的资源")
                }
            } else {
                // An empty key restores the full list, and skips the refresh when the sizes
                // already match.
                if (list.element.size != activity.curriculumDetailBean.resourceList.size) {
                    list.element.clear()
                    list.element.addAll(activity.curriculumDetailBean.resourceList)
                    adapter.element.notifyDataSetChanged()
                }
            }
        }
    }
}
