/*
 * Settings screen that loads the stored push, push-sound and network-tip preferences into three
 * flags and shows them as the selected state of their icons. Each click flips a flag, writes it
 * back through mUser and updates the icon. The other rows open pages through Constant.APP, clear
 * the cache, check for a new version or log out. initView fills the toggles and labels before
 * initListener attaches the handlers, so every toggle starts from the stored value. All handlers
 * use the local click wrapper, which keeps one shared last-click id and time in ViewConstant.
 */
package software.alribex.study.activity.setting

import android.os.Bundle
import android.view.View
import cn.jpush.android.api.JPushInterface
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.VersionBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.AppUtil
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DataCleanManager
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.JpushUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.activity.login.LoginActivity
import software.alribex.study.databinding.ActivitySystemSettingBinding

// Ignores repeated clicks on the same view within [time] milliseconds
private inline fun View.click(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // ViewConstant keeps only one id and one time, so a click on another view always passes. A
        // repeat on the same view passes only after more than time ms; with time 500, clicks at 0
        // and 400 ms run once, and one at 600 ms runs again.
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            block()
        }
    }
}

class SystemSettingActivity : BaseActivity<ActivitySystemSettingBinding>() {
    /**
     * These defaults of true are replaced in initView before any handler can run.
     */
    private var msgPush = true//极光推送
    private var msgTip = true//极光提示音
    private var internetTip = true//网络状态变化提示

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: the flags must be loaded from storage before the listeners toggle them.
        initView()
        initListener()
    }

    //点击事件
    private fun initListener() {
        binding.lrSecurity.click {
            Constant.APP.jumpAccountSecurityActivity()
        }

        binding.ivMsgPush.click {
            // The flag is saved first and then the push service is stopped or resumed, so the
            // service matches the saved value.
            msgPush = !msgPush
            mUser.saveJPushMsgPush(msgPush)
            binding.ivMsgPush.isSelected = msgPush
            if (msgPush) {
                JPushInterface.resumePush(this)
            } else {
                JPushInterface.stopPush(this)
            }
        }

        binding.lrShare.click {
            Constant.APP.jumpAppShareActivity()
        }

        binding.ivMsgTip.click {
            msgTip = !msgTip
            mUser.saveJPushMsgAudio(msgTip)
            // The new value is saved before this call because JpushUtil gets only the context, not
            // the flag.
            JpushUtil.setJpushMsgTipAudio(this)
            binding.ivMsgTip.isSelected = msgTip
        }
        binding.ivInternetTip.click {
            internetTip = !internetTip
            mUser.saveWifiTipSet(internetTip == true)
            binding.ivInternetTip.isSelected = internetTip
        }
        binding.lrYhxy.click {
            Constant.APP.jumpWebViewActivity("用户协议", "http://study.example/userAgreement")
        }
        binding.lrYszc.click {
            Constant.APP.jumpWebViewActivity("隐私政策", "http://study.example/Privacy")
        }
        binding.lrRtysbhsm.click {
            Constant.APP.jumpWebViewActivity("儿童隐私保护声明", "https://study.example/minorAgreement")
        }
        binding.lrCrash.click {
            DataCleanManager.clearAllCache(this)
            DialogUtil.createIosDialog(this, "清理成功", "确定", null, "", null, false, true, 0, 0).show()
            // The label is set straight to zero rather than being measured again after clearing.
            binding.lrCrash.getKeyView().text = "清理缓存（0K）"
        }

        binding.lrVersion.click {
            updateApp()
        }
        binding.lrIcp.click {
            Constant.APP.jumpSafetyTipsActivity()
        }

        binding.tvLoginOut.click {
            DialogUtil.createIosDialog(
                this,
                "确定要退出登录吗？",
                "",
                View.OnClickListener { },
                "",
                View.OnClickListener {
                    // Logout runs only from the confirm button. On success the user is cleared,
                    // push is stopped, the login page opens and every activity except
                    // LoginActivity is finished.
                    HttpMethod.logout(this, null, object : HandleMsgObserver<Any>(this) {
                        override fun onSuccess(t: Any?) {
                            mUser.clearUser()
                            JPushInterface.stopPush(this@SystemSettingActivity)
                            Constant.APP.jumpLoginActivity()
                            AppManager.getAppManager().finishOthersActivity(LoginActivity::class.java)
                        }
                    })
                }, true, true, 0, 0).show()
        }
    }

    fun updateApp() {
        HttpMethod.getNewVersion(object : HandleMsgObserver<VersionBean>(this) {
            override fun onSuccess(t: VersionBean?) {
                val versionName = AppUtil.getVersionName(this@SystemSettingActivity)
                // The installed version name is compared with the server version, and true shows
                // the update dialog. t!! throws if the server returns no body.
                if (AppUtil.compareVersion(versionName, t!!.version)) {
                    DialogUtil.updateDialog(
                        this@SystemSettingActivity, t.url,
                        t.version, t.msg, t.isCanClose
                    )
                } else {
                    DialogUtil.tipsDialog(this@SystemSettingActivity, "已是最新版本", null)
                }
            }
        })
    }


    private fun initView() {
        setTitleText("系统设置")
        // Comparing with false makes a null stored value count as enabled.
        msgPush = mUser.getJPushMsgPush() != false
        msgTip = mUser.getJPushMsgAudio()
        internetTip = mUser.getWifiTipSet()
        binding.ivMsgPush.isSelected = msgPush
        binding.ivMsgTip.isSelected = msgTip
        binding.ivInternetTip.isSelected = internetTip

        // The cache label shows the total measured when the screen opens.
        binding.lrCrash.getKeyView().text = "清理缓存（" + DataCleanManager.getTotalCacheSize(this) + "）"
        binding.lrVersion.getKeyView().text = "版本：" + AppUtil.getVersionName(this)


    }

    /**
     * Nothing is loaded here; all state comes from mUser in initView.
     */
    override fun initData() {
    }


}
