/*
 * Shows one course and the resource picked from it. Once curriculumDetailBean is filled,
 * setDetailViewDetail lays out the media player or document panel, the price and buy buttons, the
 * resource search panel and a four-row list whose rows match the four tabs. A one-second Timer
 * counts viewing seconds while isPlay is true. Progress goes out through saveSeeResourceDuration,
 * or as an event-bus message when the page is destroyed. To switch resource, the code sets
 * resourceId, calls initData to request the detail again and calls updateRes to save progress and
 * reset the player. Player callbacks request pause and end ads, and event-bus messages close those
 * ads, move to the next resource, refresh orders and payments, and hand playback to the cast
 * screen.
 */
package software.alribex.study.activity.curriculum

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.AdBean
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.CurriculumDetailRecommendBean
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.library.model.ResourceBean
import software.alribex.library.model.ResourceListBean
import software.alribex.library.model.SeeResourceDurationBean
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.tool.FileAccessor
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.ADUtils
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.NetUtil
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.SuffixNameTool
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.umeng.ShareDialog
import software.alribex.library.view.videoplayer.LandLayoutVideo
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.activity.scan.ScanActivity
import software.alribex.study.databinding.ActivityCurriculumDetailBinding
import software.alribex.study.dialog.DialogScanSelectBook

/**
 * The framework calls the initView(Bundle) override first, and it registers for events and sets up
 * listeners. initData then starts the first detail request, and every later layout step depends on
 * that response.
 */
class CurriculumDetailActivity : BaseActivity<ActivityCurriculumDetailBinding>() {
    /**
     * Built again by initRv on each detail load. The tab click handlers check isInitialized before
     * scrolling because a tab can be tapped before the first detail response has built the list.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds four placeholder rows, and row index n matches tab index n (0 to 3). Rows 1 and 2 are
     * redrawn by index when the detail expands or a comment is added.
     */
    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
    lateinit var resourceAdapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    lateinit var recommendAdapter: BaseQuickAdapter<CurriculumDetailRecommendBean.RecommendListBean, BaseViewHolder>
    lateinit var commentAdapter: BaseQuickAdapter<CurriculumDetailBean.CommentListBean, BaseViewHolder>
    /**
     * Counts whole seconds of playback. The background timer adds 1 each second while isPlay is
     * true, and the value goes out as the viewing time in both progress reports.
     */
    var seeResourceTime = 0
    var tabIndex = 0
    var id = "" //课程的id
    /**
     * Matched against resourceList to find resourcePosition. Every resource switch changes it
     * before calling initData, so the next detail request asks for the new resource.
     */
    var resourceId = "" //资源的id
    /**
     * Keeps its old value when no list entry has a matching resourceId, for example when
     * resourceId is still empty on the first load.
     */
    var resourcePosition = 0 //默认播放第一个
    /**
     * Holds only four empty strings. The item adapter draws each row by its position, not by its
     * content.
     */
    private var list = ArrayList<String>()
    /**
     * The buy-book adapter and the copy handler both read this one list. The copy handler indexes
     * it with the adapter position, so the two must stay the same instance.
     */
    var bookList = ArrayList<GetCurriculumBookListBean.BookListBean>()
    lateinit var ad: AlertDialog
    /**
     * Replaced each time showBuyBookDialog runs. The dialog's own buttons dismiss it through this
     * field.
     */
    var payDialog: AlertDialog? = null
    /**
     * Every read in this class first checks isInitialized, because no ad may have been loaded when
     * a fullscreen change or a SHOW_AD message arrives.
     */
    lateinit var adBean: AdBean
    /**
     * Created again on each allowed tap on the send-comment row.
     */
    lateinit var commentDialog: Dialog
    /**
     * Set when playback ends inside a LandLayoutVideo player. onQuitFullscreen reads it to show
     * the end ad again, and CLOSE_STOP_AD reads it to decide whether to advance.
     */
    var openStopFullAd = false
    /**
     * True from the third counted pause until a resume tap or CLOSE_PAUSE_AD. While it is true,
     * onResume leaves playback paused and fullscreen changes show the pause ad again.
     */
    private var openPauseAd = false
    /**
     * Becomes true only when the resource type contains VIDEO. onResume and onPause pass lifecycle
     * calls to the player only when it is set.
     */
    private var isVideo = false
    /**
     * This is set from each detail response or by MAKE_ORDER. Any member that reads it earlier
     * throws.
     */
    lateinit var curriculumDetailBean: CurriculumDetailBean//课程缓存
    var recommendList: ArrayList<CurriculumDetailRecommendBean.RecommendListBean> = ArrayList() //推荐课程列表
    var commentList: ArrayList<CurriculumDetailBean.CommentListBean> = ArrayList() //评论列表
    /**
     * hasDownload works this out again on each loadFileTo. clickBuyDownLoadImg sets it to 1
     * straight after queuing, so a second tap reports the item as queued.
     */
    private var downloadStatus = 0   //0 未下载，1在下载队列,2已下载
    /**
     * Set true by the prepared and resume callbacks and false by updateRes. initVideo returns
     * early while it is true, the timer counts only while it is true, and configuration changes
     * reach the player only while it is true.
     */
    private var isPlay = false
    /**
     * Set when casting starts from fullscreen. The next onResume enters fullscreen once and clears
     * it.
     */
    private var isCastFull = false
    /**
     * Playback position in milliseconds, saved before casting. Zero means there is nothing to
     * restore, and onResume seeks to any other value once and then resets it to zero.
     */
    private var castDuration: Long = 0
    private lateinit var orientationUtils: OrientationUtils //旋转
    /**
     * While this is empty, neither saveSeeResourceDuration nor onDestroy sends a viewing record.
     */
    var startSeeResource = "" //开始观看的时间
    private var discountTimer: CountDownTimer? = null //折扣倒计时
    /**
     * The private initView() overload starts the watch timer and strikes through the old price.
     * switchTab(0) highlights the first tab before any data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        initView() //计时器
        switchTab(0)
        initListener()
    }

    /**
     * Runs again after every resource switch and on PAY_SUCCESS for this course. It reuses the
     * current id and resourceId.
     */
    public override fun initData() {
        getDetail()
    }

    /**
     * Sends both the course id and resourceId. An empty resourceId is sent unchanged.
     */
    private fun getDetail() {
        HttpMethod.curriculumDetail(this, null, id, resourceId, CurriculumDetailActivityGetDetailObserver(this))
    }

    fun getRecommend() {
        HttpMethod.curriculumDetailRecommend(this, null, id, CurriculumDetailActivityGetRecommendObserver(this))
    }

    /**
     * Requests the comment list for the same course and resource pair that the detail request
     * uses.
     */
    fun refushComment() {
        //重新获取评论
        HttpMethod.getCurriculumCommentList(this, id, resourceId, RefushCommentObserver(this))
    }

    //详情
    fun setDetailViewDetail() {
        //定位当前资源的位置
        if (curriculumDetailBean.resourceList.size > 0) {
            // Linear search in which the first match wins. For example, with resourceId equal to
            // the third entry's id, resourcePosition becomes 2.
            for (i in curriculumDetailBean.resourceList.indices) {
                if (resourceId == curriculumDetailBean.resourceList[i].resourceId) {
                    resourcePosition = i
                    break
                }
            }
        }
        //初始化播放器
        loadFileTo()
        //显示底部按钮
        binding.llBtn.visibility = View.VISIBLE
        // The label has three outcomes: the opened text when bought, the pay text when an order
        // deadline is still ahead, and the buy text otherwise. For example, a deadline one hour
        // from now gives the pay text and hides the price row.
        var buyText: String
        if (curriculumDetailBean.buy) {
            buyText = "已开通"
            binding.tvTopBuy.setBackgroundResource(R.drawable.shape_r22_50_49c595_bg)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_r22_50_49c595_bg)
            binding.rlPrice.visible(false)
            binding.llNeedBuy.visible(false)
        } else {
            buyText = "购买"
            // For an unbought resource with no trial, the bottom bar stays only when the type
            // contains AUDIO but not VIDEO. "AUDIO" keeps it, while "VIDEO" and "AUDIO_VIDEO" hide
            // it.
            if (!curriculumDetailBean.isTryResources) {
                if (curriculumDetailBean.type.contains("AUDIO")) {
                    if (!curriculumDetailBean.type.contains("VIDEO")) {
                        binding.llBtn.visibility = View.GONE
                    }
                } else {
                    binding.llBtn.visibility = View.GONE
                }
            }
            binding.tvTopBuy.setBackgroundResource(R.drawable.shape_r22_ff6600_bg)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_r22_ff6600_bg)
            // The old price, the countdown caption and the countdown time all follow the discount
            // flag. onFinish hides them again when the countdown runs out.
            binding.tvOldPrice.visible(curriculumDetailBean.discount)
            binding.tvJjs.visible(curriculumDetailBean.discount)
            binding.tvJjsTime.visible(curriculumDetailBean.discount)
            if (curriculumDetailBean.discount) {
                //有折扣
                binding.tvNewPrice.text = "${curriculumDetailBean.coinDiscount}元宝"
                binding.tvOldPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
                initDiscount()
            } else {
                binding.tvNewPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
            }
            // An order with an empty deadline, an expired order or no order at all shows the price
            // row. Only an unexpired deadline hides it.
            if (curriculumDetailBean.haveOrder) {
                if (TextUtils.isEmpty(curriculumDetailBean.orderDeadlineDate)) {
                    binding.rlPrice.visible(true)
                } else {
                    // The deadline string is parsed as local date and time in milliseconds, so it
                    // can be compared directly with System.currentTimeMillis().
                    var endStamp = DateUtil.getDateLong(
                        curriculumDetailBean.orderDeadlineDate,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    if (endStamp > System.currentTimeMillis()) {
                        buyText = "去支付"
                        binding.rlPrice.visible(false)
                    } else {
                        binding.rlPrice.visible(true)
                    }
                }
            } else {
                binding.rlPrice.visible(true)
            }
        }
        // Both the bottom and top buy buttons always show the same label.
        binding.tvBuy.text = buyText
        binding.tvTopBuy.text = buyText
        // Both helpers rebuild their adapters from the new bean, so the resource panel and the tab
        // list reflect every reload.
        initMoreRes()
        initRv()
    }

    //初始化折扣倒计时
    private fun initDiscount() {
        // The string "0.0" means there is no countdown. Any other value is a number of seconds,
        // e.g. "3600" gives 3,600,000 ms.
        if (curriculumDetailBean.endTime == "0.0") {
            binding.tvOldPrice.visible(false)
            binding.tvJjs.visible(false)
            binding.tvJjsTime.visible(false)
        } else {
            // The running countdown is cancelled first, so a reload never leaves two timers
            // writing to the same text view.
            discountTimer?.cancel()
            // Shows the raw endTime string until the first tick replaces it with the formatted
            // time.
            binding.tvJjsTime.text = curriculumDetailBean.endTime
            // The fractional part is dropped before scaling. "1800.9" becomes 1800.9, then 1800,
            // then 1,800,000 ms with a tick each second. A non-numeric string throws
            // NumberFormatException.
            discountTimer = object : CountDownTimer(curriculumDetailBean.endTime.toDouble().toLong() * 1000, 1000) {
                @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
                override fun onTick(time: Long) {
                    // Integer division drops leftover milliseconds, so 90,500 ms remaining is
                    // shown as 90 seconds.
                    binding.tvJjsTime.text = DateUtil.formatTimeS(time / 1000)
                }

                @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
                override fun onFinish() {
                    // When the countdown ends, the discount display is removed and the full
                    // curriculumPrice is shown as the current price.
                    binding.tvOldPrice.visible(false)
                    binding.tvJjs.visible(false)
                    binding.tvJjsTime.visible(false)
                    binding.tvNewPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
                }
            }
            discountTimer?.start()
        }
    }

    //加载资源文件
    private fun loadFileTo() {
        // With no resources, the player, download state, like, collect and exercise views are all
        // left as they were.
        if (curriculumDetailBean.resourceList.size <= 0) return
        // Must run before getSoure, because getSoure needs downloadStatus and the localPathDir
        // that hasDownload copies into the bean.
        hasDownload()
        getSoure(downloadStatus == 2)
        binding.tvGive.text = curriculumDetailBean.thumbUpNum.toString()
        binding.ivGive.isSelected = curriculumDetailBean.isThumbUp
        binding.ivShoucang.isSelected = curriculumDetailBean.isCollect
        binding.ivLianxi.visible(curriculumDetailBean.haveExercise)
    }

    /**
     * The downloaded file is stored under a name with no suffix. getSoure renames it to carry the
     * real suffix while the page is open, and onDestroy renames it back.
     */
    private var localFakePath: String = ""
    private var localReallyPath: String = ""
    /**
     * Picks the panel by substring checks on type, in order: AUDIO or VIDEO, then DOCUMENT,
     * RICHTEXT, LINKSOURCE, and finally the cover image. A type containing both VIDEO and DOCUMENT
     * therefore gets the player.
     */
    private fun getSoure(local: Boolean) {
        if (local) {
            if (ListUtil.getSize(curriculumDetailBean.resourceList) == 0) {
                return
            }
            // The path is localPathDir, a separator, and the name FileAccessor derives from
            // resourceId.
            localFakePath =
                (curriculumDetailBean.localPathDir + File.separator + FileAccessor.getFileName(
                    curriculumDetailBean.resourceId
                ))
            // Adds the suffix chosen by SuffixNameTool for the resourceType to the plain path.
            localReallyPath =
                localFakePath + SuffixNameTool.getSuffixReallyName(curriculumDetailBean.resourceType)
            // A failed rename is only logged, and the page goes on to build the rest of the panel.
            try {
                FileAccessor.renameFile(localFakePath, localReallyPath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        //音频和视频
        if (curriculumDetailBean.type.contains("AUDIO") || curriculumDetailBean.type.contains("VIDEO")) {
            // The buy prompt over the player appears only for an unbought resource with no trial.
            if (!curriculumDetailBean.buy) {
                if (!curriculumDetailBean.isTryResources) {
                    binding.llNeedBuy.visibility = View.VISIBLE
                } else {
                    binding.llNeedBuy.visibility = View.GONE
                }
            } else {
                binding.llNeedBuy.visibility = View.GONE
            }
            binding.detailPlayer.visibility = View.VISIBLE
            // A fresh thumbnail view is built on every call and handed to the player below.
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // For video the background image is hidden. When the type also contains AUDIO, the
            // next block shows it again with the audio icon, because that block runs later.
            if (curriculumDetailBean.type.contains("VIDEO")) {
                isVideo = true
                imageView.setImageResource(R.mipmap.video_icon)
                binding.detailPlayer.ivBg.visible(false)
            }
            if (curriculumDetailBean.type.contains("AUDIO") || curriculumDetailBean.type.contains("AUDIO")) {
                binding.detailPlayer.ivBg.visible(true)
                binding.detailPlayer.ivBg.setImageResource(R.mipmap.audio_icon)
                imageView.setImageResource(R.mipmap.audio_icon)
            }
            binding.detailImg.visibility = View.GONE
            binding.detailPlayer.thumbImageView = imageView
            // Plays resourceUrl, so what plays is the network address from the detail response.
            initVideo(curriculumDetailBean.resourceUrl)
        } else if (curriculumDetailBean.type.contains("DOCUMENT")) {
            //文档
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.doc_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.VISIBLE
            // resourceSize must be non-null and a whole number. Otherwise the !! or the toLong
            // conversion throws.
            binding.tvDocFileSize.text = "文件大小：${
                FileUtil.FormetFileSizeKb(
                    curriculumDetailBean.resourceSize!!.toLong()
                )
            }"
            // The print and view buttons appear for bought or trial documents, and the join button
            // appears otherwise.
            if (!curriculumDetailBean.buy) {
                if (!curriculumDetailBean.isTryResources) {
                    binding.tvPrint.visible(false)
                    binding.tvJoin.visible(true)
                    binding.tvLook.visible(false)
                } else {
                    binding.tvPrint.visible(true)
                    binding.tvJoin.visible(false)
                    binding.tvLook.visible(true)
                }
            } else {
                binding.tvPrint.visible(true)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            }
        } else if (curriculumDetailBean.type.contains("RICHTEXT")) {
            //富文本
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.text_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.GONE
            // Rich text uses the same rules as documents, except that print is hidden in all three
            // cases.
            if (!curriculumDetailBean.buy) {
                if (!curriculumDetailBean.isTryResources) {
                    binding.tvPrint.visible(false)
                    binding.tvJoin.visible(true)
                    binding.tvLook.visible(false)
                } else {
                    binding.tvPrint.visible(false)
                    binding.tvJoin.visible(false)
                    binding.tvLook.visible(true)
                }
            } else {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            }
        } else if (curriculumDetailBean.type.contains("LINKSOURCE")) {
            //链接
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.linksource_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.GONE
            // Links follow the rich-text rules: print is hidden, join appears only when not bought
            // and with no trial, and view appears otherwise.
            if (!curriculumDetailBean.buy) {
                if (!curriculumDetailBean.isTryResources) {
                    binding.tvPrint.visible(false)
                    binding.tvJoin.visible(true)
                    binding.tvLook.visible(false)
                } else {
                    binding.tvPrint.visible(false)
                    binding.tvJoin.visible(false)
                    binding.tvLook.visible(true)
                }
            } else {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            }
        } else {
            // Other types only show the course image. The same default picture serves as the
            // placeholder while loading and as the fallback on error.
            binding.detailImg.visibility = View.VISIBLE
            val builder: RequestBuilder<Drawable> =
                Glide.with(binding.detailImg).load(curriculumDetailBean.curriculumImage)
            val options = RequestOptions().dontTransform()
            options.error(software.alribex.library.R.mipmap.default_heng)
            options.placeholder(software.alribex.library.R.mipmap.default_heng)
            builder.apply(options).into(binding.detailImg)
        }
    }

    //播放视频
    private fun initVideo(url: String) {
        // Returns early while isPlay is true, so a repeated detail response for the resource that
        // is playing does not rebuild the player. updateRes clears the flag before any switch.
        if (isPlay) {
            return
        }
        resolveNormalVideoUI()
        binding.detailPlayer.setStateAndUi(1)
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false
        // The options are applied only when build(binding.detailPlayer) runs at the end of the
        // chain.
        val gsyVideoOption: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setThumbPlay(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    LogUtil.e(
                        "onPrepared", "***** onPrepared **** " + objects[0]
                    ) //title
                    LogUtil.e(
                        "onPrepared", "***** onPrepared **** " + objects[1]
                    ) //当前非全屏player
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    if (!TextUtils.isEmpty(curriculumDetailBean.type) && curriculumDetailBean.type != "AUDIO") {
                        orientationUtils.isEnable = true
                    }
                    // From here on, the background timer counts viewing seconds.
                    isPlay = true
                }

                // 进入全屏
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtil.e(
                        "onEnterFullscreen", "***** onEnterFullscreen **** " + objects[0]
                    ) //title
                    LogUtil.e(
                        "onEnterFullscreen", "***** onEnterFullscreen **** " + objects[1]
                    ) //当前全屏player
                    // Fullscreen runs in a separate LandLayoutVideo. Ads are cleared and, if a
                    // pause ad is open, shown again there so the ad follows the user into
                    // fullscreen.
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        landVideo.clearAds()
                        if (openPauseAd) {
                            if (this@CurriculumDetailActivity::adBean.isInitialized && !TextUtils.isEmpty(adBean.advertisingFileUrl)) {
                                // The second argument is true only when the ad URL path contains
                                // "adver/gif/".
                                landVideo.showAd(
                                    adBean.advertisingFileUrl, adBean.advertisingFileUrl.contains(
                                        "adver/gif/"
                                    )
                                )
                            }
                        } else {
                            landVideo.hideAd()
                        }
                    }
                }


                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Reports the finishing position before the end ad is requested.
                    saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
                    //非全屏
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        landVideo.clearAds()
                        showStopAd(landVideo)
                        // This flag lets CLOSE_STOP_AD and the exit from fullscreen treat playback
                        // as finished and move to the next resource.
                        openStopFullAd = true
                    }
                }

                //继续播放
                override fun onClickResume(url: String, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    //非全屏
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        // Resuming hides the pause ad and clears its flag, so later fullscreen
                        // changes no longer show it again.
                        landVideo.hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }


                override fun onClickResumeFullscreen(url: String, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    //全屏
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        landVideo.hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                //暂停
                override fun onClickStopFullscreen(url: String, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    //全屏
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        //暂停3次放广告
                        App.getAppInstance().pauseTime++
                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(landVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }

                override fun onClickStop(url: String, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    //非全屏
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        //暂停3次放广告
                        App.getAppInstance().pauseTime++
                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(landVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }

                override fun onClickStartError(url: String, vararg objects: Any?) {
                    super.onClickStartError(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** " + objects[0]) //title
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** " + objects[1]) //当前非全屏player
                    // The speed label supports only 2f and 1.5f exactly. Any other speed, such as
                    // 1.25f, is shown as "1X".
                    var speed = binding.detailPlayer.speed
                    if (binding.detailPlayer.tvSpeed != null) {
                        if (speed == 2f) {
                            binding.detailPlayer.tvSpeed.text = "2X"
                        } else if (speed == 1.5f) {
                            binding.detailPlayer.tvSpeed.text = "1.5X"
                        } else {
                            binding.detailPlayer.tvSpeed.text = "1X"
                        }
                    }
                    if (orientationUtils != null) {
                        // Returns the screen to portrait before the inline player is updated.
                        orientationUtils.backToProtVideo()
                    }
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo = objects[1] as LandLayoutVideo
                        landVideo.clearAds()

                        // The inline player gets the pause ad if one is open, then the end ad if
                        // playback finished, and otherwise no ad.
                        if (openPauseAd) {
                            if (this@CurriculumDetailActivity::adBean.isInitialized && !TextUtils.isEmpty(adBean.advertisingFileUrl)) {
                                landVideo.showAd(
                                    adBean.advertisingFileUrl, adBean.advertisingFileUrl.contains(
                                        "adver/gif/"
                                    )
                                )
                            }
                        } else if (openStopFullAd) {
                            showStopAd(landVideo)
                        } else {
                            landVideo.hideAd()
                        }
                    }
                }
            })
            .setLockClickListener { view, lock ->
                if (!TextUtils.isEmpty(curriculumDetailBean.type) && curriculumDetailBean.type != "AUDIO") {
                    // Locking the screen stops automatic rotation and unlocking allows it again,
                    // except for the exact type "AUDIO", where rotation stays as onPrepared left
                    // it.
                    orientationUtils.isEnable = !lock
                }
            }.build(binding.detailPlayer)
        // Only the exact type "AUDIO" hides the fullscreen button. An empty type shows it.
        if (!TextUtils.isEmpty(curriculumDetailBean.type)) {
            if (curriculumDetailBean.type == "AUDIO") {
                binding.detailPlayer.fullscreenButton.visibility =
                    View.GONE
            } else {
                binding.detailPlayer.fullscreenButton.visibility =
                    View.VISIBLE
            }
        } else {
            binding.detailPlayer.fullscreenButton.visibility =
                View.VISIBLE
        }
        //全屏
        binding.detailPlayer.fullscreenButton.setOnClickListener {
            //直接横屏
            orientationUtils.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.detailPlayer.startWindowFullscreen(
                this@CurriculumDetailActivity,
                true,
                true
            )
        }
        //返回处理
        binding.detailPlayer.backButton.setOnClickListener {
            // Back from fullscreen only leaves fullscreen. Back from the inline player closes the
            // page.
            if (binding.detailPlayer.isIfCurrentIsFullscreen) {
                binding.detailPlayer.clearFUll()
            } else {
                finish()
            }
        }
        // isAutoPlay is false on the first load, so the start overlay waits for a tap. After a tap
        // or a Wi-Fi auto-advance, later bought or trial resources start on their own. Unbought
        // resources with no trial keep the overlay.
        if (isAutoPlay) {
            if (!curriculumDetailBean.buy) {
                if (!curriculumDetailBean.isTryResources) {
                    binding.vStartPlay.visible(true)
                } else {
                    binding.vStartPlay.visible(false)
                    // Playback starts with the Wi-Fi warning turned off.
                    binding.detailPlayer.setNeedShowWifiTip(false)
                    binding.detailPlayer.startPlay()
                }
            } else {
                binding.vStartPlay.visible(false)
                binding.detailPlayer.setNeedShowWifiTip(false)
                binding.detailPlayer.startPlay()
            }
        } else {
            binding.vStartPlay.visible(true)
        }
    }

    //视频暂停播放广告
    private fun showPauseAd(landVideo: LandLayoutVideo) {
        // Requests the pause ad. It differs from showStopAd only in passing "0" instead of "1" and
        // in its observer.
        HttpMethod.advertising(
            this,
            null,
            curriculumDetailBean.resourceId,
            if (!TextUtils.isEmpty(ADUtils.getPatchAd())) ADUtils.getPatchAd() else "",
            "0",
            CurriculumDetailActivityPauseAdObserver(this, landVideo)
        )
    }

    //视频结束广告
    private fun showStopAd(landVideo: LandLayoutVideo) {
        HttpMethod.advertising(
            this,
            null,
            curriculumDetailBean.resourceId,
            if (!TextUtils.isEmpty(ADUtils.getPatchAd())) ADUtils.getPatchAd() else "",
            "1",
            StopAdObserver(this, landVideo)
        )
    }

    //获取结束广告失败
    fun onGetStopAdFail() {
        // Moves to nextId when the end ad cannot be loaded. Autoplay is turned on only when the
        // device is on Wi-Fi, and with no next resource the page closes.
        if (curriculumDetailBean.nextId != null && !TextUtils.isEmpty(curriculumDetailBean.nextId)) {
            resourceId = curriculumDetailBean.nextId
            if (NetUtil.isWifi(this)) {
                isAutoPlay = true
            }
            initData()
            updateRes()
        } else {
            toast("没有更多资源啦")
            finish()
        }
    }

    fun updateRes() {
        // Clears the old thumbnail and share label before the next detail response builds new
        // ones.
        binding.detailPlayer.clearThumbImageView()
        binding.detailPlayer.hideShareTv()
        // Progress is saved and players released only when the player is showing. Document and
        // link resources skip this.
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
            GSYVideoManager.releaseAllVideos()
            binding.detailPlayer.initUIState()
        }
        // Clearing isPlay lets the next initVideo rebuild the player and stops the watch timer
        // from counting.
        isPlay = false
        binding.vStartPlay.visible(true)
    }

    //保存观看时长
    private fun saveSeeResourceDuration(duration: Long) {
        // Position goes from milliseconds to whole seconds, so 125,700 ms is sent as 125. The type
        // argument 1 matches the type set on the bean in onDestroy.
        if (!TextUtils.isEmpty(startSeeResource)) {
            HttpMethod.videoPlayDuration(
                this,
                null,
                id,
                1,
                curriculumDetailBean.resourceId,
                (duration / 1000).toInt(),
                curriculumDetailBean.resourceTime,
                curriculumDetailBean.resourceTitle,
                seeResourceTime,
                startSeeResource,
                SeeResourceObserver(this)
            )
        }
    }

    //非全屏
    private fun resolveNormalVideoUI() {
        // The inline player keeps its title and back button invisible but still in the layout.
        binding.detailPlayer.titleTextView.visibility = View.INVISIBLE
        binding.detailPlayer.backButton.visibility = View.INVISIBLE
        binding.detailPlayer.changeUiToPlayingBufferingShowD()
    }

    //0未下载  1在下载队列  2已下载
    private fun hasDownload() {
        // Starts at 0, becomes 1 if the resource is queued, and becomes 2 if it is downloaded. The
        // downloaded loop runs second, so a resource in both lists ends at 2 and takes the stored
        // localPathDir.
        downloadStatus = 0
        //初始化本地资源
        FileManager.getInstance(this).initLocalResourceList()
        //遍历下载任务中的id

        for (resourceBean in DownLoadIntentService.allTask) {
            if (curriculumDetailBean.resourceId == resourceBean.resourceId) {
                downloadStatus = 1
            }
        }
        //遍历已下载的
        for (download in FileManager.LocalResourceList) {
            if (curriculumDetailBean.resourceId == download.resourceId) {
                downloadStatus = 2
                curriculumDetailBean.localPathDir = download.localPathDir
            }
        }
    }

    private fun initListener() {
        binding.vStartPlay.setEnabled(true)
        binding.vStartPlay.setClickable(true)
        // The tap also sets isAutoPlay, so resources loaded later start on their own when allowed.
        binding.vStartPlay.click {
            isAutoPlay = true
            binding.detailPlayer.startPlay()
        }
        //下载
        binding.ivDownload.click {
            clickBuyDownLoadImg()
        }
        //点赞
        binding.llGive.click {
            // The request asks for the opposite of the cached state: 1 to like, 0 to unlike. The
            // bean itself is not changed here.
            var make = !curriculumDetailBean.isThumbUp
            HttpMethod.submitResourceThumbUp(
                this@CurriculumDetailActivity,
                null,
                resourceId,
                if (make) 1 else 0,
                ThumbObserver(this@CurriculumDetailActivity)
            )
        }
        //收藏
        binding.ivShoucang.click {
            // Collect works like the like button: it sends 1 or 0 based on the inverted cached
            // isCollect.
            var make = !curriculumDetailBean.isCollect
            HttpMethod.submitResourceCollection(
                this@CurriculumDetailActivity,
                null,
                resourceId,
                if (make) 1 else 0,
                CurriculumDetailActivityCollectObserver(this@CurriculumDetailActivity)
            )
        }
        //分享
        binding.ivShare.click {
            share()
        }
        //客服
        binding.ivHelp.click {
            Constant.APP.jumpHelpAndFeedbackActivity()
        }
        //目录
        binding.llResource.click {
            switchTab(0)
            // Each tab scrolls its own row to the top of the list: tab 0 to row 0, up to tab 3 to
            // row 3.
            if (this::layoutManager.isInitialized) layoutManager.scrollToPositionWithOffset(0, 0)
        }
        //详情
        binding.llDetail.click {
            switchTab(1)
            if (this::layoutManager.isInitialized) layoutManager.scrollToPositionWithOffset(1, 0)
        }
        //评论
        binding.llComment.click {
            switchTab(2)
            if (this::layoutManager.isInitialized) layoutManager.scrollToPositionWithOffset(2, 0)
        }
        //推荐
        binding.llRecommend.click {
            switchTab(3)
            if (this::layoutManager.isInitialized) layoutManager.scrollToPositionWithOffset(3, 0)
        }
        //rv滑动
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The highlighted tab follows the first visible row. An empty list returns -1,
                // which the check ignores.
                var first = layoutManager.findFirstVisibleItemPosition()
                if (first >= 0) {
                    switchTab(first)
                }
            }

        })
        //购买文档
        binding.llNeedBuy.click {
            showBuyBookDialog()
        }
        binding.tvJoin.click {
            showBuyBookDialog()
        }
        // A phone number that is empty or the literal text "null" counts as logged out. With no
        // orderId and stockType "PAPER_BOOK", the tap does nothing. With an orderId, it always
        // opens payment.
        binding.tvBuy.click {
            if (curriculumDetailBean.buy) {
                toast("课程已购买")
            } else if (mUser.getUser().getPhoneNumber()
                    .equals("") || mUser.getUser().getPhoneNumber().equals("null")
            ) {
                Constant.APP.jumpLoginActivity()
            } else if (TextUtils.isEmpty(curriculumDetailBean.orderId)) {
                if (TextUtils.isEmpty(curriculumDetailBean.stockType) || curriculumDetailBean.stockType != "PAPER_BOOK") {
                    Constant.APP.jumpPayActivity(curriculumDetailBean)
                }
            } else {
                Constant.APP.jumpPayActivity(curriculumDetailBean)
            }
        }
        //联系辅导
        binding.ivLianxi.click {
            doContact()
        }
        //查看资源
        binding.tvLook.click {
            // Document, rich text and link resources all open the same viewer with the resource
            // id, title and URL.
            Constant.APP.jumpPdfShowActivity(curriculumDetailBean.resourceId, curriculumDetailBean.resourceTitle, curriculumDetailBean.resourceUrl)
        }
        //打印资源
        binding.tvPrint.click {
            print()
        }
    }

    //打印资料
    fun print() {
        // Opens a share dialog with the resource title, course introduction, resource URL and
        // share URL. It does nothing when there are no resources.
        if (curriculumDetailBean.resourceList.size <= 0) return
        var shareDialog = ShareDialog(this@CurriculumDetailActivity)
        shareDialog.showShareTextDialog(
            curriculumDetailBean.resourceTitle,
            curriculumDetailBean.curriculumIntroduction,
            curriculumDetailBean.resourceUrl,
            curriculumDetailBean.shareUrl)
    }

    lateinit var contactDialog: Dialog
    //联系辅导
    fun doContact() {
        // Exercises need the resource to be bought or on trial.
        if (!curriculumDetailBean.buy && !curriculumDetailBean.isTryResources) {
            toast("当前资源没有购买")
            return
        }
        //仅有一种难度时直接进入练习，否则弹窗选择难度
        if (!((curriculumDetailBean.haveEasy && !curriculumDetailBean.haveNormal && !curriculumDetailBean.haveDifficulty) ||
                    (!curriculumDetailBean.haveEasy && curriculumDetailBean.haveNormal && !curriculumDetailBean.haveDifficulty) ||
                    (!curriculumDetailBean.haveEasy && !curriculumDetailBean.haveNormal && curriculumDetailBean.haveDifficulty))
        ) {
            // The difficulty dialog is built once for each activity. Later taps only call show()
            // on it, so its setup code is not run again for another resource.
            if (this::contactDialog.isInitialized) {
                contactDialog.show()
            } else {
                contactDialog = DialogUtil.createBottomDialog(this, R.layout.dialog_contact, object : DialogUtil.InitView {
                    override fun initView(v: View) {
                        var ivClose = v.findViewById<View>(R.id.iv_close)
                        ivClose.click {
                            contactDialog.dismiss()
                        }
                        var tvEasy = v.findViewById<TextView>(R.id.tv_contact_easy)
                        var tvNormal = v.findViewById<TextView>(R.id.tv_contact_midlle)
                        var tvHard = v.findViewById<TextView>(R.id.tv_contact_hard)
                        // Available levels get the white background and unavailable ones the grey
                        // background.
                        tvEasy.setBackgroundResource(if (curriculumDetailBean.haveEasy) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvNormal.setBackgroundResource(if (curriculumDetailBean.haveNormal) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvHard.setBackgroundResource(if (curriculumDetailBean.haveDifficulty) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvEasy.click {
                            //简单
                            Constant.APP.jumpExerciseActivity(resourceId, "EASY")
                        }
                        tvNormal.click {
                            //普通
                            Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
                        }
                        tvHard.click {
                            //困难
                            Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
                        }
                    }

                })
            }
        } else {
            // Reached only when exactly one level exists. For example, haveNormal alone opens the
            // exercises with "NORMAL".
            if (curriculumDetailBean.haveEasy) {
                Constant.APP.jumpExerciseActivity(resourceId, "EASY")
            } else if (curriculumDetailBean.haveNormal) {
                Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
            } else if (curriculumDetailBean.haveDifficulty) {
                Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
            }
        }
    }

    fun share() {

    }

    //下载
    fun clickBuyDownLoadImg() {
        // Checks run in order: resources exist, the type is not rich text, and the resource is
        // bought or on trial.
        if (curriculumDetailBean.resourceList.size <= 0) return
        if (!TextUtils.isEmpty(curriculumDetailBean.type) && curriculumDetailBean.type.contains("RICHTEXT")) {
            toast("本资源不可离线下载")
            return
        }
        if (!curriculumDetailBean.isTryResources && !curriculumDetailBean.buy) {
            toast("该资源需要购买后才能下载")
            return
        }
        var willDownload: ArrayList<ResourceBean> = ArrayList()
        // Copies the current resource into a single download entry and tags it with the user's
        // phone number.
        var resourceBean = ResourceBean()
        resourceBean.resourceId = curriculumDetailBean.resourceId
        resourceBean.resourceTitle = curriculumDetailBean.resourceTitle
        resourceBean.resourceUrl = curriculumDetailBean.resourceUrl
        resourceBean.resourceType = curriculumDetailBean.resourceType
        resourceBean.resourceSize = curriculumDetailBean.resourceSize
        resourceBean.resourceTime = curriculumDetailBean.resourceTime
        resourceBean.type = curriculumDetailBean.type
        resourceBean.setDownload(true)
        resourceBean.setUserId(mUser.getUser().getPhoneNumber())
        willDownload.add(resourceBean)
        // A new download needs write permission. Without it, the queuing and record steps run only
        // in the onPermissionOk callback.
        if (downloadStatus == 0) {
            //未下载
            if (PersimmionsUtil.getInstance()
                    .isHavePermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                //已有权限
                toast("后台添加下载" + willDownload.size + "个资源")

                saveDownloadRecord(resourceBean)

                DownLoadIntentService.startActionDown(this, willDownload)
                downloadStatus = 1
            } else {
                PersimmionsUtil.getInstance().requestPermission(
                    this, object : PersimmionsUtil.OnRequestPermissionCallBack {

                        override fun onPermissionOk() {

                            toast("后台添加下载" + willDownload.size + "个资源")

                            saveDownloadRecord(resourceBean)

                            DownLoadIntentService.startActionDown(this@CurriculumDetailActivity, willDownload)
                            downloadStatus = 1
                        }

                        override fun onPermissionError(message: String) {

                        }

                        override fun onPermissionNotAsking(message: String) {

                        }

                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        } else if (downloadStatus == 1) {
            toast("资源已在下载队列")
        }
        // This is a separate if, not an else-if. A download queued just above has already moved
        // the status to 1, so this branch is skipped.
        if (downloadStatus == 2) {
            toast("资源已下载")
            saveDownloadRecord(resourceBean)
        }
    }

    //保存下载记录
    private fun saveDownloadRecord(resourceBean: ResourceBean) {
        // A resourceTime of zero or below is sent as "", and a null one is sent as null. "0"
        // becomes "" and "45" stays "45". A non-integer string throws in toInt.
        HttpMethod.saveDownloadRecord(
            this,
            null,
            resourceBean.resourceId,
            resourceBean.resourceTitle,
            if (resourceBean.resourceTime != null && resourceBean.resourceTime!!.toInt() <= 0) "" else resourceBean.resourceTime,
            resourceBean.resourceSize,
            DownloadRecordObserver(this)
        )
    }

    //获取课程的纸质书
    fun getBookList() {
        HttpMethod.getCurriculumBookList(this, null, id, CurriculumDetailActivityGetBookListObserver(this))
    }

    //购买纸质书弹窗
    fun showBuyBookDialog() {
        // A new dialog is built on every call and stored in payDialog so its buttons can dismiss
        // it.
        payDialog = DialogUtil.createCenterDialog(
            this,
            R.layout.dialog_curriculum_buy_show_pager_book,
            300f,
            object : DialogUtil.InitView {
                override fun initView(v: View) {
                    var ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
                    var tvToPay = v.findViewById<TextView>(R.id.tv_to_pay)
                    var tvScan = v.findViewById<TextView>(R.id.tv_scan)
                    var rv = v.findViewById<RecyclerView>(R.id.rv)
                    rv.layoutManager = LinearLayoutManager(this@CurriculumDetailActivity)
                    val layoutManager: LinearLayoutManager =
                        rv.getLayoutManager() as LinearLayoutManager
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    var adapter: BaseQuickAdapter<GetCurriculumBookListBean.BookListBean, BaseViewHolder> =
                        BuyBookAdapter(bookList)
                    // Copies the paper-book code of the tapped book. Any failure, including a
                    // missing clipboard service, shows the network-error toast and logs the
                    // message.
                    adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, pos ->
                        if (view.isClick()) {
                            when (view.id) {
                                R.id.tv_copy -> {
                                    //复制
                                    try {
                                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                                        val clip = ClipData.newPlainText("Label", bookList[pos].paperBookCode)
                                        clipboard!!.setPrimaryClip(clip)
                                        toast(R.string.code_copy)
                                    } catch (e: Exception) {
                                        toast(R.string.net_error)
                                        LogUtil.e(
                                            "========",
                                            e.message.toString() + "  " + e.localizedMessage
                                        )
                                    }
                                }
                            }
                        }
                    })
                    rv.adapter = adapter
                    ivClose.click {
                        payDialog!!.dismiss()
                    }
                    tvToPay.click {
                        payDialog!!.dismiss()
                        // After closing the dialog, the same purchase checks as the bottom buy
                        // button decide between the login page, the payment page or nothing.
                        if (curriculumDetailBean.buy) {
                            toast("课程已购买")
                        } else if (mUser.getUser().getPhoneNumber()
                                .equals("") || mUser.getUser().getPhoneNumber().equals("null")
                        ) {
                            Constant.APP.jumpLoginActivity()
                        } else if (TextUtils.isEmpty(curriculumDetailBean.orderId)) {
                            if (TextUtils.isEmpty(curriculumDetailBean.stockType) || curriculumDetailBean.stockType != "PAPER_BOOK") {
                                Constant.APP.jumpPayActivity(curriculumDetailBean)
                            }
                        } else {
                            Constant.APP.jumpPayActivity(curriculumDetailBean)
                        }
                    }
                    tvScan.click {
                        payDialog!!.dismiss()
                        // SCAN_REQUEST_CODE is handled in onActivityResult.
                        startActivityForResult(
                            Intent(
                                this@CurriculumDetailActivity,
                                ScanActivity::class.java
                            ), Constant.APP.SCAN_REQUEST_CODE
                        )
                    }
                }
            },
            true
        )
    }

    /**
     * Highlights the label and underline of tab pos. A value outside 0 to 3 clears all four.
     */
    fun switchTab(pos: Int) {
        this.tabIndex = pos
        binding.tvResource.isSelected = tabIndex == 0
        binding.vResource.isSelected = tabIndex == 0
        binding.tvDetail.isSelected = tabIndex == 1
        binding.vDetail.isSelected = tabIndex == 1
        binding.tvComment.isSelected = tabIndex == 2
        binding.vComment.isSelected = tabIndex == 2
        binding.tvRecommend.isSelected = tabIndex == 3
        binding.vRecommend.isSelected = tabIndex == 3
    }


    private fun initRv() {
        // Rebuilding the list from scratch keeps it at exactly four rows across reloads.
        list.clear()
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        // Reloading replaces the layout manager, so scroll listeners and tab clicks use the new
        // one.
        layoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = layoutManager
        adapter = CurriculumDetailItemAdapter(this, list)

        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, pos ->
            if (view.isClick()) {
                when (view.id) {
                    R.id.tv_all_curriculum -> {
                        // SWITCH_HOME_TAB with data 1 is posted before the other activities are
                        // closed, so MainActivity receives it when it is shown again.
                        EventBusUtils.post(EventMessage<Int>(EventBusCode.SWITCH_HOME_TAB, 1))
                        AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
                    }
                    R.id.tv_into_study_plan -> {
                        // Tourists get no response here. Other users get the reminder dialog.
                        if (!mUser.isTourist(this)) {
                            ad = DialogUtil.createCenterDialog(
                                this,
                                R.layout.dialog_plan_setting_remind,
                                300f,
                                PlanRemindInitView(this),
                                true
                            )
                        }
                    }
                    R.id.tv_look_more_detail -> {
                        // The expanded flag is kept on the bean, and row 1 is redrawn and scrolled
                        // to so the change is visible.
                        curriculumDetailBean.setOpenDetail(true)
                        adapter.notifyItemChanged(1)
                        binding.rv.scrollToPosition(1)
                    }
                    R.id.tv_more_comment -> {
                        // With no resources, the comment page gets an empty resource id.
                        // Permission to comment follows the bought or trial state.
                        val commentResourceId =
                            if (ListUtil.getSize(curriculumDetailBean.resourceList) > 0) curriculumDetailBean.resourceId else ""
                        val canComment = curriculumDetailBean.buy || curriculumDetailBean.isTryResources
                        Constant.APP.jumpMoreCommentActivity(id, commentResourceId, canComment)
                    }
                    R.id.tv_more_resource -> {
                        showMoreRes()
                    }
                    R.id.tv_send_comment -> {
                        if (!mUser.isTourist(this)) {
                            // Only bought or trial resources accept comments. Otherwise the
                            // handler stops after the toast.
                            if (!curriculumDetailBean.buy && !curriculumDetailBean.isTryResources) {
                                toast("该资源需要购买后才能评论")
                                return@OnItemChildClickListener
                            }
                            commentDialog = DialogUtil.createBottomDialog(
                                this,
                                R.layout.dialog_send_comment,
                                CommentInitView(this)
                            )
                        }
                    }
                    R.id.tv_up_detail -> {
                        curriculumDetailBean.setOpenDetail(false)
                        adapter.notifyItemChanged(1)
                        binding.rv.scrollToPosition(1)
                    }
                }
            }
        })
        binding.rv.adapter = adapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // isPlay becomes true only inside callbacks built in initVideo, so orientationUtils is
        // always set by the time this runs.
        if (isPlay) {
            binding.detailPlayer.onConfigurationChanged(
                this@CurriculumDetailActivity,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }

    //初始化更多资源
    private fun initMoreRes() {
        // Shows how many resources the course has in total, regardless of any search filter.
        binding.llMore.tvResCount.text = "${curriculumDetailBean.resourceList.size}个资源"
        var listRes = ArrayList<ResourceListBean>()
        // listRes is a separate copy that the search changes, so resourceList on the bean is never
        // filtered.
        listRes.addAll(curriculumDetailBean.resourceList)
        binding.llMore.rv.layoutManager = LinearLayoutManager(this)
        val moreResAdapter = MoreResAdapter(listRes, this)
        moreResAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, pos ->
            if (view.isClick()) {
                // pos indexes the filtered list, so a tap after a search picks the matching entry.
                // Tapping the current resource only closes the panel.
                if (curriculumDetailBean.resourceId != listRes[pos].resourceId) { //判断当前资源
                    resourceId = listRes[pos].resourceId
                    initData()
                    updateRes()
                }
                binding.llMore.root.visibility = View.GONE
            }
        })
        binding.llMore.rv.adapter = moreResAdapter
        binding.llMore.ivClose.click {
            binding.llMore.root.visibility = View.GONE
        }
        //监听编辑框
        binding.llMore.etResourceKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The delete icon appears as soon as the box holds any text.
            override fun afterTextChanged(p0: Editable) {
                if (p0.toString().length > 0) {
                    binding.llMore.ivDel.visibility = View.VISIBLE
                } else {
                    binding.llMore.ivDel.visibility = View.GONE
                }
            }

        })
        //删除搜索
        binding.llMore.ivDel.click {
            binding.llMore.etResourceKey.setText("")
        }
        //搜索
        binding.llMore.ivResourceSearch.click {
            if (binding.llMore.etResourceKey.text.toString().length > 0) {
                val searchKey = binding.llMore.etResourceKey.text.toString()
                //根据关键字查询
                listRes.clear()
                // The match is a case-sensitive substring check. "Unit" matches "Unit 2" but not
                // "unit 2".
                for (i in curriculumDetailBean.resourceList.indices) {
                    if (curriculumDetailBean.resourceList[i].resourceTitle.contains(
                            searchKey
                        )
                    ) {
                        listRes.add(
                            curriculumDetailBean.resourceList[i]
                        )
                    }
                }
            } else { //查看所有
                // An empty box restores every resource before the adapter refreshes.
                listRes.clear()
                listRes.addAll(curriculumDetailBean.resourceList)
            }
            moreResAdapter.notifyDataSetChanged()
        }
    }

    private fun showMoreRes() {
        binding.llMore.root.visibility = View.VISIBLE
    }

    //加入学习计划
    fun addPlan(openReminder: Int, reminderCycle: String, reminderTime: String) {
        // Sends the reminder switch, cycle and time along with the course id.
        HttpMethod.addPlan(
            this,
            null,
            id,
            openReminder,
            reminderCycle,
            reminderTime,
            CurriculumDetailActivityAddPlanObserver(this)
        )
    }

    override fun onResume() {
        // Resumes whichever player is current, fullscreen or inline, and then seeks once to the
        // position saved before casting.
        if (isVideo) {
            // While a pause ad is showing, playback stays paused. CLOSE_PAUSE_AD clears
            // openPauseAd.
            if (!openPauseAd) {
                getCurPlay().onVideoResume(true)
                if (castDuration != 0L) {
                    binding.detailPlayer.seekTo(castDuration)
                    castDuration = 0
                }
            }
        }

        isResume = true
        // VIDEO_START is posted on every resume, including for resources that are not media.
        EventBus.getDefault().post(EventMessage<Any>(EventBusCode.VIDEO_START))
        if (isCastFull) {
            isCastFull = false
            // After casting from fullscreen, the page enters fullscreen again. Here the action bar
            // is not hidden but the status bar is.
            orientationUtils.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.detailPlayer.startWindowFullscreen(
                this@CurriculumDetailActivity,
                false,
                true
            )
        }
        // The base onResume runs last, after player state and flags are restored.
        super.onResume()
    }

    override fun onPause() {
        if (isVideo) {
            // Pauses the fullscreen player if one exists, otherwise the inline one.
            getCurPlay().onVideoPause()
        }
        isResume = false
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelling both timers stops the background counter thread and any pending countdown
        // ticks after the views are gone.
        timer.cancel()
        discountTimer?.cancel()
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            // The final viewing record is posted as SEE_RESOURCE_DURATION, because the request
            // observers of this activity are about to go away.
            if (!TextUtils.isEmpty(startSeeResource)) {
                //保存当前播放时长
                var bean = SeeResourceDurationBean()
                bean.relationId = id
                bean.type = 1
                bean.resourcesId = curriculumDetailBean.resourceId
                // Milliseconds become whole seconds here, just as in saveSeeResourceDuration.
                bean.viewDeadline = (binding.detailPlayer.currentPositionWhenPlaying / 1000).toInt()
                bean.resourcesTime = curriculumDetailBean.resourceTime
                bean.resourcesName = curriculumDetailBean.resourceTitle
                bean.viewCalendar = startSeeResource
                bean.viewTime = seeResourceTime
                EventBusUtils.post(EventMessage<Any>(EventBusCode.SEE_RESOURCE_DURATION, bean))
            }
            // Runs only when the player is visible, so documents and links release nothing.
            getCurPlay().release()
        }
        EventBusUtils.post(EventMessage<Any>(EventBusCode.VIDEO_DESTROY))
        EventBusUtils.unregister(this)
        // Pages that never built a player skip the orientation release.
        if (this::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
        // Renames the file back to its stored name without a suffix. Any IOException is only
        // logged.
        if (!TextUtils.isEmpty(localReallyPath) && !TextUtils.isEmpty(localReallyPath)) {
            try {
                FileAccessor.renameFile(localReallyPath,localFakePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    /**
     * 获取当前播放的video
     */
    private fun getCurPlay(): GSYVideoPlayer {
        // Returns the fullscreen window player while one exists, otherwise the inline player.
        return if (binding.detailPlayer != null && binding.detailPlayer.fullWindowPlayer != null) {
            binding.detailPlayer.fullWindowPlayer
        } else binding.detailPlayer
    }

    override fun onBackPressed() {
        // Portrait is restored first. backFromWindowFull returns true when it took the user out of
        // fullscreen, and in that case the page stays open.
        if (this::orientationUtils.isInitialized) {
            orientationUtils.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful scan started from the book dialog.
        if (requestCode == Constant.APP.SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
            val obj = data?.getParcelableExtra<BookSecurityCodeBean>("obj")
            val code = data?.getStringExtra("code")
            val codeType = data?.getIntExtra("codetype", 0)

            if (null != obj) {
                // A result with obj but no "code" extra throws at code!!. codeType is never null
                // here, because getIntExtra falls back to 0.
                resolving(obj, code!!, codeType!!)
            }
        }
    }

    fun resolving(
        it: BookSecurityCodeBean,
        code: String,
        codetype: Int
    ) {
        // A failed scan shows its message if there is one. A scan with a list of books opens the
        // selection dialog. A single book opens its detail unless isPopup is set, and then nothing
        // happens.
        if (!it.isCorrect) { //扫描失败
            if (!TextUtils.isEmpty(it.msg)) {
                ToastUtil.showToast(it.msg)
            }
        } else {
            if (it.isList && it.bookList.size > 0) {
                DialogScanSelectBook(
                    this,
                    it.bookList,
                    2,
                    code,
                    codetype,
                    ""
                ).show()
            } else { //直接打开书籍详情
                if (!it.isPopup) { //不需要弹窗
                    if (!TextUtils.isEmpty(it.msg)) {
                        ToastUtil.showToast(it.msg)
                    }
                    Constant.APP.jumpBookDetailActivity(it.bookId.toString())
                }
            }
        }
    }

    /**
     * CLOSE_STOP_AD reads this so that auto-advance happens only while this page is showing.
     */
    private var isResume = false //页面是否在前台
    var isRefushComment = false //刷新评论

    /**
     * EventBus matches by the raw EventMessage class, so this method and castChangeRes both
     * receive every EventMessage. Each one filters by code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(ParseException::class)
    fun onGetMessage(message: EventMessage<Any>) {
        when (message.code) {
            EventBusCode.CURRICULUM_ADD_COMMENT -> {
                // CURRICULUM_ADD_COMMENT carries a curriculum id. Only a match marks this course
                // as commented and redraws row 2.
                if (message.data == id) {
                    curriculumDetailBean.setComment(true)
                    adapter.notifyItemChanged(2)
                }
            }
            EventBusCode.MAKE_ORDER -> {
                // MAKE_ORDER must carry a CurriculumDetailBean, or the cast throws. A bean for this
                // course replaces the cached one.
                val bean = message.data as CurriculumDetailBean
                // Only the deadline decides the label here. A future deadline hides the price row
                // and shows the pay text, and anything else restores the buy text.
                if (bean.curriculumId == id) {
                    curriculumDetailBean = bean
                    val buyText: String
                    if (DateUtil.getDateLong(
                            curriculumDetailBean.orderDeadlineDate,
                            "yyyy-MM-dd HH:mm:ss"
                        ) > System.currentTimeMillis()
                    ) {
                        binding.rlPrice.visible(false)
                        buyText = "去支付"
                    } else {
                        binding.rlPrice.visible(true)
                        buyText = "购买"
                    }
                    binding.tvBuy.text = buyText
                    binding.tvTopBuy.text = buyText
                }
            }
            EventBusCode.PAY_SUCCESS -> {
                // Reloads the same resource so the bought state and buttons are updated.
                if (message.data == id) {
                    initData()
                }
            }
            EventBusCode.VIDEO_SHARE_TV -> {
                getCurPlay().onVideoPause()
                if (getCurPlay().isIfCurrentIsFullscreen) {
                    // Saves the position so onResume can seek back after casting.
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    var isBuy = curriculumDetailBean.buy
                    var currentId =
                        curriculumDetailBean.resourceId
                    // Only resources whose resourceType contains AUDIO or VIDEO go to the cast
                    // screen. A list of VIDEO, DOCUMENT and AUDIO passes two items.
                    var reslist = curriculumDetailBean.resourceList.filter { (it.resourceType.contains("AUDIO") || it.resourceType.contains("VIDEO")) }
                    Constant.APP.jumpCastActivity(
                        isBuy,
                        currentId,
                        reslist
                    )
                    // Only the fullscreen branch sets isCastFull. Apart from that, the two
                    // branches are the same.
                    isCastFull = true
                } else {
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    var isBuy = curriculumDetailBean.buy
                    var currentId =
                        curriculumDetailBean.resourceId
                    var reslist = curriculumDetailBean.resourceList.filter { (it.resourceType.contains("AUDIO") || it.resourceType.contains("VIDEO")) }
                    Constant.APP.jumpCastActivity(
                        isBuy,
                        currentId,
                        reslist
                    )
                }
            }

            EventBusCode.CLOSE_STOP_AD -> {
                // Moves to the next resource only after an end ad in fullscreen and while this
                // page is in front. Unlike onGetStopAdFail, it leaves isAutoPlay unchanged.
                if (openStopFullAd && isResume) {
                    if (curriculumDetailBean.nextId != null && !TextUtils.isEmpty(
                            curriculumDetailBean.nextId
                        )
                    ) {
                        resourceId = curriculumDetailBean.nextId
                        initData()
                        updateRes()
                    } else {
                        toast("没有更多资源啦")
                        finish()
                    }
                }
            }

            EventBusCode.SHOW_AD -> {
                // The click is reported only when an ad is loaded and the user has a non-empty
                // real phone number.
                if (this::adBean.isInitialized && mUser.getUser().getRealPhone() != null && !TextUtils.isEmpty(
                        mUser.getUser().getRealPhone()
                    )
                ) {
                    HttpMethod.clickAdvertising(
                        this,
                        null,
                        adBean.id.toString(),
                        mUser.getUser().getRealPhone(),
                        DownloadRecordObserver(this)
                    )
                }
                if (this::adBean.isInitialized && adBean.advertisingPoint != null) {
                    // Each advertisingPoint value opens the screen named in its branch. A value
                    // not listed does nothing.
                    when (adBean.advertisingPoint) {
                        "0" -> Constant.APP.jumpBookResourceActivity(adBean.resourceId)
                        "1" -> Constant.APP.jumpCurriculumDetailActivity("", adBean.resourceId)
                        "2" -> Constant.APP.jumpWebViewRichTextActivity(adBean.title, adBean.content)
                        "3" -> Constant.APP.jumpWebViewActivity(adBean.title, adBean.content)
                    }
                }
            }
            EventBusCode.CLOSE_PAUSE_AD -> {
                // CLOSE_PAUSE_AD clears the pause-ad flag, so the next onResume resumes playback.
                openPauseAd = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun castChangeRes(message: EventMessage<String>) {
        // CAST_CHANGE_RES carries the resource id chosen on the cast screen. The detail is
        // reloaded for that id.
        if (message.code == EventBusCode.CAST_CHANGE_RES) {
            // The code check comes first because every EventMessage reaches this method, and only
            // CAST_CHANGE_RES carries a String.
            resourceId = message.data
            initData()
            updateRes()
        }
    }

    /**
     * False until the start overlay is tapped or onGetStopAdFail sees Wi-Fi. Once true, it stays
     * true for the rest of this page.
     */
    private var isAutoPlay = false //自动播放

    //观看计时和原价划线
    private fun initView() {
        // The first run is one second after setup and then once a second on the Timer's own
        // thread. Ninety ticks while playing give seeResourceTime 90.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (isPlay) { //播放中
                    seeResourceTime++
                }
            }
        }, 1000, 1000)
        // Assigning flags replaces every paint flag, anti-alias included, which is why the next
        // line turns anti-alias back on.
        binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//加中划线

        binding.tvOldPrice.paint.isAntiAlias = true
    }

    /**
     * Property initializers run when the activity object is constructed, so the timer exists
     * before any lifecycle method schedules or cancels it.
     */
    private val timer = Timer()
}
