/*
 * Filters the dialog's resource list by the search box text when clicked, then refreshes the
 * adapter. The list and adapter come in Ref.ObjectRef holders, so the listener edits the same
 * instances the dialog displays.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import kotlin.jvm.internal.Ref
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant

class MoreResClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailActivity, private val list: Ref.ObjectRef<ArrayList<ResourceListBean>>, private val adapter: Ref.ObjectRef<MoreResAdapter>) : View.OnClickListener {
    override fun onClick(view: View) {
        val thisTime = System.currentTimeMillis()
        // Debounce shared through ViewConstant: a click passes if it comes from another view or
        // arrives more than time ms after the last accepted one. With time 500, clicks at 1000 and
        // 1300 on one view run only the first.
        if (ViewConstant.clickId != v.id || thisTime - ViewConstant.clickTime > time) {
            ViewConstant.clickTime = thisTime
            ViewConstant.clickId = v.id
            val key = activity.binding.llMore.etResourceKey.text.toString()
            if (key.isNotEmpty()) {
                var isHave = false
                for (resourceVO in activity.curriculumDetailBean.resourceList) {
                    if (resourceVO.resourceTitle.contains(key)) {
                        // The list is cleared only at the first match, so a search with no hits
                        // leaves the current list showing and only shows a toast.
                        if (!isHave) {
                            list.element.clear()
                            isHave = true
                        }
                        list.element.add(resourceVO)
                    }
                }
                if (isHave) {
                    adapter.element.notifyDataSetChanged()
                } else ToastUtil.showToast("未搜索到与输入的关键字相匹配的资源")
            } else if (list.element.size != activity.curriculumDetailBean.resourceList.size) {
                list.element.clear()
                list.element.addAll(activity.curriculumDetailBean.resourceList)
                adapter.element.notifyDataSetChanged()
            }
        }
    }
}
