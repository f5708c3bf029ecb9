/*
 * Dismisses the dialog held in the ref when clicked. Repeat clicks on the same view within
 * intervalMillis are dropped, using the ViewConstant clickId and clickTime state that
 * ConfirmSelectClickListener also reads and writes.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.ViewConstant

/**
 * 防抖动
 */
class DismissDialogClickListener(
    private val clickedView: View,
    private val intervalMillis: Int,
    private val dialog: Ref.ObjectRef<Dialog>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != clickedView.id || currentTimeMillis - ViewConstant.clickTime > intervalMillis) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = clickedView.id
            dialog.element!!.dismiss()
        }
    }
}
