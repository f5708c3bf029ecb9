/*
 * Routes an item click to BottomAddressDialog1.addressItemClick1 along with its shared Ref
 * wrappers. These are read at click time, so the callee works on the lists, adapters, level index
 * and dialog they hold at that moment. Changes it makes to them are visible to anything else
 * holding the same wrappers.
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
 * @property selectNameList Ref.ObjectRef<ArrayList<SelectSchoolBean>>
 * @property vpPos IntRef
 * @property list Ref.ObjectRef<ArrayList<SelectSchoolBean>>
 * @property adp Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>
 * @property selectNameAdapter Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>
 * @property dialog Ref.ObjectRef<Dialog?>
 * @constructor
 */
class AddressItemClick1(
    private val selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val vpPos: Ref.IntRef,
    private val list: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val adp: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
    private val selectNameAdapter: Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>,
    private val dialog: Ref.ObjectRef<Dialog?>
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Here selectNameList comes before vpPos, the reverse of AddressItemClick0, and the call
        // keeps that order ahead of the tapped adapter, view and position.
        BottomAddressDialog1.Companion.addressItemClick1(
            selectNameList,
            vpPos,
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
