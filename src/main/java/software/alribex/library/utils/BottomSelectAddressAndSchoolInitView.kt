/*
 * Builds a three-level province, city and area picker inside a dialog view and hands the chosen
 * path to a listener. initView sets up a horizontal tab row, one SelectSchoolBean per level, and a
 * vertical option list. It then requests the location tree over HTTP, and nothing can be picked
 * until onSuccess fills the tree and creates the tabs. Both click listeners and the success
 * callback share Ref holders for the tree, the visible rows, the tabs, both adapters and vpPos,
 * which is the level currently listed. A tab's pos is null while that level is unreached, -1 while
 * it is being chosen, and the picked index once chosen.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import kotlin.jvm.internal.Ref
import software.alribex.library.R
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick

/**
 * The dialog comes in through a Ref, so the buttons dismiss whatever Dialog is stored there when
 * they are clicked. The three address strings preselect a path only when all are non-null and
 * hasAddressPath finds them.
 */
class BottomSelectAddressAndSchoolInitView(private val title: String,
                                           private val context: RxFragmentActivity,
                                           private val d: Ref.ObjectRef<Dialog>,
                                           private val onAddressAndSchoolListener: DialogUtil.OnAddressAndSchoolListener,
                                           private val addressProvince: String?,
                                           private val addressCity: String?,
                                           private val addressArea: String?) : DialogUtil.InitView {

    /**
     * Walks the tree by label, taking the first match at each level, and is true only when all
     * three labels resolve. For example, an existing province and city with an area missing from
     * that city gives false. firstOrNull matches the indexOfFirst lookups in onSuccess, so they
     * land on the same nodes.
     */
    private fun hasAddressPath(locations: List<LocationBean>): Boolean {
        val province = locations.firstOrNull { it.label == addressProvince } ?: return false
        val city = province.children.firstOrNull { it.label == addressCity } ?: return false
        return city.children.any { it.label == addressArea }
    }

    override fun initView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
        val tvSure = v.findViewById<TextView>(R.id.tv_sure)
        val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
        val rvName = v.findViewById<RecyclerView>(R.id.rv_name)
        val rv = v.findViewById<RecyclerView>(R.id.rv)
        tvTitle.text = title
        // Level whose options the lower list shows: 0 province, 1 city, 2 area. IntRef starts at
        // 0, so the province level is assumed until something changes it.
        val vpPos = Ref.IntRef()
        // Full location tree from the server; each node's children hold the next level.
        val locationList = Ref.ObjectRef<ArrayList<LocationBean>>()
        locationList.element = arrayListOf()
        // Rows shown in the lower list, rebuilt from the tree each time the level changes.
        val list =Ref.ObjectRef<ArrayList<SelectSchoolBean>>()
        list.element = arrayListOf()
        // Exactly three tabs once loaded; each keeps the chosen name, id and index for its level.
        val selectNameList =Ref.ObjectRef<ArrayList<SelectSchoolBean>>()
        selectNameList.element = arrayListOf()
        // Adapters sit in Refs because the tab listener below calls adp.element, which is assigned
        // only after that listener is registered.
        val selectNameAdapter = Ref.ObjectRef<BaseQuickAdapter<*, *>>()
        val adp =  Ref.ObjectRef<BaseQuickAdapter<*, *>>()
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        rvName.layoutManager =manager
        selectNameAdapter.element = SelectNameAdapter(selectNameList, R.layout.item_dialog_select_address_top)
        // Clicking a chosen tab reopens that level: the tab goes back to -1, all later tabs become
        // unreached, and the lower list is rebuilt for that level.
        selectNameAdapter.element!!.setOnItemClickListener { _, view1, position ->
            if (view1.isClick()) {
                // A null pos counts as -1, so clicks on unreached or still-open tabs are ignored.
                if ((selectNameList.element[position].pos ?: -1) >= 0) {
                    selectNameList.element[position].pos = -1
                    selectNameList.element[position].name = null
                    selectNameList.element[position].id = null
                    vpPos.element = position
                    // Only tabs after the clicked one are cleared, so choices at earlier levels
                    // survive.
                    for (j in 0 until selectNameList.element.size) {
                        if (j > position) {
                            selectNameList.element[j].pos = null
                            selectNameList.element[j].name = null
                            selectNameList.element[j].id = null
                        }
                    }
                    selectNameAdapter.element!!.notifyDataSetChanged()
                    // vpPos already equals the clicked tab index here, so each branch lists the
                    // children of the levels before it.
                    when (vpPos.element) {
                        0 -> {
                            list.element.clear()
                            for (i in 0 until locationList.element.size) {
                                val school = SelectSchoolBean()
                                school.name = locationList.element[i].label
                                school.id = locationList.element[i].value
                                school.topStr = locationList.element[i].first
                                // A row is a group header when it is first or its "first" value
                                // differs from the previous row. For firsts A, A, B, the flags are
                                // true, false, true.
                                school.top = if (i == 0) {
                                    true
                                } else {
                                    i > 0 && locationList.element[i].first != locationList.element[i - 1].first
                                }
                                list.element.add(school)
                            }
                            adp.element!!.notifyDataSetChanged()
                        }
                        1 -> {
                            list.element.clear()
                            // A city list can only be rebuilt because tab 0 must already hold a
                            // picked index before tab 1 can be chosen.
                            for (i in 0 until locationList.element[selectNameList.element[0].pos!!].children.size) {
                                val school = SelectSchoolBean()
                                school.name = locationList.element[selectNameList.element[0].pos!!].children[i].label
                                school.id = locationList.element[selectNameList.element[0].pos!!].children[i].value
                                school.topStr = locationList.element[selectNameList.element[0].pos!!].children[i].first
                                school.top = if (i == 0) {
                                    true
                                } else {
                                    i > 0 && locationList.element[selectNameList.element[0].pos!!].children[i].first != locationList.element[selectNameList.element[0].pos!!].children[i - 1].first
                                }
                                list.element.add(school)
                            }
                            adp.element!!.notifyDataSetChanged()
                            vpPos.element = 1
                        }
                        2 -> {
                            list.element.clear()
                            // Areas are the children of the city picked in tab 1, inside the
                            // province picked in tab 0.
                            for (i in 0 until locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children.size) {
                                val school = SelectSchoolBean()
                                school.name = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].label
                                school.id = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].value
                                school.topStr = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].first
                                school.top = if (i == 0) {
                                    true
                                } else {
                                    i > 0 && locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].first != locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i - 1].first
                                }
                                list.element.add(school)
                            }
                            adp.element!!.notifyDataSetChanged()
                            vpPos.element = 2
                        }
                    }
                }
            }

        }
        rvName.adapter = selectNameAdapter.element
        rv.layoutManager = LinearLayoutManager(context)
        adp.element = SchoolPinyinAdapter(list, R.layout.item_dialog_select_address)
        // Picking a row records it in the tab for the current level, opens the next tab at -1,
        // lists the next level's rows and moves vpPos forward. At the area level it only marks the
        // row.
        adp.element!!.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                when (vpPos.element) {
                    0 -> {
                        selectNameList.element[0].name = locationList.element[position].label
                        selectNameList.element[0].id = locationList.element[position].value
                        selectNameList.element[0].pos = position
                        // The city tab becomes the open tab. The area tab is not touched here
                        // because reaching level 0 from a deeper state goes through a tab click,
                        // which has already reset it.
                        selectNameList.element[1].pos = -1
                        selectNameAdapter.element!!.notifyDataSetChanged()
                        list.element.clear()
                        // position indexes the tree directly because the rows were built in tree
                        // order.
                        for (i in 0 until locationList.element[selectNameList.element[0].pos!!].children.size) {
                            val school = SelectSchoolBean()
                            school.name = locationList.element[selectNameList.element[0].pos!!].children[i].label
                            school.id = locationList.element[selectNameList.element[0].pos!!].children[i].value
                            school.topStr = locationList.element[selectNameList.element[0].pos!!].children[i].first
                            school.top = if (i == 0) {
                                true
                            } else {
                                i > 0 && locationList.element[selectNameList.element[0].pos!!].children[i].first != locationList.element[selectNameList.element[0].pos!!].children[i - 1].first
                            }
                            list.element.add(school)
                        }
                        adp.element!!.notifyDataSetChanged()
                        vpPos.element = 1
                    }
                    1 -> {
                        selectNameList.element[1].name = locationList.element[selectNameList.element[0].pos!!].children[position].label
                        selectNameList.element[1].id = locationList.element[selectNameList.element[0].pos!!].children[position].value
                        selectNameList.element[1].pos = position
                        // The area tab opens, so the tab row shows it as the next step.
                        selectNameList.element[2].pos = -1
                        selectNameAdapter.element!!.notifyDataSetChanged()
                        list.element.clear()
                        for (i in 0 until locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children.size) {
                            val school = SelectSchoolBean()
                            school.name = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].label
                            school.id = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].value
                            school.topStr = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].first
                            school.top = if (i == 0) {
                                true
                            } else {
                                i > 0 && locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i].first != locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[i - 1].first
                            }
                            list.element.add(school)
                        }
                        adp.element!!.notifyDataSetChanged()
                        vpPos.element = 2
                    }
                    2 -> {
                        selectNameList.element[2].name = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[position].label
                        selectNameList.element[2].id = locationList.element[selectNameList.element[0].pos!!].children[selectNameList.element[1].pos!!].children[position].value
                        selectNameList.element[2].pos = position
                        selectNameAdapter.element!!.notifyDataSetChanged()
                        // The area level is the last one, so the list stays and only the tapped
                        // row is flagged as selected.
                        for (i in 0 until list.element.size) {
                            list.element[i].setSelect(i == position)
                        }
                        adp.element!!.notifyDataSetChanged()
                    }
                }
            }
        }
        rv.adapter = adp.element
        // Close and cancel both dismiss without calling the listener; with no Dialog in the Ref
        // nothing happens.
        ivClose.click { d.element?.dismiss() }//关闭
        tvCancle.click { d.element?.dismiss() }//取消
        tvSure.click {
            // The tab list stays empty until the location request succeeds, so confirming before
            // then only shows the toast.
            if (selectNameList.element.isEmpty()) {
                ToastUtil.showToast("请完成地址选择")
                return@click
            }
            // Every level needs a name, so a partly chosen path is refused and the dialog stays
            // open.
            for (item in selectNameList.element) {
                if (TextUtils.isEmpty(item.name)) {
                    ToastUtil.showToast("请完成地址选择")
                    return@click
                }
            }
            // The listener receives the same list the dialog keeps editing, holding three entries
            // with names and ids.
            onAddressAndSchoolListener.get(selectNameList.element)
            d.element?.dismiss()
        }
        //省市区
        HttpMethod.getProvinceCityArea(context,null,object : HandleMsgObserver<List<LocationBean>>(context){
            override fun onSuccess(t: List<LocationBean>) {
                locationList.element.addAll(t)
                //省、市、区三级标签
                for (j in 0 until 3) {
                    selectNameList.element.add(SelectSchoolBean())
                }
                // Only the province tab starts open; the city and area tabs keep their defaults
                // until reached.
                selectNameList.element[0].pos = -1
                //初始地址
                if (addressProvince != null && addressCity != null && addressArea != null && hasAddressPath(locationList.element)) {
                    selectNameList.element[0].pos = locationList.element.indexOfFirst {
                        it.label == addressProvince
                    }
                    selectNameList.element[1].pos = locationList.element[
                            selectNameList.element[0].pos!!
                    ].children.indexOfFirst {
                        it.label == addressCity
                    }

                    selectNameList.element[2].pos = locationList.element[
                            selectNameList.element[0].pos!!
                    ].children[
                            selectNameList.element[1].pos!!
                    ].children.indexOfFirst {
                        it.label == addressArea
                    }
                    // This value is overwritten below, so the final level after preselection is 2.
                    vpPos.element = 0
                    list.element.clear()
                    // Lists the areas of the preselected city, the same way an area list is built
                    // after a city tap. No row is flagged as selected here.
                    for (i in 0 until locationList.element[
                            selectNameList.element[0].pos!!
                    ].children[
                            selectNameList.element[1].pos!!
                    ].children.size) {
                        val school = SelectSchoolBean()
                        school.name = locationList.element[
                                selectNameList.element[0].pos!!
                        ].children[
                                selectNameList.element[1].pos!!
                        ].children[i].label
                        school.id = locationList.element[
                                selectNameList.element[0].pos!!
                        ].children[
                                selectNameList.element[1].pos!!
                        ].children[i].value
                        school.topStr = locationList.element[
                                selectNameList.element[0].pos!!
                        ].children[
                                selectNameList.element[1].pos!!
                        ].children[i].first
                        school.top = if (i == 0) {
                            true
                        } else {
                            i > 0 && locationList.element[
                                    selectNameList.element[0].pos!!
                            ].children[
                                    selectNameList.element[1].pos!!
                            ].children[i].first != locationList.element[
                                    selectNameList.element[0].pos!!
                            ].children[
                                    selectNameList.element[1].pos!!
                            ].children[i - 1].first
                        }
                        list.element.add(school)
                    }
                    adp.element!!.notifyDataSetChanged()
                    // Names come from the passed strings and ids from the matched tree nodes, so
                    // confirming right away returns the preselected path.
                    selectNameList.element[0].name = addressProvince
                    selectNameList.element[0].id = locationList.element[
                            selectNameList.element[0].pos!!
                    ].value
                    selectNameList.element[1].name = addressCity
                    selectNameList.element[1].id = locationList.element[
                            selectNameList.element[0].pos!!
                    ].children[
                            selectNameList.element[1].pos!!
                    ].value
                    selectNameList.element[2].name = addressArea
                    selectNameList.element[2].id = locationList.element[
                            selectNameList.element[0].pos!!
                    ].children[
                            selectNameList.element[1].pos!!
                    ].children[
                            selectNameList.element[2].pos!!
                    ].value
                    // At level 2, a row tap replaces the preselected area, and tab clicks can
                    // reopen earlier levels.
                    vpPos.element = 2
                    selectNameAdapter.element!!.notifyDataSetChanged()
                } else {
                    // Without a usable initial address, the province list is shown with tab 0
                    // open, and vpPos keeps its starting 0.
                    list.element.clear()
                    for (i in 0 until locationList.element.size) {
                        val school = SelectSchoolBean()
                        school.name = locationList.element[i].label
                        school.id = locationList.element[i].value
                        school.topStr = locationList.element[i].first
                        school.top = if (i == 0) {
                            true
                        } else {
                            i > 0 && locationList.element[i].first != locationList.element[i - 1].first
                        }
                        list.element.add(school)
                    }
                    adp.element!!.notifyDataSetChanged()
                    selectNameAdapter.element!!.notifyDataSetChanged()
                }
            }
        })
    }
}
