/*
 * Records which rating icon was tapped into the shared pjPos holder, which CommentTagAdapter and
 * CommentSubmitClickListener both read.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.extend.isClick

class PjPosItemClickListener(val pjPos: Ref.IntRef) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.isClick()) {
            // Tapping the already chosen icon does nothing, which avoids a needless full redraw;
            // any other position triggers notifyDataSetChanged to redraw the highlighted range.
            if (pjPos.element != position) {
                pjPos.element = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
