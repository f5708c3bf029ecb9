/*
 * Drives a level picker over a location tree. The first two levels replace the row list with the
 * children of the chosen node and advance vpPos; the third marks a district and may start a school
 * query; any later level only marks the row. The tree path of the current choice is rebuilt from
 * the pos values stored in the tabs, so tabs[0].pos and tabs[1].pos must hold row indexes, not -1
 * or null, by the time level 2 is used. Query results return through SchoolListObserver, which
 * gets the same list, adapter and vpPos holders.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import kotlin.jvm.internal.Ref
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SchoolListBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.isClick

/**
 * Row clicks of the province / city / district (/ school) picker, walking the location tree
 * locationList. The tabs work as in BottomAddressDialog1.
 */
class BottomAddressDialog2 {
    companion object {

        /**
         * Takes the tapped row for the open level vpPos. Province and city open the next level
         * with the children of the row; a district is marked and, when flag (with school) is set,
         * the schools of that district are loaded into the rows (vpPos becomes 3 when they
         * arrive); a school is marked.
         */
        @Suppress("UNCHECKED_CAST")
        fun schoolItemClick(
            vpPos: Ref.IntRef,
            selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
            list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
            adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>,
            selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>,
            locationList: Ref.ObjectRef<ArrayList<LocationBean>>,
            flag: Boolean,
            activity: RxFragmentActivity,
            dialog: Ref.ObjectRef<Dialog?>,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (!isClick(view)) return
            val tabs = selectNameList.element
            val rows = list.element
            val level = vpPos.element
            // Ignores the tap when the open level lies outside the tabs.
            if (level !in tabs.indices) return
            tabs[level].name = rows[position].name
            tabs[level].id = rows[position].id
            tabs[level].pos = position
            if (level + 1 < tabs.size) tabs[level + 1].pos = -1
            // Levels 0 and 1 rebuild the rows; level 2 and above only move the row mark.
            when (level) {
                0, 1 -> {
                    // Level 0 takes the children of the tapped province. Level 1 goes through the
                    // province chosen earlier (tabs[0].pos) and then the tapped city. Row
                    // positions index the tree directly, so the rows must be in the same order as
                    // the children.
                    val children = if (level == 0) locationList.element[position].children
                    else locationList.element[tabs[0].pos!!].children[position].children
                    // The same ArrayList object is cleared and refilled rather than replaced, so
                    // every holder of list.element sees the new rows.
                    rows.clear()
                    for (j in children.indices) {
                        rows.add(SelectSchoolBean().apply {
                            name = children[j].label
                            id = children[j].value
                            topStr = children[j].first
                            // top is true on the first row and wherever first differs from the row
                            // above; for example, firsts A, A, B give true, false, true.
                            top = j == 0 || children[j].first != children[j - 1].first
                        })
                    }
                    // Province and city taps move straight to the next level; district and later
                    // taps keep vpPos.
                    vpPos.element = level + 1
                }
                else -> for (j in rows.indices) rows[j].select = j == position
            }
            // Either adapter may be null here; a null one is simply not refreshed.
            selectNameAdapter.element?.notifyDataSetChanged()
            adp.element?.notifyDataSetChanged()
            // Runs after the marks are drawn. With flag false, a district tap ends the choice at
            // level 2.
            if (level == 2 && flag) {
                // Looked up through the tree with the stored province and city positions; the !!
                // operators throw if either tab has no row chosen.
                val district = locationList.element[tabs[0].pos!!].children[tabs[1].pos!!].children[position]
                // String.format turns the district value into text. A fresh empty school-list
                // holder is made for each query, and the cast drops the nullable adapter type for
                // SchoolListObserver.
                HttpMethod.getSchool(
                    activity, null, String.format("%s", district.value), district.label,
                    SchoolListObserver(
                        activity, Ref.ObjectRef<ArrayList<SchoolListBean>>().apply { element = ArrayList() },
                        list, adp as Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>, vpPos
                    )
                )
            }
        }
    }
}
