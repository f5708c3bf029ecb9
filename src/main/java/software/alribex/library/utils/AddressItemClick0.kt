/*
 * Turns an item click into a call to BottomAddressDialog1.addressItemClick0, passing on the Ref
 * wrappers it was built with. Each wrapper is read only at click time, so the callee sees whatever
 * lists, adapters, level index and dialog they hold then. Any element the callee assigns is seen
 * by every other listener sharing the same wrapper.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import software.alribex.library.model.SelectSchoolBean

/**
 * @property vpPos IntRef
 * @property selectNameList Ref.ObjectRef<ArrayList<SelectSchoolBean>>
 * @property list Ref.ObjectRef<ArrayList<SelectSchoolBean>>
 * @property adp Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>
 * @property selectNameAdapter Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>
 * @property dialog Ref.ObjectRef<Dialog?>
 * @constructor
 */
class AddressItemClick0(
    private val vpPos: Ref.IntRef,
    private val selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
    private val selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
    private val dialog: Ref.ObjectRef<Dialog?>
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped adapter, view and position follow the shared state and are passed through
        // unchanged.
        BottomAddressDialog1.Companion.addressItemClick0(
            vpPos,
            selectNameList,
            list,
            adp,
            selectNameAdapter,
            dialog,
            adapter,
            view,
            position
        )
    }
}
