/*
 * Confirms an address choice: a debounced click passes the selection trail to the listener and
 * closes the dialog once a third level is chosen, and otherwise shows a prompt toast.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.view.View
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.ViewConstant

/**
 * 1显示地址列表合集的dialog
 */
class AddressDialogSubmitClick( private val v: View
                                , private val time: Int
                                , private val selectNameList: Ref.ObjectRef<ArrayList<SelectSchoolBean>>
                                ,private val listener: DialogUtil.OnAddressAndSchoolListener?
                                , private val dialog: Ref.ObjectRef<Dialog?>
)
    : View.OnClickListener{
    override fun onClick(view: View) {
        val lastTime=ViewConstant.clickTime
        val nowTime=System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime =nowTime
            ViewConstant.clickId=v.id
            // Index 2 must exist and have a pos of 0 or more, since null or -1 means that level is
            // unset. The listener must be non-null here despite its nullable type.
            if(selectNameList.element[2].pos!=null&&selectNameList.element[2].pos!!>=0){
                listener!!.onAddressAndSchool(selectNameList.element)
                dialog.element!!.dismiss()
            }else{
                ToastUtil.showToast("请选择")
            }
        }
    }
}
