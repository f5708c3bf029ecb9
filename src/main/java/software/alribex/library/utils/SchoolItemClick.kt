/*
 * Forwards an item click to BottomAddressDialog2.schoolItemClick with the shared level index,
 * selection trail, visible list, both adapters, location tree, flag, activity and dialog
 * reference, followed by the tapped adapter, view and position. The Ref wrappers are read at click
 * time, so the callee acts on whatever they hold then, and elements it assigns are seen by every
 * holder of the same wrappers.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SelectSchoolBean

class SchoolItemClick( private val vpPos: Ref.IntRef
                       , private val selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>
                       , private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>
                       , private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>
                       , private val selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>?>
                       , private val locationList: Ref.ObjectRef<ArrayList<LocationBean>>
                       , private val flag: Boolean
                       , private val activity: RxFragmentActivity
                       , private val dialog: Ref.ObjectRef<Dialog?>
)
    : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter refs are nullable here, as in LocationObserver, so the callee may receive
        // them empty. flag and activity pass through unchanged.
        BottomAddressDialog2.Companion.schoolItemClick(
            vpPos,
            selectNameList,
            list,
            adp,
            selectNameAdapter,
            locationList,
            flag,
            activity,
            dialog,
            adapter,
            view,
            position
        )
    }
}
