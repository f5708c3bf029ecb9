package software.alribex.library.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import kotlin.jvm.internal.Ref

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SelectSchoolBean

class LocationObserver(
    activity: RxFragmentActivity,
    private val locationList: Ref.ObjectRef<ArrayList<LocationBean>>,
    private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>
) : HandleMsgObserver<List<LocationBean>>(activity) {
    override fun onSuccess(t: List<LocationBean>) {
        // locationList is appended to without clearing, so list is rebuilt from every location
        // received so far.
        locationList.element!!.addAll(t)
        list.element!!.clear()
        for (i in 0 until locationList.element!!.size) {
            SelectSchoolBean().also {
                it.name = locationList.element!![i].label
                it.id = locationList.element!![i].value
                it.topStr = locationList.element!![i].first
                // Headers compare only neighbours' first values; topStr is shown as given, not
                // uppercased.
                it.top =
                    (i == 0 || (i > 0 && locationList.element!![i].first != locationList.element!![i - 1].first))
                list.element!!.add(it)
            }
        }
        // The adapter must be assigned before this response arrives.
        if (adp.element == null) {
            throw UninitializedPropertyAccessException("lateinit property adp has not been initialized")
        }
        adp.element!!.notifyDataSetChanged()
    }
}
