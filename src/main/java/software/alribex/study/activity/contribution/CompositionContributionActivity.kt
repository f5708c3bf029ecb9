/*
 * Shows one writing-contribution campaign: initData fetches it by activityId and fills the title,
 * a banner image loaded with Glide, and HTML content in the WebView. Header buttons open the
 * user's own contributions or the submission screen, but only for non-tourist users. The page can
 * call showBigImg through a JavaScript bridge to open an image viewer. JavaScript runs only
 * between onStart and onStop, WebView timers follow pause and resume, and the WebView is destroyed
 * before the activity. settings must be set by initView before onStart reads it.
 */
package software.alribex.study.activity.contribution

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import software.alribex.library.R
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CompositionContributionBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.WebViewUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityCompositionContributionBinding

class CompositionContributionActivity :
    BaseActivity<ActivityCompositionContributionBinding>() {

    /**
     * This one id drives both the fetch and the submission screen.
     */
    var activityId: Int = 13
    private lateinit var settings: WebSettings
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun initData() {
        HttpMethod.compositionContribution(this, null,
            activityId,
            object : HandleMsgObserver<CompositionContributionBean>(this) {
                override fun onSuccess(t: CompositionContributionBean?) {
                    setTitleText(t!!.activityTitle)
                    val view: ImageView = binding.iv
                    val errorRes = R.mipmap.default_heng
                    val placeholderRes = R.mipmap.default_heng
                    val builder: RequestBuilder<Drawable> = Glide.with(view).load(t.activityImage)
                    // dontTransform skips Glide's scaling transformations; the same drawable
                    // serves as the placeholder while loading and as the image on failure.
                    val options = RequestOptions().dontTransform()
                    if (errorRes != 0) {
                        options.error(errorRes)
                    }
                    if (placeholderRes != 0) {
                        options.placeholder(placeholderRes)
                    }
                    builder.apply(options).into(view)
                    // The HTML string is loaded with no base URL and no history URL, decoded as
                    // UTF-8.
                    binding.webView.loadDataWithBaseURL(
                        null,
                        t.activityContent,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            })
    }

    private fun initListener() {
        rightLlView.clickNoRepeat {
            // Non-tourist users open their own contribution list.
            if (!mUser.isTourist(this)) {
                Constant.APP.jumpMyContributionActivity()
            }
        }
        binding.tvContribution.clickNoRepeat {
            // The submission screen gets the same activityId that was fetched.
            if (!mUser.isTourist(this)) {
                Constant.APP.jumpDoContributionActivity(activityId)
            }
        }
    }

    // Ignores repeated clicks on the same view within the given interval in milliseconds
    private fun View.clickNoRepeat(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, action: () -> Unit) {
        setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // Click state lives in ViewConstant and is shared across views. For example, with a
            // 500 ms interval, the same view clicked at 1000 and again at 1300 is ignored because
            // 300 is not over 500. A different view id passes at once and resets the timer.
            if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = id
                action()
            }
        }
    }

    private fun initView() {
        setTitleText("作文投稿")
        setTvRightText("我的投稿")
        settings = WebViewUtil.initHtml5LocalCache(this, binding.webView)
        // Page scripts reach this object under the name jsCallJavaObj, and only
        // @JavascriptInterface methods are callable from them.
        binding.webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String?) {
                // The viewer gets a one-item list opened at index 0.
                Constant.APP.jumpLookBigActivity(this@CompositionContributionActivity, arrayListOf(url!!), 0)
            }
        }, "jsCallJavaObj")
    }

    private interface JsCallJavaObj {
        fun showBigImg(url: String?)
    }

    override fun onStart() {
        super.onStart()
        // Turned back off in onStop, so scripts do not run while the screen is hidden.
        settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        settings.javaScriptEnabled = false
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        // pauseTimers is process-wide and pauses JavaScript timers for every WebView, not only
        // this one.
        binding.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        // Resumes in the reverse order of onPause: timers first, then the view.
        binding.webView.resumeTimers()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // Destroys the WebView before the base class tears down the activity.
        binding.webView.destroy()
        super.onDestroy()
    }
}
