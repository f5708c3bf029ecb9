/*
 * Filters the activity's full list into searchList using the keyword from etResourceKey and
 * refreshes moreAdapter, and an empty keyword restores the full list. Every click passes the
 * shared ViewConstant debounce first.
 */
package software.alribex.study.activity.teacher

import android.view.View

import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant

/**
 * 搜索
 */
class SearchClickListener(private val v: View, private val time: Int, activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {
    private var activity: TeacherResourceDetailLookResourceActivity? = activity

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        ViewConstant.clickId = this.v.id

        val contents = activity?.binding?.llMore?.etResourceKey?.text.toString()
        val hasKeyword = contents.isNotEmpty()
        if (hasKeyword) {
            // 有匹配项时才清空原列表，否则保留原列表并提示
            var anyMatch = false
            activity!!.list.forEach { bean ->
                val src = bean.resourceTitle
                // A case-sensitive substring test on resourceTitle: the keyword "abc" matches
                // "xabcy" but not "ABC".
                if (src.contains(contents)) {
                    // searchList is cleared only on the first hit, so a search with no hits leaves
                    // the previous results on screen and only shows the toast.
                    if (!anyMatch) {
                        activity!!.searchList.clear()
                        anyMatch = true
                    }
                    activity!!.searchList.add(bean)
                }
            }
            if (anyMatch) {
                activity!!.moreAdapter.notifyDataSetChanged()
            } else {
                ToastUtil.showToast("未搜索到与输入的关键字相匹配的资源")
            }
        } else {
            // Comparing sizes checks whether searchList already holds everything. For example, a
            // list of 5 with 2 shown after a search is refilled to 5 and redrawn.
            if (activity!!.searchList.size != activity!!.list.size) {
                activity!!.searchList.clear()
                activity!!.searchList.addAll(activity!!.list)
                activity!!.moreAdapter.notifyDataSetChanged()
            }
        }

    }
}
