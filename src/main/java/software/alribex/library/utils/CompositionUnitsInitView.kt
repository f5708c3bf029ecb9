/*
 * Builds a two-step picker inside a dialog: first a grade from the R.array.grade strings, then a
 * composition unit fetched for that grade through HttpMethod.compositionUnits. A horizontal header
 * list (nameList) shows one tab per step. A vertical list (list, bound to SchoolPinyinAdapter)
 * shows the choices for the step held in pos. The adapters and HTTP observers get Ref holders
 * around these same lists, so they see each change made here. Header taps step back to an earlier
 * level, and the sure button hands nameList to ConfirmSelectClickListener.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import kotlin.jvm.internal.Ref

import software.alribex.library.R
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.CompositionUnitsBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick

/**
 * Wraps a value in a Ref.ObjectRef holding that same reference, so adapters and observers share
 * the lists below instead of copies.
 */
private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }

/**
 * Takes the dialog as a Ref holder whose element is read by the click listeners, not during
 * initView.
 */
class CompositionUnitsInitView(private val title: String, private val context: RxFragmentActivity, private val d: Ref.ObjectRef<Dialog>,
                               private val onAddressAndSchoolListener: DialogUtil.OnAddressAndSchoolListener) : DialogUtil.InitView {
    override fun initView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
        val tvName = v.findViewById<TextView>(R.id.tv_sure)
        val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
        val rvName = v.findViewById<RecyclerView>(R.id.rv_name)//顶部选中
        val rv = v.findViewById<RecyclerView>(R.id.rv)//展示
        tvTitle.text = title

        val pos = Ref.IntRef()//当前展示的列表  0:年级、1：组成单位
        val schoolList = ArrayList<String>()
        val compostionUnitList = ArrayList<CompositionUnitsBean>()
        val list = ArrayList<SelectSchoolBean>()
        // Header entries: index 0 is the grade tab, index 1 the unit tab. A pos of -1 marks the
        // tab awaiting a choice, an index marks a made choice, and null marks a tab not yet
        // reached; index 0 starts as the active tab.
        val nameList = ArrayList<SelectSchoolBean>()
        nameList.add(SelectSchoolBean())
        nameList.add(SelectSchoolBean())
        nameList[0].pos = -1

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvName.layoutManager = linearLayoutManager
        val selectNameAdapter = SelectNameAdapter(ref(nameList), R.layout.item_dialog_select_address_top)
        val adp = SchoolPinyinAdapter(ref(list), R.layout.item_dialog_select_address)
        selectNameAdapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                // Only tabs with a made choice (pos >= 0) react, and null counts as -1, so the
                // active or unreached tab ignores taps. The tapped tab becomes active again and
                // pos switches to its level.
                if ((nameList[position].pos ?: -1) >= 0) {
                    nameList[position].pos = -1
                    nameList[position].name = null
                    nameList[position].id = null
                    pos.element = position
                    // Every later tab is cleared to unreached; for example, tapping the grade tab
                    // after picking grade 2 and a unit blanks the unit tab.
                    for (i in nameList.indices) {
                        if (i > position) {
                            nameList[i].pos = null
                            nameList[i].name = null
                            nameList[i].id = null
                        }
                    }
                    selectNameAdapter.notifyDataSetChanged()
                    when (pos.element) {// 0年级   1,组成单位
                        0 -> {
                            //回到全部数据
                            list.clear()
                            // Rebuilds the grade rows from schoolList with no row selected,
                            // replacing the unit rows that were showing.
                            for (i in schoolList.indices) {
                                val selectSchoolBean = SelectSchoolBean()
                                selectSchoolBean.name = schoolList[i]
                                selectSchoolBean.id = -1
                                selectSchoolBean.topStr = ""
                                selectSchoolBean.isTop = false
                                list.add(selectSchoolBean)
                            }
                            adp.notifyDataSetChanged()
                            pos.element = 0
                        }
                        1//回到组成单位
                        -> {
                            // Refetches the units for the grade still stored in nameList[0];
                            // UnitListObserver gets the shared lists, adapter and pos.
                            HttpMethod.compositionUnits(context,null, nameList[0].name,
                                    UnitListObserver(context, ref(compostionUnitList), ref(list), ref(adp), pos))
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        rvName.adapter = selectNameAdapter
        rv.layoutManager = LinearLayoutManager(context)
        adp.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                when (pos.element) {// 0年级   1：组成单位
                    0 -> {
                        // position indexes schoolList directly, which holds because level 0 rows
                        // are built from schoolList in the same order.
                        nameList[0].name = schoolList[position]
                        nameList[0].pos = position
                        // Makes the unit tab the active one; pos is not switched to 1 here but
                        // passed on with rv to UnitListRecyclerObserver.
                        nameList[1].pos = -1
                        selectNameAdapter.notifyDataSetChanged()
                        for (i in list.indices) {
                            list[i].isSelect = i == position
                        }
                        adp.notifyDataSetChanged()
                        HttpMethod.compositionUnits(context,null, nameList[0].name,
                                UnitListRecyclerObserver(context, ref(compostionUnitList), ref(list), ref(adp), ref(rv), pos))
                    }
                    1 -> {
                        // At level 1 the row index is used for compostionUnitList, so list rows
                        // must line up with it one to one; the id is narrowed to Int for the
                        // header entry.
                        nameList[1].name = compostionUnitList[position].name
                        nameList[1].id = compostionUnitList[position].id.toInt()
                        nameList[1].pos = position
                        selectNameAdapter.notifyDataSetChanged()
                        for (i in list.indices) {
                            list[i].isSelect = i == position
                        }
                        adp.notifyDataSetChanged()
                        rv.adapter = adp
                    }
                    else -> {}
                }
            }
        }
        rv.adapter = adp
        // VIEW_CLICK_INTERVAL_TIME (300 ms) is the debounce window that all three buttons share.
        ivClose.setOnClickListener(CompositionDismissClickListener(ivClose, ViewConstant.VIEW_CLICK_INTERVAL_TIME, d))
        tvCancle.setOnClickListener(CompositionDismissClickListener(tvCancle, ViewConstant.VIEW_CLICK_INTERVAL_TIME, d))
        tvName.setOnClickListener(ConfirmSelectClickListener(tvName, ViewConstant.VIEW_CLICK_INTERVAL_TIME, ref(nameList), onAddressAndSchoolListener, d))
        // Initial fill: the grade array goes into schoolList and becomes the first rows shown,
        // since pos starts at 0.
        schoolList.addAll(context.resources.getStringArray(R.array.grade))
        for (i in schoolList.indices) {
            val selectSchoolBean = SelectSchoolBean()
            selectSchoolBean.name = schoolList[i]
            selectSchoolBean.topStr = ""
            selectSchoolBean.isTop = false
            list.add(selectSchoolBean)
        }
        adp.notifyDataSetChanged()
    }
}
