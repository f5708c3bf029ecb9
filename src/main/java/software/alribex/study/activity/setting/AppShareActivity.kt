/*
 * Lets the user share a fixed app image to WeChat Moments, QQ, WeChat or QZone through the Umeng
 * share SDK. Each option row calls share with its platform. share first reports the share to the
 * server, then stores a fresh UMShareAPI in PublicStaticData. If the target app is installed, it
 * shows a wait dialog and starts a ShareAction. Progress comes back through shareListener, and
 * onActivityResult passes results on to UMShareAPI so the SDK can finish the exchange with the
 * target app.
 */
package software.alribex.study.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.util.Objects
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.showToast
import software.alribex.library.utils.umeng.PublicStaticData
import software.alribex.library.utils.umeng.UmengUtils
import software.alribex.study.R
import software.alribex.study.databinding.ActivityAppShareBinding

// Ignores repeated clicks on the same view within [time] ms.
private inline fun View.setOnSingleClickListener(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Click time and id live in ViewConstant, so every view using this helper shares one
        // debounce window. A tap on another view always passes and restarts the window.
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            block()
        }
    }
}

class AppShareActivity : BaseActivity<ActivityAppShareBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTran(this)
        initView()
        initListener()
    }

    override fun initData() {}

    /**
     * The wait dialog opened in share is closed in onStart, so it only covers the time until the
     * SDK begins the share. The other callbacks just show a toast with the outcome.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            dismissWaitDialog()
        }

        override fun onResult(platform: SHARE_MEDIA) {
            showToast("分享成功")
        }


        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast(t.message)
            Objects.toString(Unit)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            showToast("取消分享")
        }
    }

    private fun initListener() {
        binding.llPyq.setOnSingleClickListener { share(SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.llQq.setOnSingleClickListener { share(SHARE_MEDIA.QQ) }
        binding.llWx.setOnSingleClickListener { share(SHARE_MEDIA.WEIXIN) }
        binding.llQqkj.setOnSingleClickListener { share(SHARE_MEDIA.QZONE) }
        binding.tvCancel.setOnSingleClickListener { finish() }
    }

    fun share(platform: SHARE_MEDIA?) {
        // The server report goes out before the install check, so it is sent even when the share
        // never starts.
        toNet()
        PublicStaticData.mShareAPI = UMShareAPI.get(this)
        val config = UMShareConfig()
        PublicStaticData.mShareAPI.setShareConfig(config)
        if (UmengUtils.isInstall(this, platform)) {
            showWaitDialog()
            val image = UMImage(this, R.mipmap.app_share)
            try {
                ShareAction(this)
                    .withMedia(image)
                    .withText("")
                    .setPlatform(platform)
                    .setCallback(shareListener).share()
            } catch (e: Exception) {
                // If building or starting the share throws, the dialog shown just before the try
                // is closed here.
                dismissWaitDialog()
                showToast("分享失败")
            }
        } else {
            showToast("没有安装应用")
        }
    }

    private fun toNet() {
        HttpMethod.shareApp(this, object : HandleMsgObserver<Any?>(this@AppShareActivity) {
            // The response body is ignored.
            override fun onSuccess(data: Any?) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun initView() {

    }
}
