/*
 * Shows one feedback record and the reply to it, fetched by id. initView sets the title and
 * prepares the web view, and initRv attaches a five-column grid of square images backed by list.
 * initData requests the detail; on success it fills the date and text fields, splits the
 * comma-separated image URLs into list, and loads the reply HTML into the web view. The web view
 * is paused, resumed and destroyed together with the activity.
 */
package software.alribex.study.activity.help

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.FeedbackDetailBean
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.MyWebViewClient
import software.alribex.library.utils.WebViewUtil
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCustomerServiceFeedbackBinding

class CustomerServiceFeedbackActivity : BaseActivity<ActivityCustomerServiceFeedbackBinding>() {

    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Stays -1 unless the "id" extra is copied in, and is passed unchanged to feedbackDetail.
     */
    @JvmField
    var id = -1

    var imgWidth: Int = 0

    /**
     * Shared with the adapter and filled only in onSuccess, so the adapter from initRv must exist
     * before the response arrives.
     */
    var list = ArrayList<String>()

    private var open = false

    override fun initView(savedInstanceState: Bundle?) {

        initView()

        initRv()

        initListener()

    }

    override fun initData() {

        HttpMethod.feedbackDetail(this, null, id, object : HandleMsgObserver<FeedbackDetailBean>(this) {

            override fun onSuccess(t: FeedbackDetailBean?) {

                t?.apply {

                    binding.tvQuestionTime.text = this.feedbackDate
                    binding.tvContent.text = this.feedbackContext

                    if (!TextUtils.isEmpty(this.feedbackImageUrl)) {
                        binding.rvImg.visible(true)

                        // For example, "a.jpg,b.jpg" adds two cells; the entries are appended to
                        // whatever list already holds.
                        this.feedbackImageUrl?.split(",")?.apply {

                            list.addAll(this)

                            adapter.notifyDataSetChanged()

                        }

                    } else {
                        binding.rvImg.visible(false)
                    }

                    binding.tvCommentTime.text = this.replyDate

                    var replyContext = this.replyContext

                    // Adds an inline style to every img tag so that images shrink to the web view
                    // width and keep their aspect ratio.
                    replyContext = replyContext.replace("<img", "<img style='max-width:100%;height:auto'")

                    binding.webView.loadDataWithBaseURL("", replyContext, "text/html", "utf-8", null);
                    //支持javascript
                    binding.webView.settings.javaScriptEnabled = true

                    binding.webView.webViewClient = MyWebViewClient()

                }


            }

        })

    }

    private fun initRv() {

        // Side length of each image cell; convert uses it for both width and height, so every cell
        // is square.
        imgWidth = DisplayUtil.getWidth(this, 12, 5, 10)

        binding.rvImg.layoutManager = GridLayoutManager(this, 5)

        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_image, list) {
            override fun convert(helper: BaseViewHolder, item: String) {

                val iv = helper.getView<AppCompatImageView>(R.id.iv)

                val layoutParams = iv.layoutParams

                layoutParams.width = imgWidth
                layoutParams.height = imgWidth

                iv.layoutParams = layoutParams

                val errorRes = software.alribex.library.R.mipmap.default_heng
                val placeholderRes = software.alribex.library.R.mipmap.default_heng
                val options = RequestOptions().dontTransform()
                if (errorRes != 0) {
                    options.error(errorRes)
                }
                if (placeholderRes != 0) {
                    options.placeholder(placeholderRes)
                }
                Glide.with(iv).load(item).apply(options).into(iv)

                // Hides the delete icon that the shared item layout contains.
                helper.setGone(R.id.iv_delete, false)

            }

        }

        binding.rvImg.adapter = adapter

    }

    private fun initView() {
        setTitleText("客服反馈")

        WebViewUtil.initHtml5LocalCache(this, binding.webView)
    }



    override fun onResume() {
        super.onResume()

        // resumeTimers undoes the pauseTimers in onPause, which affects every WebView in the
        // process, not only this one.
        binding.webView.resumeTimers()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()


        binding.webView.onPause()
        binding.webView.pauseTimers()
    }

    override fun onDestroy() {


        // The WebView is destroyed before the base class finishes its own teardown.
        binding.webView.destroy()

        super.onDestroy()
    }

    private fun initListener() {

    }

}
