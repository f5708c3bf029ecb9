/*
 * Shows a paged list of help questions for one feedback type and opens a question's detail or the
 * feedback screen on tap. initRv binds an adapter directly to questionList, so initData only
 * mutates that list and then calls notifyDataSetChanged. The page counter is shared state between
 * requests: initData asks for the current page, and the adapter's load-more callback calls
 * initData again for the next page. The adapter's load-more state is settled after every response,
 * whether it succeeds or fails.
 */
package software.alribex.study.activity.help

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.HelpQuestionListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivityHelpQuestionListBinding

/**
 * 常见问题列表
 */
class HelpQuestionListActivity : BaseActivity<ActivityHelpQuestionListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * 问题列表
     */
    var questionList: ArrayList<HelpQuestionListBean.ListBean> = ArrayList()

    /**
     * 问题列表adapter
     */
    private lateinit var questionAdapter: BaseQuickAdapter<HelpQuestionListBean.ListBean, BaseViewHolder>

    /**
     * 当前获取第几页问题列表
     */
    var page = 0

    /**
     * 反馈类型
     */
    @JvmField
    @Autowired(name = "TYPE")
    var type = -1

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        //初始化列表
        initRv()
        //初始化监听
        initListener()
    }

    override fun initData() {
        // Fetches page `page` filtered by `type`. Every outcome ends in loadMoreComplete,
        // loadMoreEnd or loadMoreFail, so the adapter never stays stuck in its loading state.
        HttpMethod.helpQuestionList(this, null, page, type, object : HandleMsgObserver<HelpQuestionListBean>(this) {
            override fun onSuccess(t: HelpQuestionListBean) {
                //上拉加载完成
                questionAdapter.loadMoreComplete()
                //清空问题列表
                if (page == 0) {
                    // Only a page-0 response replaces the list; later pages are appended.
                    questionList.clear()
                }
                //设置标题
                if (t.list != null && t.list.size > 0) {
                    // The heading comes from the first item's questionType. A null or empty page
                    // leaves the previous heading unchanged.
                    binding.tvTypeTitle.text = t.list[0].questionType
                }
                //添加数据
                t.list?.let { questionList.addAll(it) }
                //刷新适配器
                questionAdapter.notifyDataSetChanged()
                // page advances only after a successful response that reports more pages, so a
                // failed request retries the same page. For example, page 0 with hasNextPage makes
                // the next call ask for page 1.
                if (t.hasNextPage) {
                    page++
                } else {
                    //上拉加载结束
                    questionAdapter.loadMoreEnd()
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                //上拉加载失败
                questionAdapter.loadMoreFail()
            }

        })
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        //反馈
        rightLlView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //300ms 内重复点击同一控件不响应
                val clickTime = ViewConstant.clickTime
                val currentTime = System.currentTimeMillis()
                // The debounce state lives in ViewConstant and is shared with other views. A click
                // counts if the last recorded click came from a different view or is older than
                // VIEW_CLICK_INTERVAL_TIME. An accepted click records its own time and id.
                if (ViewConstant.clickId != rightLlView.id || currentTime - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = currentTime
                    ViewConstant.clickId = rightLlView.id
                    Constant.APP.jumpFeedbackActivity(-1, "", "", "", "", "")
                }
            }
        })
    }

    private fun initRv() {
        //初始化问题列表
        binding.rvQuestion.layoutManager = LinearLayoutManager(this)
        // The adapter holds questionList itself, not a copy of its items, so changes made in
        // initData show up after notifyDataSetChanged.
        questionAdapter = object : BaseQuickAdapter<HelpQuestionListBean.ListBean, BaseViewHolder>(R.layout.item_common_problem, questionList) {
            override fun convert(helper: BaseViewHolder, item: HelpQuestionListBean.ListBean) {
                // Rows are numbered from 1, so the first item shows as "1. " followed by its
                // title.
                helper.setText(R.id.tv_name, "${helper.layoutPosition + 1}. ${item.feedbackTitle}")
            }
        }
        questionAdapter.setOnItemClickListener { _, view, i ->
            if (view.isClick()) {
                // The position indexes questionList directly, and the question's id is widened to
                // Long for the detail screen.
                Constant.APP.jumpMessageDetailWebViewRichTextActivity(questionList[i].id.toLong(), -1, 1)
            }
        }
        // Scrolling to the end of rvQuestion calls onLoadMoreRequested on this activity.
        questionAdapter.setOnLoadMoreListener(this, binding.rvQuestion)
        binding.rvQuestion.adapter = questionAdapter
    }

    private fun initView() {
        setTitleText("帮助与反馈")
        setTvRightText("我要反馈")
    }

    /**
     * Loads whatever page the counter currently holds.
     */
    override fun onLoadMoreRequested() {
        initData()
    }
}
