/*
 * Shows the graded results of one exercise set. For each question it renders the title, the
 * analysis and the answer options as HTML in WebViews, and shows the correct answer and the user's
 * answer. The outer list and the nested lists both refuse vertical scrolling. Tapping a row's add
 * button submits that question through HttpMethod.submitExercise, and on success the row is
 * rebound. Images tapped inside the HTML reach lookPic through a JavaScript bridge.
 */
package software.alribex.study.activity.book

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ExerciseAnswerBean
import software.alribex.library.model.ExerciseBean
import software.alribex.library.model.ExerciseDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.MyWebViewClient
import software.alribex.study.R
import software.alribex.study.databinding.ActivityExerciseExerciseBinding

class ExerciseExerciseActivity : BaseActivity<ActivityExerciseExerciseBinding>() {


    @JvmField
    @Autowired
    var exerciseDetailBean: ExerciseDetailBean = ExerciseDetailBean()

    lateinit var list: List<ExerciseBean>
    private lateinit var adapter: BaseQuickAdapter<ExerciseBean, BaseViewHolder>

    /**
     * Order matters: list must be assigned before initRv reads it, or the lateinit property
     * throws.
     */
    override fun initView(state: Bundle?) {
        initView()
        list = exerciseDetailBean.exerciseList
        initRv()
    }


    private fun initView() {
        setTvRightText("题集")
        setTitleText("练习解答") {
            Constant.APP.jumpQuestionSetActivity()
        }
    }


    private fun initRv() {
        // Vertical scrolling is disabled, so this list never scrolls by itself; the same is done
        // for each nested answer list below.
        binding.rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        adapter = object : BaseQuickAdapter<ExerciseBean, BaseViewHolder>(R.layout.item_exercise_ex, list) {
            override fun convert(helper: BaseViewHolder, item: ExerciseBean) {
                showWebViewByContent(helper.getView(R.id.webView), item.exerciseTitle)

                showWebViewByContent(helper.getView(R.id.webView_ex), item.exerciseAnalysis)

                // Numbering is one-based: layoutPosition 0 shows 题目1.
                helper.setText(R.id.tv_exercise, "题目" + (helper.layoutPosition + 1))



                helper.setText(R.id.tv_real_answer, item.rightAnswerShow)

                helper.setText(R.id.tv_your_anser, item.yourAnswerShow)

                // A plain string equality check grades the answer: a match colors the user's
                // answer green and labels it 已关注, otherwise it is red and labeled 已加入错题库.
                if (item.yourAnswer.equals(item.rightAnswer)) {
                    helper.setTextColor(R.id.tv_your_anser, resources.getColor(R.color.color_42C694))
                    helper.setText(R.id.tv_have_add_exercise_lib, "已关注")
                } else {
                    helper.setTextColor(R.id.tv_your_anser, resources.getColor(R.color.color_DD1919))
                    helper.setText(R.id.tv_have_add_exercise_lib, "已加入错题库")
                }
                // setGone shows a view when its flag is true, so an uploaded question shows only
                // the added label and an unuploaded one only the add button.
                helper.setGone(R.id.tv_have_add_exercise_lib, item.isHaveUpload)
                helper.setGone(R.id.tv_add_exercise_lib, !item.isHaveUpload)
                helper.addOnClickListener(R.id.tv_add_exercise_lib)

                val rv = helper.getView<RecyclerView>(R.id.rv)

                rv.layoutManager = object : LinearLayoutManager(this@ExerciseExerciseActivity) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // Each question gets its own answer adapter over item.exerciseAnswer, rebuilt on
                // every bind.
                rv.adapter = object : BaseQuickAdapter<ExerciseAnswerBean, BaseViewHolder>(R.layout.item_exercise_answer, item.exerciseAnswer) {
                    override fun convert(helper: BaseViewHolder, item: ExerciseAnswerBean) {
                        showWebViewByContent(helper.getView(R.id.webView), item.answerContent)
                    }
                }


            }


        }
        // The click position indexes list directly, which works because list is the same
        // collection the adapter was built on.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_add_exercise_lib) {

                HttpMethod.submitExercise(this, null, list[position].exerciseId, list[position].yourAnswer
                        , list[position].type, object : HandleMsgObserver<Any>(this, true) {
                    override fun onSuccess(t: Any?) {

                        toast("加入成功")

                        // Setting the flag and then calling notifyItemChanged rebinds only this
                        // row, which swaps the add button for the added label.
                        list[position].isHaveUpload = true

                        adapter.notifyItemChanged(position)

                    }

                })

            }

        }
        binding.rv.adapter = adapter

    }


    fun showWebViewByContent(webView: WebView, content: String) {
        // Every <img gets an inline style capping its width at the WebView's, e.g. <img src=a>
        // becomes <img style='max-width:100%;height:auto' src=a>.
        webView.loadDataWithBaseURL("", content.replace("<img", "<img style='max-width:100%;height:auto'"), "text/html", "utf-8", null)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = MyWebViewClient()
        // Only methods marked @JavascriptInterface can be called from page scripts, here as
        // jsCallJavaObj.showBigImg(url); this setup runs again on every bind.
        webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String) {
                lookPic(url)
            }
        }, "jsCallJavaObj")
    }

    /**
     * The viewer is given a one-element list, starting at index 0.
     */
    fun lookPic(url: String) {
        val list = ArrayList<String>()
        list.add(url)
        Constant.APP.jumpLookBigActivity(this, list, 0)
    }

    override fun initData() {

    }


    private interface JsCallJavaObj {
        fun showBigImg(idx: String)
    }

}
