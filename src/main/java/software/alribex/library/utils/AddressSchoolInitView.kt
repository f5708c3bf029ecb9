/*
 * Builds the content of a cascading picker dialog in which the user drills down through province,
 * city, district and, when haveSchool is set, a school. Two RecyclerViews share state held in
 * locals of initView: a horizontal row of level tabs backed by selectNameList, and a vertical
 * option list backed by list, with vpPos naming the level currently shown. Picking an option
 * stores it in its tab, rebuilds list from the next level of locationList and advances vpPos,
 * while tapping a tab that already holds a choice clears it and every later tab and shows that
 * level again. Schools come from HttpMethod.getSchool once a district is chosen, and the province
 * tree is requested last through getProvinceCityArea. The confirm button hands the tab beans to
 * OnAddressAndSchoolListener only after the last level has a choice.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import kotlin.jvm.internal.Ref

import software.alribex.library.R
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.MyObserver
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SchoolListBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.DialogUtil.InitView
import software.alribex.library.utils.DialogUtil.OnAddressAndSchoolListener
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick

/**
 * Wraps a value in a Kotlin Ref.ObjectRef whose element is that same instance, so an adapter given
 * ref(list) sees every later in-place change to list.
 */
private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }

/**
 * @Description 地址、学校选择dialog
 */
internal class AddressSchoolInitView(
    private val title: String,
    private val haveSchool: Boolean,
    private val context: RxFragmentActivity,
    private val d: Ref.ObjectRef<Dialog>,
    private val onAddressAndSchoolListener: OnAddressAndSchoolListener
) : InitView {

    /**
     * Finds the views, wires both adapters and the three buttons, then starts the province
     * request; all picker state lives in locals captured by the listeners, so each call builds its
     * own separate state.
     */
    override fun initView(v: View) {

        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
        val tvSure = v.findViewById<TextView>(R.id.tv_sure)
        val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
        val nameRv = v.findViewById<RecyclerView>(R.id.rv_name)
        val rv = v.findViewById<RecyclerView>(R.id.rv)

        //标题
        tvTitle.text = title

        // Level currently shown in rv: 0 province, 1 city, 2 district, 3 school; the option-list
        // handler branches on it to decide which tab a tapped row fills.
        var vpPos = 0

        //选择地址
        var locationList = ArrayList<LocationBean>()
        // Schools from the last non-empty getSchool response; the level-3 branch reads name and id
        // from here by the tapped row index, which works because list is rebuilt from this list in
        // the same order.
        val schoolList = ArrayList<SchoolListBean>()

        //地址和学校
        val list = ArrayList<SelectSchoolBean>()

        //选择名字
        val selectNameList = ArrayList<SelectSchoolBean>()

        // Declared before assignment because the tab listener calls adp.notifyDataSetChanged() and
        // the option listener calls selectNameAdapter, yet adp is only created further down; the
        // listeners run on taps, after both exist.
        lateinit var selectNameAdapter: BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>

        lateinit var adp: BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>

        // One bean per level tab: province, city, district, plus school when haveSchool. Each
        // bean's pos encodes its state: null means not reached yet, -1 means the active level
        // awaiting a choice, and 0 or more is the chosen row index into that level of
        // locationList, or into schoolList for the school tab.
        selectNameList.add(SelectSchoolBean())
        selectNameList.add(SelectSchoolBean())
        selectNameList.add(SelectSchoolBean())
        if (haveSchool) {
            selectNameList.add(SelectSchoolBean())
        }

        // Only the province tab starts active; the other tabs stay null until an earlier level is
        // chosen.
        selectNameList[0].pos = -1

        nameRv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        selectNameAdapter = SelectNameAdapter(ref(selectNameList), R.layout.item_dialog_select_address_top)
        selectNameAdapter.setOnItemClickListener { adapter, view, i ->
            if (view.isClick()) {
                // Only tabs that already hold a choice react; tapping the active tab (-1) or an
                // unreached tab (null) does nothing.
                if ((selectNameList[i].pos ?: -1) >= 0) {
                    selectNameList[i].pos = -1
                    selectNameList[i].name = null
                    selectNameList[i].id = null
                    // The tapped tab becomes the active level again and every later tab goes back
                    // to null, so no city, district or school choice outlives a changed parent.
                    // Example: with province 5, city 2 and district 7 chosen, tapping the city tab
                    // (i = 1) keeps province 5, sets city to -1, sets district to null and shows
                    // the cities of province 5.
                    vpPos = i
                    for (j in 0 until selectNameList.size) {
                        if (j > i) {
                            selectNameList[j].pos = null
                            selectNameList[j].name = null
                            selectNameList[j].id = null
                        }
                    }
                    selectNameAdapter.notifyDataSetChanged()
                    // Rebuilds list with the options of the reopened level, taking the parent
                    // indices from the earlier tabs, which the reset above leaves untouched.
                    when (i) {
                        0 -> {
                            //选择省
                            list.clear()
                            for (j in locationList.indices) {
                                val temp = SelectSchoolBean()
                                temp.name = locationList[j].label
                                temp.id = locationList[j].value
                                temp.topStr = locationList[j].first
                                // top marks the first row of each letter group: true for row 0 or
                                // when first differs from the previous row's. Example: firsts A,
                                // A, B give top true, false, true, letting the adapter tell where
                                // a new group starts.
                                temp.top = j == 0 || (j > 0 && locationList[j].first != locationList[j - 1].first)
                                list.add(temp)
                            }
                            adp.notifyDataSetChanged()
                        }
                        1 -> {
                            //选择市
                            list.clear()
                            for (j in locationList[selectNameList[0].pos].children.indices) {
                                val temp = SelectSchoolBean()
                                temp.name = locationList[selectNameList[0].pos].children[j].label
                                temp.id = locationList[selectNameList[0].pos].children[j].value
                                temp.topStr = locationList[selectNameList[0].pos].children[j].first
                                temp.top = j == 0 || (j > 0 && locationList[selectNameList[0].pos].children[j].first
                                        != locationList[selectNameList[0].pos].children[j - 1].first)
                                list.add(temp)
                            }
                            adp.notifyDataSetChanged()
                            vpPos = 1
                        }
                        2 -> {
                            //选择区
                            list.clear()
                            for (j in locationList[selectNameList[0].pos]
                                .children[selectNameList[1].pos].children.indices) {
                                val temp = SelectSchoolBean()
                                temp.name = locationList[selectNameList[0].pos]
                                    .children[selectNameList[1].pos].children[j].label
                                temp.id = locationList[selectNameList[0].pos]
                                    .children[selectNameList[1].pos].children[j].value
                                temp.topStr = locationList[selectNameList[0].pos]
                                    .children[selectNameList[1].pos].children[j].first
                                temp.top = j == 0 || (j > 0 && locationList[selectNameList[0].pos]
                                    .children[selectNameList[1].pos].children[j].first
                                        != locationList[selectNameList[0].pos]
                                    .children[selectNameList[1].pos]
                                    .children[j - 1].first)
                                list.add(temp)
                            }
                            adp.notifyDataSetChanged()
                            vpPos = 2
                        }
                        // Reopening the school tab requests the schools again for the district
                        // still held in tab 2, sending its value formatted as a string together
                        // with its label.
                        3 -> {
                            //选择学校
                            if (haveSchool) {
                                HttpMethod.getSchool(
                                    context,
                                    null,
                                    String.format(
                                        "%s",
                                        locationList[selectNameList[0].pos]
                                            .children[selectNameList[1].pos].children[selectNameList[2].pos].value
                                    ),
                                    locationList[selectNameList[0].pos]
                                        .children[selectNameList[1].pos].children[selectNameList[2].pos].label,
                                    object : MyObserver<List<SchoolListBean>>(context) {
                                        override fun onSuccess(t: List<SchoolListBean>?) {
                                            // A null or empty response clears the options and sets
                                            // vpPos to 2, so no row is left to pick; only a
                                            // non-empty response replaces list with schools and
                                            // opens level 3.
                                            if (t?.size ?: 0 > 0) {
                                                schoolList.clear()
                                                schoolList.addAll(t!!)
                                                list.clear()
                                                for (j in schoolList.indices) {
                                                    val temp = SelectSchoolBean()
                                                    temp.name = schoolList[j].name
                                                    temp.id = schoolList[j].id
                                                    list.add(temp)
                                                }
                                                adp.notifyDataSetChanged()
                                                vpPos = 3
                                            } else {
                                                list.clear()
                                                adp.notifyDataSetChanged()
                                                vpPos = 2
                                            }
                                        }

                                        // On failure nothing is changed, so list and vpPos keep
                                        // whatever they held before the request.
                                        override fun onFailed(message: String) {
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        nameRv.adapter = selectNameAdapter


        // Vertical option list; its adapter wraps list itself, so clearing and refilling list and
        // then calling notifyDataSetChanged redraws the current level.
        rv.layoutManager = LinearLayoutManager(context)
        adp = SchoolPinyinAdapter(ref(list), R.layout.item_dialog_select_address)
        adp.setOnItemClickListener { adapter, view, i ->

            if (view.isClick()) {
                // The tapped index i lines up with the same level of locationList, or with
                // schoolList at level 3, because list was built from those sources in order.
                when (vpPos) {
                    0 -> {
                        //选择省
                        selectNameList[0].name = locationList[i].label
                        selectNameList[0].id = locationList[i].value
                        // Storing i lets later levels and the tab handler find this province's
                        // children, and marking the city tab -1 makes it the active tab.
                        selectNameList[0].pos = i
                        selectNameList[1].pos = -1
                        selectNameAdapter.notifyDataSetChanged()
                        list.clear()
                        // Fills list with the cities of the chosen province, each row taking its
                        // label, value and first letter, then moves on to level 1.
                        for (j in locationList[selectNameList[0].pos].children.indices) {
                            val temp = SelectSchoolBean()
                            temp.name = locationList[selectNameList[0].pos].children[j].label
                            temp.id = locationList[selectNameList[0].pos].children[j].value
                            temp.topStr = locationList[selectNameList[0].pos].children[j].first
                            temp.top = j == 0 || (j > 0 && locationList[selectNameList[0].pos].children[j].first
                                    != locationList[selectNameList[0].pos].children[j - 1].first)
                            list.add(temp)
                        }
                        adp.notifyDataSetChanged()
                        vpPos = 1
                    }
                    1 -> {
                        //选择市
                        selectNameList[1].name = locationList[selectNameList[0].pos].children[i].label
                        selectNameList[1].id = locationList[selectNameList[0].pos].children[i].value
                        selectNameList[1].pos = i
                        // The district tab becomes active; the city's children, indexed through
                        // both stored positions, become the new options at level 2.
                        selectNameList[2].pos = -1
                        selectNameAdapter.notifyDataSetChanged()
                        list.clear()
                        for (j in locationList[selectNameList[0].pos].children[i].children.indices) {
                            val temp = SelectSchoolBean()
                            temp.name = locationList[selectNameList[0].pos].children[i].children[j].label
                            temp.id = locationList[selectNameList[0].pos].children[i].children[j].value
                            temp.topStr = locationList[selectNameList[0].pos]
                                .children[i].children[j].first
                            temp.top = j == 0 || (j > 0 && locationList[selectNameList[0].pos]
                                .children[i].children[j].first
                                    != locationList[selectNameList[0].pos]
                                .children[i].children[j - 1].first)
                            list.add(temp)
                        }
                        adp.notifyDataSetChanged()
                        vpPos = 2
                    }
                    2 -> {
                        //选择区
                        selectNameList[2].name = locationList[selectNameList[0].pos]
                            .children[selectNameList[1].pos].children[i].label
                        selectNameList[2].id = locationList[selectNameList[0].pos]
                            .children[selectNameList[1].pos].children[i].value
                        // The district is the last location level, so the options are not replaced
                        // here; the tapped row is only highlighted through its select flag.
                        selectNameList[2].pos = i
                        // The school tab exists only when haveSchool added a fourth bean, so it is
                        // touched only then.
                        if (haveSchool) {
                            selectNameList[3].pos = -1
                        }
                        selectNameAdapter.notifyDataSetChanged()

                        for (j in list.indices) {
                            list[j].select = j == i
                        }
                        adp.notifyDataSetChanged()
                        // The option list switches to this district's schools only when the
                        // request returns a non-empty result; until the response arrives the
                        // district rows stay visible and vpPos is still 2, so another district can
                        // be tapped.
                        if (haveSchool) {
                            HttpMethod.getSchool(
                                context,
                                null,
                                String.format(
                                    "%s",
                                    locationList[selectNameList[0].pos].children[selectNameList[1]
                                        .pos].children[i].value
                                ),
                                locationList[selectNameList[0].pos].children[selectNameList[1]
                                    .pos].children[i].label,
                                object : MyObserver<List<SchoolListBean>>(context) {
                                    override fun onSuccess(t: List<SchoolListBean>?) {
                                        // Same result handling as the school-tab branch: null or
                                        // empty clears list and keeps level 2, while a non-empty
                                        // list opens level 3.
                                        if (t?.size ?: 0 > 0) {
                                            schoolList.clear()
                                            schoolList.addAll(t!!)
                                            list.clear()
                                            for (j in schoolList.indices) {
                                                val temp = SelectSchoolBean()
                                                temp.name = schoolList[j].name
                                                temp.id = schoolList[j].id
                                                list.add(temp)
                                            }
                                            adp.notifyDataSetChanged()
                                            vpPos = 3
                                        } else {
                                            list.clear()
                                            adp.notifyDataSetChanged()
                                            vpPos = 2
                                        }
                                    }

                                    override fun onFailed(message: String) {
                                    }
                                }
                            )
                        }
                    }
                    // School choice stores name, id and row index and highlights the row; list is
                    // not replaced and vpPos stays 3, so a different school can still be picked.
                    3 -> {
                        //选择学校
                        selectNameList[3].name = schoolList[i].name
                        selectNameList[3].id = schoolList[i].id
                        selectNameList[3].pos = i
                        selectNameAdapter.notifyDataSetChanged()

                        for (j in list.indices) {
                            list[j].select = j == i
                        }
                        adp.notifyDataSetChanged()
                    }
                }
            }
        }
        rv.adapter = adp


        // d is read at click time, so the Dialog may be put into the ref after initView runs;
        // dismiss is called only while it is showing.
        ivClose.click {
            if (d.element.isShowing)
                d.element.dismiss()
        }

        tvCancle.click {
            if (d.element.isShowing)
                d.element.dismiss()
        }

        // Confirm acts only when the last level has a chosen row (pos 0 or more); otherwise the
        // tap is ignored and the dialog stays open.
        tvSure.click {
            if (haveSchool) {
                if ((selectNameList[3].pos ?: -1) >= 0) {
                    // Passes the tab beans themselves, each carrying the name and id chosen for
                    // its level.
                    onAddressAndSchoolListener.onSure(
                        selectNameList[0], selectNameList[1],
                        selectNameList[2], selectNameList[3]
                    )
                    if (d.element.isShowing)
                        d.element.dismiss()
                }
            } else {
                // Without schools the district tab is the last level, and the listener receives
                // only three beans.
                if ((selectNameList[2].pos ?: -1) >= 0) {
                    onAddressAndSchoolListener.onSure(
                        selectNameList[0], selectNameList[1],
                        selectNameList[2]
                    )
                    if (d.element.isShowing)
                        d.element.dismiss()
                }
            }
        }

        // Issued after both adapters exist because the observer receives the same locationList,
        // list and adp objects that the click handlers read, so whatever province data it places
        // there is what level 0 and the tab handler index into.
        HttpMethod.getProvinceCityArea(
            context,
            null,
            LocationObserver(context, locationList, list, adp)
        )

    }

}
