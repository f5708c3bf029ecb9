/*
 * Shows a paged list of comments for one item and lets the user post a new comment with an
 * optional one-to-five rating. Fetches go through getData, which requests page `page`, optionally
 * filtered by rId, and either replaces the list (page 0) or appends to it. Toggling the resource
 * filter, a successful post and the first data load all reset or start at page 0; the adapter's
 * load-more callback then fetches later pages. getData touches the lateinit commentAdapter, so
 * initRv must run before the first fetch.
 */
package software.alribex.study.activity.curriculum

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumCommentBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.GlideCircleTransform
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMoreCommentBinding

class MoreCommentActivity : BaseActivity<ActivityMoreCommentBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Total comment count from the server, taken only from a page-0 response.
     */
    private var commentNum = 0
    /**
     * Zero-based page to request next; set back to 0 to reload the list from scratch.
     */
    private var page = 0
    lateinit var commentAdapter: BaseQuickAdapter<CurriculumCommentBean.CommentListBean, BaseViewHolder>
    lateinit var commentDialog: Dialog
    /**
     * Whether the list is filtered to resourceId; flipped by the ivSelectResource toggle.
     */
    private var selectResource = false

    /**
     * Item id sent with every fetch and with the add-comment event; filled from the "id" extra by
     * the injector.
     */
    @JvmField
    var id = ""

    @JvmField
    var resourceId = ""

    /**
     * When false, the send button is hidden and both send paths stop with a toast.
     */
    @JvmField
    var canComment = true
    /**
     * Resource filter passed to curriculumComment: resourceId while the filter is on, "" while it
     * is off.
     */
    private var rId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        getData()
    }

    /**
     * Backing list handed to commentAdapter; it is mutated in place so the adapter sees each
     * change after notifyDataSetChanged.
     */
    private val commentList = ArrayList<CurriculumCommentBean.CommentListBean>()
    /**
     * Fetches one page and merges it into commentList; success and failure both finish the
     * adapter's load-more state.
     */
    private fun getData() {
        HttpMethod.curriculumComment(this, null, id, rId, page, object : HandleMsgObserver<CurriculumCommentBean>(this) {
            override fun onSuccess(t: CurriculumCommentBean?) {
                commentAdapter.loadMoreComplete()
                // Page 0 marks a fresh load, so the old list and count are replaced rather than
                // appended to; for example, after a filter toggle, the unfiltered items are
                // cleared before the filtered ones arrive.
                if (page == 0) {
                    commentNum = t!!.totalNum
                    binding.tvCommentNum.text = "（${commentNum}）"
                    commentList.clear()
                }
                commentList.addAll(t!!.commentsList)
                commentAdapter.notifyDataSetChanged()
                // With hasNextpage 1 after page 0, page becomes 1 so the next load-more request
                // fetches the following page; any other value stops further load-more.
                if (t.hasNextpage == 1) {
                    page++
                } else {
                    commentAdapter.loadMoreEnd()
                }
            }

            // page is left unchanged, so a retry fetches the same page again.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                commentAdapter.loadMoreFail()
            }
        })
    }

    private fun initListener() {
        val ivSelectResource = binding.ivSelectResource
        ivSelectResource.setOnClickListener {
            // ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != ivSelectResource.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = ivSelectResource.id
                selectResource = !selectResource
                binding.ivSelectResource.isSelected = selectResource
                // Turning the filter off sends an empty rId, which requests comments without the
                // resource filter.
                rId = if (selectResource) resourceId else ""
                // Restart at page 0 so onSuccess discards the previously shown list.
                page = 0
                getData()
            }
        }
        val tvSendComment = binding.tvSendComment
        tvSendComment.setOnClickListener {
            // ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != tvSendComment.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = tvSendComment.id
                // When mUser.isTourist(this) is true, the click goes no further.
                if (mUser.isTourist(this)) {
                    return@setOnClickListener
                }
                if (!canComment) {
                    toast("该资源需要购买后才能评论")
                    return@setOnClickListener
                }
                // A new dialog is built on each accepted click and stored in commentDialog, which
                // the submit callback dismisses.
                commentDialog = DialogUtil.createBottomDialog(this, R.layout.dialog_send_comment, object : DialogUtil.InitView {
                    override fun initView(v: View) {
                        val rvPj = v.findViewById<RecyclerView>(R.id.rv_pj)
                        val tvSend = v.findViewById<TextView>(R.id.tv_send)
                        val tvContentNum = v.findViewById<TextView>(R.id.tv_content_num)
                        val etContent = v.findViewById<AppCompatEditText>(R.id.et_content)
                        tvSend.setBackgroundResource(if (canComment) R.drawable.shape_r13_main_color_bg else R.drawable.shape_r22_cdced2_bg)
                        // Index of the highest selected rating item, or -1 when no rating is
                        // chosen.
                        var pjPos = -1
                        // Five placeholder entries give five rating items; only their positions
                        // matter.
                        val pjList = ArrayList<String>()
                        pjList.add("")
                        pjList.add("")
                        pjList.add("")
                        pjList.add("")
                        pjList.add("")

                        rvPj.layoutManager = LinearLayoutManager(this@MoreCommentActivity).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        val pjAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pingjia, pjList) {
                            override fun convert(helper: BaseViewHolder, item: String) {
                                // Every item at or before pjPos is drawn selected, so pjPos 2
                                // lights the first three.
                                helper.getView<AppCompatImageView>(R.id.iv_pj).isSelected = helper.layoutPosition <= pjPos
                            }
                        }

                        // Clicking the already selected position does nothing; any other position
                        // becomes the rating and all items are redrawn.
                        pjAdapter.setOnItemClickListener { adapter, view, position ->
                            if (view.isClick()) {
                                if (pjPos == position) {
                                    return@setOnItemClickListener
                                }
                                pjPos = position
                                adapter.notifyDataSetChanged()
                            }
                        }
                        rvPj.adapter = pjAdapter
                        etContent.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }

                            // Shows the current length against 100, for example "42/100".
                            override fun afterTextChanged(s: Editable?) {
                                val s = s.toString()
                                tvContentNum.text = "${s.length}/100"
                            }
                        })
                        tvSend.setOnClickListener {
                            // ignore repeated clicks on the same view within 300 ms
                            val sendClickTime = ViewConstant.clickTime
                            val sendTimeMillis = System.currentTimeMillis()
                            if (ViewConstant.clickId != tvSend.id || sendTimeMillis - sendClickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                                ViewConstant.clickTime = sendTimeMillis
                                ViewConstant.clickId = tvSend.id
                                if (!canComment) {
                                    toast("该资源需要购买后才能评论")
                                    return@setOnClickListener
                                }
                                val s = etContent.text.toString()
                                // Either a rating or some text is enough to send; only both
                                // missing is rejected.
                                if (pjPos == -1 && s.isEmpty()) {
                                    ToastUtil.showToast("请输入您的评论或评价")
                                    return@setOnClickListener
                                }
                                // pjPos + 1 turns the index into a 1–5 score, with 0 meaning no
                                // rating; picking the third item sends 3.
                                HttpMethod.submitResourceComment(this@MoreCommentActivity, null, resourceId, s, pjPos + 1, object : HandleMsgObserver<Any>(this@MoreCommentActivity) {
                                    override fun onSuccess(t: Any?) {
                                        commentDialog.dismiss()
                                        toast("已发布，感谢你的评价")
                                        // Reloads from page 0 so the new comment appears in a
                                        // freshly rebuilt list.
                                        page = 0
                                        getData()
                                        // Other listeners get CURRICULUM_ADD_COMMENT with this id.
                                        EventBusUtils.post(EventMessage(EventBusCode.CURRICULUM_ADD_COMMENT, id))
                                    }
                                })
                            }
                        }
                    }
                })
            }
        }
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Binds each comment's avatar, name, date and text into item_comment rows drawn from
        // commentList.
        commentAdapter = object : BaseQuickAdapter<CurriculumCommentBean.CommentListBean, BaseViewHolder>(R.layout.item_comment, commentList) {

            override fun convert(helper: BaseViewHolder, item: CurriculumCommentBean.CommentListBean) {
                val civ = helper.getView<ImageView>(R.id.civ)
                // round avatar with the default head as placeholder and error image
                val options = RequestOptions().dontTransform()
                options.transform(GlideCircleTransform())
                options.error(software.alribex.library.R.mipmap.default_head)
                options.placeholder(software.alribex.library.R.mipmap.default_head)
                Glide.with(civ).load(item.commentImage).apply(options).into(civ)
                helper.setText(R.id.tv_name, item.commentName)
                helper.setText(R.id.tv_time, item.commentDate)
                helper.setText(R.id.tv_connect, item.commentContent)
            }
        }
        // Scrolling to the end of binding.rv calls onLoadMoreRequested, which fetches the current
        // value of page.
        commentAdapter.setOnLoadMoreListener(this, binding.rv)
        // Shown while commentList is empty.
        commentAdapter.emptyView = EmptyViewUtil.getEmptyIconView(this, "", R.mipmap.pinglun_defult)
        binding.rv.adapter = commentAdapter
    }


    /**
     * canComment is read here to set the send button's visibility, so it must be set before this
     * runs.
     */
    private fun initView() {
        setTitleText("更多评论")
        binding.ivSelectResource.isSelected = selectResource
        binding.tvSendComment.visible(canComment)
    }

    override fun onLoadMoreRequested() {
        getData()
    }
}
