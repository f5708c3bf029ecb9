/*
 * Sets up the comment dialog's views for the course detail activity. It picks the send button
 * style from purchase or trial state, shows a horizontal rating list, counts typed characters and
 * checks the input before posting. The chosen rating is kept in an IntRef that the list's click
 * handler writes, the adapter receives and the send handler reads, so all three see the same
 * position. A valid submission goes through Repository.release, and the result goes to the
 * activity's releaseObserver.
 */
package software.alribex.study.activity.curriculum

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Ref
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.extend.click
import software.alribex.study.R

class CommentDialogInit(private val activity: CurriculumDetailNewActivity) : DialogUtil.InitView {
    override fun initView(v: View) {
        with(activity) {
            val rvPj = v.findViewById<RecyclerView>(R.id.rv_pj)
            val tvSend = v.findViewById<TextView>(R.id.tv_send)
            val tvContentNum = v.findViewById<TextView>(R.id.tv_content_num)
            val etContent = v.findViewById<AppCompatEditText>(R.id.et_content)
            // Buyers and trial users get the same active background and everyone else gets the
            // other drawable, which matches the check made on send.
            val resid = if (curriculumDetailBean.buy) {
                R.drawable.shape_r13_main_color_bg
            } else {
                if (curriculumDetailBean.isTryResources) {
                    R.drawable.shape_r13_main_color_bg
                } else {
                    R.drawable.shape_r22_cdced2_bg
                }
            }
            tvSend.setBackgroundResource(resid)
            // Shared with the adapter so it sees the selected rating position
            val tagPos = Ref.IntRef()
            // -1 means no rating has been picked yet, and the send handler rejects that value.
            tagPos.element = -1
            // Five entries give the rating list five positions.
            val pjList = arrayListOf(
                "",
                "",
                "",
                "",
                ""
            )
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvPj.layoutManager = linearLayoutManager
            val pjAdapter = CommentTagAdapter(pjList, tagPos).apply {
                setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        // Stores the tapped position and redraws all items, so the adapter, which
                        // holds the same tagPos, can show the new choice.
                        tagPos.element = position
                        adapter.notifyDataSetChanged()
                    }
                })
            }
            rvPj.adapter = pjAdapter
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Shows the current length against 100; for example, 12 typed characters gives
                    // 12/100.
                    tvContentNum.text = "${char?.length}/100"
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
            tvSend.click {
                // Checks run in order: empty text, then fewer than 10 characters, then a missing
                // rating. The first failure shows a toast and returns without posting.
                if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                    val content = etContent.text.toString()
                    if (content.isEmpty()) {
                        toast("请输入评价内容")
                        return@click
                    } else if (content.length < 10) {
                        toast("评价内容需至少10个字符")
                        return@click
                    }
                    if (tagPos.element == -1) {
                        toast("请选择评分")
                        return@click
                    }
                    // Positions map to scores in reverse: position 0 sends 5 and position 4 sends
                    // 1.
                    Repository.release(curriculumId, buyResourceId, content, 5 - tagPos.element)
                        .observeSubscribe(releaseObserver)
                } else {
                    toast("未购买")
                }

            }
        }
    }
}
