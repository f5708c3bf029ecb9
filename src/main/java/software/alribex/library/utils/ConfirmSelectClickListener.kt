/*
 * Handles the confirm click of a selection dialog. Clicks are debounced through the clickId and
 * clickTime fields in ViewConstant, which DismissDialogClickListener also uses. An accepted click
 * either reports the whole list and dismisses the dialog, or shows a toast.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.ViewConstant

class ConfirmSelectClickListener(
    private val clickedView: View,
    private val intervalMillis: Int,
    private val selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>,
    private val onAddressAndSchoolListener: DialogUtil.OnAddressAndSchoolListener,
    private val dialog: Ref.ObjectRef<Dialog>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // With intervalMillis 500, a second click on the same view 300 ms later is ignored, and
        // one at 600 ms is handled; a click on another view always passes.
        if (ViewConstant.clickId != clickedView.id || currentTimeMillis - ViewConstant.clickTime > intervalMillis) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = clickedView.id
            // The list must have an entry at index 1; a null or negative pos there counts as no
            // choice.
            if (selectNameList.element!![1].pos == null || selectNameList.element!![1].pos!! < 0) {
                ToastUtil.showToast("请选择")
            } else {
                onAddressAndSchoolListener.onAddressAndSchool(selectNameList.element!!)
                dialog.element!!.dismiss()
            }
        }
    }
}
