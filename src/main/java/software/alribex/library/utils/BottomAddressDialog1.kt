/*
 * Handles the two click paths of a tabbed level picker whose state lives in Ref holders shared
 * with the caller, so changes made here are seen by the dialog that owns them. addressItemClick0
 * reopens an earlier tab and resets it and every later tab. addressItemClick1 stores the tapped
 * row as the open level's choice and unlocks the next tab. Both change SelectSchoolBean fields in
 * place and then redraw both adapters.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.isClick

/**
 * Click handling of the address picker: a strip of level tabs (selectNameList, shown by
 * selectNameAdapter) over the rows of the open level (list, shown by adp). A tab's pos is the
 * chosen row, -1 for the open level and null for a level not reached yet; vpPos is the open level.
 */
class BottomAddressDialog1 {
    companion object {

        /**
         * Tab click: a tab holding a choice is opened again; its choice and those of the later
         * tabs are dropped and the row marks are cleared.
         */
        fun addressItemClick0(
            vpPos: Ref.IntRef,
            selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
            list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
            adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
            selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
            dialog: Ref.ObjectRef<Dialog?>,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Returns at once when isClick rejects the tap.
            if (!isClick(view)) return
            val tabs = selectNameList.element
            // Only tabs with a chosen row (pos 0 or more) react. The open tab (-1) and unreached
            // tabs (null, read as -1) are ignored.
            if ((tabs[position].pos ?: -1) < 0) return
            // Example with province, city and district tabs where city is tapped (position 1):
            // city gets pos -1 and loses name and id, district gets pos null, so only the province
            // choice survives and vpPos becomes 1.
            for (j in position until tabs.size) {
                tabs[j].pos = if (j == position) -1 else null
                tabs[j].name = null
                tabs[j].id = null
            }
            vpPos.element = position
            // Only the row marks are cleared; the rows themselves are not reloaded here.
            for (row in list.element) row.select = false
            selectNameAdapter.element.notifyDataSetChanged()
            adp.element.notifyDataSetChanged()
        }

        /**
         * Row click: the tapped row becomes the choice of the open level and is marked; the next
         * tab, if any, is opened.
         */
        fun addressItemClick1(
            selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
            vpPos: Ref.IntRef,
            list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
            adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
            selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
            dialog: Ref.ObjectRef<Dialog?>,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (!isClick(view)) return
            val tabs = selectNameList.element
            val level = vpPos.element
            // Ignores the tap when the open level lies outside the tabs.
            if (level !in tabs.indices) return
            val row = list.element[position]
            tabs[level].name = row.name
            tabs[level].id = row.id
            // A non-negative pos is what later lets addressItemClick0 reopen this tab.
            tabs[level].pos = position
            // Opens the next tab with -1 but leaves vpPos unchanged, so further row taps still
            // write to the same level.
            if (level + 1 < tabs.size) tabs[level + 1].pos = -1
            // Exactly one row ends up marked: the tapped one.
            for (j in list.element.indices) list.element[j].select = j == position
            selectNameAdapter.element.notifyDataSetChanged()
            adp.element.notifyDataSetChanged()
        }
    }
}
