/*
 * Fills a single-choice list dialog with a title, the given strings with row pos highlighted by
 * ListItemAdapter, and a close icon. Tapping a row reports its index through
 * onListClickListener.onDown and then dismisses the dialog.
 */
package software.alribex.library.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

import software.alribex.library.R
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick

class ListDialogInitView(private val title: String, private val context: Context, private val list: ArrayList<String>, private val pos: Int,
                         private val onListClickListener: DialogUtil.OnListClickListener,
                         private val d: Ref.ObjectRef<Dialog>) : DialogUtil.InitView {
    override fun initView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
        val rv = v.findViewById<RecyclerView>(R.id.rv)
        tvTitle.text = title
        rv.layoutManager = LinearLayoutManager(context)
        val adp = ListItemAdapter(list, pos, R.layout.item_dialog_select_list)
        // d.element must hold the dialog before any row is tapped, or the !! throws; the listener
        // runs before the dismiss.
        adp.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                onListClickListener.onDown(position)
                d.element!!.dismiss()
            }
        }
        rv.adapter = adp
        // The close icon uses the same shared debounce as the other dialog buttons.
        ivClose.setOnClickListener(ListDismissClickListener(ivClose, ViewConstant.VIEW_CLICK_INTERVAL_TIME, d))
    }
}
