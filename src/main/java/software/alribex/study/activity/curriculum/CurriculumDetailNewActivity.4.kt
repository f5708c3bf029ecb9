package software.alribex.study.activity.curriculum

import android.text.TextUtils
import android.view.View
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.model.AdBean
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.videoplayer.LandLayoutVideo
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {

    private var isPlay: Boolean = false
    private var isFull: Boolean = false
    private lateinit var orientationUtils: OrientationUtils
    private var openPauseAd = false
    private var openStopFullAd = false
    private var startSeeResource = ""
    lateinit var adBean: AdBean
    lateinit var curriculumDetailBean: CurriculumDetailBean

    private fun initVideo(url: String) {
        // Once onPrepared or onClickResume has set isPlay, later calls return here, so the player
        // and its callbacks are never built twice.
        if (isPlay) {
            return
        }
        resolveNormalVideoUI()
        binding.detailPlayer.setStateAndUi(1)

        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils.isEnable = false

        // This is a static setting on GSYVideoType, so it applies beyond this one player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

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
                override fun onPrepared(url: String?, vararg objects: Any) {
                    // These callbacks read objects[1] with no size check, so they rely on the
                    // player passing at least two values, the second being the player view.
                    LogUtil.e("onPrepared", "***** onPrepared **** ${objects[0]}")
                    LogUtil.e("onPrepared", "***** onPrepared **** ${objects[1]}")
                    super.onPrepared(url, *objects)
                    // The watch start is stamped when playback is ready, not when initVideo runs.
                    startSeeResource = DateUtil.getCurTime()
                    // 从上次观看的位置继续播放
                    if (curriculumDetailBean.lastTime != null && curriculumDetailBean.lastTime != 0) {
                        // lastTime is in seconds and the seek takes milliseconds: a lastTime of 90
                        // resumes at 90000 ms. Null and 0 both start from the beginning.
                        binding.detailPlayer.setSeekOnStart(curriculumDetailBean.lastTime!! * 1000L)
                    }
                    //开始播放了才能旋转和全屏
                    if (!TextUtils.isEmpty(curriculumDetailBean.type) && !curriculumDetailBean.type.equals(
                            "AUDIO"
                        )
                    ) {
                        // Rotation stays off until the media is prepared, and stays off for AUDIO
                        // or an empty type.
                        orientationUtils?.isEnable = true
                    }
                    isPlay = true
                    // If fullscreen was entered before preparation finished, it is entered again
                    // now that playback is ready.
                    if (isFull) {
                        binding.detailPlayer.startWindowFullscreen(this@CurriculumDetailNewActivity, true, true)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** ${objects[0]}")
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** ${objects[1]}")
                    isFull = true
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).revice()
                        if (openPauseAd) {
                            // adBean is lateinit, so the isInitialized check avoids reading it
                            // before an ad has been loaded. A URL containing "adver/gif/" is shown
                            // as a GIF.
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

                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    //播放结束时保存时长
                    saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).revice()
                        showStopAd(objects[1] as LandLayoutVideo)
                        // This flag makes onQuitFullscreen show the stop ad again after leaving
                        // fullscreen.
                        openStopFullAd = true
                    }
                }

                override fun onClickResume(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                override fun onClickResumeFullscreen(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).hideAd()
                        openPauseAd = false
                        isPlay = false

                    }
                }

                override fun onClickStopFullscreen(url: String, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo) {
                        // pauseTime lives on the App instance, so the count carries over between
                        // screens. Fullscreen and normal stops add to the same count. On the third
                        // pause it shows the ad and resets to 0, so the ad appears on every third
                        // pause.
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
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** ${objects[0]}")
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** ${objects[1]}")
                    isFull = false

                    // The speed label is rebuilt on leaving fullscreen. Any speed other than 2 or
                    // 1.5 shows as 1X.
                    val speed = binding.detailPlayer.speed
                    if (binding.detailPlayer.tvSpeed != null) {
                        if (speed == 2F) binding.detailPlayer.tvSpeed.text =
                            "2X" else if (speed == 1.5f) binding.detailPlayer.tvSpeed.text =
                            "1.5X" else binding.detailPlayer.tvSpeed.text = "1X"
                    }
                    orientationUtils?.backToProtVideo()
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).revice()
                        // On leaving fullscreen, a pending pause ad comes first, then the stop ad;
                        // only with neither is the ad hidden.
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
                // Locking disables rotation and unlocking enables it again, but only for non-AUDIO
                // types.
                if (!TextUtils.isEmpty(curriculumDetailBean.type) && !curriculumDetailBean.type.equals(
                        "AUDIO"
                    )
                ) {
                    orientationUtils?.isEnable = !lock
                }
            }
            .build(binding.detailPlayer)
        // Audio resources get no fullscreen button.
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
            binding.detailPlayer.startWindowFullscreen(this@CurriculumDetailNewActivity, true, true)
        }
        binding.detailPlayer.backButton.setOnClickListener { view ->
            //先返回正常状态
            if (binding.detailPlayer.isIfCurrentIsFullscreen) {
                binding.detailPlayer.clearFUll()
            } else {
                finish()
            }
        }

        // A resource that is neither bought nor a trial shows the start-play view and does not
        // autoplay. Otherwise it plays at once and is counted as used.
        if (!curriculumDetailBean.buy && !curriculumDetailBean.isTryResources) {
            binding.vStartPlay.visible(true)
        } else {
            binding.vStartPlay.visible(false)
            binding.detailPlayer.startPlay()

            //观看就算使用
            resourceUse(curriculumDetailBean.resourceId)
        }
    }


}
