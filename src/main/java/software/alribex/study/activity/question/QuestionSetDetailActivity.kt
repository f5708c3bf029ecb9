/*
 * Shows the detail of one exercise. initData requests it by exerciseId and uses the first entry of
 * exerciseList. The title, analysis and each answer option are rendered as HTML in WebViews
 * through showWebViewByContent, and the user's answer is coloured by comparing it with the right
 * answer. Each WebView exposes a bridge whose showBigImg opens the tapped image through lookPic.
 */
package software.alribex.study.activity.question

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ExerciseAnswerBean
import software.alribex.library.model.ExerciseDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.MyWebViewClient
import software.alribex.study.R
import software.alribex.study.databinding.ActivityQuestionSetDetailBinding

class QuestionSetDetailActivity : BaseActivity<ActivityQuestionSetDetailBinding>() {

    @JvmField
    var exerciseId = -1

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {
        HttpMethod.questionSetDetail(this, null, exerciseId, object : HandleMsgObserver<ExerciseDetailBean>(this) {
            override fun onSuccess(t: ExerciseDetailBean?) {
                // Expects a non-null result holding at least one exercise; a null result or an
                // empty list throws here.
                val bean = t!!.exerciseList[0]
                showWebViewByContent(binding.webView, bean.exerciseTitle)
                showWebViewByContent(binding.webViewEx, bean.exerciseAnalysis)

                binding.tvSureAnswer.text = bean.rightAnswerShow
                binding.tvYourAnswer.text = bean.yourAnswerShow

                //你的答案是否正确，颜色更改
                if (bean.yourAnswer.equals(bean.rightAnswer)) {
                    binding.tvYourAnswer.setTextColor(ContextCompat.getColor(this@QuestionSetDetailActivity, R.color.color_42C694))
                } else {
                    binding.tvYourAnswer.setTextColor(ContextCompat.getColor(this@QuestionSetDetailActivity, R.color.color_DD1919))
                }

                //各选项
                binding.rv.layoutManager = LinearLayoutManager(this@QuestionSetDetailActivity)
                // convert runs on every bind, so a recycled row's WebView is reloaded with the new
                // option's answerContent.
                val optionAdapter=object : BaseQuickAdapter<ExerciseAnswerBean, BaseViewHolder>(R.layout.item_exercise_answer, bean.exerciseAnswer) {
                    override fun convert(helper: BaseViewHolder, item: ExerciseAnswerBean) {
                        val view = helper.getView<WebView>(R.id.webView)
                        showWebViewByContent(view, item.answerContent)
                    }
                }
                binding.rv.adapter=optionAdapter
            }
        })
    }

    private fun initView() {
        setTitleText("题目详情")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showWebViewByContent(webView: WebView, content: String) {
        // Adds an inline style to every "<img" tag so images scale down to the view width; the
        // match is case-sensitive, so "<IMG" tags are left unchanged.
        webView.loadDataWithBaseURL("", content.replace("<img", "<img style='max-width:100%;height:auto'", false), "text/html", "utf-8", null)
        webView.settings.javaScriptEnabled = true
        webView.setWebViewClient(MyWebViewClient())
        // Page scripts reach the bridge under the name jsCallJavaObj, for example
        // jsCallJavaObj.showBigImg(url).
        webView.addJavascriptInterface(object : JsCallJavaObj {
            // Without this annotation the method cannot be called from JavaScript on current
            // Android versions.
            @JavascriptInterface
            override fun showBigImg(url: String) {
                lookPic(url)
            }
        }, "jsCallJavaObj")
    }

    private interface JsCallJavaObj {
        fun showBigImg(url: String)
    }

    /**
     * Wraps the single URL in a list and opens the image viewer at index 0.
     */
    fun lookPic(url: String) {
        Constant.APP.jumpLookBigActivity(this, arrayListOf(url), 0)
    }
}
