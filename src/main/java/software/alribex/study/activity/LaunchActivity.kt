/*
 * Runs the launch screen: it clears a temporary document folder, then either asks for privacy
 * consent or requests an opening ad from the server. When an ad with an id arrives, it shows a
 * picture, gif or video chosen by the URL path, and a one-second timer counts down a "skip" label
 * until jump is called. A failed request, an empty response or a missing id falls back to a jump
 * after 2 seconds. jump picks the login or main screen from the user state and finishes this
 * activity. clickAd is shared state: ad clicks, skip and back set it, the timer reads it to stop
 * itself, and onResume reads it to restart the video.
 */
package software.alribex.study.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import java.io.File
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.ADUtils
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.R
import software.alribex.study.databinding.ActivityLaunchBinding

class LaunchActivity: BaseActivity<ActivityLaunchBinding>() {
    /**
     * The ad returned by showAd. onClickAd reads it and does nothing more while it is null.
     */
    var adBean: AdBean? = null
    var clickAd: Boolean = false

    private var isFirstOpen = true
    /**
     * Countdown in seconds. The first tick turns 6 into 5, which matches the "5 跳过" label set in
     * onSuccess. Zero is reached on the sixth tick, about 6000 ms after scheduling.
     */
    private var jumpTime = 6

    var timer = Timer()
    /**
     * Runs on the Timer thread, so all view work is posted to the UI thread. When clickAd is set,
     * cancel stops any later ticks, but the current tick still decrements and redraws the label.
     */
    var task: TimerTask = object: TimerTask() {
        override fun run() {
            runOnUiThread {
                if (clickAd) {
                    timer.cancel()
                }
                jumpTime -= 1
                val str = "$jumpTime 跳过"
                val spannableString = SpannableStringBuilder(str)
                // Only the character range 0..1 is coloured, which is the first digit. For "5 跳过"
                // the 5 turns red.
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FE0000)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (binding != null) {
                    binding.tvCloseAd.text = spannableString

                    // The timer is cancelled before jump so that no further tick can call jump a
                    // second time.
                    if (jumpTime <= 0) {
                        timer.cancel()
                        // 调用跳转下一界面
                        jump()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This registration is paired with the unregister in onDestroy.
        EventBusUtils.register(this)
        initView()
        initListener()
    }


    private fun initView() {
        GSYVideoType.setShowType(-4)//设置成全面屏全屏
        // Any exception while deleting the leftover folder is only logged, so launch carries on.
        try {
            FileUtil.deleteDir(
                FileManager.getInstance(this).getTempDir() + File.separator + "documentTempDir"
            )
        } catch (e: Exception) {
            LogUtil.e("TAG", "删除文件异常")
        }
    }

    /**
     * Video is released and clickAd is set first, so the countdown stops on its next tick. Guests
     * jump at once. Logged-in users stay on this screen after an ad action, and onResume can
     * replay the video when they come back.
     */
    fun onClickAd() {
        GSYVideoManager.releaseAllVideos()
        clickAd = true
        if (!mUser.isLogin()) {
            jump()
            return
        }

        if (adBean == null) {
            return
        }
        if (!TextUtils.isEmpty(mUser.getUser().realPhone)) {
            // The click is reported only when a real phone number is present, and the response is
            // ignored.
            HttpMethod.clickAdvertising(this, null, adBean!!.id.toString(), mUser.getUser().realPhone,
                    object: HandleMsgObserver<Any>(this, false) {
                        override fun onSuccess(t: Any?) {

                        }
                    })
        }
        val advertisingPoint = adBean!!.advertisingPoint ?: return

        // Routes by the ad's point code "0" to "4". Any other value opens nothing.
        when (advertisingPoint) {
            "0" -> Constant.APP.jumpBookDetailActivity(adBean!!.resourceId)
            "1" -> Constant.APP.jumpCurriculumDetailActivity(adBean!!.resourceId,"")
            "2" -> Constant.APP.jumpWebViewRichTextActivity(adBean!!.title, adBean!!.content)
            "3" -> Constant.APP.jumpWebViewActivity(adBean!!.title, adBean!!.content)
            "4" -> Constant.APP.jumpWxMiniProgram(this, adBean!!.appletId, adBean!!.appletUrl)
                    else -> {

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        message.code
    }

    private fun initListener() {
        setDebouncedClick(binding.imgSplash) {
            onClickAd()
        }

        setDebouncedClick(binding.tvClickVideo) {
            onClickAd()
        }

        setDebouncedClick(binding.tvCloseAd) {
            clickAd = true
            jump()
        }
    }

    // 同一控件 300ms 内的重复点击忽略
    private fun setDebouncedClick(view: View, action: () -> Unit) {
        view.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                action()
            }
        }
    }


    override fun initData() {
       // With consent already given, the SDK starts and the ad is requested. Otherwise the
       // dialog's first callback finishes the activity. The second callback records consent,
       // starts the SDK and jumps straight on without an ad.
       if (mUser.isIsAgree) {
           App.getAppInstance().initSdk()
           showAd()
       } else {
           DialogUtil.showYSDialog(
               this, {
                   finish()
               }, {
                   mUser.isIsAgree = true
                   App.getAppInstance().initSdk()
                   jump()
               }
           )
       }
    }


    private fun showAd() {
        // This is the value stored through saveOpAd or cleared by clearOpAd in an earlier
        // onSuccess, and it is sent as the area id.
        var areaId = ADUtils.getOpAd()
        // Grade is an empty string unless a logged-in user has a non-empty grade.
        val grade = if (mUser.isLogin && mUser.user != null && !TextUtils.isEmpty(
                mUser.getUser().grade
            )
        ) {
            mUser.getUser().grade
        } else {
            ""
        }

        HttpMethod.openingAd(this, null, areaId, grade, object: HandleMsgObserver<AdBean>(this, false) {
            override fun onFailed(msg: String) {
                delayJump()
            }

            override fun onSuccess(t: AdBean?) {
                val str = "5 跳过"
                val spannableString = SpannableStringBuilder(str)
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FE0000)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvCloseAd.text = spannableString
                if (t == null) {
                    delayJump()
                } else {
                    adBean = t

                    // Without an id the ad is not shown and the fallback jump is used.
                    if(TextUtils.isEmpty(t.id)){
                        delayJump()
                        return
                    }

                    binding.tvCloseAd.visibility = View.VISIBLE
                    showAdRes(t.advertisingFileUrl)
                    // isDelete clears the stored value. Otherwise this ad's id is stored for the
                    // next openingAd request.
                    if (t.isDelete) {
                        ADUtils.clearOpAd()
                    } else {
                        ADUtils.saveOpAd(t!!.id)
                    }
                    // First tick after 1000 ms, then one every 1000 ms. A TimerTask can be
                    // scheduled only once, so this path must run once per instance.
                    timer.schedule(task, 1000, 1000)
                }

            }

            override fun onFailed(code: Int, message: String) {
                super.onFailed(code, message)
                delayJump()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                delayJump()
            }

        })
    }



    fun delayJump() {
        // jump is posted to the main thread after 2000 ms, so the calling thread is not held. It is
        // skipped when the screen has already left (back pressed, or onRestart jumped).
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !isDestroyed) jump()
        }, 2000)

    }

    fun showAdRes(resUrl: String) {
        // The display is chosen by a path segment in the URL. Picture and gif both load through
        // Glide into imgSplash. A URL matching none of the segments shows nothing, while the
        // countdown still runs.
        if (TextUtils.isEmpty(resUrl)) {
            return
        }
        if (resUrl.contains("adver/picture/")) {
            binding.imgSplash.visibility = View.VISIBLE
            Glide.with(this).load(resUrl).into(binding.imgSplash)
        } else if (resUrl.contains("adver/video/")) {
            binding.llClickVideo.visibility = View.VISIBLE
            binding.videoSplash.setUp(resUrl, true, "")
            binding.videoSplash.startPlayLogic()
        } else if (resUrl.contains("adver/gif/")) {
            binding.imgSplash.visibility = View.VISIBLE
            Glide.with(this).load(resUrl).into(binding.imgSplash)
        }
    }

    fun jump() {
        // Playback is stopped and the player callbacks are cleared before leaving the screen.
        GSYVideoManager.releaseAllVideos()
        binding.videoSplash.setVideoAllCallBack(null)
        if (mUser.isLogin) {
            // A logged-in tourist has their user data cleared and push stopped, and is sent to
            // login. Other logged-in users go to main, and users who are not logged in go to
            // login. Each path finishes this activity.
            if (mUser.isTourist) {
                mUser.clearUser()
                JPushInterface.stopPush(this)
                Constant.APP.jumpLoginActivity()
                finish()
                return
            }
            Constant.APP.jumpMainActivity(-1, -1)
        } else {
            Constant.APP.jumpLoginActivity()
        }
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Setting this after the default back handling lets a running timer cancel itself on its
        // next tick.
        clickAd = true
    }

    override fun onResume() {
        super.onResume()
        // The video restarts only if the user left through an ad action and the video container
        // was showing.
        if (clickAd && binding.llClickVideo.visibility == View.VISIBLE) {
            binding.videoSplash.startPlayLogic()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this screen after consent restarts the SDK and moves straight on, with no
        // new ad request.
        if (mUser.isIsAgree) {
            App.getAppInstance().initSdk()
            jump()
        }
    }
}
