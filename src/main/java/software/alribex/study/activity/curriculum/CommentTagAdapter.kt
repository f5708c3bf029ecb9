/*
 * Draws the row of rating icons for the comment dialog, reading the shared pjPos holder that
 * PjPosItemClickListener updates.
 */
package software.alribex.study.activity.curriculum

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.internal.Ref
import software.alribex.study.R

class CommentTagAdapter(data: ArrayList<String>, val pjPos: Ref.IntRef) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_pingjia, data
) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Every icon up to and including the chosen index is selected: pjPos 2 lights the first
        // three, and -1 lights none.
        helper.getView<AppCompatImageView>(R.id.iv_pj).isSelected = helper.layoutPosition <= pjPos.element
    }
}
