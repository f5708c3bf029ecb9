/*
 * Shows a non-cancelable dialog that lists candidate books in a horizontal list for the given
 * code. Tapping a row's tv_into_bp child dismisses the dialog and resends bookSecurityCode with
 * the chosen book's id. The reply goes to SelectBookObserver, which passes it back to the calling
 * activity together with code and codetype.
 */
package software.alribex.study.dialog

import android.app.Dialog
import android.os.Build
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.DialogScanSelectBookBinding

class DialogScanSelectBook(var context: BaseActivity<*>, list:List<BookSecurityCodeBean.BookListDTO>, type:Int, code:String, codetype:Int, bookId: String) {

    var dialogView:DialogScanSelectBookBinding

    var dialog:Dialog
    init {
        dialogView = DialogScanSelectBookBinding.inflate(context.layoutInflater)
        dialog= Dialog(context, R.style.dialog)

        dialog.setContentView(dialogView.root)
        dialog.setCanceledOnTouchOutside(false)

        dialogView.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialogView.rv.layoutManager=LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        val adapter = SelectBookAdapter(list)
        // Clicks are dispatched by child view id, and the request is sent only when isClick(view)
        // returns true.
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_into_bp ->{
                    if (isClick(view)) {
                        dialog.dismiss()
                        // position indexes the same list that was given to the adapter, so the id
                        // comes from the tapped row. The null argument and the other parameters
                        // are passed through unchanged from the constructor.
                        HttpMethod.bookSecurityCode(context, null, code, type, codetype, bookId, list[position].id.toString(), SelectBookObserver(context, code, codetype))
                    }
                }
            }
        }
        dialogView.rv.adapter=adapter

        val window = dialog.window
        val attributes = window!!.attributes
        // Fixes the dialog width at 300 dp, converted to pixels for the current screen.
        attributes.width = DisplayUtil.dip2px(context, 300f)
        window.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create()
        }
    }

    fun show(){
        dialog.show()
    }
}
