/*
 * Shows the user's own comments in a paged list, with an edit mode for selecting and deleting
 * several at once. initView sets the title, builds the adapter over the shared list and wires the
 * click listeners, while initData fetches one page per call and also serves each load-more
 * request. The fields list, removeList, edit and allSelected are shared by the row binding, the
 * three button listeners and the delete callback, and changes are followed by notifyDataSetChanged
 * so rows redraw.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyCommentBean
import software.alribex.library.model.MyCommentBean.DataBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMyCommentBinding

class MyCommentActivity : BaseActivity<ActivityMyCommentBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        // One request serves both the first load and each load-more, so the current page value
        // decides whether results replace or extend list.
        HttpMethod.myComment(this, null, page, object : HandleMsgObserver<MyCommentBean>(this) {
            override fun onSuccess(data: MyCommentBean?) {
                adapter.loadMoreComplete()
                // Only a page-0 response replaces the list and later pages append; page is never
                // set back to 0 here, so only the first response clears.
                if (page == 0) {
                    list.clear()
                }
                list.addAll(data!!.data)
                adapter.notifyDataSetChanged()

                // The manage button is made invisible while nothing is loaded, which keeps edit
                // mode from being entered on an empty list.
                binding.layoutTitle.llRight.visibility = if (ListUtil.getSize(list) == 0) {
                    View.INVISIBLE
                }else{
                    View.VISIBLE
                }

                // page advances only when more data is reported: a first response with hasNextPage
                // true moves page from 0 to 1, so the next load-more asks for page 1, otherwise
                // loadMoreEnd stops further requests.
                if (data.hasNextPage){
                    page++
                }else{
                    adapter.loadMoreEnd()
                }
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // page is left unchanged, so a retried load-more asks for the same page again.
                adapter.loadMoreFail()
            }
        })
    }

    /**
     * Tracks whether every loaded comment is selected and is mirrored into the select-all view's
     * selected state.
     */
    var allSelected = false
    private fun initListener() {
        val rightLlView = rightLlView
        rightLlView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // clickTime and clickId in ViewConstant are shared by all three listeners, so a
                // click on a different view passes at once, while a repeat on the same view is
                // dropped until the interval has passed.
                val oldTime = ViewConstant.clickTime
                val nowTime = System.currentTimeMillis()
                // ignore repeated clicks on the same view within 300 ms
                if (ViewConstant.clickId != rightLlView.id || (nowTime - oldTime) > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = nowTime
                    ViewConstant.clickId = rightLlView.id
                    //点击事件

                    if (list.size > 0) {
                        // Flipping edit mode either way starts from a clean selection: every item
                        // unselected, removeList emptied and select-all reset.
                        edit = !edit
                        setTvRightText(if (edit) "取消" else "管理")
                        for (d in list) d.selected = false
                        removeList.clear()
                        visible(binding.llBtm, edit)
                        adapter.notifyDataSetChanged()
                        allSelected = false
                        binding.tvAllSelect.isSelected = allSelected
                    }
                }
            }
        })
        val tvAllSelect = binding.tvAllSelect
        tvAllSelect.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val oldTime = ViewConstant.clickTime
                val nowTime = System.currentTimeMillis()
                if (ViewConstant.clickId != tvAllSelect.id || (nowTime - oldTime) > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = nowTime
                    ViewConstant.clickId = tvAllSelect.id
                    //点击事件

                    allSelected = !allSelected
                    // Select-all marks every loaded item and copies the whole list into
                    // removeList, while deselect-all leaves both empty.
                    for (d in list) d.selected = allSelected
                    removeList.clear()
                    if (allSelected) removeList.addAll(list)
                    binding.tvAllSelect.isSelected = allSelected
                    adapter.notifyDataSetChanged()
                }
            }
        })
        val tvDelete = binding.tvDelete
        tvDelete.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val oldTime = ViewConstant.clickTime
                val nowTime = System.currentTimeMillis()
                if (ViewConstant.clickId != tvDelete.id || (nowTime - oldTime) > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = nowTime
                    ViewConstant.clickId = tvDelete.id
                    //点击事件

                    if (removeList.size <= 0) {
                        // Nothing selected means no request, which also guarantees deleteData
                        // never runs with an empty removeList.
                        ToastUtil.showToast("请选择")
                    } else {
                        deleteData()
                    }
                }
            }
        })
    }

    /**
     * The adapter wraps list itself, so edits to list appear only after a notify call.
     */
    lateinit var adapter: BaseQuickAdapter<DataBean, BaseViewHolder>
    var page = 0
    var list = ArrayList<DataBean>()
    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_my_comment, list) {
            override fun convert(helper: BaseViewHolder, item: DataBean) {
                visible(helper.getView<AppCompatImageView>(R.id.iv_select), edit)
                helper.getView<AppCompatImageView>(R.id.iv_select).isSelected = item.selected
                //adapter
                val recyclerView = helper.getView<RecyclerView>(R.id.rv)
                // The five entries only fix how many rating icons the nested row shows, and their
                // text is never read.
                val pj = ArrayList<String>()
                pj.add("")
                pj.add("")
                pj.add("")
                pj.add("")
                pj.add("")

                // A new horizontal layout manager and rating adapter are built on every bind,
                // because each row's icons depend on its own item.
                val linearLayoutManager = LinearLayoutManager(this@MyCommentActivity)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager

                val pingjiaAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pingjia, pj) {
                    override fun convert(helper1: BaseViewHolder, item1: String) {
                        // Icons up to the rating are lit: for evaluate 3, positions 0, 1 and 2
                        // satisfy position <= 2 and are selected, while positions 3 and 4 are not.
                        helper1.getView<AppCompatImageView>(R.id.iv_pj).isSelected = (helper1.layoutPosition <= item.evaluate.toInt() - 1)
                    }
                }
                recyclerView.adapter = pingjiaAdapter
                // An empty comment shows a grey note in its place, otherwise the comment text
                // appears in the darker colour.
                if (TextUtils.isEmpty(item.commentContent)) {
                    helper.setTextColor(R.id.tv_comment, this@MyCommentActivity.resources.getColor(R.color.color_999999))
                    helper.setText(R.id.tv_comment, "您没留下文字评论")
                }else{
                    helper.setTextColor(R.id.tv_comment, this@MyCommentActivity.resources.getColor(R.color.color_333333))
                    helper.setText(R.id.tv_comment, item.commentContent)
                }


                helper.setText(R.id.tv_msg, item.resourceTitle)

                var content = ""
                // The title row starts visible and is hidden only when both categories are empty,
                // in which case it still receives empty text.
                helper.setGone(R.id.tv_title,true)
                // Two categories are joined by a coloured dot written as HTML, which Html.fromHtml
                // turns into styled text, and a single category is shown alone.
                if (!TextUtils.isEmpty(item.firstCategory) && !TextUtils.isEmpty(item.secondaryCategory)) {
                    content = item.firstCategory + " <font color='#49C595'>●</font> " + item.secondaryCategory
                } else if (!TextUtils.isEmpty(item.firstCategory)) {
                    content = item.firstCategory
                } else if (!TextUtils.isEmpty(item.secondaryCategory)) {
                    content = item.secondaryCategory
                }else{
                    helper.setGone(R.id.tv_title,false)
                }
                helper.setText(R.id.tv_title,Html.fromHtml(content))
                helper.setText(R.id.tv_book_name, item.name)
                helper.setText(R.id.tv_time, item.commentDate)
            }
        }
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, view, position ->
            if (isClick(view)) {
                //点击事件
                if (edit) {
                    // In edit mode a tap toggles that item and removeList is rebuilt from every
                    // selected flag, so it holds no duplicates or stale entries.
                    list[position].selected = !list[position].selected
                    adapter.notifyDataSetChanged()
                    removeList.clear()
                    var index = 0
                    for (i in list.indices) {
                        if (list[i].selected) {
                            index++
                            removeList.add(list[i])
                        }
                    }
                    // With 3 loaded items all selected, index is 3 and select-all lights up, and
                    // deselecting one drops index to 2 and clears it.
                    allSelected = index >= list.size
                    binding.tvAllSelect.isSelected = allSelected
                } else {
                    // Outside edit mode the type picks the detail screen, both keyed by
                    // resourceId, and any other type does nothing.
                    if (list[position].type == "0") {//书籍
                        Constant.APP.jumpBookResourceActivity(list[position].resourceId.toString())
                    } else if (list[position].type == "1") {//课程
                        Constant.APP.jumpCurriculumDetailActivity("",list[position].resourceId.toString())
                    }
                }
            }
        }
        // Reaching the end of the list calls onLoadMoreRequested, which fetches the next page
        // through initData.
        adapter.setOnLoadMoreListener(this, binding.rv)
        adapter.emptyView = EmptyViewUtil.getEmptyIconView(this, "啊呦，一条评论都还木有~", R.mipmap.pinglun_defult)

        binding.rv.adapter = adapter
    }

    //删除的list
    var removeList = ArrayList<DataBean>()
    fun deleteData() {
        var commentIds = ""
        // Ids 12 and 15 give "12,15," and the substring drops the trailing comma to leave "12,15".
        for (d in removeList) commentIds += d.commentId.toString() + ","
        commentIds = commentIds.substring(0, commentIds.length - 1)
        HttpMethod.deleteComment(this, null, commentIds, object : HandleMsgObserver<Any>(this) {
            override fun onSuccess(data: Any?) {
                ToastUtil.showToast("删除成功")
                // Deleted rows leave list and the selection is cleared, while page is untouched,
                // so later load-more requests continue from where paging stood.
                list.removeAll(removeList)
                adapter.notifyDataSetChanged()
                removeList.clear()
                // When the list is emptied, edit mode ends, the label returns to manage and the
                // bottom bar hides.
                if (list.size <= 0) {
                    edit = false
                    setTvRightText("管理")
                    visible(binding.llBtm, edit)
                    allSelected = false
                    binding.tvAllSelect.isSelected = allSelected
                }
            }
        })
    }

    /**
     * True while multi-select mode is on, and read by row binding and the item click listener.
     */
    var edit = false
    private fun initView() {
        setTitleText("我的评论")
        setTvRightText("管理")
    }

    override fun onLoadMoreRequested() {
        initData()
    }
}
