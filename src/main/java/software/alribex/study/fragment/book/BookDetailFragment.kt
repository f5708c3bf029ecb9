/*
 * Renders a book's detail, given as an HTML string, inside a WebView whose settings WebViewUtil
 * prepares in initWidget.
 */
package software.alribex.study.fragment.book

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import software.alribex.library.base.BaseFragment
import software.alribex.library.utils.WebViewUtil
import software.alribex.study.databinding.FragmentBookDetailBinding

/**
 * 图书详情
 */
class BookDetailFragment : BaseFragment<FragmentBookDetailBinding>() {

    private lateinit var settings: WebSettings

    override fun initWidget(view: View) {
        settings = WebViewUtil.initHtml5LocalCache(activity, binding.webView)
    }

    /**
     * With a null base URL the page loads as about:blank, so relative links in data do not resolve
     * to any site; call this only after initWidget, once binding exists.
     */
    fun showData(data: String) {
        binding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(): BookDetailFragment {
            val fragment = BookDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
