/*
 * Shows one course's detail screen: the current resource plays in an embedded GSY player, or
 * appears as a document, rich-text or link card, or falls back to the course image. It also shows
 * price and buy state, resources, HTML detail, comments and recommendations. initData sends the
 * detail request with an observer holding this activity, and setDetailViewDetail then renders
 * everything from curriculumDetailBean, so that bean must be assigned before it runs. Each
 * resource switch (list tap, search panel, cast event, end-of-video advance) sets resourceId and
 * calls both initData and updateRes, which reports watch time and resets the play state. Player
 * callbacks, EventBus handlers and lifecycle methods share flags such as isPlay, openPauseAd,
 * openStopFullAd, isFull and isResume, so changing one affects all of them.
 */
package software.alribex.study.activity.curriculum

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.umeng.socialize.UMShareAPI
import java.io.File
import java.io.IOException
import java.text.ParseException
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
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.SuffixNameTool
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.WebViewUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.umeng.ShareCurriculumDialog
import software.alribex.library.utils.umeng.ShareDialog
import software.alribex.library.view.TopTipPop
import software.alribex.library.view.videoplayer.LandLayoutVideo
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding
import software.alribex.study.dialog.DialogScanSelectBook

/**
 * Every view is reached through the generated binding; mUser and toast are used here without being
 * declared in this class.
 */
class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {
    /**
     * Public lateinit, and the MAKE_ORDER handler is the only place in this class that assigns it;
     * reading it before any assignment throws UninitializedPropertyAccessException, which
     * hasDownload relies on.
     */
    lateinit var curriculumDetailBean: CurriculumDetailBean

    /**
     * Course id sent with the detail, recommend, comment, book-list, plan and watch-duration
     * requests, and compared with event data in onGetMessage so events for other courses are
     * ignored.
     */
    @JvmField
    var id: String = ""

    /**
     * Currently selected resource of the course; after it changes, initData asks for the detail of
     * that resource. The resource list highlights the item with this id, and the exercise screens
     * receive it.
     */
    @JvmField
    var resourceId: String = ""

    /**
     * Values 0 to 3 select the resource, detail, comment and recommend tabs; switchTab sets it,
     * and the scroll callback passes its scrollY value in unchanged.
     */
    var tabIndex = 0

    /**
     * The buy-book dialog adapter is built over this same list object, and the copy handler reads
     * bookList[position], so the contents must match what that adapter shows.
     */
    var bookList = ArrayList<GetCurriculumBookListBean.BookListBean>()
    /**
     * RecommendAdapter is built over this list object and item clicks read recommendList[i], so
     * assigning a new list here would leave clicks reading data the adapter does not show.
     */
    var recommendList = ArrayList<CurriculumDetailRecommendBean.RecommendListBean>()
    /**
     * CommentAdapter is created over this list object in initComment on every detail load.
     */
    var commentList = ArrayList<CurriculumDetailBean.CommentListBean>()

    /**
     * Set true just before refushComment when a CURRICULUM_ADD_COMMENT event for this course
     * arrives.
     */
    var isRefushComment = false
    /**
     * Built on the first doContact call that needs a level choice; isInitialized tells the first
     * call apart from later ones, which reuse the same dialog.
     */
    lateinit var contactDialog: Dialog
    lateinit var commentDialog: Dialog
    lateinit var ad: AlertDialog
    /**
     * Replaced by a new dialog on every showBuyBookDialog call; the dialog's handlers dismiss
     * whichever instance the field holds when they run.
     */
    lateinit var payDialog: AlertDialog
    /**
     * Every read in this class first checks isInitialized, so without an ad the fullscreen ad
     * display, the click report and the ad navigation are skipped instead of throwing.
     */
    lateinit var adBean: AdBean
    /**
     * Set after natural playback completion requests the stop ad; while true, CLOSE_STOP_AD
     * advances to the next resource and leaving fullscreen requests the stop ad again.
     */
    var openStopFullAd = false
    /**
     * Seconds counted by the timer task while isPlay is true; reported as the viewing time and
     * reset to 0 by updateRes.
     */
    var seeResourceTime = 0
    /**
     * While false, the scroll callback stops calling switchTab, so the tab highlight no longer
     * follows scrolling.
     */
    var isNeedNeedChange = true
    /**
     * Time text from DateUtil.getCurTime taken in onPrepared. Empty means nothing has played since
     * the last reset, and both saveSeeResourceDuration and onDestroy skip reporting then.
     */
    var startSeeResource = ""

    /**
     * True once the player is prepared or resumed by tap. initVideo returns early while it is set,
     * the timer counts only then, and onConfigurationChanged forwards rotation only then;
     * updateRes clears it.
     */
    private var isPlay = false

    /**
     * True while the pause ad is open. It stops onResume from resuming playback and makes entering
     * or leaving fullscreen show the ad again; a resume tap or CLOSE_PAUSE_AD clears it.
     */
    private var openPauseAd = false

    // 当前点击的资源
    private var resourcePosition = 0

    /**
     * Set when casting began from fullscreen, so the next onResume re-enters fullscreen once and
     * then clears it.
     */
    private var isCastFull = false

    /**
     * Follows the fullscreen enter and quit callbacks; onPrepared opens the full window again
     * while it is still set, so a newly prepared resource can start fullscreen.
     */
    private var isFull = false

    // 播放时间
    private var castDuration: Long = 0
    /**
     * Set true in getSoure for any type containing VIDEO, and no code here sets it back; onResume
     * and onPause drive the player only while it is true, so a purely audio resource is not paused
     * or resumed by them.
     */
    private var isVideo = false
    /**
     * True between onResume and onPause; CLOSE_STOP_AD advances to the next resource only while
     * this screen is in front.
     */
    private var isResume = false
    /**
     * Created anew in initVideo for every new playback; onBackPressed and onDestroy check
     * isInitialized because document, link, rich-text and image resources never reach initVideo.
     */
    private lateinit var orientationUtils: OrientationUtils
    /**
     * Downloaded file path without and with its real suffix. getSoure renames the first to the
     * second before showing a local copy, and onDestroy renames it back.
     */
    private var localFakePath = ""
    private var localReallyPath = ""
    /**
     * One java.util.Timer for the whole activity; its task runs on the timer's own thread, not the
     * main thread, and onDestroy cancels it.
     */
    private var timer = Timer()

    /**
     * Replaced in initComment on every detail load, always over commentList.
     */
    lateinit var commentAdapter: BaseQuickAdapter<CurriculumDetailBean.CommentListBean, BaseViewHolder>

    private lateinit var recommendAdapter: BaseQuickAdapter<CurriculumDetailRecommendBean.RecommendListBean, BaseViewHolder>

    private lateinit var resourceAdapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    /**
     * 0 = not downloaded, 1 = queued in DownLoadIntentService, 2 = found in the local resource
     * list. hasDownload recomputes it, and 2 beats 1 because the local list is scanned second.
     */
    private var downloadStatus = 0
    /**
     * Registers with EventBus before anything else, so onGetMessage and castChangeRes can receive
     * events. It then starts the watch timer, selects the first tab and attaches the click
     * listeners; onDestroy unregisters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        initView()
        switchTab(0)
        initListener()
    }

    /**
     * Also called on every resource switch, payment success and next-resource advance. Each call
     * only sends the detail request, and the screen changes only when that request's observer
     * hands the result back.
     */
    override fun initData() {

        getDetail()
    }

    /**
     * Sends both the course id and the current resourceId; the observer receives this activity,
     * which is how the detail gets back to the screen.
     */
    private fun getDetail() {
        HttpMethod.curriculumDetail(this, null, id, resourceId, CurriculumDetailNewActivityGetDetail1(this))
    }

    /**
     * Requests recommendations for the course id; recommendAdapter displays recommendList.
     */
    fun getRecommend() {
        HttpMethod.curriculumDetailRecommend(this, null, id, CurriculumDetailNewActivityGetRecommend1(this))
    }

    /**
     * Reloads comments for the course and the current resource through an observer that holds this
     * activity.
     */
    fun refushComment() {
        HttpMethod.getCurriculumCommentList(this, id, resourceId, RefreshCommentObserver(this))
    }

    /**
     * Renders a loaded bean in a fixed order: locate resourceId in resourceList, prepare the
     * current resource view, set price and button state, then rebuild the search panel and the
     * detail sections. If the id is not found, resourcePosition keeps its old value. Example: ids
     * [a, b, c] with resourceId b give resourcePosition 1, which initDetailLayout later scrolls
     * to.
     */
    fun setDetailViewDetail() {
        if (curriculumDetailBean.resourceList.size > 0) {
            for (index in 0 until curriculumDetailBean.resourceList.size) {
                if (resourceId == curriculumDetailBean.resourceList[index].resourceId) {
                    resourcePosition = index
                    break
                }
            }
        }
        loadFileTo()
        // Shown first on every load; only the branch below for courses that are neither bought nor
        // a trial hides it again.
        binding.llBtn.visibility = View.VISIBLE
        // Defaults to 购买 (buy); it becomes 已开通 (opened) when bought, or 去支付 (go to pay) while an
        // unpaid order is still before its deadline. Both buy buttons get the same text.
        var buyString = "购买"
        if (curriculumDetailBean.buy) {
            binding.tvTopBuy.setBackgroundResource(R.drawable.shape_r22_50_49c595_bg)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_r22_50_49c595_bg)
            visible(binding.rlPrice, false)
            visible(binding.llNeedBuy, false)
            buyString = "已开通"
        } else {
            // For a course neither bought nor a trial, the button bar stays only when the type
            // contains both AUDIO and VIDEO. Audio-only types and any type without AUDIO hide it.
            // Example: type VIDEO takes the else branch and hides the bar.
            if (!curriculumDetailBean.isTryResources) {
                if (curriculumDetailBean.type.contains("AUDIO")) {
                    if (!curriculumDetailBean.type.contains("VIDEO")) { // 全音频
                        binding.llBtn.visibility = View.GONE
                    }

                } else {
                    binding.llBtn.visibility = View.GONE
                }

            }
            binding.tvTopBuy.setBackgroundResource(R.drawable.shape_r22_ff6600_bg)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_r22_ff6600_bg)
            // The old price, countdown label and countdown time are visible only while discounted;
            // initDiscount can hide them again when endTime is "0.0".
            visible(binding.tvOldPrice, curriculumDetailBean.discount)
            visible(binding.tvJjs, curriculumDetailBean.discount)
            visible(binding.tvJjsTime, curriculumDetailBean.discount)
            if (curriculumDetailBean.discount) {
                binding.tvNewPrice.text = "${curriculumDetailBean.coinDiscount}元宝"
                binding.tvOldPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
                initDiscount()
            } else {
                binding.tvNewPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
            }
            // An existing order shows 去支付 and hides the price block only while orderDeadlineDate,
            // parsed as yyyy-MM-dd HH:mm:ss, is later than now. An empty or past deadline, or no
            // order, shows the price with 购买.
            if (curriculumDetailBean.haveOrder) {
                if (!TextUtils.isEmpty(curriculumDetailBean.orderDeadlineDate)) {
                    if (DateUtil.getDateLong(
                            curriculumDetailBean.orderDeadlineDate,
                            "yyyy-MM-dd HH:mm:ss"
                        ) > System.currentTimeMillis()
                    ) {
                        visible(binding.rlPrice, false)
                        buyString = "去支付"
                    } else {
                        visible(binding.rlPrice, true)
                    }
                } else {
                    visible(binding.rlPrice, true)
                }
            } else {
                visible(binding.rlPrice, true)
            }
        }
        binding.tvBuy.text = buyString
        binding.tvTopBuy.text = buyString
        // Both run on every detail load, replacing the adapters and listeners from the previous
        // load.
        initMoreRes()
        initDetailLayout()
    }

    /**
     * Kept in a field so a later detail load and onDestroy can cancel the running countdown.
     */
    private var discountTimer: CountDownTimer? = null
    private fun initDiscount() {
        // An endTime of "0.0" means there is no countdown, so the discount labels are hidden
        // again. That exact string is checked first.
        if (curriculumDetailBean.endTime == "0.0") {
            visible(binding.tvOldPrice, false)
            visible(binding.tvJjs, false)
            visible(binding.tvJjsTime, false)
        } else {
            // Cancels the countdown from an earlier detail load so two timers do not both write
            // the same labels.
            if (discountTimer != null) {
                discountTimer?.cancel()
            }
            // Shows the raw endTime text until the countdown's first onTick replaces it.
            binding.tvJjsTime.text = curriculumDetailBean.endTime
            discountTimer =
                object : CountDownTimer(curriculumDetailBean.endTime.toDouble().toLong() * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvJjsTime.text =
                            DateUtil.formatTimeS(millisUntilFinished / 1000)
                    }

                    // When the countdown ends, the discount labels hide and the full price
                    // replaces the discounted one; the buy button text is left as it was.
                    override fun onFinish() {
                        visible(binding.tvOldPrice, false)
                        visible(binding.tvJjs, false)
                        visible(binding.tvJjsTime, false)
                        binding.tvNewPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
                    }
                }.start()
        }
    }

    /**
     * Loads the curriculum's file and fills the like, favourite and exercise controls from the bean.
     */
    private fun loadFileTo() {
        // With no resources, no player or document view is prepared, and the like, favourite and
        // exercise controls keep whatever they showed before.
        if (curriculumDetailBean.resourceList.size <= 0) {
            return
        }
        // hasDownload must run before getSoure: it sets downloadStatus and, for a local copy, the
        // bean's localPathDir, which getSoure reads to build the file paths.
        hasDownload()
        getSoure(downloadStatus == 2)
        binding.tvGive.text = curriculumDetailBean.thumbUpNum.toString()
        binding.ivGive.isSelected = curriculumDetailBean.isThumbUp
        binding.ivShoucang.isSelected = curriculumDetailBean.isCollect
        binding.ivLianxi.visible(curriculumDetailBean.haveExercise)
    }

    /**
     * Chooses the main area by testing type substrings in order: AUDIO or VIDEO, then DOCUMENT,
     * RICHTEXT, LINKSOURCE, and otherwise the course image. Because contains is used, a type
     * holding both VIDEO and DOCUMENT takes the media branch.
     */
    private fun getSoure(isLocal: Boolean) {
        if (isLocal) {
            if (ListUtil.getSize(curriculumDetailBean.resourceList) == 0) {
                return
            }

            // The suffix-less path is the local directory plus the name FileAccessor derives from
            // the resource id; the real path appends the suffix SuffixNameTool gives for
            // resourceType.
            localFakePath =
                curriculumDetailBean.localPathDir + File.separator + FileAccessor.getFileName(curriculumDetailBean.resourceId)

            localReallyPath =
                localFakePath + SuffixNameTool.getSuffixReallyName(curriculumDetailBean.resourceType)

            // A failed rename is only logged; both paths stay set, so onDestroy still tries to
            // rename back.
            try {
                FileAccessor.renameFile(
                    localFakePath,
                    localReallyPath
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        if (curriculumDetailBean.type.contains("AUDIO") || curriculumDetailBean.type.contains(
                "VIDEO"
            )
        ) {
            binding.rlDoc.visibility = View.GONE

            // The buy prompt over the player shows only when the course is neither bought nor a
            // trial resource.
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                binding.llNeedBuy.visibility = View.GONE
            } else {
                binding.llNeedBuy.visibility = View.VISIBLE

            }
            binding.detailPlayer.visibility = View.VISIBLE
            // A new thumbnail view is made on each call. VIDEO sets the video icon and hides ivBg,
            // then AUDIO overrides both with the audio art, so a type containing both ends with
            // the audio icon.
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            if (curriculumDetailBean.type.contains("VIDEO")) {
                isVideo = true
                imageView.setImageResource(R.mipmap.video_icon)
                binding.detailPlayer.ivBg.visible(false)
            }

            if (curriculumDetailBean.type.contains("AUDIO") || curriculumDetailBean.type.contains(
                    "AUDIO"
                )
            ) {
                binding.detailPlayer.ivBg.visible(true)
                binding.detailPlayer.ivBg.setImageResource(R.mipmap.audio_icon)
                imageView.setImageResource(R.mipmap.audio_icon)
            }
            binding.detailImg.visibility = View.GONE
            binding.detailPlayer.setThumbImageView(imageView)
            // initVideo returns at once while isPlay is set, so updateRes must clear isPlay before
            // a different resource can be prepared.
            initVideo(curriculumDetailBean.resourceUrl)

        } else if (curriculumDetailBean.type.contains("DOCUMENT")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.doc_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.VISIBLE
            binding.tvDocFileSize.text =
                "文件大小：${FileUtil.FormetFileSizeKb(curriculumDetailBean.resourceSize.toLong())}"
            //前提 是购买过的  或者 试学的
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                // Only documents offer printing; the rich-text and link branches below show just
                // the view button when the resource is unlocked.
                binding.tvPrint.visible(true)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                //前提 是没有购买过的  且 非试学的
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else if (curriculumDetailBean.type.contains("RICHTEXT")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.text_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.GONE
            //前提 是购买过的  或者 试学的
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                //前提 是没有购买过的  且 非试学的
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        }else if (curriculumDetailBean.type.contains("LINKSOURCE")) {

            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.linksource_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.GONE
            //前提 是购买过的  或者 试学的
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                //前提 是没有购买过的  且 非试学的
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else {
            // Any other type shows the course cover through Glide, with the same default image as
            // both placeholder and error image.
            binding.detailImg.visibility = View.VISIBLE
            val errorImage = software.alribex.library.R.mipmap.default_heng
            val placeholderImage = software.alribex.library.R.mipmap.default_heng
            val options = RequestOptions().dontTransform()
            if (errorImage != 0) {
                options.error(errorImage)
            }
            if (placeholderImage != 0) {
                options.placeholder(placeholderImage)
            }
            Glide.with(binding.detailImg)
                .load(curriculumDetailBean.curriculumImage)
                .apply(options)
                .into(binding.detailImg)
        }

    }

    /**
     * Prepares the player for url and starts it only when the course is bought or a trial.
     * Otherwise the vStartPlay overlay stays over the player and playback waits. A new
     * OrientationUtils is made on every call and left disabled until onPrepared.
     */
    private fun initVideo(url: String) {
        if (isPlay) {
            return
        }
        resolveNormalVideoUI()
        binding.detailPlayer.setStateAndUi(1)

        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false

        // GSYVideoType.setShowType is a process-wide setting, so it applies to every player, not
        // only this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        // Thumbnail taps start playback, a Wi-Fi tip is shown, fullscreen can be locked, the seek
        // ratio is 1 and the stream is not cached while playing.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setThumbPlay(true)
            .setNeedShowWifiTip(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
                // Marks the start of a viewing session: startSeeResource gets the current time,
                // which enables later duration reports. A non-zero lastTime in seconds sets the
                // seek-on-start position, e.g. lastTime 75 gives 75000 ms; null or 0 starts from
                // the beginning.
                override fun onPrepared(url: String?, vararg objects: Any) {
                    LogUtil.e("onPrepared", "***** onPrepared **** ${objects[0]}")
                    LogUtil.e("onPrepared", "***** onPrepared **** ${objects[1]}")
                    super.onPrepared(url, *objects)
                    startSeeResource = DateUtil.getCurTime()
                    // 从上次观看的位置继续播放
                    if (curriculumDetailBean.lastTime != null && curriculumDetailBean.lastTime != 0) {
                        binding.detailPlayer.setSeekOnStart(curriculumDetailBean.lastTime!! * 1000L)
                    }
                    //开始播放了才能旋转和全屏
                    if (!TextUtils.isEmpty(curriculumDetailBean.type) && !curriculumDetailBean.type.equals(
                            "AUDIO"
                        )
                    ) {
                        // Rotation is enabled for any non-empty type other than exactly AUDIO, so
                        // a combined type string still rotates.
                        orientationUtils?.isEnable = true
                    }
                    isPlay = true
                    // If fullscreen was still flagged when this resource became ready, playback
                    // opens the full window again.
                    if (isFull) {
                        binding.detailPlayer.startWindowFullscreen(this@CurriculumDetailNewActivity, true, true)
                    }
                }

                // The player in objects[1] is checked to be a LandLayoutVideo before ads are
                // touched. Its ads are cleared, and the pause ad is shown again if one was open
                // and an ad URL exists; otherwise ads are hidden. The second showAd argument is
                // whether the URL contains adver/gif/.
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** ${objects[0]}")
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** ${objects[1]}")
                    isFull = true
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).clearAds()
                        if (openPauseAd) {
                            if (this@CurriculumDetailNewActivity::adBean.isInitialized && !TextUtils.isEmpty(adBean.advertisingFileUrl)) {
                                (objects[1] as LandLayoutVideo).showAd(
                                    adBean.advertisingFileUrl,
                                    adBean.advertisingFileUrl.contains("adver/gif/")
                                )
                            }
                        } else {
                            (objects[1] as LandLayoutVideo).hideAd()
                        }
                    }
                }

                // At natural completion the watched position is reported first. Then, only for a
                // LandLayoutVideo, the stop ad is requested and openStopFullAd is set; moving on
                // happens later through CLOSE_STOP_AD or onGetStopAdFail.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    //播放结束时保存时长
                    saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).clearAds()
                        showStopAd(objects[1] as LandLayoutVideo)
                        openStopFullAd = true
                    }
                }

                // A resume tap hides any ad, clears openPauseAd and marks playback as running, so
                // the timer counts again.
                override fun onClickResume(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                // Same handling as the inline resume tap, for the fullscreen player.
                override fun onClickResumeFullscreen(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).hideAd()
                        openPauseAd = false
                        isPlay = true

                    }
                }

                override fun onClickStopFullscreen(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        // pauseTime lives on the App instance, so pauses counted on other screens
                        // also add up. When it reaches exactly 3, a pause ad is requested and the
                        // counter returns to 0. Example: pauses 1 and 2 do nothing and pause 3
                        // requests the ad.
                        App.getAppInstance().pauseTime++
                        // 每暂停三次显示一次暂停广告
                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(objects[1] as LandLayoutVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }
                override fun onClickStop(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        // Same counting as the fullscreen stop handler and the same shared
                        // counter, so one fullscreen pause and two inline pauses also reach 3.
                        App.getAppInstance().pauseTime++
                        // 每暂停三次显示一次暂停广告
                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(objects[1] as LandLayoutVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }
                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)
                }
                // Clears isFull, copies the playback speed to the inline speed label, turns the
                // screen back through OrientationUtils, and then sets ads on the inline player.
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** ${objects[0]}")
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** ${objects[1]}")
                    isFull = false

                    // Speed maps 2 to 2X and 1.5 to 1.5X; any other value, such as 1.25, is
                    // labelled 1X.
                    val speed = binding.detailPlayer.speed
                    if (binding.detailPlayer.tvSpeed != null) {
                        if (speed == 2F) binding.detailPlayer.tvSpeed.text =
                            "2X" else if (speed == 1.5f) binding.detailPlayer.tvSpeed.text =
                            "1.5X" else binding.detailPlayer.tvSpeed.text = "1X"
                    }
                    orientationUtils?.backToProtVideo()
                    // Ad priority after leaving fullscreen: the open pause ad first, then a new
                    // stop-ad request if playback had completed, otherwise no ad.
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).clearAds()
                        if (openPauseAd) {
                            if (this@CurriculumDetailNewActivity::adBean.isInitialized && !TextUtils.isEmpty(adBean.advertisingFileUrl)) {
                                (objects[1] as LandLayoutVideo).showAd(
                                    adBean.advertisingFileUrl,
                                    adBean.advertisingFileUrl.contains("adver/gif/")
                                )
                            }
                        } else if (openStopFullAd) {
                            showStopAd(objects[1] as LandLayoutVideo)
                        } else {
                            (objects[1] as LandLayoutVideo).hideAd()
                        }
                    }
                }
            })
            .setLockClickListener { view, lock ->
                if (orientationUtils == null) {
                    return@setLockClickListener
                }
                // Locking the screen turns auto-rotation off and unlocking turns it on again,
                // except for the exact AUDIO type, whose rotation stays as it was.
                if (!TextUtils.isEmpty(curriculumDetailBean.type) && !curriculumDetailBean.type.equals(
                        "AUDIO"
                    )
                ) {
                    orientationUtils?.isEnable = !lock
                }
            }
            .build(binding.detailPlayer)
        // The fullscreen button is hidden only for the exact AUDIO type, matching the rotation
        // rule above.
        if (!TextUtils.isEmpty(curriculumDetailBean.type) && curriculumDetailBean.type.equals(
                "AUDIO"
            )
        ) {
            binding.detailPlayer.fullscreenButton.visibility = View.GONE
        } else {
            binding.detailPlayer.fullscreenButton.visibility = View.VISIBLE
        }

        //设置全屏按键功能
        binding.detailPlayer.fullscreenButton.setOnClickListener { view ->
            orientationUtils?.resolveByClick()
            // The button first rotates through OrientationUtils and then opens the full window,
            // with the action and status bars hidden.
            binding.detailPlayer.startWindowFullscreen(this@CurriculumDetailNewActivity, true, true)
        }
        // In fullscreen the back button only returns to the inline player; otherwise it closes the
        // screen.
        binding.detailPlayer.backButton.setOnClickListener { view ->
            //先返回正常状态
            if (binding.detailPlayer.isIfCurrentIsFullscreen) {
                binding.detailPlayer.clearFUll()
            } else {
                finish()
            }
        }

        // Without purchase or trial, playback is not started and the overlay takes taps. Otherwise
        // playback starts at once, and the start counts as using the resource.
        if (!curriculumDetailBean.buy && !curriculumDetailBean.isTryResources) {
            binding.vStartPlay.visible(true)
        } else {
            binding.vStartPlay.visible(false)
            binding.detailPlayer.startPlay()

            //观看就算使用
            resourceUse(curriculumDetailBean.resourceId)
        }
    }

    /**
     * Tears down the current resource before the next detail arrives. If the player is visible, it
     * reports the watch time, releases all GSY players and resets the UI. It then clears the
     * session fields and shows the start overlay again until a bought or trial initVideo hides it.
     */
    private fun updateRes() {
        binding.detailPlayer.clearThumbImageView()
        binding.detailPlayer.hideShareTv()
        binding.detailPlayer.clearFUll()
        if(binding. detailPlayer.visibility == View.VISIBLE){
            saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
            GSYVideoManager.releaseAllVideos()
            binding.detailPlayer.initUIState()
        }
        // Cleared after the save above, which skips its request whenever it is empty.
        startSeeResource = ""
        // The timer restarts counting from zero for the next resource.
        seeResourceTime = 0
        isPlay = false
        binding.vStartPlay.visible(true)

    }

    /**
     * 观看视频时长
     */
    private fun saveSeeResourceDuration(duration: Long) {
        // The position is sent in whole seconds, rounded down: 125400 ms becomes 125. It goes
        // along with the course id, the resource's id, length and title, the seconds counted by
        // the timer, and the session start time.
        if(!TextUtils.isEmpty(startSeeResource)){
            HttpMethod.videoPlayDuration(this,null,id, 1,curriculumDetailBean.resourceId,(duration/1000).toInt() ,curriculumDetailBean.resourceTime,curriculumDetailBean.resourceTitle,seeResourceTime,startSeeResource, SaveSeeResourceDurationObserver(this))
        }
    }

    //添加show的样式
    private fun resolveNormalVideoUI() {
        // The inline player hides its own title and back button; the back button's handler set in
        // initVideo still applies when it is shown.
        binding.detailPlayer.titleTextView.visibility = View.INVISIBLE
        binding.detailPlayer.backButton.visibility = View.INVISIBLE
        binding.detailPlayer.changeUiToPlayingBufferingShowD()
    }

    /**
     * 是否有下载
     */
    private fun hasDownload() {
        // Reset to 0 first, so a resource that is no longer queued or stored does not keep an old
        // status.
        downloadStatus =0
        // fails early when the bean has not been loaded yet
        curriculumDetailBean
        // Called before FileManager.LocalResourceList is scanned below.
        FileManager.getInstance(this).initLocalResourceList()
        // Neither loop breaks, so the last match wins. A match in the local list also copies its
        // directory into the bean for getSoure.
        for(beanTask in DownLoadIntentService.allTask){
            if(curriculumDetailBean.resourceId == beanTask.resourceId){
                downloadStatus =1
            }
        }
        // Scanned after the queue, so a resource both queued and stored ends with status 2.
        for (resourcesBean in FileManager.LocalResourceList) {
            if (curriculumDetailBean.resourceId == resourcesBean.resourceId) {
                //本地列表中， 状态为2
                downloadStatus = 2
                curriculumDetailBean.localPathDir = resourcesBean.localPathDir
            }
        }
    }


    /**
     * Each clickable view gets a listener object built with the view and
     * ViewConstant.VIEW_CLICK_INTERVAL_TIME, and most also receive this activity.
     */
    private fun initListener() {
        binding.vStartPlay.isEnabled = true
        binding.vStartPlay.isClickable = true
        binding.vStartPlay.setOnClickListener(
            CurriculumDetailNewActivityClickListener1(
                binding.vStartPlay,
                ViewConstant.VIEW_CLICK_INTERVAL_TIME,
                this
            )
        )//防止连续点击
        binding.ivDownload.setOnClickListener(
            PermissionClickListener(
                binding.ivDownload,
                ViewConstant.VIEW_CLICK_INTERVAL_TIME,
                this
            )
        )//防止连续点击
        binding.llGive.setOnClickListener(CurriculumDetailNewActivityClick3(binding.llGive, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))//防止连续点击
        binding.ivShoucang.setOnClickListener(CurriculumDetailNewActivityClick4(binding.ivShoucang, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.ivShare.setOnClickListener(CurriculumDetailNewActivityClick5(binding.ivShare, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.ivHelp.setOnClickListener(CurriculumDetailNewActivityClick6(binding.ivHelp, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.llResource.setOnClickListener(
            CurriculumDetailNewActivityClick7(
                binding.llResource,
                ViewConstant.VIEW_CLICK_INTERVAL_TIME,
                this
            )
        )//防止连续点击
        binding.llDetail.setOnClickListener(CurriculumDetailNewActivityClick8(binding.llDetail, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))

        //防止连续点击
        binding.llComment.setOnClickListener(
            CurriculumDetailNewActivityClick9(
                binding.llComment,
                ViewConstant.VIEW_CLICK_INTERVAL_TIME,
                this
            )
        )
        binding.llRecommend.setOnClickListener(
            CurriculumDetailNewActivityClickListener10(
                binding.llRecommend,
                ViewConstant.VIEW_CLICK_INTERVAL_TIME,
                this
            )
        )
        // Scrolling updates the tab highlight unless isNeedNeedChange is false.
        binding.scTw.setOnScrollCallback { scrollY ->
            if(isNeedNeedChange) {
                switchTab(scrollY)
            }
        }

        binding.llNeedBuy.setOnClickListener(CurriculumDetailNewActivityClickListener11(binding.llNeedBuy, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.tvJoin.setOnClickListener(CurriculumDetailNewActivityClickListener12(binding.tvJoin, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.tvBuy.setOnClickListener(CurriculumDetailNewActivityClickListener13(binding.tvBuy, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.ivLianxi.setOnClickListener(ContactClickListener(binding.ivLianxi, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.tvLook.setOnClickListener(ResourceClickListener(binding.tvLook, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.tvPrint.setOnClickListener(PrintClickListener(binding.tvPrint, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.layoutDetail.tvIntoStudyPlan.setOnClickListener(CenterDialogClickListener(binding.layoutDetail.tvIntoStudyPlan, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.layoutDetail.tvMoreResource.setOnClickListener(ShowMoreClickListener(binding.layoutDetail.tvMoreResource, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.layoutDetail.tvLookMoreDetail.setOnClickListener(OpenDetailClickListener(binding.layoutDetail.tvLookMoreDetail, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.layoutDetail.tvUpDetail.setOnClickListener(CloseDetailClickListener(binding.layoutDetail.tvUpDetail, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.layoutDetail.tvSendComment.setOnClickListener(CommentClickListener(binding.layoutDetail.tvSendComment, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.layoutDetail.tvMoreComment.setOnClickListener(CurriculumDetailNewActivityClick22(binding.layoutDetail.tvMoreComment, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        // The all-curriculum listener is the only one built without this activity.
        binding.layoutDetail.tvAllCurriculum.setOnClickListener(CurriculumDetailNewActivityClick23(binding.layoutDetail.tvAllCurriculum, ViewConstant.VIEW_CLICK_INTERVAL_TIME))
    }

    /**
     * The ad argument comes from ADUtils.getPatchAd. The stop and pause requests differ only in
     * the "1" or "0" argument and in which observer receives the player.
     */
    private fun showStopAd(detailPlayer: LandLayoutVideo) {
        val adBean = ADUtils.getPatchAd()
        HttpMethod.advertising(this, null, curriculumDetailBean.resourceId, adBean,"1", ShowStopAdObserver(this, detailPlayer))
    }

    /**
     * Called on every third counted pause; the observer receives the player the ad belongs to.
     */
    private fun showPauseAd(view: LandLayoutVideo) {
        val adBean = ADUtils.getPatchAd()
        HttpMethod.advertising(this, null, curriculumDetailBean.resourceId, adBean,"0", PauseAdObserver(this, view))
    }



    //免费的停止攻异常时的处理
    fun onGetStopAdFail() {
        //播放下一个视频
        if (curriculumDetailBean.nextId != null && !TextUtils.isEmpty(curriculumDetailBean.nextId)) {
            // Advances instead: the next resource id becomes current, its detail is requested and
            // the current player is torn down. Without a nextId, a no-more-resources toast is
            // shown and the screen closes.
            resourceId = curriculumDetailBean.nextId
            initData()
            updateRes()
        } else {
            toast("没有更多资源啦")
            finish()
        }
    }

    /**
     * Shares the course by its id, not the current resource.
     */
    fun share(){
        ShareCurriculumDialog(this).showShareDialog(id)
    }

    //资源使用
    fun resourceUse(resourceId: String) {
       // Reports the resource as used; initVideo calls it each time bought or trial playback
       // starts.
       HttpMethod.resourceUse(this, resourceId, ResourceUseObserver(this))
    }

    /**
     * Builds text from the course name, the resource title, a note asking the user to paste the
     * link into a desktop browser and download within one day, and shareUrl, then opens a text
     * share dialog. A null resourceTitle or shareUrl makes the !! throw.
     */
    fun print(){
        if(curriculumDetailBean.resourceList.size <= 0){
            return
        }
        val stringBuilder = StringBuilder()
        val shareTitle = stringBuilder.append(curriculumDetailBean.curriculumName+"\n").append(curriculumDetailBean.resourceTitle+"\n")
                .append("您可拷贝链接到电脑浏览器的地址栏中，将文档下载到本地后再进行打印（有效期1天，请及时下载）。\n")
                .append(curriculumDetailBean.shareUrl)
        ShareDialog(this).showShareTextDialog(curriculumDetailBean.resourceTitle!!,shareTitle.toString(), curriculumDetailBean.shareUrl!!,curriculumDetailBean.shareUrl!!)
    }

    /**
     * Requests the paper books of the course; bookList is what the buy-book dialog shows.
     */
    fun getBookList() {
        HttpMethod.getCurriculumBookList(this, null, id, CurriculumDetailNewActivityGetBookList1(this))
    }

    /**
     * Chooses the exercise level. If the course is neither bought nor a trial, a toast is shown.
     * If exactly one of easy, normal or difficulty exists, the screen jumps straight to it.
     * Otherwise the level dialog opens. Example: easy and difficulty true with normal false opens
     * the dialog.
     */
    fun doContact() {
        if (!curriculumDetailBean.buy
            && !curriculumDetailBean.isTryResources
        ) {
            toast("当前资源没有购买")
            return
        }
        // The three checks cover the single-level cases; two or three levels, or none, fall
        // through to the dialog.
        if (curriculumDetailBean.haveEasy
            && !curriculumDetailBean.haveNormal
            && !curriculumDetailBean.haveDifficulty
        ) {
            Constant.APP.jumpExerciseActivity(resourceId, "EASY")
            return
        }
        if (!curriculumDetailBean.haveEasy
            && curriculumDetailBean.haveNormal
            && !curriculumDetailBean.haveDifficulty
        ) {
            Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
            return
        }
        if (!curriculumDetailBean.haveEasy
            && !curriculumDetailBean.haveNormal
            && curriculumDetailBean.haveDifficulty
        ) {
            Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
            return
        }
        // The dialog is built once and later calls show the same instance, so its level
        // backgrounds reflect the bean at the time it was created.
        if (this::contactDialog.isInitialized) {
            contactDialog.show()
        } else {
            contactDialog =
                DialogUtil.createBottomDialog(this, R.layout.dialog_contact, object : DialogUtil.InitView {
                    override fun initView(v: View) {
                        val contactClose = v.findViewById<View>(R.id.iv_close)
                        contactClose.click {
                            contactDialog.dismiss()
                        }
                        val tvContactEasy = v.findViewById<TextView>(R.id.tv_contact_easy)
                        val tvContactMiddle = v.findViewById<TextView>(R.id.tv_contact_midlle)
                        val tvContactHard = v.findViewById<TextView>(R.id.tv_contact_hard)
                        // Available levels get the white background and missing ones the grey
                        // background; every level remains clickable either way.
                        tvContactEasy.setBackgroundResource(if (curriculumDetailBean.haveEasy) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvContactMiddle.setBackgroundResource(if (curriculumDetailBean.haveNormal) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvContactHard.setBackgroundResource(if (!curriculumDetailBean.haveDifficulty) R.drawable.shape_r5_bg_eee_cccccc_st_0_5 else R.drawable.shape_r5_bg_fff_cccccc_st_0_5)
                        tvContactEasy.click {
                            contactDialog.dismiss()
                            Constant.APP.jumpExerciseActivity(resourceId, "EASY")
                        }

                        tvContactMiddle.click {
                            contactDialog.dismiss()
                            Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
                        }

                        tvContactHard.click {
                            contactDialog.dismiss()
                            Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
                        }
                    }
                })
        }
    }


    /**
     * Checks run in order: no resources, rich text (not downloadable), then not bought and not a
     * trial. The download entry copies the current resource and uses the user's phone number as
     * userId.
     */
    fun clickBuyDownLoadImg() {
        if (curriculumDetailBean.resourceList.size <= 0) {
            return
        }
        //RICHTEXT 不可离线下载
        if (!TextUtils.isEmpty(curriculumDetailBean.type) && curriculumDetailBean.type.contains("RICHTEXT")) {
            toast("本资源不可离线下载")
            return
        }
        // A trial resource can be downloaded without buying.
        if (!curriculumDetailBean.isTryResources && !curriculumDetailBean.buy) {
            toast("该资源需要购买后才能下载")
            return
        }

        val willDownload = mutableListOf<ResourceBean>()
        val resourceBean = ResourceBean()
        resourceBean.resourceId = curriculumDetailBean.resourceId
        resourceBean.resourceTitle = curriculumDetailBean.resourceTitle
        resourceBean.resourceUrl = curriculumDetailBean.resourceUrl
        resourceBean.resourceType = curriculumDetailBean.resourceType
        resourceBean.resourceSize = curriculumDetailBean.resourceSize
        resourceBean.resourceTime = curriculumDetailBean.resourceTime
        resourceBean.type = curriculumDetailBean.type
        resourceBean.isDownload = true
        resourceBean.userId = mUser.user.phoneNumber
        willDownload.add(resourceBean)

        // Status 0 starts a download once storage permission is held: it records it, queues it and
        // sets status 1. Status 1 only shows a toast.
        if (downloadStatus == 0) {
            if (PersimmionsUtil.getInstance()
                    .isHavePermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { //是否有权限
                toast("已开始下载")
                //下载
                saveDownloadRecord(resourceBean)
                DownLoadIntentService.startActionDown(this@CurriculumDetailNewActivity, willDownload)
                downloadStatus = 1
            } else {
                // The explanation banner appears before the system permission request.
                TopTipPop().showTips(
                    this, "存储权限申请说明", "您下载资源或者上传图片时，需申请存储权限。"
                )
                PersimmionsUtil.getInstance().requestPermission(
                    this, object : PersimmionsUtil.OnRequestPermissionCallBack {
                        override fun onPermissionOk() {
                            toast("已开始下载")
                            //下载
                            saveDownloadRecord(resourceBean)
                            DownLoadIntentService.startActionDown(this@CurriculumDetailNewActivity, willDownload)
                            downloadStatus = 1
                        }

                        // When the user has blocked further requests, a reminder points to the
                        // app's permission settings; a plain denial does nothing.
                        override fun onPermissionNotAsking(permission: String) {
                            PersimmionsUtil.getInstance().showRemindDialog(
                                this@CurriculumDetailNewActivity,
                                "在设置-应用-" + App.appName + "-权限中开启存储权限,以正常使用该应用"
                            )
                        }

                        override fun onPermissionError(permission: String) {}
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        } else if (downloadStatus == 1) {
            toast("资源已在下载队列")
        }
        // Checked separately after the first branch, but a new download sets status 1, so this
        // branch only runs for a resource that was already stored.
        if (downloadStatus == 2) {
            toast("资源已下载")
            saveDownloadRecord(resourceBean)
        }
    }

    /**
     * 上传下载记录，时长不大于0时传空字符串
     */
    private fun saveDownloadRecord(resourceBean: ResourceBean) {
        // A null resourceTime stays null; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException. Example: "0" is sent as "" and "120" as "120".
        HttpMethod.saveDownloadRecord(
            this,
            null,
            resourceBean.resourceId,
            resourceBean.resourceTitle,
            resourceBean.resourceTime?.let { if (Integer.parseInt(it) <= 0) "" else it },
            resourceBean.resourceSize,
            SaveDownloadRecordObserver(this)
        )
    }

    /**
     * 显示购买书籍dialog
     */
    fun showBuyBookDialog() {
        // Builds a new centred dialog on each call, with a horizontal list of book name,
        // applicable students and code, each with a copy button.
        payDialog = DialogUtil.createCenterDialog(this, R.layout.dialog_curriculum_buy_show_pager_book,
                300f, object : DialogUtil.InitView {
            override fun initView(v: View) {
                val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
                val tvPay = v.findViewById<TextView>(R.id.tv_to_pay)
                val tvScan = v.findViewById<TextView>(R.id.tv_scan)
                val rv = v.findViewById<RecyclerView>(R.id.rv)
                rv.layoutManager = LinearLayoutManager(this@CurriculumDetailNewActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                rv.adapter = object : BaseQuickAdapter<GetCurriculumBookListBean.BookListBean, BaseViewHolder>(
                        R.layout.item_qr_code, bookList) {
                    override fun convert(helper: BaseViewHolder, item: GetCurriculumBookListBean.BookListBean) {
                        helper.setText(R.id.tv_title, item.paperBookName)
                        helper.setText(R.id.tv_phase, item.applyStudentList)
                        helper.setText(R.id.tv_code, item.paperBookCode)

                        helper.addOnClickListener(R.id.tv_copy)
                    }
                }.apply {
                    // isClick throttles repeated taps. Copy puts paperBookCode on the clipboard,
                    // or shows a no-code toast when it is empty; any exception becomes a
                    // network-error toast.
                    setOnItemChildClickListener { adapter, view, position ->
                        if (isClick(view)) {
                            when (view.id) {
                                R.id.tv_copy -> {
                                    try {
                                        if (TextUtils.isEmpty(bookList[position].paperBookCode)) {
                                            toast("无淘口令")
                                        } else {
                                            val cm =
                                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            val mClipData =
                                                    ClipData.newPlainText("Label",
                                                            bookList[position]
                                                                    .paperBookCode)
                                            cm.setPrimaryClip(mClipData)
                                            toast(R.string.code_copy)
                                        }
                                    } catch (e: Exception) {
                                        toast(R.string.net_error)
                                        LogUtil.e("========", e.message + "  " + e.localizedMessage)
                                    }

                                }
                            }
                        }
                    }
                }
                // Closing only dismisses the dialog; payDialog is the instance made by the latest
                // showBuyBookDialog call.
                ivClose.click {
                    payDialog!!.dismiss()
                }
                // Both buttons always dismiss the dialog. The time-to-buy toast appears only when
                // the course is not on sale; on sale they go on to pay or to scan a book's code.
                tvPay.click {
                    payDialog!!.dismiss()
                    if (!curriculumDetailBean.onsale) {
                        toast(R.string.time_to_buy)
                    } else {
                        Constant.APP.jumpPayActivity(curriculumDetailBean)
                    }
                }
                tvScan.click {
                    payDialog!!.dismiss()
                    if (!curriculumDetailBean.onsale) {
                        toast(R.string.time_to_buy)
                    } else {
                        Constant.APP.jumpScanActivity(this@CurriculumDetailNewActivity, 2, "", "", "", "", "")
                    }
                }
            }
        }, true)
    }


    /**
     * Highlights exactly one label and underline pair for index 0 to 3, and none for any other
     * value.
     */
    internal fun switchTab(index: Int) {
        tabIndex = index
        binding.tvResource.isSelected = tabIndex == 0
        binding.vResource.isSelected = tabIndex == 0
        binding.tvDetail.isSelected = tabIndex == 1
        binding.vDetail.isSelected = tabIndex == 1
        binding.tvComment.isSelected = tabIndex == 2
        binding.vComment.isSelected = tabIndex == 2
        binding.tvRecommend.isSelected = tabIndex == 3
        binding.vRecommend.isSelected = tabIndex == 3
    }

    /**
     * 初始化课程信息
     */
    private fun initDetailLayout() {
        // The four section views are given as scroll anchors in the same order as the tab indices
        // in switchTab.
        val anchorViews = ArrayList<View?>()
        anchorViews.add(binding.layoutDetail.llResources)
        anchorViews.add(binding.layoutDetail.rlDetail)
        anchorViews.add(binding.layoutDetail.rlComment)
        anchorViews.add(binding.layoutDetail.rlRecommend)
        binding.scTw.setAnchorList(anchorViews)

        binding.layoutDetail.tvTitle.text = curriculumDetailBean.curriculumName
        val maxLines = 2
        // The measured width is passed to the expandable introduction before its text is set,
        // together with the two-line limit.
        val width: Int = DisplayUtil.getWidth(this, 12, 1, 0)
        binding.layoutDetail.tvIntroduction.initWidth(width)
        //设置收起状态是否显示连看
        binding.layoutDetail.tvIntroduction.setMaxLines(maxLines)
        //设置点击收起按钮后，结尾不显示空白
        binding.layoutDetail.tvIntroduction.setHasAnimation(false)
        binding.layoutDetail.tvIntroduction.setCloseInNewLine(true)
        //设置连看、收起的字体颜色
        binding.layoutDetail.tvIntroduction.setOpenSuffixColor(
                ContextCompat.getColor(this,
                        R.color.main_color))
        binding.layoutDetail.tvIntroduction.setCloseSuffixColor(
                ContextCompat.getColor(this,
                        R.color.main_color))
        if (TextUtils.isEmpty(curriculumDetailBean.curriculumIntroduction)) {
            visible(binding.layoutDetail.tvIntroduction, false)
        } else {
            binding.layoutDetail.tvIntroduction.setOriginalText(curriculumDetailBean.curriculumIntroduction)
            visible(binding.layoutDetail.tvIntroduction, true)
        }
        // The add-to-plan button shows while the course is not in the plan, and the already-added
        // badge once it is.
        visible(binding.layoutDetail.tvIntoStudyPlan, !curriculumDetailBean.addPlan)
        visible(binding.layoutDetail.ivEarlyIntoStudyPlan, curriculumDetailBean.addPlan)
        binding.layoutDetail.tvMoreResource.text = "${curriculumDetailBean.resourceCount}个资源"
        //资源
        binding.layoutDetail.rvResource.layoutManager =
                LinearLayoutManager(this@CurriculumDetailNewActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
        // Each item shows a 1-based number, e.g. position 0 as -1-. Chapter text uses lastChapter,
        // then firstChapter, else empty. The trial label shows only for unbought trial items and
        // the lock only for unbought non-trial items. Titles without a file are grey.
        resourceAdapter = object : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_resources,
                curriculumDetailBean.resourceList) {
            override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
                helper.getView<LinearLayout>(R.id.ll).isSelected = item.resourceId == resourceId
                helper.setText(R.id.tv_sort_num, "-${helper.layoutPosition + 1}-")
                helper.setText(R.id.tv_title, item.resourceTitle)
                val lastName = when {
                    !TextUtils.isEmpty(item.lastChapter) -> {
                        item.lastChapter
                    }
                    !TextUtils.isEmpty(item.firstChapter) -> {
                        item.firstChapter
                    }
                    else -> {
                        ""
                    }
                }
                helper.setText(R.id.tv_last_name, lastName)
                helper.setGone(R.id.tv_test_look, !curriculumDetailBean.buy && item.tryResources)
                helper.setGone(
                        R.id.iv_lock,
                        if (curriculumDetailBean.buy || item.tryResources) {
                            false
                        } else {
                            true
                        }
                )
                helper.setTextColor(
                        R.id.tv_title,
                        if (item.haveResourceFile) {
                            ContextCompat.getColor(
                                    this@CurriculumDetailNewActivity,
                                    R.color.color_333333
                            )
                        } else {
                            ContextCompat.getColor(
                                    this@CurriculumDetailNewActivity,
                                    R.color.color_999999
                            )
                        }
                )
            }
        }.apply {
            // Tearing down the old resource happens before the new detail is requested; tapping
            // the current item reloads it too.
            setOnItemClickListener { adapter, view, position ->
                if (isClick(view)) {
                    resourceId = curriculumDetailBean.resourceList[position].resourceId
                    resourceAdapter.notifyDataSetChanged()
                    updateRes()
                    initData()
                }
            }
        }
        // The adapter is built over the bean's own resourceList, so a new bean needs a new
        // adapter, which every detail load provides.
        binding.layoutDetail.rvResource.adapter = resourceAdapter
        //保持之前资源的位置
        binding.layoutDetail.rvResource.scrollToPosition(resourcePosition)
        // Layout params of the detail WebView, changed by the pre-draw listener below.
        var lp = binding.layoutDetail.tvDetail.layoutParams
        //课程详情
        if (!TextUtils.isEmpty(curriculumDetailBean.curriculumDetail)) {
            WebViewUtil.initHtml5LocalCache(this@CurriculumDetailNewActivity,
                    binding.layoutDetail.tvDetail)

            binding.layoutDetail.tvDetail.loadDataWithBaseURL(
                    null,
                    curriculumDetailBean.curriculumDetail,
                    "text/html",
                    "utf-8",
                    null
            )
            // Runs before every draw and returns true so drawing goes on.
            binding.layoutDetail.tvDetail.viewTreeObserver.addOnPreDrawListener {
                binding.layoutDetail.tvDetail.run {
                    // A WebView without child views (Chromium) gives the page height as contentHeight.
                    val pageHeight = getChildAt(0)?.height ?: contentHeight
                    // WRAP_CONTENT when lp already equals the page height, or when minHeight is at
                    // most 30 px above the page. A fixed current height applies when the view is
                    // taller than minHeight. Example: minHeight 600 and page 1000 give -400, so
                    // WRAP_CONTENT; page 500 with view height 700 keeps 700.
                    when {
                        lp.height == pageHeight -> {
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        minHeight - pageHeight <= 30 -> {
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        height > minHeight -> {
                            lp.height = height
                        }

                        else -> {
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
                true
            }
            // The show-more-detail button appears only while openDetail is false.
            visible(binding.layoutDetail.tvLookMoreDetail, !curriculumDetailBean.openDetail)
        } else {

            // An empty detail loads blank HTML, so the WebView does not keep the previous course's
            // page, and both expand controls are hidden.
            binding.layoutDetail.tvDetail.loadDataWithBaseURL(null,
                    "",
                    "text/html",
                    "utf-8",
                    null
            )
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            visible(binding.layoutDetail.tvLookMoreDetail, false)
            visible(binding.layoutDetail.tvUpDetail, false)
        }
        //评论
        initComment()
        //推荐
        binding.layoutDetail.rvRecommend.layoutManager = LinearLayoutManager(this@CurriculumDetailNewActivity)
        recommendAdapter =
                RecommendAdapter(recommendList)
        // Recommended courses open CurriculumDetailActivity, not this screen, with an empty
        // resource id.
        recommendAdapter.setOnItemClickListener { adapter, view, i ->
            if (isClick(view)) {
                val intent = Intent(this@CurriculumDetailNewActivity, CurriculumDetailActivity::class.java)
                intent.putExtra(Constant.ID, recommendList[i].curriculumId)
                intent.putExtra(Constant.RESOURCE_Id, "")
                startActivity(intent)
            }
        }
        binding.layoutDetail.rvRecommend.adapter = recommendAdapter
    }

    /**
     * The timer first runs one second after creation and then every second, adding one to
     * seeResourceTime only while isPlay is true; e.g. 95 ticks while playing give 95.
     */
    private fun initView() {
        // Counts the seconds spent while the video is playing
        timer.schedule(object :TimerTask(){
            override fun run() {
                if(isPlay){
                    seeResourceTime++
                }
            }
        },1000,1000)
        // Assigning flags replaces the paint's other flags with only strike-through, which is why
        // anti-alias is set again afterwards.
        binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOldPrice.paint.isAntiAlias = true
    }

    /**
     * Rotation is passed to the player only after playback has started, by which time initVideo
     * has created orientationUtils.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(isPlay){
            binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    private fun initComment() {
        // The count is shown in full-width brackets, e.g. 12 shows （12）; the send button is
        // visible only when the course has resources.
        binding.layoutDetail.tvCommentNum.text = "（${curriculumDetailBean.commentNum}）"
        binding.layoutDetail.rvComment.layoutManager = LinearLayoutManager(this)
        commentAdapter = CommentAdapter(commentList)
        binding.layoutDetail.rvComment.adapter = commentAdapter
        binding.layoutDetail.tvSendComment.visible(ListUtil.getSize(curriculumDetailBean.resourceList)>0)
    }

    /**
     * The panel's adapter works on its own copy, l, of resourceList, so a search replaces l's
     * contents without touching the bean. Tapping a different resource switches to it; tapping the
     * current one only closes the panel.
     */
    private fun initMoreRes() {
        binding.llMore.tvResCount.text = "${curriculumDetailBean.resourceList.size}个资源"
        var l = arrayListOf<ResourceListBean>()
        l.addAll(curriculumDetailBean.resourceList)
        binding.llMore.rv.layoutManager = LinearLayoutManager(this)
        var adp = ResourceListAdapter(l,this)
        // Compares with the bean's resourceId, the resource actually loaded, not the resourceId
        // field.
        adp.setOnItemClickListener { adapter, view, position ->
            if(view.isClick()){
                if(curriculumDetailBean.resourceId != l[position].resourceId){
                    resourceId = l[position].resourceId
                    initData()
                    updateRes()
                }
                binding.llMore.root.visibility = View.GONE
            }
        }
        binding.llMore.rv.adapter = adp
        binding.llMore.ivClose.click {
            binding.llMore.root.visibility = View.GONE
        }
        binding.llMore.etResourceKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if(p0.toString().isNotEmpty()){
                    binding.llMore.ivDel.visibility = View.VISIBLE
                }else{
                    binding.llMore.ivDel.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.llMore.ivDel.click {
            binding.llMore.etResourceKey.setText("")
        }
        binding.llMore.ivResourceSearch.click {
            // Filters the resources by the entered keyword
            val key = binding.llMore.etResourceKey.text.toString()
            l.clear()
            // Case-sensitive substring match on the title. An empty key keeps every resource with
            // a title, and resources with a null title are always dropped.
            l.addAll(curriculumDetailBean.resourceList.filter { it.resourceTitle?.contains(key) == true })
            adp.notifyDataSetChanged()
        }
    }

    fun showMoreRes() {
        binding.llMore.root.visibility = View.VISIBLE
    }

    /**
     * Sends the reminder switch, cycle and time for the course; the observer receives this
     * activity.
     */
    fun addPlan(openReminder: Int, reminderCycle: String, reminderTime: String) {
        HttpMethod.addPlan(this, null, id, openReminder, reminderCycle, reminderTime, CurriculumDetailNewActivityAddPlan1(this))
    }

    var homeworkId = "0"

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(ParseException::class)
    fun onGetMessage(message: EventMessage<Any>) {
        // PAY_SUCCESS and CURRICULUM_ADD_COMMENT act only when the data equals this id, so events
        // for other courses are ignored.
        when (message.code) {
            // Payment for this course requests the detail again, so the price and buy buttons
            // refresh.
            EventBusCode.PAY_SUCCESS -> {
                if (message.data == id) {
                    initData()
                }
            }
            // isComment is set on the current bean without waiting for the comment refresh to
            // finish.
            EventBusCode.CURRICULUM_ADD_COMMENT -> {
                if (message.data == id) {
                    isRefushComment = true
                    refushComment()
                    curriculumDetailBean.isComment = true
                }
            }

            EventBusCode.CLOSE_STOP_AD ->{
                // 完成当前，正在播放下一个资源。
                if(openStopFullAd && isResume){
                    // Runs only after playback finished, the stop ad was requested, and while this
                    // screen is resumed; otherwise closing the stop ad does nothing here.
                    if(curriculumDetailBean.nextId == null || TextUtils.isEmpty(curriculumDetailBean.nextId)){
                        toast("没有更多资源啦")
                        finish()
                    }else{
                        resourceId = curriculumDetailBean.nextId
                        initData()
                        updateRes()
                    }
                }
            }

            EventBusCode.MAKE_ORDER -> {
                // The order event carries a whole bean. When its curriculumId matches, it replaces
                // the current bean, and only the buy labels and price block are recomputed from
                // its orderDeadlineDate.
                val curriculumDetailBean : CurriculumDetailBean = message.data as CurriculumDetailBean
                if(curriculumDetailBean.curriculumId == this.id){
                    this.curriculumDetailBean=curriculumDetailBean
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
            EventBusCode.SHOW_AD -> {
                // The ad click is reported only when the user has a real phone number; navigation
                // runs whenever an ad exists. advertisingPoint "4" opens a mini program, and any
                // value outside "0" to "4" does nothing.
                if (this::adBean.isInitialized && mUser.user.realPhone != null && !TextUtils.isEmpty(mUser.user.realPhone)) {
                    HttpMethod.clickAdvertising(this, null, adBean.id.toString(), mUser.user.realPhone, GetMessageObserver(this))
                }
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
            EventBusCode.VIDEO_SHARE_TV->{
                // Pauses the player on screen and saves its position in castDuration so onResume
                // can seek back. It then opens the cast screen with only AUDIO or VIDEO resources.
                // isCastFull is set only when casting began in fullscreen.
                getCurPlay().onVideoPause()
                if(getCurPlay().isIfCurrentIsFullscreen){
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(
                            curriculumDetailBean.buy,
                            curriculumDetailBean.resourceId,
                            curriculumDetailBean.resourceList.filter { rlb ->
                                // 把视频和音频类型的资源显示出来
                                (rlb.resourceType.contains("AUDIO")) || (rlb.resourceType.contains("VIDEO"))
                            })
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

            // Clearing the flag lets the next onResume resume playback again.
            EventBusCode.CLOSE_PAUSE_AD ->{ openPauseAd = false}
        }
    }

    /**
     * A separate subscriber for EventMessage<String>. EventBus matches the event class, and
     * generic types are erased, so both subscribers receive every EventMessage and each one acts
     * only on its own codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun castChangeRes(message: EventMessage<String>) {
        when(message.code) {
            EventBusCode.CAST_CHANGE_RES -> {
                // The resource chosen on the cast screen becomes current, its detail is requested
                // and the local player is torn down.
                resourceId = message.data // 资源
                initData()
                updateRes()
            }
        }

    }

    /**
     * For video with no pause ad open, the on-screen player resumes and, after casting, seeks once
     * to the saved position; castDuration is then reset so it is not used twice. VIDEO_START is
     * posted on every resume.
     */
    override fun onResume() {
        // Playback stays paused while the pause ad is open; CLOSE_PAUSE_AD clears that flag.
        if (isVideo && !openPauseAd) {
            getCurPlay().onVideoResume(true)
            if(castDuration!=0L){
                binding.detailPlayer.seekTo(castDuration)
                castDuration = 0
            }
        }
        isResume = true
        EventBus.getDefault().post(EventMessage<Any>(EventBusCode.VIDEO_START))

        // Re-enters fullscreen after a cast that began there; that needed a fullscreen player,
        // which only initVideo provides, so orientationUtils exists by then.
        if(isCastFull){
            orientationUtils.resolveByClick()
            binding.detailPlayer.startWindowFullscreen(this,false,true)
            isCastFull = false
        }
        super.onResume()

    }

    /**
     * Pauses the on-screen player only for video resources, and marks the screen as not in front
     * for CLOSE_STOP_AD.
     */
    override fun onPause() {

        if (isVideo) {
            getCurPlay().onVideoPause()
        }
        isResume = false
        super.onPause()
    }

    /**
     * Both timers are cancelled first. When the player is visible and a session started, the final
     * watch data goes out as a SEE_RESOURCE_DURATION event instead of a request, and the player is
     * released. VIDEO_DESTROY is posted while still registered, and onGetMessage has no case for
     * it.
     */
    override fun onDestroy() {
        timer.cancel()
        discountTimer?.cancel()
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(startSeeResource)) {
                val seeResourceDurationBean = SeeResourceDurationBean()
                seeResourceDurationBean.relationId = id
                seeResourceDurationBean.type = 1
                seeResourceDurationBean.resourcesId = curriculumDetailBean.resourceId
                // Position in whole seconds, rounded down, the same unit saveSeeResourceDuration
                // sends.
                seeResourceDurationBean.viewDeadline = (binding.detailPlayer.currentPositionWhenPlaying / 1000).toInt()
                seeResourceDurationBean.resourcesTime = curriculumDetailBean.resourceTime
                seeResourceDurationBean.resourcesName = curriculumDetailBean.resourceTitle
                seeResourceDurationBean.viewCalendar = startSeeResource
                seeResourceDurationBean.viewTime = seeResourceTime
                EventBusUtils.post(EventMessage(EventBusCode.SEE_RESOURCE_DURATION, seeResourceDurationBean))
            }
            getCurPlay().release()
        }

        EventBusUtils.post(EventMessage<Any>(EventBusCode.VIDEO_DESTROY))
        EventBusUtils.unregister(this)
        if (this::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
        // Renames the stored file back to its suffix-less path; a failed rename is only logged.
        if (!TextUtils.isEmpty(localReallyPath) && !TextUtils.isEmpty(localReallyPath)) {
            try {
                FileAccessor.renameFile(localReallyPath, localFakePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        super.onDestroy()
    }

    /**
     * Returns the full-window player when one exists, so pause, resume and release act on the
     * player on screen.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return if (binding.detailPlayer != null && binding.detailPlayer.fullWindowPlayer != null) {
            binding.detailPlayer.fullWindowPlayer
        } else binding.detailPlayer

    }

    /**
     * First asks OrientationUtils to return to portrait, then lets GSY leave the full window; the
     * screen closes only when no full window was open.
     */
    override fun onBackPressed() {
        if (this::orientationUtils.isInitialized) {
            orientationUtils.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * UMShareAPI gets every result first. A successful scan with an obj extra is resolved;
     * codetype falls back to 0 if its extra is missing, while a missing code makes the !! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.APP.SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val obj = data?.getParcelableExtra<BookSecurityCodeBean>("obj")
            val code = data?.getStringExtra("code")
            val codetype = data?.getIntExtra("codetype",0)
            if (obj != null) {
                resolving(obj,code!!,codetype!!)
            }
        }
    }

    // Handles the result of a book security code check: shows a message, lets the user
    // pick from several matching books, or opens the matched book.
    fun resolving(it: BookSecurityCodeBean, code: String, codetype: Int) {
        // Only an isCorrect of exactly false shows the message; null counts as success and goes to
        // the book checks.
        if (it.isCorrect == false) {
            if (!TextUtils.isEmpty(it.msg)) {
                ToastUtil.showToast(it.msg)
            }
        } else {
            // Several books open the selection dialog with the scanned code and code type. With
            // isPopup exactly false, any message is shown and the single book opens; true or null
            // does nothing.
            if (it.isList == true && it.bookList.size > 0) {
                DialogScanSelectBook(
                    this,
                    it.bookList,
                    2,
                    code,
                    codetype,
                    ""
                ).show()
            } else {
                if (it.isPopup == false) {
                    if (!TextUtils.isEmpty(it.msg)) {
                        ToastUtil.showToast(it.msg)
                    }
                    Constant.APP.jumpBookDetailActivity(it.bookId.toString())
                }
            }
        }
    }
}
