/*
 * Sets up the course comment dialog, which has a five-star rating row, a text box with a character
 * counter, and a send button. The star choice is kept in the local pjPos, which the adapter reads
 * and the send handler turns into a 0–5 score. On send, the handler skips repeat clicks, blocks
 * users who have not bought the course and are not on a trial, and needs a rating or some text.
 * After a successful submit it closes the dialog, sets the refresh flag and asks the activity to
 * reload comments.
 */
package software.alribex.study.activity.curriculum

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R

class CommentInitView(private val activity: CurriculumDetailActivity) : DialogUtil.InitView {

    override fun initView(view: View) {
        val recycler = view.findViewById<RecyclerView>(R.id.rv_pj)
        val tvSend = view.findViewById<TextView>(R.id.tv_send)
        val tvContentNum = view.findViewById<TextView>(R.id.tv_content_num)
        val etContent = view.findViewById<AppCompatEditText>(R.id.et_content)

        /**
         * 设置发送背景
         */
        tvSend.setBackgroundResource(
            if (!activity.curriculumDetailBean.buy) {
                // The grey background appears only when the course is neither bought nor on trial,
                // which is the same case the send handler rejects.
                if (!activity.curriculumDetailBean.isTryResources) {
                    R.drawable.shape_r22_cdced2_bg
                } else {
                    R.drawable.shape_r13_main_color_bg
                }
            } else {
                R.drawable.shape_r13_main_color_bg
            }
        )

        // This is the index of the last selected star. -1 means no rating, so pjPos + 1 gives 0
        // for no rating and 1–5 otherwise.
        var pjPos = -1 //记录评价位置,默认未开始

        /**
         * 评价星级
         */
        val pjList = ArrayList<String>()
        // The five empty strings only give the adapter five rows. convert never reads their text.
        pjList.add("")
        pjList.add("")
        pjList.add("")
        pjList.add("")
        pjList.add("")
        recycler.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        val adp = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pingjia, pjList) {
            override fun convert(helper: BaseViewHolder, item: String) {
                // A star is lit when its position is at or before pjPos. For example, pjPos = 2
                // lights stars 0, 1 and 2.
                helper.getView<AppCompatImageView>(R.id.iv_pj).isSelected =
                    helper.layoutPosition <= pjPos
            }
        }

        adp.setOnItemClickListener { adapter1, view, element ->
            if (isClick(view)) {
                // Tapping the star that is already selected changes nothing, so tapping cannot
                // clear the rating back to -1.
                if (pjPos != element) {
                    pjPos = element
                    // The whole list is refreshed because stars on both sides of the tapped one
                    // may change state.
                    adapter1.notifyDataSetChanged()
                }
            }
        }

        recycler.adapter = adp

        /**
         * 输入框监听
         */
        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // The counter shows the length against 100 but does not limit the input.
                tvContentNum.text = "${content.length}/100"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curTime: Long = ViewConstant.clickTime
                val nowTime = System.currentTimeMillis()
                // The click timestamp and view id are shared through ViewConstant. A click is
                // taken if the last accepted one was on another view or came more than the
                // interval ago.
                if (ViewConstant.clickId != tvSend.id || nowTime - curTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = nowTime
                    ViewConstant.clickId = tvSend.id

                    //是否已购买
                    if (!activity.curriculumDetailBean.buy) {
                        if (!activity.curriculumDetailBean.isTryResources) {
                            activity.toast("该资源需要购买后才能评论")
                            return
                        }
                    }
                    val content = etContent.text.toString()

                    // A rating alone is enough, and then the text sent is empty. Text alone is
                    // also enough, and then the score sent is 0.
                    if (pjPos != -1 || content.isNotEmpty()) {
                        HttpMethod.submitResourceComment(
                            activity,
                            null,
                            activity.curriculumDetailBean.resourceId,
                            content,
                            pjPos + 1,
                            object : HandleMsgObserver<Any>(activity) {
                                override fun onSuccess(t: Any?) {
                                    activity.commentDialog.dismiss()
                                    activity.toast("已发布，感谢你的评价")
                                    // RefushCommentObserver reads this flag to refresh the comment
                                    // views instead of loading recommendations.
                                    activity.isRefushComment = true

                                    //重新请求课程评论列表
                                    activity.refushComment()

                                    activity.curriculumDetailBean.comment = true
                                }
                            })
                    } else {
                        ToastUtil.showToast("请输入您的评论或评价")
                    }
                }
            }
        })
    }

}
