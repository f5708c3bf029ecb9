/*
 * Builds a WebView at runtime, adds it to the binding's ll container and shows HTML strings passed
 * to loadHtml. The WebView is paused, resumed and destroyed along with the fragment's lifecycle.
 * loadHtml must not be called before initWidget, since webView is lateinit.
 */
package software.alribex.study.fragment.teacher

import android.view.View
import android.webkit.WebView
import software.alribex.library.base.BaseFragment
import software.alribex.library.utils.WebViewUtil
import software.alribex.study.databinding.FragmentTeacherResourceDetailBriefIntroductionBinding

class TeacherResourceDetaiBriefIntroductionFragment : BaseFragment<FragmentTeacherResourceDetailBriefIntroductionBinding>() {

    private lateinit var webView: WebView

    override fun initWidget(v: View?) {
        initView()
    }

    override fun initData() {
    }
    private fun initView(){
        webView = WebViewUtil.creatWebView(context)
        binding.ll.addView(webView)
    }
    override fun onPause() {
        super.onPause()
        webView.onPause()
        // pauseTimers applies to every WebView in the app, not only this one.
        webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
        webView.onResume()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the fragment's own teardown runs.
        webView.destroy()
        super.onDestroy()
    }

    fun loadHtml(html: String){
        // The base URL and history URL are both null, and the string is decoded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8",null)
    }
}
