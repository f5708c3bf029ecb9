/*
 * Checks the address or school selection when the confirm view is tapped. If it is complete, the
 * listener gets the whole selection list and the dialog is dismissed. Taps share the ViewConstant
 * throttle with the dismiss listeners, and the list and dialog are read through Ref holders, so
 * the owner's latest values are used.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.ViewConstant

class AddressSchoolConfirmClickListener(
    private val v: View,
    private val time: Int,
    private val haveSchool: Boolean,
    private val selectNameList: Ref.ObjectRef<java.util.ArrayList<SelectSchoolBean>>,
    private val listener: DialogUtil.OnAddressAndSchoolListener,
    private val d: Ref.ObjectRef<Dialog>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ViewConstant.clickTime.let { time ->
            System.currentTimeMillis().also {
                if (ViewConstant.clickId != v.id || it - time > this.time) {
                    ViewConstant.clickTime = it
                    ViewConstant.clickId = v.id
                    // The click time is recorded before this check, so a rejected confirm still
                    // blocks a second tap within the window. With haveSchool the fourth entry
                    // needs a non-negative pos; otherwise the third entry does.
                    if (haveSchool) {
                        if (selectNameList.element!![3].pos == null || selectNameList.element!![3].pos!! < 0) {
                            ToastUtil.showToast("请选择")
                            return
                        }
                    } else {
                        if (selectNameList.element!![2].pos == null || selectNameList.element!![2].pos!! < 0) {
                            ToastUtil.showToast("请选择")
                            return
                        }
                    }
                    listener.onAddressAndSchool(selectNameList.element!!)
                    d.element!!.dismiss()
                }
            }
        }
    }
}
