/*
 * Takes the same steps as SchoolListObserver on a successful school-list response: it replaces the
 * shared school list, rebuilds the SelectSchoolBean rows with name, id, uppercase initial and
 * group-start flag, refreshes the adapter from its Ref and writes 3 into the shared page index.
 */
package software.alribex.library.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import kotlin.jvm.internal.Ref

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.SchoolListBean
import software.alribex.library.model.SelectSchoolBean

class SchoolListRefreshObserver(
    activity: RxFragmentActivity,
    private val schoolList: Ref.ObjectRef<ArrayList<SchoolListBean>>,
    private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
    private val vpPos: Ref.IntRef
) : HandleMsgObserver<List<SchoolListBean>>(activity) {
    override fun onSuccess(t: List<SchoolListBean>?) {
        // A null result changes nothing: both lists, the adapter and the page index keep their
        // previous state.
        if (t != null) {
            schoolList.element!!.clear()
            schoolList.element!!.addAll(t)
            list.element!!.clear()
            for (i in 0 until schoolList.element!!.size) {
                SelectSchoolBean().also {
                    it.name = schoolList.element!![i].name
                    it.id = schoolList.element!![i].id
                    // For pinyin anshan, anyang, baotou the rows get topStr A, A, B and top true,
                    // false, true. Only a change from the previous entry starts a group, so the
                    // input should already be sorted by pinyin.
                    it.topStr = schoolList.element!![i].pinyin.substring(0, 1).uppercase()
                    // a new initial letter starts a new group header
                    it.top =
                        (i == 0 || (i > 0 && (schoolList.element!![i].pinyin.substring(
                            0,
                            1
                        ) != schoolList.element!![i - 1].pinyin.substring(0, 1))))
                    list.element!!.add(it)
                }
            }
            // The adapter must already be stored in its Ref when the response arrives; otherwise
            // this throws before any refresh happens.
            if (adp.element == null) {
                throw UninitializedPropertyAccessException("lateinit property adp has not been initialized")
            }
            adp.element!!.notifyDataSetChanged()
            vpPos.element = 3
        }
    }

}
