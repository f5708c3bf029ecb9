/*
 * Turns a unit-list response, received through HandleMsgObserver, into selection rows shown in a
 * RecyclerView. On success it copies the response into unitList. It then rebuilds list with one
 * SelectSchoolBean per unit, carrying name and id with an empty topStr and top false. It refreshes
 * adp, attaches adp to rv and sets vpPos to 1.
 */
package software.alribex.library.utils

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import kotlin.jvm.internal.Ref
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CompositionUnitsBean
import software.alribex.library.model.SelectSchoolBean

class UnitListRecyclerObserver(
    activity: RxFragmentActivity,
    private val unitList: Ref.ObjectRef<ArrayList<CompositionUnitsBean>>,
    private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
    private val rv: Ref.ObjectRef<RecyclerView>,
    private val vpPos: Ref.IntRef
) : HandleMsgObserver<List<CompositionUnitsBean>>(activity) {
    override fun onSuccess(t: List<CompositionUnitsBean>?) {
        // A null response leaves every ref unchanged, and rv keeps its current adapter.
        if (t != null) {
            unitList.element!!.clear()
            unitList.element!!.addAll(t)
            list.element!!.clear()
            repeat(unitList.element!!.size) {
                list.element!!.add(
                    SelectSchoolBean().apply {
                        name = unitList.element!![it].name
                        // A unit with a null id throws here, after list has already been cleared.
                        id = unitList.element!![it].id!!.toInt()
                        topStr = ""
                        top = false
                    }
                )
            }
            (adp.element ?: throw UninitializedPropertyAccessException("lateinit property adp has not been initialized")).notifyDataSetChanged()
            // The adapter is attached only after the rows are rebuilt and refreshed. A null rv ref
            // throws here, after the refresh but before vpPos is set.
            rv.element!!.adapter = adp.element ?: throw UninitializedPropertyAccessException("lateinit property adp has not been initialized")
            vpPos.element = 1
        }
    }

}
