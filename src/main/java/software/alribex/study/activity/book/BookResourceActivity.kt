/*
 * Shows one resource of a book (audio or video in the player, a document, rich-text or link card,
 * or else the book image) and lets the user play, download, share, rate, comment on, like and
 * collect it, or move to another resource of the same book. initData calls getDetail, and
 * GetDetailObserver stores the result in bookResourceBean and calls setDetailViewDetail. That
 * method checks the download state, builds the view in loadSoure and, for audio or video, sets up
 * the player in initVideo. Every switch to another resource goes through updateRes, which reports
 * watch time, releases the player, resets the play counters and fetches the detail again. Player
 * callbacks, a one-second Timer and EventBus messages share the flags isPlay, isResume,
 * openPauseAd, openStopFullAd and adBean, which decide when the pause and stop ads show and when
 * playback resumes or moves on.
 */
package software.alribex.study.activity.book

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AdBean
import software.alribex.library.model.BookResourceBean
import software.alribex.library.model.BookSecurityCodeBean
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
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.LookWordUtils
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.SuffixNameTool
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.umeng.ShareDialog
import software.alribex.library.view.TopTipPop
import software.alribex.library.view.videoplayer.LandLayoutVideo
import software.alribex.study.R
import software.alribex.study.dialog.DialogScanNotheBookNoclassHandle
import software.alribex.study.dialog.DialogScanSelectBook
import software.alribex.study.dialog.DialogScanTheBookHaveClass
import software.alribex.study.databinding.ActivityBookResourceBinding

class BookResourceActivity : BaseActivity<ActivityBookResourceBinding>() {

    /**
     * Set to true in loadSoure only when resourceType is "mp4" or contains "MP4". onPause and
     * onResume pause or resume the player only when it is true, so audio-only resources are not
     * paused or resumed by the lifecycle here.
     */
    private var isVideo = false
    private var havePlayInThum = false

    /**
     * EventBus registration comes first so the subscribers can receive messages as soon as the
     * screen exists. The timer, star row, resource list and click listeners are set up next.
     * Nothing here reads bookResourceBean, because the detail only arrives later through initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initView()
        initRecommend()
        initResource()
        initListener()
    }

    /**
     * Built once on the first call that needs it and shown again on later calls. The level
     * backgrounds are set only when it is built, from the bean current at that moment, while the
     * click handlers read bookResourceBean and its resourceId each time they run.
     */
    var contactDialog: Dialog? = null
    /**
     * Tourists stop here at once. When exactly one of the three level flags is set, the exercise
     * opens straight away at that level with no purchase check. Otherwise the resource must be
     * bought or a trial and must have exercises before the level dialog appears. Example: haveEasy
     * alone opens "EASY" directly, while haveEasy and haveNormal together lead to the dialog.
     */
    fun doContact() {
        if (mUser.isTourist(this)) {
            return
        }
        // 只有一种难度的习题时直接进入，否则弹出难度选择
        val onlyOneLevel = (bookResourceBean.haveEasy && !bookResourceBean.haveNormal && !bookResourceBean.haveDifficulty) ||
                (!bookResourceBean.haveEasy && bookResourceBean.haveNormal && !bookResourceBean.haveDifficulty) ||
                (!bookResourceBean.haveEasy && !bookResourceBean.haveNormal && bookResourceBean.haveDifficulty)
        // Reached with two or three levels, and also when none of the three flags is set.
        if (!onlyOneLevel) {
            if (!bookResourceBean.isBuy && !bookResourceBean.isTryResources) {
                toast("当前资源没有购买")
                return
            }
            if (!bookResourceBean.haveExercise) {
                toast("当前资源没有习题")
                return
            }
            if (contactDialog != null) {
                contactDialog!!.show()
            } else {
                // The dialog content is wired in the InitView callback. Each level tap passes the
                // resource id and a level string to jumpExerciseActivity and then dismisses the
                // dialog.
                contactDialog = DialogUtil.createBottomDialog(this, R.layout.dialog_contact, object : DialogUtil.InitView {
                    override fun initView(v: View) {
                        v.findViewById<ImageView>(R.id.iv_close).click {
                            contactDialog!!.dismiss()
                        }
                        val tvEasy = v.findViewById<TextView>(R.id.tv_contact_easy)
                        val tvMiddle = v.findViewById<TextView>(R.id.tv_contact_midlle)
                        val tvHard = v.findViewById<TextView>(R.id.tv_contact_hard)
                        // Levels the resource has get one background drawable and missing levels
                        // get the other, so the dialog shows which levels exist.
                        tvEasy.setBackgroundResource(if (bookResourceBean.haveEasy) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvMiddle.setBackgroundResource(if (bookResourceBean.haveNormal) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvHard.setBackgroundResource(if (bookResourceBean.haveDifficulty) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvEasy.click {
                            Constant.APP.jumpExerciseActivity(bookResourceBean.resourceId, "EASY")
                            contactDialog!!.dismiss()
                        }
                        tvMiddle.click {
                            Constant.APP.jumpExerciseActivity(bookResourceBean.resourceId, "NORMAL")
                            contactDialog!!.dismiss()
                        }
                        tvHard.click {
                            Constant.APP.jumpExerciseActivity(bookResourceBean.resourceId, "DIFFICULTY")
                            contactDialog!!.dismiss()
                        }
                    }
                })
            }
        } else {
            // Only the single available level can match here. The checks run in the order easy,
            // normal, difficulty.
            if (bookResourceBean.haveEasy) {
                Constant.APP.jumpExerciseActivity(resourceId, "EASY")
            } else if (bookResourceBean.haveNormal) {
                Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
            } else if (bookResourceBean.haveDifficulty) {
                Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
            }
        }
    }

    /**
     * The shared text joins four lines with '\n': book name, resource name, a fixed notice about
     * downloading and printing within a day, and shareUrl. The title is resourceName, or the first
     * resourceList title when the name is empty, or "" when the list is empty too.
     */
    fun share() {
        val content = bookResourceBean.bookName + '\n' +
                bookResourceBean.resourceName + '\n' +
                "您可拷贝链接到电脑浏览器的地址栏中，将文档下载到本地后再进行打印（有效期1天，请及时下载）。\n" +
                bookResourceBean.shareUrl
        val shareDialog = ShareDialog(this)
        val title: String = if (TextUtils.isEmpty(bookResourceBean.resourceName)) {
            if (ListUtil.getSize(bookResourceBean.resourceList) > 0) {
                bookResourceBean.resourceList[0].resourceTitle
            } else {
                ""
            }
        } else {
            bookResourceBean.resourceName
        }
        shareDialog.showShareTextDialog(title, content, bookResourceBean.resourceUrl, bookResourceBean.shareUrl)
    }

    /**
     * Rich-text resources cannot be downloaded, and paid resources need a purchase or trial. What
     * happens next depends on downloadStatus from hasDownload: 0 starts a download, 1 only reports
     * that it is queued, and 2 reports it as done and records it again.
     */
    fun clickBuyDownLoadImg() {
        if (!TextUtils.isEmpty(bookResourceBean.type) && bookResourceBean.type.contains("RICHTEXT")) {
            toast("本资源不可离线下载")
            return
        }
        if (!bookResourceBean.isTryResources && !bookResourceBean.isBuy) {
            toast("付费资源需购买后下载")
            return
        }
        // The download service takes a list, so the single resource is copied into one
        // ResourceBean and put in a one-element list. userId is taken from the user's phone
        // number.
        val list = ArrayList<ResourceBean>()
        val entity = ResourceBean()
        entity.resourceId = bookResourceBean.resourceId
        entity.resourceTitle = bookResourceBean.resourceName
        entity.resourceUrl = bookResourceBean.resourceUrl
        entity.resourceType = bookResourceBean.resourceType
        entity.resourceSize = bookResourceBean.resourceSize
        entity.resourceTime = bookResourceBean.resourceTime
        entity.type = bookResourceBean.type
        entity.setDownload(true)
        entity.userId = mUser.user.phoneNumber
        list.add(entity)
        // On status 0, saveDownloadRecord and DownLoadIntentService.startActionDown run together,
        // either at once when storage permission is already held or later from onPermissionOk.
        // downloadStatus becomes 1 so a second tap only shows the "already queued" toast.
        if (downloadStatus == 0) {
            if (PersimmionsUtil.getInstance().isHavePermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                toast("后台添加下载" + list.size + "个资源")
                saveDownloadRecord(entity)
                DownLoadIntentService.startActionDown(this, list)
                downloadStatus = 1
            } else {
                // The explanation popup is shown before the system request so the user sees why
                // storage access is asked for.
                TopTipPop().showTips(this, "存储权限申请说明", "您下载资源或者上传图片时，需申请存储权限。")
                PersimmionsUtil.getInstance().requestPermission(
                    this,
                    object : PersimmionsUtil.OnRequestPermissionCallBack {
                        override fun onPermissionOk() {
                            toast("后台添加下载" + list.size + "个资源")
                            saveDownloadRecord(entity)
                            DownLoadIntentService.startActionDown(this@BookResourceActivity, list)
                            downloadStatus = 1
                        }

                        // A permanent refusal only points the user to the app's permission
                        // settings. onPermissionError does nothing, so a plain refusal leaves
                        // downloadStatus at 0 and the next tap asks again.
                        override fun onPermissionNotAsking(permission: String?) {
                            PersimmionsUtil.getInstance().showRemindDialog(this@BookResourceActivity, "在设置-应用-" + App.appName + "-权限中开启存储权限,以正常使用该应用")
                        }

                        override fun onPermissionError(permission: String?) {}
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        } else if (downloadStatus == 1) {
            toast("资源已在下载队列")
        }
        // This is a separate check from the chain above. A resource already on disk gets a toast
        // and another download record, but no new download.
        if (downloadStatus == 2) {
            toast("资源已下载")
            saveDownloadRecord(entity)
        }
    }

    /**
     * resourceTime is sent only when it parses to a positive Int, for example "120" is sent as
     * "120" while "0" or an empty value is sent as "". SaveDownloadRecordObserver shows a success
     * toast when the request completes.
     */
    private fun saveDownloadRecord(resourceBean: ResourceBean) {
        HttpMethod.saveDownloadRecord(
            this@BookResourceActivity, null, resourceBean.resourceId,
            resourceBean.resourceTitle,
            if (!TextUtils.isEmpty(resourceBean.resourceTime) && resourceBean.resourceTime.toInt() > 0) {
                resourceBean.resourceTime
            } else {
                ""
            },
            resourceBean.resourceSize,
            SaveDownloadRecordObserver(this@BookResourceActivity)
        )
    }

    /**
     * A background Timer ticks every 1000 ms after a one-second delay. It adds one to
     * seeResourceTime only while isPlay is true, so 90 seconds of playback gives 90. updateRes
     * resets the count and onDestroy cancels the timer.
     */
    private fun initView() {
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (isPlay) {
                    seeResourceTime++
                }
            }
        }, (1000).toLong(), (1000).toLong())
    }

    /**
     * starList always holds five Booleans, one per star. The adapter shows each as the selected
     * state of its star icon, and updateStartShow rewrites them from startCount.
     */
    private fun initRecommend() {
        starList.add(false)
        starList.add(false)
        starList.add(false)
        starList.add(false)
        starList.add(false)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvPj.layoutManager = layoutManager
        startAdapter = object : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.item_star, starList) {
            override fun convert(helper: BaseViewHolder, item: Boolean) {
                helper.getView<ImageView>(R.id.iv_star).isSelected = item
            }
        }
        // Tapping the star at index position sets startCount to position + 1, so the third star
        // gives 3. This only happens once the detail has loaded and the resource has not been
        // commented on yet. The display refreshes in either case.
        startAdapter.setOnItemClickListener { _, _, position ->
            if (this::bookResourceBean.isInitialized && !bookResourceBean.isComment) {
                startCount = position + 1
            }
            updateStartShow()
        }
        binding.rvPj.adapter = startAdapter
        // Updates the send button background and the "length/100" counter on each edit. Example:
        // 37 characters show "37/100". updateStartShow also sets the same background, so whichever
        // runs last decides the look.
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                if (length > 0) {
                    binding.tvCommentSend.setBackgroundResource(R.drawable.shape_r13_main_color_bg)
                } else {
                    binding.tvCommentSend.setBackgroundResource(R.drawable.shape_r13_cdced2_bg)
                }
                binding.tvCommentCount.text = "$length/100"
            }
        })
    }

    /**
     * Fills the first startCount entries with true and the rest with false, then redraws the row.
     * Example: startCount 3 gives [true, true, true, false, false]. Any value outside 0..5 leaves
     * starList as it was. The send button gets the active background whenever at least one star is
     * set.
     */
    private fun updateStartShow() {
        if (startCount > 0) {
            binding.tvCommentSend.setBackgroundResource(R.drawable.shape_r13_main_color_bg)
        } else {
            binding.tvCommentSend.setBackgroundResource(R.drawable.shape_r13_cdced2_bg)
        }
        when (startCount) {
            0 -> {
                starList[0] = false
                starList[1] = false
                starList[2] = false
                starList[3] = false
                starList[4] = false
            }
            1 -> {
                starList[0] = true
                starList[1] = false
                starList[2] = false
                starList[3] = false
                starList[4] = false
            }
            2 -> {
                starList[0] = true
                starList[1] = true
                starList[2] = false
                starList[3] = false
                starList[4] = false
            }
            3 -> {
                starList[0] = true
                starList[1] = true
                starList[2] = true
                starList[3] = false
                starList[4] = false
            }
            4 -> {
                starList[0] = true
                starList[1] = true
                starList[2] = true
                starList[3] = true
                starList[4] = false
            }
            5 -> {
                starList[0] = true
                starList[1] = true
                starList[2] = true
                starList[3] = true
                starList[4] = true
            }
        }
        startAdapter.notifyDataSetChanged()
    }

    /**
     * Made again on each initVideo and released in onDestroy. It is used to enter and leave
     * landscape. Several places dereference it with !!, so they rely on initVideo having run
     * first.
     */
    private var orientationUtils: OrientationUtils? = null

    //判断是否是全屏
    private var isFull = false
    /**
     * Cleared again in updateRes so that initVideo will set up the next resource. While it is
     * true, initVideo returns early.
     */
    private var isPlay = false

    /**
     * Returns at once while a resource is playing, so only the first call after a reset builds the
     * player. The player is configured through GSYVideoOptionBuilder and attached to detailPlayer
     * by build. Playback starts by itself only when the resource is bought or a trial; otherwise
     * the vStartPlay overlay covers the player.
     */
    private fun initVideo(url: String) {
        if (isPlay) {
            return
        }
        resolveNormalVideoUI()
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false
        // Options applied by build(binding.detailPlayer) below: touch gestures on, no automatic
        // rotation, thumbnail tap plays, lock button shown in fullscreen, no caching while
        // playing, and a Wi-Fi tip. The URL is either the remote resourceUrl or the local file
        // path.
        val gsyVideoOption: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOption.setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setThumbPlay(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1.0f)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setNeedShowWifiTip(true)
            .setVideoTitle("这是视频标题")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Runs when the media is ready. It records the start time used by the duration
                // reports and restores the resume point. It enables rotation only for types other
                // than "AUDIO", and an empty type also leaves rotation off.
                override fun onPrepared(url: String?, vararg objects: Any) {
                    LogUtil.e("onPrepared", "***** onPrepared **** " + objects[0])
                    LogUtil.e("onPrepared", "***** onPrepared **** " + objects[1])
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    startSeeResource = DateUtil.getCurTime()
                    // lastTime is in seconds and setSeekOnStart takes milliseconds. Example: 75
                    // becomes 75000. Null or 0 means start from the beginning.
                    val lastTime = bookResourceBean.lastTime
                    if (lastTime != null && lastTime != 0) {
                        binding.detailPlayer.setSeekOnStart(lastTime.toLong() * 1000)
                    }
                    if (!TextUtils.isEmpty(bookResourceBean.type)) {
                        if (bookResourceBean.type != "AUDIO") {
                            orientationUtils!!.isEnable = true
                        }
                    }
                    // isPlay turns true only here, in onClickResume and in onClickResumeFullscreen. It
                    // starts the seconds counter and lets onConfigurationChanged forward rotation to
                    // the player.
                    isPlay = true
                }

                // objects[1] is read as the player now shown. When it is a LandLayoutVideo, its
                // ads are cleared and, while openPauseAd is set, the cached pause ad is shown
                // again; otherwise the ad area is hidden.
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** " + objects[0])
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** " + objects[1])
                    isFull = true
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        landVideo.clearAds()
                        if (openPauseAd) {
                            // The second showAd argument is true when the ad URL contains
                            // "adver/gif/". The same test is used everywhere an ad is shown.
                            if (adBean != null && !TextUtils.isEmpty(adBean!!.advertisingFileUrl)) {
                                landVideo.showAd(
                                    adBean!!.advertisingFileUrl,
                                    adBean!!.advertisingFileUrl.contains("adver/gif/")
                                )
                            }
                        } else {
                            landVideo.hideAd()
                        }
                    }
                }

                // At the end of playback the reached position (in milliseconds) is reported
                // through saveSeeResourceDuration, and the stop ad is requested for the fullscreen
                // player.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)

                    val duration = binding.detailPlayer.currentPositionWhenPlaying
                    saveSeeResourceDuration(duration)

                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        landVideo.clearAds()
                        showStopAd(landVideo)
                        // Remembered so that leaving fullscreen shows the stop ad again, and so
                        // that CLOSE_STOP_AD may advance to the next resource.
                        openStopFullAd = true
                    }
                }

                // Resuming hides any ad, clears openPauseAd and sets isPlay again, so the Timer
                // keeps counting.
                override fun onClickResume(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        landVideo.hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                override fun onClickResumeFullscreen(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        landVideo.hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                // Every stop, in fullscreen or not, adds one to pauseTime, which is kept on the
                // App instance and so shared with other screens. On the third stop the pause ad is
                // requested and the count goes back to 0. Example: stops give 1, 2, then 3, which
                // shows the ad and resets to 0.
                override fun onClickStopFullscreen(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        App.getAppInstance().pauseTime++

                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(landVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }

                // Same counting as onClickStopFullscreen, for stops in the normal-size player.
                // Both callbacks add to the same counter.
                override fun onClickStop(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        App.getAppInstance().pauseTime++

                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(landVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }

                override fun onClickStartError(url: String, vararg objects: Any) {
                    super.onClickStartError(url, *objects)

                }

                // Leaving fullscreen syncs the speed label on the small player, returns to
                // portrait, and restores the ad state on objects[1].
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    isFull = false
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** " + objects[0])
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** " + objects[1])
                    // Only three labels exist. 2f shows "2X", 1.5f shows "1.5X", and any other
                    // speed, 1.25f for example, shows "1X".
                    val speed = binding.detailPlayer.speed
                    if (binding.detailPlayer.tvSpeed != null) {
                        if (speed == 2f) {
                            binding.detailPlayer.tvSpeed.text = "2X"
                        } else if (speed == 1.5f) {
                            binding.detailPlayer.tvSpeed.text = "1.5X"
                        } else {
                            binding.detailPlayer.tvSpeed.text = "1X"
                        }
                    }
                    orientationUtils!!.backToProtVideo()

                    // The pause ad takes priority over the stop ad, and the ad area is hidden when
                    // neither is pending.
                    if (objects[1] is LandLayoutVideo) {
                        val landVideo: LandLayoutVideo = objects[1] as LandLayoutVideo
                        landVideo.clearAds()
                        if (openPauseAd) {
                            if (adBean != null && !TextUtils.isEmpty(adBean!!.advertisingFileUrl)) {
                                landVideo.showAd(
                                    adBean!!.advertisingFileUrl,
                                    adBean!!.advertisingFileUrl.contains("adver/gif/")
                                )
                            }
                        } else if (openStopFullAd) {
                            showStopAd(landVideo)
                        } else {
                            landVideo.hideAd()
                        }
                    }
                }
            }).setLockClickListener { view, lock ->
                if (!TextUtils.isEmpty(bookResourceBean.type)) {
                    // While the screen is locked, rotation is turned off, and unlocking turns it
                    // back on. Audio and untyped resources are left alone.
                    if (!bookResourceBean.type.equals("AUDIO")) {
                        orientationUtils!!.isEnable = !lock
                    }
                }
            }.build(binding.detailPlayer)
        // Audio gets no fullscreen button. Any other type, including an empty one, shows it.
        if (!TextUtils.isEmpty(bookResourceBean.type)) {
            if (bookResourceBean.type == "AUDIO") {
                binding.detailPlayer.fullscreenButton.visibility = View.GONE
            } else {
                binding.detailPlayer.fullscreenButton.visibility = View.VISIBLE
            }
        } else {
            binding.detailPlayer.fullscreenButton.visibility = View.VISIBLE
        }
        // The orientation helper rotates first, and then the player opens its own fullscreen
        // window.
        binding.detailPlayer.fullscreenButton.setOnClickListener { orientationUtils!!.resolveByClick()
            //开启全屏
            binding.detailPlayer.startWindowFullscreen(this@BookResourceActivity, true, true)
        }
        // In fullscreen the back button only leaves fullscreen; otherwise it closes the activity.
        // resolveNormalVideoUI hides this button in the small player.
        binding.detailPlayer.backButton.setOnClickListener { if (binding.detailPlayer.isIfCurrentIsFullscreen) {
            binding.detailPlayer.clearFUll()
        } else {
            finish()
        } }
        // Bought or trial resources restore lastTime, start playing and report use through
        // resourceUse. Others keep the vStartPlay overlay, whose click opens the book detail.
        if (bookResourceBean.isBuy || bookResourceBean.isTryResources) {
            binding.vStartPlay.visible(false)
            val lastTime = bookResourceBean.lastTime
            if (lastTime != null && lastTime != 0) {
                binding.detailPlayer.setSeekOnStart(lastTime.toLong() * 1000)
            }
            binding.detailPlayer.startPlay()
            resourceUse(bookResourceBean.resourceId)
        } else {
            binding.vStartPlay.visible(true)
        }
    }

    /**
     * Sends nothing until startSeeResource has been set by onPrepared or playType. duration is in
     * milliseconds and goes out in whole seconds, for example 123456 becomes 123. The fixed 2 and
     * bookId go along with the resource fields and the Timer's seeResourceTime.
     * SaveSeeResourceObserver does nothing with the reply.
     */
    private fun saveSeeResourceDuration(duration:Long){
        if (!TextUtils.isEmpty(startSeeResource)) {
            HttpMethod.videoPlayDuration(
                    this@BookResourceActivity,
                    null,
                    bookResourceBean.bookId,
                    2,
                    bookResourceBean.resourceId,
                    (duration / 1000).toInt(),
                    bookResourceBean.resourceTime,
                    bookResourceBean.resourceName,
                    seeResourceTime, startSeeResource, SaveSeeResourceObserver(this@BookResourceActivity))
        }
    }
    /**
     * Rotation is forwarded to the player only while isPlay is true, so the player reacts to
     * rotation only after playback has started.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay) {
            binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * The title and back button are hidden in the small player. The back button's listener set in
     * initVideo still acts in fullscreen.
     */
    private fun resolveNormalVideoUI() {
        binding.detailPlayer.titleTextView.visibility = View.INVISIBLE
        binding.detailPlayer.backButton.visibility = View.INVISIBLE
    }

    /**
     * 暂停广告
     */
    private var openPauseAd = false
    /**
     * The request passes resourceId and ADUtils.getPatchAd(). ShowPauseAdObserver stores the
     * returned ad in adBean and shows it on the given player. openPauseAd is set by the caller,
     * not by this method.
     */
    private fun showPauseAd(landVideo: LandLayoutVideo) {
        //0 暂停广告
        HttpMethod.advertising(this@BookResourceActivity, null, resourceId, ADUtils.getPatchAd(), "0", ShowPauseAdObserver(this@BookResourceActivity, landVideo))
    }

    /**
     * 停止广告
     */
    var openStopFullAd = false
    /**
     * ShowStopAdObserver handles the reply. A null ad there leads to onGetStopAdFail, which moves
     * to the next resource.
     */
    private fun showStopAd(landVideo: LandLayoutVideo) {
        //1 停止广告
        HttpMethod.advertising(this@BookResourceActivity, null, resourceId, ADUtils.getPatchAd(), "1", ShowStopAdObserver(this@BookResourceActivity, landVideo))
    }

    /**
     * Called when no stop ad comes back. It moves on to nextId through updateRes, or shows a toast
     * and closes the activity when there is no next resource.
     */
    fun onGetStopAdFail() {
        if (bookResourceBean.nextId != null && !TextUtils.isEmpty(bookResourceBean.nextId)) {
            resourceId = bookResourceBean.nextId
            updateRes()
        } else {
            toast("没有更多资源啦")
            finish()
        }
    }

    /**
     * The last ad returned by either ad request. It is shown again when fullscreen changes and is
     * used by SHOW_AD to report the click and open the ad's target.
     */
    var adBean: AdBean? = null

    /**
     * ResourceUseObserver is not among the nested classes shown here. This is called when autoplay
     * starts in initVideo and at the start of each playType.
     */
    private fun resourceUse(resourceId: String) {
        HttpMethod.resourceUse(this@BookResourceActivity, resourceId, ResourceUseObserver(this@BookResourceActivity))
    }


    /**
     * While a fullscreen window exists, that window's player is the one playing, so pause, resume
     * and release go to it instead of the small player.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return if (binding.detailPlayer.fullWindowPlayer != null) {
            binding.detailPlayer.fullWindowPlayer
        } else binding.detailPlayer
    }

    /**
     * True between onResume and onPause. CLOSE_STOP_AD is acted on only while it is true.
     */
    private var isResume = false
    /**
     * Only video resources, where isVideo is true, are paused when the activity leaves the
     * foreground.
     */
    override fun onPause() {
        if (isVideo) {
            getCurPlay().onVideoPause()
        }
        isResume = false
        super.onPause()
    }

    lateinit var adapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    lateinit var moreAdapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    /**
     * Shared backing list for both the horizontal adapter and the "more" panel adapter.
     * setDetailViewDetail refills it, and the search and item clicks index into it.
     */
    var list = ArrayList<ResourceListBean>()
    lateinit var bookResourceBean: BookResourceBean
    @JvmField
    var resourceId = ""
    @JvmField
    var columnId = ""
    var bookId = ""
    /**
     * Index in resourceList of the current resourceId. It is used to scroll the horizontal list.
     */
    var position = 0
    var tabIndex = 0

    /**
     * Also called by updateRes and resolving to reload the current resourceId.
     */
    public override fun initData() {
        getDetail()
    }

    /**
     * The reply lands in GetDetailObserver, which replaces bookResourceBean and redraws the
     * screen. resourceId decides which resource is fetched.
     */
    private fun getDetail() {
        HttpMethod.getResourceDetail(this@BookResourceActivity, null, resourceId, columnId, GetDetailObserver(this@BookResourceActivity))
    }

    /**
     * Created with the activity and scheduled once in initView. onDestroy cancels it, and after
     * that it cannot be scheduled again.
     */
    private var timer= Timer()

    /**
     * localFakePath is the stored file name and localReallyPath is that name plus a real suffix.
     * loadSoure renames the file from the first to the second for playback, and onDestroy renames
     * it back.
     */
    private var localFakePath = ""
    private var localReallyPath = ""

    /**
     * Runs after each detail load. hasDownload comes first because loadSoure plays the local copy
     * only when downloadStatus is 2. The same method resets the resource list, like count, buy
     * buttons, comment area, scroll position and exercise entry.
     */
    fun setDetailViewDetail() {
        hasDownload()
        loadSoure(downloadStatus == 2)
        list.clear()
        list.addAll(bookResourceBean.resourceList)
        // Keeps the last index whose id matches. When nothing matches, position keeps its previous
        // value.
        for ((i, res) in bookResourceBean.resourceList.withIndex()) {
            if (res.resourceId == resourceId) {
                position = i
            }
        }
        binding.rvResource.scrollToPosition(position)
        adapter.notifyDataSetChanged()
        binding.tvMoreResource.text = "${list.size}个资源"
        binding.ivGive.isSelected = bookResourceBean.isThumbUp
        binding.tvGive.text = bookResourceBean.thumbUpNum.toString()
        // For resources that are not bought, the button row shows only for audio or video types.
        // Bought or trial resources always show it.
        if (!bookResourceBean.isBuy && !bookResourceBean.isTryResources) {
            if (bookResourceBean.type.contains("AUDIO")||bookResourceBean.type.contains("VIDEO")){
                binding.llBtn.visibility= View.VISIBLE
            }else{
                binding.llBtn.visibility= View.GONE
            }
            binding.tvCommentSend.setBackgroundResource(R.drawable.shape_r13_main_color_bg)
        } else {
            binding.llBtn.visibility= View.VISIBLE
            binding.tvCommentSend.setBackgroundResource(R.drawable.shape_r13_main_color_bg)
        }
        binding.ivShoucang.isSelected = bookResourceBean.isCollection
        // A resource already commented on shows the saved rating and text read-only, with
        // startCount taken from evaluate. Otherwise the input is cleared and enabled with zero
        // stars.
        if (bookResourceBean.isComment) {
            startCount = bookResourceBean.evaluate.toInt()
            binding.llComment.visible(true)
            binding.llUncomment.visible(false)
            binding.tvCommentSend.visible(false)
            binding.tvCommentCount.visible(false)
            binding.tvContent.text = bookResourceBean.commentContent
            binding.tvCommentTime.text = bookResourceBean.commentTime
            updateStartShow()
        } else {
            startCount = 0
            updateStartShow()
            binding.etComment.setText("")
            binding.tvCommentSend.visible(true)
            binding.tvCommentCount.visible(true)
            binding.llComment.visible(false)
            binding.llUncomment.visible(true)
            binding.etComment.isEnabled = true
        }
        // moveIndex is the first index whose id equals resourceId. The scroll listener reads it
        // again when moveToPosition has to finish scrolling after layout.
        moveIndex = bookResourceBean.resourceList.map { it.resourceId }.run {
            indexOf(resourceId)
        }
        moveToPosition(moveIndex)
        if (bookResourceBean.haveExercise) {
            binding.ivContact.visibility = View.VISIBLE
            binding.llContact.visibility = View.VISIBLE
        } else {
            binding.ivContact.visibility = View.GONE
            binding.llContact.visibility = View.GONE
        }
    }

    /**
     * 0 means not downloaded, 1 means queued in DownLoadIntentService.allTask, and 2 means present
     * in FileManager.LocalResourceList. Only hasDownload and clickBuyDownLoadImg change it.
     */
    private var downloadStatus = 0
    private fun hasDownload() {
        downloadStatus = 0
        FileManager.getInstance(this).initLocalResourceList()
        for (entity in DownLoadIntentService.allTask) {
            if (bookResourceBean.resourceId == entity.resourceId) {
                downloadStatus = 1
            }
        }
        // The local-file loop runs after the queue loop, so a resource found in both ends up as 2.
        // Its localPathDir is copied into the bean for loadSoure.
        for (entity in FileManager.LocalResourceList) {
            if (bookResourceBean.resourceId == entity.resourceId) {
                downloadStatus = 2
                bookResourceBean.localPathDir = entity.localPathDir
            }
        }
    }


    /**
     * The type test uses contains and is checked in this order: audio or video, document, rich
     * text, link, and anything else as an image. A type containing both "AUDIO" and "DOCUMENT"
     * therefore goes to the player.
     */
    private fun loadSoure(isLocal: Boolean) {
        if (isLocal) {
            // The path is localPathDir, a separator and FileAccessor.getFileName(resourceId), and
            // the suffix from resourceType is added to build the real path. A failed rename is
            // only printed, and the player is still given the suffixed path.
            localFakePath = bookResourceBean.localPathDir + File.separator + FileAccessor.getFileName(bookResourceBean.resourceId)
            localReallyPath = localFakePath + SuffixNameTool.getSuffixReallyName(bookResourceBean.resourceType)
            try {
                FileAccessor.renameFile(localFakePath, localReallyPath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (bookResourceBean.type.contains("AUDIO") || bookResourceBean.type.contains("VIDEO")) {
            if (!bookResourceBean.isBuy && !bookResourceBean.isTryResources) {
                binding.llNeedBuy.visibility = View.VISIBLE
            } else {
                binding.llNeedBuy.visibility = View.GONE
            }
            binding.rlDoc.visibility = View.GONE
            val thumb = ImageView(this)
            thumb.scaleType = ImageView.ScaleType.CENTER_CROP
            // Only mp4 resources set isVideo and hide the background image. MP3 resources show the
            // audio icon as both the background and the thumbnail.
            if (bookResourceBean.resourceType == "mp4" || bookResourceBean.resourceType.contains("MP4")) {
                isVideo = true
                thumb.setImageResource(R.mipmap.video_icon)
                binding.detailPlayer.ivBg.visible(false)
            }
            if (bookResourceBean.resourceType.contains("MP3") || bookResourceBean.resourceType.contains("mp3")) {
                binding.detailPlayer.ivBg.visible(true)
                binding.detailPlayer.getIvBg().setImageResource(R.mipmap.audio_icon)
                thumb.setImageResource(R.mipmap.audio_icon)
            }
            binding.detailImg.visibility = View.GONE
            //增加封面
            binding.detailPlayer.thumbImageView = thumb
            binding.detailPlayer.visibility = View.VISIBLE
            if (isLocal) {
                initVideo("file:///" + localReallyPath)
            } else {
                initVideo(bookResourceBean.resourceUrl)
            }
        } else if (bookResourceBean.type.contains("DOCUMENT")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.doc_top_icon)
            binding.tvDocName.text = bookResourceBean.resourceName
            binding.tvDocFileSize.visibility = View.VISIBLE
            binding.tvDocFileSize.text = "文件大小：" + FileUtil.FormetFileSizeKb(bookResourceBean.resourceSize.toLong())
            if (bookResourceBean.isBuy || bookResourceBean.isTryResources) {
                binding.tvPrint.visible(true)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else if (bookResourceBean.type.contains("RICHTEXT")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.text_top_icon)
            binding.tvDocName.text = bookResourceBean.resourceName
            binding.tvDocFileSize.visibility = View.GONE
            if (bookResourceBean.isBuy || bookResourceBean.isTryResources) {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else if (bookResourceBean.type.contains("LINKSOURCE")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.linksource_top_icon)
            binding.tvDocName.text = bookResourceBean.resourceName
            binding.tvDocFileSize.visibility = View.GONE
            if (bookResourceBean.isBuy || bookResourceBean.isTryResources) {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else {
            // Any type not matched above shows bookImageUrl with default_heng as both the
            // placeholder and the error image.
            binding.detailImg.visibility = View.VISIBLE
            val defaultImg = software.alribex.library.R.mipmap.default_heng
            val options = RequestOptions().dontTransform()
            options.error(defaultImg)
            options.placeholder(defaultImg)
            Glide.with(binding.detailImg).load(bookResourceBean.bookImageUrl).apply(options).into(binding.detailImg)
        }
    }

    /**
     * Empty until playback is prepared or playType starts audio or video, and cleared in
     * updateRes. saveSeeResourceDuration and onDestroy report nothing while it is empty.
     */
    var startSeeResource = ""
    override fun onResume() {
        if (isVideo) {
            // Playback is not resumed while the pause ad is up; CLOSE_PAUSE_AD clears
            // openPauseAd.
            if (!openPauseAd) {
                getCurPlay().onVideoResume(true)
                // castDuration holds the position saved before casting, so coming back seeks there
                // once and then clears it.
                if (castDuration != 0L) {
                    binding.detailPlayer.seekTo(castDuration)
                    castDuration = 0L
                }
            }
        }
        isResume = true
        EventBus.getDefault().post(EventMessage<Any>(EventBusCode.VIDEO_START))
        // Set only when casting started from fullscreen. Fullscreen is opened again on return and
        // the flag is cleared.
        if (isCastFull) {
            orientationUtils!!.resolveByClick()
            binding.detailPlayer.startWindowFullscreen(this@BookResourceActivity, false, true)
            isCastFull = false
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The position is read before release(). The report goes out as SEE_RESOURCE_DURATION
        // with the same fields saveSeeResourceDuration sends, and only if playback was ever
        // prepared.
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            // bean.viewDeadline is the played position in whole seconds, for example 61500 ms
            // becomes 61.
            if (!TextUtils.isEmpty(startSeeResource)) {
                val bean = SeeResourceDurationBean()
                bean.relationId = bookResourceBean.bookId
                bean.type = 2
                bean.resourcesId = bookResourceBean.resourceId
                bean.viewDeadline = (binding.detailPlayer.currentPositionWhenPlaying / 1000).toInt()
                bean.resourcesTime = bookResourceBean.resourceTime
                bean.resourcesName = bookResourceBean.resourceName
                bean.viewCalendar = startSeeResource
                bean.viewTime = seeResourceTime
                EventBusUtils.post(EventMessage<SeeResourceDurationBean>(EventBusCode.SEE_RESOURCE_DURATION, bean))
            }
            getCurPlay().release()
        }
        // VIDEO_DESTROY is posted before unregistering; onResume posts VIDEO_START.
        EventBus.getDefault().post(EventMessage<Any>(EventBusCode.VIDEO_DESTROY))
        EventBus.getDefault().unregister(this)
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
        // Renames the played file back to its stored name, so the next hasDownload and loadSoure
        // find it under localFakePath again.
        if (!TextUtils.isEmpty(localReallyPath) && !TextUtils.isEmpty(localReallyPath)) {
            try {
                FileAccessor.renameFile(localReallyPath, localFakePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Stops the one-second counter thread along with the activity.
        timer.cancel()
        super.onDestroy()
    }

    private var moveIndex = 0
    /**
     * The player is cleared first, and the watch time is reported from the current position before
     * releaseAllVideos, because release would lose that position. The counters and isPlay are then
     * reset so initVideo sets up the next resource that initData loads.
     */
    private fun updateRes() {
        binding.detailPlayer.clearThumbImageView()
        binding.detailPlayer.hideShareTv()
        binding.detailPlayer.clearFUll()
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
            GSYVideoManager.releaseAllVideos()
            binding.detailPlayer.initUIState()
        }
        startSeeResource=""
        seeResourceTime = 0
        isPlay = false
        initData()
    }

    /**
     * Portrait comes back first. If the player was in fullscreen, backFromWindowFull returns true
     * and the activity stays open.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Saved by VIDEO_SHARE_TV and used once in onResume after returning from casting.
     */
    private var isCastFull = false
    private var castDuration = 0L

    /**
     * EventMessage's type argument is erased at runtime, so EventBus delivers every EventMessage
     * post to both this method and castChangeRes. Each one filters by code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        when (message.code) {
            EventBusCode.CLOSE_PAUSE_AD -> {
                openPauseAd = false
            }
            EventBusCode.CLOSE_STOP_AD -> {
                // Ignored unless the stop ad came from this screen (openStopFullAd) and the
                // activity is in the foreground. After that it advances to nextId or, with no next
                // resource, closes the activity.
                if (!openStopFullAd||!isResume) {
                    return
                }
                if (bookResourceBean.nextId != null && !TextUtils.isEmpty(bookResourceBean.nextId)) {
                    resourceId = bookResourceBean.nextId
                    updateRes()
                } else {
                    toast("没有更多资源啦")
                    finish()
                }
            }
            // Reports the ad click only when the user has a non-empty realPhone, then opens the
            // target for advertisingPoint "0" to "4". Any other value opens nothing.
            EventBusCode.SHOW_AD -> {
                if (adBean != null && mUser.getUser().realPhone != null && !TextUtils.isEmpty(mUser.getUser().realPhone)) {
                    HttpMethod.clickAdvertising(this@BookResourceActivity, null, adBean!!.id.toString(), mUser.getUser().realPhone, ClickAdObserver(this@BookResourceActivity))
                }
                if (adBean != null) {
                    when (adBean!!.advertisingPoint) {
                        "0" -> {
                            Constant.APP.jumpBookDetailActivity(adBean!!.resourceId)
                        }
                        "1" -> {
                            Constant.APP.jumpCurriculumDetailActivity(adBean!!.resourceId, "")
                        }
                        "3" -> {
                            Constant.APP.jumpWebViewActivity(adBean!!.title, adBean!!.content)
                        }
                        "2" -> {
                            Constant.APP.jumpWebViewRichTextActivity(adBean!!.title, adBean!!.content)
                        }
                        "4" -> {
                            Constant.APP.jumpWxMiniProgram(this@BookResourceActivity, adBean!!.appletId, adBean!!.appletUrl)
                        }
                    }
                }
            }
            // Both branches pause, save the position and open casting with only the resources
            // whose resourceType contains "AUDIO" or "VIDEO". Only the fullscreen branch sets
            // isCastFull, so onResume opens fullscreen again.
            EventBusCode.VIDEO_SHARE_TV -> {
                //暂停视频播放
                getCurPlay().onVideoPause()
                //跳转到投屏
                if (getCurPlay().isIfCurrentIsFullscreen) {
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(bookResourceBean.isBuy, bookResourceBean.resourceId, bookResourceBean.resourceList.filter { it.resourceType.contains("AUDIO") || it.resourceType.contains("VIDEO") })
                    isCastFull = true
                } else {
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(bookResourceBean.isBuy, bookResourceBean.resourceId, bookResourceBean.resourceList.filter { it.resourceType.contains("AUDIO") || it.resourceType.contains("VIDEO") })
                }
            }
        }
    }

    /**
     * This method also receives every other EventMessage post, and only CAST_CHANGE_RES passes the
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun castChangeRes(message: EventMessage<String>) {
        // CAST_CHANGE_RES carries the id of the resource to switch to.
        if (message.code == EventBusCode.CAST_CHANGE_RES) {
            resourceId = message.data
            updateRes()
        }
    }

    /**
     * Example with items 2 to 5 visible: n 1 jumps straight there. n 4 is on screen at child 4 - 2
     * = 2, and the list scrolls by that child's left edge. n 8 first jumps into view, and isMove
     * lets the scroll listener finish the alignment.
     */
    private fun moveToPosition(n: Int) {
        val firstItem: Int = resLinearManager.findFirstVisibleItemPosition()
        val lastItem: Int = resLinearManager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            binding.rvResource.scrollToPosition(n)
        } else if (n <= lastItem) {
            val top = binding.rvResource.getChildAt(n - firstItem).left
            binding.rvResource.scrollBy(top, 0) //滚动到记录的位置
        } else {
            binding.rvResource.scrollToPosition(n)
            isMove = true
        }
    }

    private var isMove = false
    private lateinit var resLinearManager: LinearLayoutManager
    /**
     * Sets up the horizontal resource strip. The item matching resourceId is drawn selected, and
     * tvMoreResource opens the full list panel, rebuilt on each open by initMoreRes.
     */
    private fun initResource() {
        binding.tvMoreResource.click {
            initMoreRes()
            binding.llMore.root.visibility = View.VISIBLE
        }
        resLinearManager = LinearLayoutManager(this)
        resLinearManager.orientation = RecyclerView.HORIZONTAL
        binding.rvResource.layoutManager = resLinearManager
        adapter = object : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_book_resource, list) {
            override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
                helper.setText(R.id.tv_title, item.resourceTitle)
                helper.itemView.isSelected = item.resourceId == resourceId
            }
        }
        // Tapping the current resource does nothing. Items without an uploaded file only show a
        // toast; any other item becomes resourceId and is loaded through updateRes.
        adapter.setOnItemClickListener { _, _, position ->
            if (resourceId != list[position].resourceId) {
                if (!list[position].haveResourceFile) {
                    toast("资源未上传")
                    return@setOnItemClickListener
                }
                resourceId = list[position].resourceId
                updateRes()
            }
        }
        binding.rvResource.adapter = adapter
        binding.rvResource.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Second step of moveToPosition. After the jump, the target's on-screen index is
                // moveIndex minus the first visible index, and the strip scrolls by that child's
                // left edge once. Indices outside the visible children are skipped.
                if (isMove) {
                    isMove = false
                    // 获取要置顶的项在当前屏幕的位置
                    val n: Int = moveIndex - resLinearManager.findFirstVisibleItemPosition()
                    if (n >= 0 && n < binding.rvResource.childCount) {
                        // 获取要置顶的项离RecyclerView左边的距离
                        binding.rvResource.scrollBy(binding.rvResource.getChildAt(n).left, 0)
                    }
                }
            }
        })
    }

    /**
     * Row of five star items backed by starList.
     */
    private lateinit var startAdapter: BaseQuickAdapter<Boolean, BaseViewHolder>
    private var starList = ArrayList<Boolean>()
    /**
     * Seconds of playback counted by the Timer thread. It is sent with each duration report and
     * reset in updateRes.
     */
    var seeResourceTime = 0
    /**
     * Chosen rating from 0 to 5. It is sent as-is with a comment, so a comment can be sent with 0
     * stars.
     */
    var startCount = 0

    /**
     * Replaces the whole bean on every successful reply, then redraws everything through
     * setDetailViewDetail.
     */
    internal class GetDetailObserver(private val resourceBookActivity: BookResourceActivity) : HandleMsgObserver<BookResourceBean>(resourceBookActivity) {
        override fun onSuccess(data: BookResourceBean?) {
            resourceBookActivity.bookResourceBean = data as BookResourceBean
            resourceBookActivity.setDetailViewDetail()
        }
    }

    private class SaveSeeResourceObserver internal constructor(
            private val courseDetailActivity: BookResourceActivity
    ) : HandleMsgObserver<Any>(courseDetailActivity) {
        override fun onSuccess(data: Any?) {
        }
    }

    /**
     * A non-null reply is cached in adBean and shown when it has a file URL. A null reply means no
     * stop ad, and the activity moves on through onGetStopAdFail.
     */
    private class ShowStopAdObserver internal constructor(
        private val courseDetailActivity: BookResourceActivity,
        landVideo: LandLayoutVideo
    ) :
        HandleMsgObserver<AdBean>(courseDetailActivity) {
        var landVideo: LandLayoutVideo

        override fun onSuccess(bean: AdBean?) {
            if (bean != null) {
                courseDetailActivity.adBean = bean
                if (!TextUtils.isEmpty(bean.advertisingFileUrl)) {
                    landVideo.showAd(
                        bean.advertisingFileUrl,
                        bean.advertisingFileUrl.contains("adver/gif/")
                    )
                }
            } else {
                courseDetailActivity.onGetStopAdFail()
            }
        }

        init {
            this.landVideo = landVideo
        }
    }

    /**
     * Unlike the stop ad, a null reply here does nothing, and playback stays paused until the user
     * resumes.
     */
    private class ShowPauseAdObserver internal constructor(
        private val courseDetailActivity: BookResourceActivity,
        landVideo: LandLayoutVideo
    ) :
        HandleMsgObserver<AdBean>(courseDetailActivity) {
        var landVideo: LandLayoutVideo

        override fun onSuccess(bean: AdBean?) {
            if (bean != null) {
                courseDetailActivity.adBean = bean
                if (!TextUtils.isEmpty(bean.advertisingFileUrl)) {
                    landVideo.showAd(
                        bean.advertisingFileUrl,
                        bean.advertisingFileUrl.contains("adver/gif/")
                    )
                }
            }
        }

        init {
            this.landVideo = landVideo
        }
    }

    private class ClickAdObserver internal constructor(
            private val courseDetailActivity: BookResourceActivity
    ) : HandleMsgObserver<Any>(courseDetailActivity) {
        override fun onSuccess(data: Any?) {
        }
    }

    /**
     * Shows a success toast, so a downloaded resource tapped again shows both the "already
     * downloaded" and the success messages.
     */
    private class SaveDownloadRecordObserver internal constructor(
        private val courseDetailActivity: BookResourceActivity
    ) :
        HandleMsgObserver<Any>(courseDetailActivity) {
        override fun onSuccess(data: Any?) {
            courseDetailActivity.toast("提交成功")
        }
    }

    /**
     * Wires the "more" panel search, the document buttons, buy, share, like, collect, comment,
     * download, exercise and the start overlay.
     */
    private fun initListener() {
        binding.llMore.ivClose.click {
            binding.llMore.root.visibility = View.GONE
        }
        binding.llMore.etResourceKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    binding.llMore.ivDel.visibility = View.VISIBLE
                } else {
                    binding.llMore.ivDel.visibility = View.GONE
                }
            }
        })
        binding.llMore.ivDel.click {
            binding.llMore.etResourceKey.setText("")
        }
        // Searches the shared list for the first title containing the trimmed key. A different
        // resource is loaded through updateRes, and the same one only closes the panel. Either way
        // the strip scrolls to that index. Example: key "2" picks the first title with a "2" in
        // it.
        binding.llMore.ivResourceSearch.click {
            if (TextUtils.isEmpty(binding.llMore.etResourceKey.text.toString().trim { it <= ' ' })) {
                toast("请输入搜索内容")
                return@click
            }
            var have = false
            val key = binding.llMore.etResourceKey.text.toString().trim { it <= ' ' }
            for ((i, entity) in list.withIndex()) {
                if (entity.resourceTitle.contains(key)) {
                    if (resourceId != entity.resourceId) {
                        resourceId = entity.resourceId
                        updateRes()
                        binding.llMore.root.visibility = View.GONE
                        have = true
                    } else {
                        have = true
                        binding.llMore.root.visibility = View.GONE
                    }
                    moveToPosition(i)
                    break
                }
            }
            if (!have) {
                toast("未找到" + binding.llMore.etResourceKey.text.toString().trim { it <= ' ' })
            }
        }
        binding.tvLook.click {
            playType()
        }
        binding.tvPrint.click {
            LookWordUtils.look(this@BookResourceActivity, bookResourceBean.resourceUrl)
        }
        binding.tvJoin.click {
            if (!mUser.isTourist(this@BookResourceActivity)) {
                Constant.APP.jumpBookDetailActivity(bookResourceBean.bookId!!)
            }
        }
        binding.tvTopBuy.click {
            if (!mUser.isTourist(this@BookResourceActivity)) {
                Constant.APP.jumpBookDetailActivity(bookResourceBean.bookId!!)
            }
        }

        binding.ivHelp.click {
            share()
        }

        // Only sets the like on; this button has no unlike path. On success the icon and the count
        // are updated locally, for example 4 becomes 5, and REFRESH_COLLECTION is posted.
        binding.llGive.click {
            if (!mUser.isTourist(this@BookResourceActivity)) {
                HttpMethod.submitResourceThumbUp(this@BookResourceActivity, null, resourceId, 1, object : HandleMsgObserver<Any>(this@BookResourceActivity) {
                    override fun onSuccess(data: Any?) {
                        EventBus.getDefault().post(EventMessage<Any>(EventMessage.REFRESH_COLLECTION))

                        binding.ivGive.isSelected = true
                        bookResourceBean.isThumbUp = true
                        bookResourceBean.thumbUpNum = bookResourceBean.thumbUpNum + 1
                        binding.tvGive.text = bookResourceBean.thumbUpNum.toString()
                    }
                })
            }
        }
        // The current selection decides the request: 0 removes a collection and 1 adds one. The
        // icon and bean change only after the server confirms.
        binding.ivShoucang.click {
            if (!mUser.isTourist(this@BookResourceActivity)) {
                if (binding.ivShoucang.isSelected) {
                    HttpMethod.submitResourceCollection(this@BookResourceActivity, null, resourceId, 0, object : HandleMsgObserver<Any>(this@BookResourceActivity) {
                        override fun onSuccess(data: Any?) {
                            toast("取消收藏")
                            EventBus.getDefault().post(EventMessage<Any>(EventMessage.REFRESH_COLLECTION))

                            binding.ivShoucang.isSelected = false
                            bookResourceBean.isCollection = false
                        }
                    })
                } else {
                    HttpMethod.submitResourceCollection(this@BookResourceActivity, null, resourceId, 1, object : HandleMsgObserver<Any>(this@BookResourceActivity) {
                        override fun onSuccess(data: Any?) {
                            toast("收藏成功")
                            EventBus.getDefault().post(EventMessage<Any>(EventMessage.REFRESH_COLLECTION))

                            binding.ivShoucang.isSelected = true
                            bookResourceBean.isCollection = true
                        }
                    })
                }
            }
        }

        // Reopens the comment input over the saved comment. The rating stays locked while
        // isComment is true, because the star click checks it.
        binding.tvContact.click {
            binding.tvCommentSend.visible(true)
            binding.tvCommentCount.visible(true)
            binding.llComment.visible(false)
            binding.llUncomment.visible(true)
            binding.etComment.isEnabled = true
        }

        binding.ivDownload.click {
            clickBuyDownLoadImg()
        }
        binding.ivContact.click {
            doContact()
        }

        binding.vStartPlay.isEnabled = true
        binding.vStartPlay.isClickable = true
        // The overlay appears only for resources that are not bought, and tapping it opens the
        // book detail.
        binding.vStartPlay.click {
            Constant.APP.jumpBookDetailActivity(bookResourceBean.bookId!!)
        }
        // Tourists and empty text are stopped before sending. After success the input is locked
        // and the read-only area is shown, but bookResourceBean.isComment is not updated here.
        binding.tvCommentSend.click {
            if (mUser.isTourist(this@BookResourceActivity)) {
                return@click
            }
            if (TextUtils.isEmpty(binding.etComment.text.toString())) {
                toast("请输入评论内容")
                return@click
            }
            HttpMethod.submitResourceComment(this@BookResourceActivity, null, resourceId, binding.etComment.text.toString(), startCount, object : HandleMsgObserver<Any>(this@BookResourceActivity) {
                override fun onSuccess(data: Any?) {
                    toast("评论成功")
                    binding.tvCommentSend.visible(false)
                    binding.tvCommentCount.visible(false)
                    binding.llComment.visible(true)
                    binding.llUncomment.visible(false)
                    binding.etComment.isEnabled = false
                }
            })
        }
    }

    /**
     * Does nothing before the detail loads or for resources not bought or on trial. Use is
     * reported first, then the resource opens by its exact type.
     */
    fun playType() {
        if (!this::bookResourceBean.isInitialized) {
            return
        }
        if (!bookResourceBean.isBuy && !bookResourceBean.isTryResources) {
            return
        }
        resourceUse(bookResourceBean.resourceId)
        // Exact string matching here, unlike the contains tests in loadSoure, so a type such as
        // "AUDIO_X" matches no branch and opens nothing.
        when (bookResourceBean.type) {
            "LINKSOURCE" -> {
                Constant.APP.jumpWebViewActivity(bookResourceBean.resourceName, bookResourceBean.sourcePath)
            }
            "RICHTEXT" -> {
                Constant.APP.jumpWebViewRichTextActivity(bookResourceBean.resourceName, bookResourceBean.content)
            }
            "AUDIO", "VIDEO" -> {
                startSeeResource = DateUtil.getCurTime()
                val lastTime = bookResourceBean.lastTime
                if (lastTime != null && lastTime != 0) {
                    binding.detailPlayer.setSeekOnStart(lastTime.toLong() * 1000)
                }
                binding.detailPlayer.startPlay()
                binding.vStartPlay.visible(false)
            }
            "DOCUMENT" -> {
                // URLs containing ".pdf" open the PDF viewer, and any other document goes to
                // LookWordUtils.
                if (bookResourceBean.resourceUrl.contains(".pdf")) {
                    Constant.APP.jumpPdfShowActivity(bookResourceBean.resourceId, bookResourceBean.resourceName, bookResourceBean.resourceUrl, bookResourceBean.shareUrl)
                } else {
                    LookWordUtils.look(this, bookResourceBean.resourceUrl)
                }
            }
        }
    }

    /**
     * A new adapter over the shared list is created each time the panel opens. Selecting a
     * different uploaded resource loads it and closes the panel.
     */
    fun initMoreRes() {
        binding.llMore.tvResCount.text = "${bookResourceBean.resourceList.size}个资源"
        binding.llMore.rv.layoutManager = LinearLayoutManager(this)
        moreAdapter = object : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_more_resource, list) {
            override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
                helper.setText(R.id.tv_title, item.resourceTitle)
                helper.itemView.isSelected = item.resourceId == resourceId
            }
        }
        moreAdapter.setOnItemClickListener { _, _, position ->
            if (resourceId != list[position].resourceId) {
                if (!list[position].haveResourceFile) {
                    toast("资源未上传")
                    return@setOnItemClickListener
                }
                resourceId = list[position].resourceId
                updateRes()
                binding.llMore.root.visibility = View.GONE
            }
        }
        binding.llMore.rv.adapter = moreAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A valid scan result goes on to resolving along with the scanned code and its type.
        super.onActivityResult(requestCode, resultCode, data)
        // The extras are read only for SCAN_REQUEST_CODE with RESULT_OK. When "obj" is present,
        // "code" must be present too; a missing codetype defaults to 0.
        if (requestCode == Constant.APP.SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                val bean = data.getParcelableExtra<BookSecurityCodeBean>("obj")
                val code = data.getStringExtra("code")
                val codetype = data.getIntExtra("codetype", 0)
                if (bean != null) {
                    resolving(bean, code!!, codetype)
                }
            }
        }
    }

    /**
     * The checks run in order and the first match wins: incorrect codes toast msg, a list of books
     * opens the picker, a non-popup with a message toasts it, and a bought other book opens the
     * no-class dialog. Any other book opens the class dialog when relateList has entries, or else
     * the no-class dialog. For this book, the class dialog opens only with entries, and the detail
     * is reloaded.
     */
    fun resolving(it: BookSecurityCodeBean, code: String, codetype: Int) {
        if (!it.isCorrect) {
            ToastUtil.showToast(it.msg)
        } else if (it.isList && it.bookList.size > 0) {
            DialogScanSelectBook(
                this,
                it.bookList,
                1,
                code,
                codetype,
                bookId
            ).show()
        } else if (!it.isPopup && !TextUtils.isEmpty(it.msg)) {
            ToastUtil.showToast(it.msg)
        } else if (it.isUserBuy && bookId != it.bookId.toString()) {
            DialogScanNotheBookNoclassHandle(
                this,
                it.msg,
                it.bookName,
                it.bookId.toString(),
                false
            ).show()
        } else if (bookId != it.bookId.toString()) {
            if (it.relateList != null && it.relateList.size > 0) {
                DialogScanTheBookHaveClass(
                    this,
                    it.msg,
                    it.relateList,
                    it.bookId.toString(),
                    true
                ).show()
            } else {
                DialogScanNotheBookNoclassHandle(
                    this,
                    it.msg,
                    it.bookName,
                    it.bookId.toString(),
                    true
                ).show()
            }
        } else {
            if (it.relateList != null && it.relateList.size > 0) {
                DialogScanTheBookHaveClass(
                    this,
                    it.msg,
                    it.relateList,
                    bookId,
                    false
                ).show()
                // Reloads the current resource after the dialog opens, for example to refresh the
                // purchase state.
                initData()
            }
        }
    }
}
