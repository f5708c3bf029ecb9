/*
 * Help and feedback screen with a two-column grid of question types, a paged list of common
 * questions, and a title-bar action that opens the feedback screen. Loading is chained: initData
 * fetches the types, and only their success callback requests the first question page. Later pages
 * come through the adapter's load-more callback, which reuses getQuestionList and the shared page
 * counter. Both adapters render straight from the two ArrayLists, so each callback changes a list
 * first and then notifies its adapter.
 */
package software.alribex.study.activity.help

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.HelpQuestionListBean
import software.alribex.library.model.QuestionTypeBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivityHelpAndFeedbackBinding

/**
 * @Description: 帮助与反馈页面
 */
class HelpAndFeedbackActivity : BaseActivity<ActivityHelpAndFeedbackBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Backing lists handed to the adapters in initRv; changing them changes what the grid and list
     * show.
     */
    private val typeList = ArrayList<QuestionTypeBean>()
    private val questionList = ArrayList<HelpQuestionListBean.ListBean>()

    /**
     * Index of the next page to request. A value of 0 means the list is replaced rather than
     * appended.
     */
    private var page = 0
    private lateinit var typeAdapter: BaseQuickAdapter<QuestionTypeBean, BaseViewHolder>
    private lateinit var questionAdapter: BaseQuickAdapter<HelpQuestionListBean.ListBean, BaseViewHolder>

    /**
     * initRv creates the lateinit adapters that the network callbacks later dereference.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        getType()
    }

    private fun getType(){
        HttpMethod.helpQuestionType(this,null,object : HandleMsgObserver<List<QuestionTypeBean>>(this){
            override fun onSuccess(t: List<QuestionTypeBean>?) {
                // A null success body makes the !! throw.
                typeList.addAll(t!!)
                typeAdapter.notifyDataSetChanged()
                // Questions are requested only after the types have loaded.
                getQuestionList()
            }
        })
    }

    internal fun getQuestionList() {
        HttpMethod.helpQuestionList(this,null,page,-1,object: HandleMsgObserver<HelpQuestionListBean>(this){
            override fun onSuccess(t: HelpQuestionListBean?) {
                questionAdapter.loadMoreComplete()
                // Example: the first call, with page 0, clears the list and adds the results. If
                // hasNextPage is true, page becomes 1, so the next load-more appends page 1.
                if (page == 0) {//刷新数据
                    questionList.clear()
                }
                t!!.list?.let { questionList.addAll(it) }
                questionAdapter.notifyDataSetChanged()
                val hasNextPage = t.hasNextPage
                if (hasNextPage) {
                    page++
                } else {
                    // Marks the end, so the adapter stops asking for more pages.
                    questionAdapter.loadMoreEnd()
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                // page is left unchanged, so a retry requests the same page again.
                questionAdapter.loadMoreFail()
            }
        })
    }

    private fun initListener() {
        val tvRight = getRightLlView()
        tvRight.setOnClickListener {
            // Ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // The click time and id are shared globally through ViewConstant, so a tap on a
            // different view is never suppressed.
            if (ViewConstant.clickId != tvRight.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = tvRight.id
                // Tourists get no navigation.
                if (!mUser.isTourist(this)) Constant.APP.jumpFeedbackActivity(-1, "", "", "", "", "")
            }
        }
    }

    private fun initRv() {
        binding.rvType.layoutManager = GridLayoutManager(this, 2)
        typeAdapter = object : BaseQuickAdapter<QuestionTypeBean, BaseViewHolder>(R.layout.item_help_and_feedback_question_type, typeList) {
            override fun convert(helper: BaseViewHolder, item: QuestionTypeBean) {
                val iv = helper.getView<ImageView>(R.id.iv)
                // Shows the default icon while loading and when the load fails; dontTransform
                // skips Glide's scaling transformation.
                Glide.with(iv)
                    .load(item.icon)
                    .apply(RequestOptions()
                        .dontTransform()
                        .error(R.mipmap.help_question_type_default_icon)
                        .placeholder(R.mipmap.help_question_type_default_icon))
                    .into(iv)
                helper.setText(R.id.tv_name, item.name)
            }
        }.apply {
            setOnItemClickListener { _, view, position ->
                if (view.isClick()) {
                    val typeId = typeList[position].id
                    Constant.APP.jumpHelpQuestionListActivity(typeId)
                }
            }
        }
        binding.rvType.adapter = typeAdapter
        binding.rvQuestion.layoutManager = LinearLayoutManager(this)
        questionAdapter = object : BaseQuickAdapter<HelpQuestionListBean.ListBean, BaseViewHolder>(R.layout.item_common_problem, questionList) {
            override fun convert(helper: BaseViewHolder, item: HelpQuestionListBean.ListBean) {
                // Numbering is one-based from the adapter position, e.g. "1. title" for the first
                // row.
                helper.setText(R.id.tv_name, "${helper.layoutPosition + 1}. ${item.feedbackTitle}")
            }
        }.apply {
            setOnItemClickListener { _, view, position ->
                if (view.isClick()) {
                    Constant.APP.jumpMessageDetailWebViewRichTextActivity(questionList[position].id, -1, 1)
                }
            }
        }
        // Registers this activity as the load-more listener for rvQuestion, which ends up calling
        // onLoadMoreRequested.
        questionAdapter.setOnLoadMoreListener(this, binding.rvQuestion)
        binding.rvQuestion.adapter = questionAdapter
    }


    private fun initView() {
        setTitleText("帮助与反馈")
        setTvRightText("我要反馈")
    }

    override fun onLoadMoreRequested() {
        getQuestionList()
    }
}
