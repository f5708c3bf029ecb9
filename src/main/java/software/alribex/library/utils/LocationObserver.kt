/*
 * Handles a successful location-tree response by filling shared lists and refreshing their
 * adapters. When province, city and area names are all given, it finds each by label, builds the
 * selection trail from the matches, and lists every area of the matched city with the saved one
 * flagged. Otherwise it lists each top-level entry flat, with a group header wherever its first
 * value changes. The lists, adapters and vpPos are shared through Ref wrappers, so other holders
 * see these changes, and the adapters used must already be in their refs.
 */
package software.alribex.library.utils

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SelectSchoolBean

/**
 *
 * @param activity RxFragmentActivity
 */
class LocationObserver( activity: RxFragmentActivity
                        , private val locationList: Ref.ObjectRef<ArrayList<LocationBean>>
                        , private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>
                        , private val addressProvince: String?
                        , private val addressCity: String?
                        , private val addressArea: String?
                        , private val selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>
                        , private val vpPos: Ref.IntRef
                        , private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>
                        , private val selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>
) : HandleMsgObserver<List<LocationBean>>(activity) {

    /**
     * Province list only: fills list with every location received, a letter header at each new
     * `first` value, and refreshes adp. No address is preselected.
     */
    constructor(
        activity: RxFragmentActivity,
        locationList: ArrayList<LocationBean>,
        list: ArrayList<SelectSchoolBean>,
        adp: BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>
    ) : this(
        activity, Ref.ObjectRef<ArrayList<LocationBean>>().apply { element = locationList },
        Ref.ObjectRef<ArrayList<SelectSchoolBean>>().apply { element = list }, null, null, null,
        Ref.ObjectRef<ArrayList<SelectSchoolBean>>().apply { element = ArrayList() }, Ref.IntRef(),
        Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>().apply { element = adp },
        Ref.ObjectRef()
    )

    override fun onSuccess(t: List<LocationBean>) {
        // Responses are appended to locationList while list is cleared, so a second response
        // rebuilds list from the combined tree.
        locationList.element!!.addAll(t)
        list.element!!.clear()
        // The three empty entries are added only when all three names are empty. If just some are
        // set, neither these entries nor the preset trail are added, and the flat list is shown.
        if (TextUtils.isEmpty(addressProvince) && TextUtils.isEmpty(
                addressCity
            ) && TextUtils.isEmpty(
                addressArea
            )
        ) {
            for (i in 0..2) {
                selectNameList.element!!.add(SelectSchoolBean())
            }
        }
        for (i in locationList.element!!.indices) {
            //存入地址三级联动
            //配置过地址
            if (!TextUtils.isEmpty(addressProvince) && !TextUtils.isEmpty(addressCity) && !TextUtils.isEmpty(
                    addressArea
                )
            ) {
                // vpPos becomes 2 on every pass of this branch, even where the province does not
                // match.
                vpPos.element = 2
                //一级
                if (locationList.element!![i].label == addressProvince) {
                    val province = SelectSchoolBean()
                    province.name = locationList.element!![i].label
                    province.id = locationList.element!![i].value
                    // pos holds the index within the parent level: i here, ej for the city and san
                    // for the area.
                    province.pos = i
                    selectNameList.element!!.add(province)
                    //二级
                    for (ej in locationList.element!![i].children.indices) {
                        if (locationList.element!![i].children[ej].label == addressCity
                        ) {
                            val city = SelectSchoolBean()
                            city.name = locationList.element!![i].children[ej].label
                            city.id = locationList.element!![i].children[ej].value
                            city.pos = ej
                            selectNameList.element!!.add(city)
                            for (san in locationList.element!![i].children[ej].children.indices) {
                                val area = SelectSchoolBean()
                                area.name =
                                    locationList.element!![i].children[ej].children[san].label
                                area.id =
                                    locationList.element!![i].children[ej].children[san].value
                                area.pos = san
                                list.element!!.add(area)
                                // Every area of the matched city goes into list, but only the one
                                // labelled addressArea is flagged and appended. The trail then
                                // reads province, city, area, and with no matching area it holds
                                // only two entries.
                                if (addressArea == locationList.element!![i].children[ej].children[san].label) {
                                    area.select = true
                                    selectNameList.element!!.add(area)
                                }
                            }
                        }
                    }
                }
                // Both adapters are notified on each outer pass, matched or not, so
                // selectNameAdapter must be set here, unlike in the flat path.
                adp.element!!.notifyDataSetChanged()
                selectNameAdapter.element!!.notifyDataSetChanged()
            } else {
                //只显示所有地址合集
                val sch = SelectSchoolBean()
                sch.name = locationList.element!![i].label
                sch.id = locationList.element!![i].value
                sch.topStr = locationList.element!![i].first
                // For first values A, A, B, rows 0 and 2 get top true and row 1 does not. The
                // comparison runs over the combined locationList.
                sch.top =
                    i == 0 || i > 0 && locationList.element!![i].first != locationList.element!![i - 1].first
                list.element!!.add(sch)
                adp.element!!.notifyDataSetChanged()
            }
        }
    }


}
