package software.alribex.study.activity.curriculum

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.umeng.socialize.UMShareAPI
import java.io.IOException
import java.text.ParseException
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.MyObserver
import software.alribex.library.model.AdBean
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.SeeResourceDurationBean
import software.alribex.library.tool.FileAccessor
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.visible
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

/**
 * Course detail screen driven by EventBus codes. It keeps the playback position across the cast
 * screen and reports viewing time when destroyed.
 */
class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {

    internal lateinit var curriculumDetailBean: CurriculumDetailBean
    private var isCastFull : Boolean = false

    internal lateinit var adBean :AdBean

    var id = ""
    var resourceId = ""
    private var castDuration:Long=0
    internal var openStopFullAd = false
    private var openPauseAd = false
    internal var isRefushComment = false

    internal var startSeeResource = ""
    internal var seeResourceTime = 0
    private var timer: Timer = Timer()
    private var discountTimer: CountDownTimer? = null

    private lateinit var orientationUtils: OrientationUtils
    private var isResume = false
    private var isVideo = false

    private var localFakePath = ""
    private var localReallyPath = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(ParseException::class)
    fun onGetMessage(message: EventMessage<Any>) {
        // Codes 15 and 13 act only when the data equals this id, so events for other courses are
        // ignored.
        when (message.code) {
            15 -> {
                if (message.data == id) {
                    initData()
                }
            }
            13 -> {
                if (message.data == id) {
                    isRefushComment = true
                    refushComment()
                    curriculumDetailBean.comment = true
                }
            }

            6 ->{
                // 完成当前，正在播放下一个资源。
                if(openStopFullAd && isResume){
                    if(curriculumDetailBean.nextId == null || TextUtils.isEmpty(curriculumDetailBean.nextId)){
                        toast("没有更多资源啦")
                        finish()
                    }else{
                        // resourceId must change before initData so that the next resource is
                        // loaded.
                        resourceId = curriculumDetailBean.nextId
                        initData()
                        updateRes()
                    }
                }
            }

            14 -> {
                // This local shadows the field; the field is replaced only when curriculumId
                // matches this id.
                val curriculumDetailBean : CurriculumDetailBean = message.data as CurriculumDetailBean
                if(curriculumDetailBean.curriculumId == this.id){
                    this.curriculumDetailBean=curriculumDetailBean
                    // An order deadline still in the future hides the price and shows "去支付"; a
                    // past deadline shows the price and "购买". Both buy labels always get the same
                    // text.
                    var textBuy = if (DateUtil.getDateLong(this.curriculumDetailBean.orderDeadlineDate,"yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                        binding.rlPrice.visible(false)
                        "去支付"
                    } else {
                        binding.rlPrice.visible(true)
                        "购买"
                    }
                    binding.tvBuy.text = textBuy
                    binding.tvTopBuy.text = textBuy
                }

            }

            // 点击广告
            7 -> {
                // The click is reported only for users with a non-empty realPhone, and the result
                // is ignored either way.
                if (mUser.user.realPhone != null && !TextUtils.isEmpty(mUser.user.realPhone)) {
                    HttpMethod.clickAdvertising(this, null, adBean.id.toString(), mUser.user.realPhone, object : MyObserver<Any>(this) {
                        override fun onSuccess(result: Any?) {
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {
                        }
                    })
                }
                // adBean is lateinit, so this check avoids an UninitializedPropertyAccessException
                // before jumping.
                if(this::adBean.isInitialized){
                    when (adBean.advertisingPoint) {
                        "0" -> //点击跳转图书详情页面，传图书id
                            Constant.APP.jumpBookDetailActivity( adBean.resourceId)
                        "1" -> //点击跳转课程详情页面，传课程id
                            Constant.APP.jumpCurriculumDetailActivity( adBean.resourceId, "")
                        "2" -> //点击跳转富文本页面
                            Constant.APP.jumpWebViewRichTextActivity(adBean.title, adBean.content)
                        "3" -> //点击跳转外部链接
                            Constant.APP.jumpWebViewActivity(adBean.title, adBean.content)
                        "4"->{
                            Constant.APP.jumpWxMiniProgram(this,adBean.appletId,adBean.appletUrl)
                        }
                    }
                }
            }
            3->{
                getCurPlay().onVideoPause()
                if(getCurPlay().isIfCurrentIsFullscreen){
                    // The position is saved before opening the cast screen so that onResume can
                    // seek back to it.
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(
                            curriculumDetailBean.buy,
                            curriculumDetailBean.resourceId,
                            curriculumDetailBean.resourceList.filter { rlb ->
                                // 把视频和音频类型的资源显示出来
                                (rlb.resourceType.contains("AUDIO")) || (rlb.resourceType.contains("VIDEO"))
                            })
                    // Only the fullscreen branch sets this, so onResume re-enters fullscreen only
                    // if the user left from fullscreen.
                    isCastFull = true
                }else{
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(
                            curriculumDetailBean.buy,
                            curriculumDetailBean.resourceId,
                            curriculumDetailBean.resourceList.filter { rlb ->
                                // 把视频和音频类型的资源显示出来
                                (rlb.resourceType.contains("AUDIO")) || (rlb.resourceType.contains("VIDEO"))
                            })

                }

            }

            8 ->{ openPauseAd = false}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun castChangeRes(message: EventMessage<String>) {
        when(message.code) {
            24 -> {
                resourceId = message.data // 资源
                initData()
            }
        }

    }

    override fun onResume() {
        // Playback stays paused while the pause ad is open; code 8 clears that flag.
        if (isVideo && !openPauseAd) {
            getCurPlay().onVideoResume(true)
            if(castDuration!=0L){
                binding.detailPlayer.seekTo(castDuration)
                // Reset after one seek so later resumes do not jump back again.
                castDuration = 0
            }
        }
        isResume = true
        EventBus.getDefault().post(EventMessage<Any>(4))

        if(isCastFull){
            orientationUtils.resolveByClick()
            binding.detailPlayer.startWindowFullscreen(this,false,true)
        }
        super.onResume()

    }

    override fun onPause() {

        if (isVideo) {
            getCurPlay().onVideoPause()
        }
        isResume = false
        super.onPause()
    }

    override fun onDestroy() {
        timer.cancel()
        discountTimer?.cancel()
        // A viewing record is posted only if the player is visible and viewing has started; the
        // player is released either way.
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(startSeeResource)) {
                val seeResourceDurationBean = SeeResourceDurationBean()
                seeResourceDurationBean.relationId = id
                seeResourceDurationBean.type = 1
                seeResourceDurationBean.resourcesId = curriculumDetailBean.resourceId
                // The position is stored in whole seconds, e.g. 95,500 ms becomes 95.
                seeResourceDurationBean.viewDeadline = (binding.detailPlayer.currentPositionWhenPlaying / 1000).toInt()
                seeResourceDurationBean.resourcesTime = curriculumDetailBean.resourceTime
                seeResourceDurationBean.resourcesName = curriculumDetailBean.resourceTitle
                seeResourceDurationBean.viewCalendar = startSeeResource
                seeResourceDurationBean.viewTime = seeResourceTime
                EventBusUtils.post(EventMessage(10, seeResourceDurationBean))
            }
            getCurPlay().release()
        }

        EventBusUtils.post(EventMessage<Any>(5))
        EventBusUtils.unregister(this)
        if (this::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
        if (!TextUtils.isEmpty(localReallyPath) && !TextUtils.isEmpty(localReallyPath)) {
            try {
                // An IOException is only printed, so destroy still finishes.
                FileAccessor.renameFile(localReallyPath, localFakePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        super.onDestroy()
    }

    private fun getCurPlay(): GSYVideoPlayer {
        // Prefer the fullscreen player when one exists, so pause and resume reach the window
        // actually showing.
        return if (binding.detailPlayer != null && binding.detailPlayer.fullWindowPlayer != null) {
            binding.detailPlayer.fullWindowPlayer
        } else binding.detailPlayer

    }

    override fun onBackPressed() {
        if (this::orientationUtils.isInitialized) {
            orientationUtils.backToProtVideo()
        }
        // When leaving fullscreen succeeds, back is consumed and the screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded so that share callbacks still arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val obj = data?.getParcelableExtra<BookSecurityCodeBean>("obj")
            val code = data?.getStringExtra("code")
            val codetype = data?.getIntExtra("codetype",0)
            // code and codetype are force-unwrapped only when obj is present; codetype defaults to
            // 0 if missing.
            if (obj != null) {
                resolving(obj,code!!,codetype!!)
            }
        }
    }

}
