/*
 * Binds the four fixed rows of the curriculum detail list, reading all data from
 * CurriculumDetailActivity rather than from the item strings. The row position picks the section:
 * 0 is resources and introduction, 1 the HTML detail, 2 comments and 3 recommendations. The nested
 * adapters are built anew on each bind and stored back on the activity, so the activity's later
 * refresh calls reach the current instances. Child-view clicks are only registered here and are
 * delivered to the adapter's item child click listener.
 */
package software.alribex.study.activity.curriculum

import android.text.TextUtils
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.textview.ExpandTextView
import software.alribex.study.R

/**
 * The String items only set the row count; any position past 3 gets all four section blocks
 * hidden.
 */
class CurriculumDetailItemAdapter(private val activity: CurriculumDetailActivity, mList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_curriculum_detail, mList){

    /**
     * 课程信息Adapter
     * */
    override fun convert(helper: BaseViewHolder, item: String) {
        // setGone shows a view when the flag is true, so each row keeps only the block for its own
        // position.
        helper.setGone(R.id.ll_resources, helper.layoutPosition == 0)
        helper.setGone(R.id.rl_detail, helper.layoutPosition == 1)
        helper.setGone(R.id.rl_comment, helper.layoutPosition == 2)
        helper.setGone(R.id.rl_recommend, helper.layoutPosition == 3)
        when(helper.layoutPosition){
            0 -> {
                val bean = activity.curriculumDetailBean
                helper.setText(R.id.tv_title, bean.getCurriculumName())
                /**介绍信息*/
                val tvIntroduction = helper.getView<ExpandTextView>(R.id.tv_introduction)//介绍内容
                tvIntroduction.initWidth(DisplayUtil.getWidth(activity, 12, 1, 0))//设置展开文字的宽度
                tvIntroduction.setMaxLines(2)//设置收缩后最大显示行数
                tvIntroduction.setHasAnimation(false)//设置点击的时候是否有动画效果
                tvIntroduction.setCloseInNewLine(true)//设置自动收起后是另起一行显示还是在文字后面追加显示
                tvIntroduction.setOpenSuffixColor(ContextCompat.getColor(activity, R.color.main_color))//设置点击展开的文字颜色
                tvIntroduction.setCloseSuffixColor(ContextCompat.getColor(activity, R.color.main_color))//设置点击收缩的文字颜色
                val introduce = activity.curriculumDetailBean.getCurriculumIntroduction()
                // An empty introduction hides the expandable text instead of showing an empty
                // block.
                if (TextUtils.isEmpty(introduce))
                    tvIntroduction.visible(false)
                else{
                    tvIntroduction.setOriginalText(activity.curriculumDetailBean.getCurriculumIntroduction())
                    tvIntroduction.visible(true)
                }
                // The join button and the early-join icon exclude each other: when getAddPlan is
                // true, only the icon shows.
                helper.setGone(R.id.tv_into_study_plan, !activity.curriculumDetailBean.getAddPlan())//加入学习计划
                val addPlan = activity.curriculumDetailBean.getAddPlan()
                helper.setGone(R.id.iv_early_into_study_plan, addPlan)//提前加入学习计划
                helper.setText(R.id.tv_more_resource, activity.curriculumDetailBean.getResourceCount().toString()+"个资源")//更多资源
                val resourceList = helper.getView<RecyclerView>(R.id.rv_resource)//资源列表
                val instance = LinearLayoutManager(activity)
                instance.orientation = LinearLayoutManager.HORIZONTAL
                resourceList.layoutManager = instance
                val listInfo = activity.curriculumDetailBean.getResourceList()
                // A new ResourceAdapter is built on each bind and stored on the activity, so later
                // clicks and refreshes use the current instance.
                activity.resourceAdapter = ResourceAdapter(activity, listInfo)
                activity.resourceAdapter.setOnItemClickListener { _, view, position ->
                    if (view.isClick()) {
                        // Selecting a resource reloads the data for that id, then redraws the
                        // resource list and the comment row at position 2.
                        activity.resourceId = activity.curriculumDetailBean.getResourceList()[position].getResourceId()
                        activity.initData()
                        activity.resourceAdapter.notifyDataSetChanged()
                        activity.adapter.notifyItemChanged(2)
                        activity.updateRes()
                    }
                }
                resourceList.adapter = activity.resourceAdapter
                // Keeps the previously chosen resource in view after a rebind.
                resourceList.scrollToPosition(activity.resourcePosition)
            }
            1 -> {
                val htmlTv = helper.getView<HtmlTextView>(R.id.tv_detail)//课程详情
                val layoutParams = htmlTv.layoutParams
                val curriculumDetail = activity.curriculumDetailBean.getCurriculumDetail()
                // The listener is kept on the window's decor view, whose observer every attached row
                // shares, so the one from an earlier bind is found and removed whichever holder binds.
                val decor = activity.window.decorView
                (decor.getTag(R.id.tv_detail) as? ViewTreeObserver.OnPreDrawListener)?.let { decor.viewTreeObserver.removeOnPreDrawListener(it) }
                if(!TextUtils.isEmpty(curriculumDetail)) {
                    htmlTv.setHtml(activity.curriculumDetailBean.getCurriculumDetail(), HtmlHttpImageGetter(htmlTv))
                    // Runs before every frame while registered, so the height is worked out again
                    // each time. If the detail is opened, the text wraps its content and the
                    // collapse button shows. A text under 400 px tall wraps with no buttons. A
                    // taller text is capped at 400 dp and the look-more button shows.
                    val preDrawListener = ViewTreeObserver.OnPreDrawListener {
                        var  height = if (activity.curriculumDetailBean.getOpenDetail()) {
                            helper.setGone(R.id.tv_look_more_detail, false)
                            helper.setGone(R.id.tv_up_detail, true)
                            WRAP_CONTENT
                        } else if (htmlTv.height < 400){
                            helper.setGone(R.id.tv_look_more_detail, false)
                            helper.setGone(R.id.tv_up_detail, false)
                            WRAP_CONTENT
                        }else{
                            helper.setGone(R.id.tv_look_more_detail, true)
                            helper.setGone(R.id.tv_up_detail, false)
                            DisplayUtil.dip2px(activity,400f)
                        }
                        layoutParams.height = height
                        htmlTv.layoutParams = layoutParams
                        // Returning true lets the frame draw.
                        true
                    }
                    // Storing the listener under R.id.tv_detail is what lets the next bind find
                    // and remove it.
                    decor.setTag(R.id.tv_detail, preDrawListener)
                    decor.viewTreeObserver.addOnPreDrawListener(preDrawListener)
                    // Set before the first pre-draw pass, so the look-more button matches the open
                    // state right away.
                    helper.setGone(R.id.tv_look_more_detail, !activity.curriculumDetailBean.getOpenDetail())
                }else{
                    // With no detail, the old text is cleared and both toggle buttons are hidden.
                    htmlTv.text = ""
                    layoutParams.height = WRAP_CONTENT
                    helper.setGone(R.id.tv_look_more_detail, false)
                    helper.setGone(R.id.tv_up_detail, false)
                }
            }
            2 -> {
                // The count is wrapped in full-width parentheses; for example, 12 shows as （12）.
                helper.setText(R.id.tv_comment_num, "（" + activity.curriculumDetailBean.getCommentNum().toString() + "）")//全部评论
                val rvComment = helper.getView<RecyclerView>(R.id.rv_comment)//评论列表
                rvComment.layoutManager = LinearLayoutManager(activity)
                // The adapter wraps activity.commentList directly, so changes to that list appear
                // once activity.commentAdapter is notified.
                activity.commentAdapter = CommentAdapter(activity.commentList)
                rvComment.adapter = activity.commentAdapter
                // The send-comment button shows only when the course has at least one resource.
                helper.setGone(R.id.tv_send_comment, ListUtil.getSize(activity.curriculumDetailBean.getResourceList()) > 0)//发送评论
            }
            3 -> {
                val rvRecommend = helper.getView<RecyclerView>(R.id.rv_recommend)//相关推荐
                rvRecommend.layoutManager = LinearLayoutManager(activity)
                activity.recommendAdapter = RecommendAdapter(activity.recommendList)
                activity.recommendAdapter.setOnItemClickListener { _, view, position ->
                    if (view.isClick())
                        // Opens another detail screen for the recommended course id, but only when
                        // view.isClick() returns true.
                        Constant.APP.jumpCurriculumDetailActivity(activity.recommendList[position].id, "")
                }
                rvRecommend.adapter = activity.recommendAdapter
            }
        }

        // These are registered on every row whatever its section, and taps go to the adapter's
        // item child click listener.
        helper.addOnClickListener(R.id.tv_into_study_plan)//加入学习计划
        helper.addOnClickListener(R.id.tv_more_resource)//更多资源
        helper.addOnClickListener(R.id.tv_look_more_detail)//查看更多详情
        helper.addOnClickListener(R.id.tv_up_detail)//收起更多详情
        helper.addOnClickListener(R.id.tv_send_comment)//发送评论
        helper.addOnClickListener(R.id.tv_more_comment)//更多评论
        helper.addOnClickListener(R.id.tv_all_curriculum)//查看全部
    }
}
