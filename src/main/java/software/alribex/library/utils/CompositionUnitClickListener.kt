/*
 * Turns a BaseQuickAdapter item click into a call to DialogUtil.onCompositionUnitClick, passing
 * along the page index, five list references, the activity, the adapter reference and the dialog
 * reference given at construction.
 */
package software.alribex.library.utils

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import kotlin.jvm.internal.Ref

class CompositionUnitClickListener(
    private val vpPos: Ref.IntRef,
    private val list1: Ref.ObjectRef<*>,
    private val list2: Ref.ObjectRef<*>,
    private val list3: Ref.ObjectRef<*>,
    private val list4: Ref.ObjectRef<*>,
    private val list5: Ref.ObjectRef<*>,
    private val activity: RxFragmentActivity,
    private val adp: Ref.ObjectRef<*>,
    private val dialog: Ref.ObjectRef<*>
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        i: Int
    ) {
        // All shared state lives in the Ref holders, so whatever DialogUtil changes there is seen
        // by every other holder of the same Ref. The clicked adapter, view and position are
        // forwarded unchanged.
        DialogUtil.onCompositionUnitClick(
            vpPos,
            list1,
            list2,
            list3,
            list4,
            list5,
            activity,
            adp,
            dialog,
            adapter,
            view,
            i
        )
    }
}
