/*
 * Steps through a resource's exercises loaded from the server, rendering each question and option
 * as HTML in a WebView. yourAnswers holds one letter per exercise, indexed like list, and index
 * says which exercise the question view and answerList show. Tapping an option stores its letter
 * and redraws the options to mark it. The previous and next buttons move index, and next on the
 * last exercise submits every answer with the start time.
 */
package software.alribex.study.activity.book

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.databinding.ItemExerciseAnswerBinding
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ExerciseAnswerBean
import software.alribex.library.model.ExerciseBean
import software.alribex.library.model.ExerciseDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.MyWebViewClient
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityExerciseBinding

/**
 * 练习: the exercises of a resource at one difficulty, one at a time. An answer is picked by
 * tapping an option; the options are lettered A, B, C… in their order. The last one submits all
 * answers, and the checked result opens in ExerciseExerciseActivity.
 */
@Route(path = Constant.APP.ACTIVITY_EXERCISE)
class ExerciseActivity : BaseActivity<ActivityExerciseBinding>() {

    @JvmField
    @Autowired(name = "resourceId")
    var resourceId = ""

    /**
     * EASY, NORMAL or DIFFICULTY.
     */
    @JvmField
    @Autowired(name = "difficultyLevel")
    var difficultyLevel = ""

    private val list = ArrayList<ExerciseBean>()
    /**
     * Options of the exercise at index only; showExercise refills it.
     */
    private val answerList = ArrayList<ExerciseAnswerBean>()
    private lateinit var answerAdapter: BaseQuickAdapter<ExerciseAnswerBean, BaseViewHolder>

    /**
     * The chosen option letter of each exercise, "" while none is chosen.
     */
    private var yourAnswers = ArrayList<String>()
    /**
     * Position in list of the exercise shown. convert and choose read it, so it must be set before
     * the options are redrawn.
     */
    private var index = 0
    /**
     * Taken when the exercises arrive and sent with the submission.
     */
    private var beginTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("练习")
        initRv()
        binding.tvPrevious.click {
            if (index > 0) {
                showExercise(index - 1)
            }
        }
        binding.tvNext.click {
            // With 3 exercises, index 0 and 1 advance and index 2 submits; with none loaded the
            // button does nothing.
            if (index < list.size - 1) {
                showExercise(index + 1)
            } else if (list.size > 0) {
                submit()
            }
        }
    }

    override fun initData() {
        HttpMethod.getResourceExercise(this, null, resourceId, difficultyLevel, object : HandleMsgObserver<ExerciseDetailBean>(this) {
            override fun onSuccess(t: ExerciseDetailBean?) {
                list.clear()
                t?.exerciseList?.let { list.addAll(it) }
                // One empty answer per exercise, sized to the new list before showExercise binds
                // options, since convert reads yourAnswers[index].
                yourAnswers = ArrayList(list.map { "" })
                beginTime = System.currentTimeMillis()
                if (list.size > 0) {
                    showExercise(0)
                }
            }
        })
    }

    private fun initRv() {
        // The option list never scrolls vertically by itself.
        binding.rvAnswer.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        answerAdapter = object : BaseQuickAdapter<ExerciseAnswerBean, BaseViewHolder>(R.layout.item_exercise_answer, answerList) {
            override fun convert(helper: BaseViewHolder, item: ExerciseAnswerBean) {
                val itemBinding = ItemExerciseAnswerBinding.bind(helper.itemView)
                showWebViewByContent(itemBinding.webView, item.answerContent)
                // With yourAnswers[index] equal to "B", only the option at layout position 1 is
                // marked selected.
                itemBinding.answerBackRl.isSelected = yourAnswers[index] == letter(helper.layoutPosition)
                // answerBackWebView lies over the option's WebView and takes the tap.
                itemBinding.answerBackWebView.setOnClickListener { choose(helper.layoutPosition) }
                itemBinding.answerBackRl.setOnClickListener { choose(helper.layoutPosition) }
            }
        }
        binding.rvAnswer.adapter = answerAdapter
    }

    private fun choose(position: Int) {
        // Overwrites any earlier choice for this exercise; the full redraw clears the old mark and
        // sets the new one.
        yourAnswers[index] = letter(position)
        answerAdapter.notifyDataSetChanged()
    }

    /**
     * Position 0 gives "A" and 2 gives "C".
     */
    private fun letter(position: Int): String = ('A' + position).toString()

    private fun showExercise(position: Int) {
        index = position
        val exercise = list[index]
        showWebViewByContent(binding.webView, exercise.exerciseTitle)
        answerList.clear()
        exercise.exerciseAnswer?.let { answerList.addAll(it) }
        answerAdapter.notifyDataSetChanged()
        binding.tvPrevious.visible(index > 0)
        binding.vNext.visible(index > 0)
        binding.tvNext.text = if (index == list.size - 1) "提交" else "下一题"
        // Each new exercise starts scrolled to the top.
        binding.sv.scrollTo(0, 0)
    }

    /**
     * answerList is a JSON array of {exerciseId, yourAnswer}, one per exercise.
     */
    private fun submit() {
        // Unanswered exercises are sent with an empty answer. Example: exercises 5 and 8 with only
        // the first answered give two entries, 5 with "A" and 8 with "".
        val answers = list.mapIndexed { i, exercise ->
            mapOf("exerciseId" to exercise.exerciseId, "yourAnswer" to yourAnswers[i])
        }
        HttpMethod.resourceExerciseSubmit(this, null, resourceId, difficultyLevel, JSON.toJSONString(answers), beginTime,
            object : HandleMsgObserver<ExerciseDetailBean>(this) {
                override fun onSuccess(t: ExerciseDetailBean?) {
                    // finish runs even when the bean is null, so any successful submit closes this
                    // screen.
                    t?.let { Constant.APP.jumpExerciseExActivity(it) }
                    finish()
                }
            })
    }

    fun showWebViewByContent(webView: WebView, content: String) {
        // Each <img tag gets a style capping it at the view's width, so <img src=x> becomes <img
        // style='max-width:100%;height:auto' src=x>. The content's script may call
        // jsCallJavaObj.showBigImg to open one image in the viewer.
        webView.loadDataWithBaseURL("", content.replace("<img", "<img style='max-width:100%;height:auto'"), "text/html", "utf-8", null)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = MyWebViewClient()
        webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String) {
                Constant.APP.jumpLookBigActivity(this@ExerciseActivity, arrayListOf(url), 0)
            }
        }, "jsCallJavaObj")
    }

    private interface JsCallJavaObj {
        fun showBigImg(url: String)
    }
}
