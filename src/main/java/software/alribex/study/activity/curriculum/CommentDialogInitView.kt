/*
 * Builds the comment dialog's contents once its view exists: the send button's look, a horizontal
 * row of five tags, a live character count and the submit handler. The chosen tag index and the
 * content field are kept in Ref holders that the adapter, the tag click listener and the submit
 * listener all receive. A tap on a tag and the text typed are therefore what submit later reads.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.R

/**
 * The comment dialog of CurriculumDetailNewActivity, put together from its pieces:
 * CommentTagAdapter, PjPosItemClickListener, CommentCountWatcher and CommentSubmitClickListener.
 */
class CommentDialogInitView(private val activity: CurriculumDetailNewActivity) : DialogUtil.InitView {
    override fun initView(v: View) {
        val rvPj = v.findViewById<RecyclerView>(R.id.rv_pj)
        val tvSend = v.findViewById<TextView>(R.id.tv_send)
        val tvContentNum = Ref.ObjectRef<TextView>()
        tvContentNum.element = v.findViewById(R.id.tv_content_num)
        val etContent = Ref.ObjectRef<AppCompatEditText>()
        etContent.element = v.findViewById(R.id.et_content)
        // Buyers and try-out resources both get the first drawable; everyone else gets the second.
        tvSend.setBackgroundResource(
            if (activity.curriculumDetailBean.buy || activity.curriculumDetailBean.isTryResources) {
                R.drawable.shape_r13_main_color_bg
            } else {
                R.drawable.shape_r22_cdced2_bg
            }
        )
        // This one holder is shared by the tag row and the submit listener, and it starts at -1.
        val pjPos = Ref.IntRef()
        pjPos.element = -1
        val pjList = arrayListOf("", "", "", "", "")
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvPj.layoutManager = layoutManager
        val adapter = CommentTagAdapter(pjList, pjPos)
        adapter.setOnItemClickListener(PjPosItemClickListener(pjPos))
        rvPj.adapter = adapter
        etContent.element.addTextChangedListener(CommentCountWatcher(tvContentNum))
        tvSend.setOnClickListener(CommentSubmitClickListener(tvSend, ViewConstant.VIEW_CLICK_INTERVAL_TIME, activity, etContent, pjPos))
    }
}
