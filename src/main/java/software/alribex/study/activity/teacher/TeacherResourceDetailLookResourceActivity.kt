/*
 * Shows one teacher resource. It fetches the resource by resourceId, then either plays audio or
 * video in a GSY player or shows a document, rich-text, link or image panel, and lists sibling
 * resources in a horizontal strip and a searchable panel. Picking another resource, a cast-screen
 * change or finishing the stop ad all go through updateRes, which reports watch time, releases the
 * player and fetches again, and setDetailViewDetail rebuilds the views from trBean. A one-second
 * Timer counts played seconds into seeResourceTime. Pause and stop ads are driven by flags shared
 * between player callbacks and EventBus messages, and cached local files are renamed to a real
 * extension while open and renamed back in onDestroy.
 */
package software.alribex.study.activity.teacher

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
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
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.AdBean
import software.alribex.library.model.ResourceListBean
import software.alribex.library.model.SeeResourceDurationBean
import software.alribex.library.model.TeacherResourceDetailLookResourceBean
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.tool.FileAccessor
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.ADUtils
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.SuffixNameTool
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.umeng.ShareDialog
import software.alribex.library.view.videoplayer.LandLayoutVideo
import software.alribex.study.R
import software.alribex.study.databinding.ActivityTeacherResourceDetailLookResourceBinding

class TeacherResourceDetailLookResourceActivity: BaseActivity<ActivityTeacherResourceDetailLookResourceBinding>() {

    /**
     * True while media is playing. onPrepared and the resume callbacks set it, and updateRes
     * clears it. It gates the timer's second counting, makes initVideo return early, and gates
     * onConfigurationChanged.
     */
    private var isPlay = false
    /**
     * Remembers that the player was fullscreen, so that onPrepared can re-enter fullscreen after
     * the next resource is prepared.
     */
    private var isFull = false
    private var isResume = false
    /**
     * Set when a pause ad is requested on the third pause. It is cleared by a resume click or
     * CLOSE_PAUSE_AD. While it is set, onResume does not resume playback, and the fullscreen enter
     * and quit callbacks re-show the ad.
     */
    private var openPauseAd = false
    /**
     * Set when casting starts from fullscreen, so that onResume turns the screen and goes
     * fullscreen again once, then clears it.
     */
    private var isCastFull = false
    /**
     * Set after completion shows the stop ad. CLOSE_STOP_AD acts only while it is set, and
     * onQuitFullscreen re-requests the stop ad instead of hiding ads.
     */
    var openStopFullAd = false
    /**
     * Set by loadSoure for VIDEO types. onPause and onResume only pause or resume the player when
     * it is true.
     */
    private var isVideo = false
    /**
     * isMove and moveIndex hand a pending scroll from moveToPosition to the strip's scroll
     * listener. isMove is set only when the target lay past the last visible item.
     */
    private var isMove = false
    private var moveIndex = 0
    /**
     * Playback position in ms saved before jumping to the cast screen. onResume seeks to it once
     * and resets it to 0, which means nothing is pending.
     */
    private var castDuration: Long = 0

    lateinit var trBean: TeacherResourceDetailLookResourceBean
    /**
     * The id of the resource on screen. List clicks, CAST_CHANGE_RES and the next-resource paths
     * change it before updateRes, and getDetail fetches by it.
     */
    var resourceId = ""
    /**
     * searchList backs the panel and holds the search result. list backs the strip and is refilled
     * from trBean.resourceList on each detail load.
     */
    var searchList = ArrayList<ResourceListBean>()
    var list = ArrayList<ResourceListBean>()
    lateinit var adBean: AdBean

    /**
     * 0 means not found, 1 means the resource is in DownLoadIntentService.allTask, and 2 means it
     * is in FileManager.LocalResourceList. Only 2 makes loadSoure play the local copy.
     */
    private var downloadStatus = 0
    // 播放期间每秒累计的观看时长
    var seeResourceTime = 0
    var startSeeResource = ""           // 记录开始播放视频的时间
    lateinit var moreAdapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    private var moreResDialog: Dialog? = null
    private lateinit var resLinearManager: LinearLayoutManager
    private var havePlayInThum = false
    /**
     * localFakePath is the cached file's stored name. localReallyPath is the same name with the
     * real suffix added. loadSoure renames fake to real, and onDestroy renames it back.
     */
    private var localFakePath = ""
    private var localReallyPath = ""

    /**
     * EventBus is registered first so that player and cast messages reach this activity. The
     * timer, the strip adapter and the panel adapter are all built here, because
     * setDetailViewDetail calls notifyDataSetChanged on both lateinit adapters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)

        initView()
        initResource()
        initListener()
        initMoreRes()
    }

    private fun initMoreRes() {
        // This label starts from list.size. The search button later overwrites it with the size of
        // the filtered searchList.
        binding.llMore.tvResCount.text = list.size.toString()+"个资源"
        binding.llMore.rv.layoutManager = LinearLayoutManager(this)
        moreAdapter = MoreResAdapter(this,searchList)
        // A click on the resource already shown does nothing. An entry with haveResourceFile false
        // only toasts. Otherwise the click switches to that resource and closes the panel.
        moreAdapter.setOnItemClickListener { _, _, pos ->
            if (resourceId != searchList[pos].resourceId){
                if (!searchList[pos].haveResourceFile){
                    toast("资源未上传")
                    return@setOnItemClickListener
                }
                resourceId = searchList[pos].resourceId
                updateRes()
                binding.llMore.root.visibility = View.GONE
            }
        }
        binding.llMore.rv.adapter = moreAdapter
    }

    private lateinit var adapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    /**
     * Builds the horizontal strip. A click follows the same rules as the panel's list, but the
     * strip stays on screen.
     */
    private fun initResource() {
        binding.tvMoreResource.click {
            binding.llMore.root.visibility = View.VISIBLE
        }
        resLinearManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.rvResource.layoutManager = resLinearManager
        adapter = ResourceAdapter(this,list)
        adapter.setOnItemClickListener { _, _, pos ->
            if (resourceId != list[pos].resourceId){
                if (!list[pos].haveResourceFile) {
                    toast("资源未上传")
                    return@setOnItemClickListener
                }
                resourceId = list[pos].resourceId
                updateRes()
            }
        }
        binding.rvResource.adapter = adapter

        // Completes the second stage of moveToPosition. Example: moveIndex 8, and after
        // scrollToPosition the first visible item is 5, so n = 3. Child 3's left offset is
        // scrolled away, which brings item 8 to the left edge.
        binding.rvResource.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isMove) {
                    isMove = false
                    val n: Int = moveIndex - resLinearManager.findFirstVisibleItemPosition()
                    // n can fall outside the attached children when the target is still off
                    // screen, so getChildAt is guarded.
                    if (0 <= n && n < binding.rvResource.childCount) {
                        val movePosition = binding.rvResource.getChildAt(n).left
                        binding.rvResource.scrollBy(movePosition, 0)
                    }
                }
            }
        })
    }

    /**
     * Order matters here. The position must be read from the live player before releaseAllVideos,
     * and the start time and counter are cleared only after that report.
     */
    private fun updateRes() {
        binding.detailPlayer.clearThumbImageView()
        binding.detailPlayer.hideShareTv()
        binding.detailPlayer.clearFUll()
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            // Example: a position of 125400 ms with seeResourceTime 90 reports 125 s played to and
            // 90 s watched, but only if onPrepared set startSeeResource.
            saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
            GSYVideoManager.releaseAllVideos()
            binding.detailPlayer.initUIState()     // 关闭到原始状态
        }
        // An empty start time makes saveSeeResourceDuration and onDestroy skip reporting until the
        // next onPrepared.
        startSeeResource = ""
        seeResourceTime = 0
        // Clearing isPlay is required, because initVideo returns at once while it is true, and the
        // new resource would never be loaded.
        isPlay = false
        binding.vStartPlay.visible(true)
        initData()
    }

    override fun initData() {
        getDetail()
    }

    /**
     * Requests the detail for the current resourceId and hands the response to GetDetailObserver.
     */
    private fun getDetail() {
        HttpMethod.getTeacherResourceDetailLookResource(this,null, resourceId, GetDetailObserver(this))
    }

    /**
     * Reloads the local list, then scans the download queue and then the downloaded list. The
     * later loop overwrites the status, so a resource that is both queued and downloaded ends as
     * 2. localPathDir is copied into trBean for loadSoure.
     */
    private fun hasDownload(){
        downloadStatus = 0
        // 查找下载队列，判断是否下载
        FileManager.getInstance(this).initLocalResourceList()
        for (mItem in DownLoadIntentService.allTask) {
            if (trBean.resourceId == mItem.resourceId){
                // 已经加入缓存队列
                downloadStatus = 1
            }
        }
        // 查找已下载列表，判断是否下载
        for (mItem in FileManager.LocalResourceList) {
            if (trBean.resourceId == mItem.resourceId){
                downloadStatus = 2
                trBean.localPathDir = mItem.localPathDir
            }
        }
    }

    /**
     * Expects trBean to be set. hasDownload must run before loadSoure, because loadSoure reads
     * downloadStatus and trBean.localPathDir.
     */
    internal fun setDetailViewDetail() {
        // 本地缓存判断
        hasDownload()
        loadSoure(downloadStatus == 2)
        // The strip and the panel are both reset to the full resourceList, so any earlier search
        // filter is dropped.
        list.clear()
        list.addAll(trBean.resourceList)
        adapter.notifyDataSetChanged()
        searchList.clear()
        searchList.addAll(list)
        moreAdapter.notifyDataSetChanged()
        binding.tvMoreResource.text = list.size.toString()+"个资源"

        binding.ivGive.isSelected = trBean.isThumbUp

        binding.tvGive.text = trBean.thumbUpNum.toString()

        binding.ivShoucang.isSelected = trBean.isCollection

        // The ids follow resourceList order, which is also the order of list. This makes indexOf a
        // valid adapter position for the strip.
        val idList: MutableList<String?> = ArrayList()
        for (mItem in trBean.resourceList) {
            idList.add(mItem.resourceId)
        }
        // 滑动到指定资源
        moveIndex = idList.indexOf(resourceId)
        moveToPosition(moveIndex)
    }

    // 重置为上传时的文件类型
    private fun loadSoure(isLocal: Boolean) {
        // For a cached file, the path is localPathDir + separator +
        // FileAccessor.getFileName(resourceId), plus the real suffix for resourceType. A failed
        // rename is only printed, and playback still uses localReallyPath.
        if (isLocal){
            localFakePath = trBean.localPathDir+
                    File.separator+
                    FileAccessor.getFileName(trBean.resourceId)
            localReallyPath = localFakePath+SuffixNameTool.getSuffixReallyName(trBean.resourceType)
            try {
                FileAccessor.renameFile(
                    localFakePath,
                    localReallyPath
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Types containing neither AUDIO nor VIDEO never reach the player. DOCUMENT, RICHTEXT and
        // LINKSOURCE are checked in that order, and anything else is treated as an image.
        if (!(trBean.type.contains("AUDIO") || trBean.type.contains("VIDEO"))) {
            if (trBean.type.contains("DOCUMENT")){
                // 文档
                binding.llNeedBuy.visibility = View.GONE
                binding.detailImg.visibility = View.GONE

                binding.rlDoc.visibility = View.VISIBLE
                binding.ivDocIcon.setImageResource(R.mipmap.doc_top_icon)
                binding.tvDocName.text = trBean.resourceName
                binding.tvDocFileSize.visibility = View.VISIBLE
                // resourceSize is widened to Long before formatting. Only documents show a size
                // and the print button.
                binding.tvDocFileSize.text = "文件大小："+FileUtil.FormetFileSizeKb(trBean.resourceSize.toLong())

                binding.tvLook.visible(true)
                binding.tvPrint.visible(true)
            }else if (trBean.type.contains("RICHTEXT")){
                // 图文
                binding.llNeedBuy.visibility = View.GONE
                binding.detailImg.visibility = View.GONE

                binding.rlDoc.visibility = View.VISIBLE
                binding.ivDocIcon.setImageResource(R.mipmap.text_top_icon)
                binding.tvDocName.text = trBean.resourceName
                binding.tvDocFileSize.visibility = View.GONE

                binding.tvLook.visible(true)
            }else if (trBean.type.contains("LINKSOURCE")){
                // 内容
                binding.llNeedBuy.visibility = View.GONE
                binding.detailImg.visibility = View.GONE

                binding.rlDoc.visibility = View.VISIBLE
                binding.ivDocIcon.setImageResource(R.mipmap.linksource_top_icon)
                binding.tvDocName.text = trBean.resourceName
                binding.tvDocFileSize.visibility = View.GONE

                binding.tvLook.visible(true)
            }else{
                // 图片
                binding.detailImg.visibility = View.VISIBLE
                // dontTransform keeps the image as loaded, and the same default picture serves as
                // both placeholder and error image.
                val options = RequestOptions().dontTransform()
                options.error(software.alribex.library.R.mipmap.default_heng)
                options.placeholder(software.alribex.library.R.mipmap.default_heng)
                Glide.with(binding.detailImg).load(trBean.resourceUrl).apply(options).into(binding.detailImg)
            }

            return
        }

        binding.rlDoc.visibility = View.GONE
        // The purchase prompt shows only when the resource is neither bought nor a trial resource.
        if (trBean.isBuy || trBean.isTryResources){
            binding.llNeedBuy.visibility = View.GONE
        }else{
            binding.llNeedBuy.visibility = View.VISIBLE
        }

        // A new thumbnail view is made on each load. The two type checks are independent, so a
        // type containing both VIDEO and AUDIO ends with the audio icon.
        val thumb = ImageView(this)
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        if (trBean.type.contains("VIDEO")){
            isVideo = true
            thumb.setImageResource(R.mipmap.video_icon)
            binding.detailPlayer.ivBg.visible(false)
        }
        if (trBean.type.contains("AUDIO")){
            binding.detailPlayer.ivBg.visible(true)
            binding.detailPlayer.ivBg.setImageResource(R.mipmap.audio_icon)
            thumb.setImageResource(R.mipmap.audio_icon)
        }

        binding.detailImg.visibility = View.GONE
        binding.detailPlayer.setThumbImageView(thumb)
        binding.detailPlayer.visibility = View.VISIBLE

        // 缓存
        if (isLocal){
            // The cached copy is played by file URI built from the absolute renamed path.
            // Otherwise resourceUrl is streamed.
            initVideo("file:///$localReallyPath")
        }else{
            initVideo(trBean.resourceUrl)
        }
    }

    private fun initListener() {
        binding.llMore.ivClose.click {
            binding.llMore.root.visibility = View.GONE
        }
        binding.llMore.etResourceKey.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon shows only while the search box has text.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()){
                    binding.llMore.ivDel.visibility = View.VISIBLE
                }else{
                    binding.llMore.ivDel.visibility = View.GONE
                }
            }

        })
        binding.llMore.ivDel.click {
            binding.llMore.etResourceKey.setText("")
        }
        // The filter is a case-sensitive substring match on resourceTitle, and an empty key keeps
        // every entry. Example: key "lesson" keeps "lesson 2" but not "Lesson 1".
        binding.llMore.ivResourceSearch.click {
            searchList.clear()
            val key = binding.llMore.etResourceKey.text.toString()
            list.filterTo(searchList) { it.resourceTitle.contains(key) }
            binding.llMore.tvResCount.text = searchList.size.toString()+"个资源"
            moreAdapter.notifyDataSetChanged()
        }
        binding.llGive.setOnClickListener(ThumbUpClickListener(binding.llGive, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.ivShoucang.setOnClickListener(CollectionClickListener(binding.ivShoucang, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this))
        binding.vStartPlay.isEnabled = true
        binding.vStartPlay.isClickable = true
        // Starts playback only when resourceList is non-empty and the resource is bought. Each
        // manual start reports a use through resourceUse.
        binding.vStartPlay.click {
            if (trBean.resourceList.size <= 0) return@click
            if (!trBean.isBuy) return@click
            binding.vStartPlay.visible(false)
            binding.detailPlayer.startPlay()
            resourceUse(trBean.resourceId)
        }
        // print runs on every path. An extra resourceUse report happens only when viewing is
        // limited and the resource is not bought.
        binding.tvPrint.click {
            if (trBean.isLimitSeeResource) {
                if (!trBean.isBuy) {
                    print()
                    resourceUse(trBean.resourceId)
                } else {
                    print()
                }
            }else{
                print()
            }
        }
        // When viewing is limited and the resource is not bought, only a toast shows. Otherwise a
        // new LookResourceClickListener is built and its onClick runs directly.
        binding.tvLook.setOnClickListener {
            if (trBean.isLimitSeeResource) {
                if (!trBean.isBuy) toast("未购买，不能立即查看") else LookResourceClickListener(binding.tvLook, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this).onClick(it)
            }else{
                LookResourceClickListener(binding.tvLook, ViewConstant.VIEW_CLICK_INTERVAL_TIME, this).onClick(it)
            }
        }
    }

    /**
     * Reports that the resource was used, with the response going to ResourceUseObserver.
     */
    internal fun resourceUse(resourceId: String) {
        HttpMethod.resourceUse(this,resourceId, ResourceUseObserver(this) )
    }

    /**
     * Does nothing when resourceList is empty. Otherwise it opens a share-text dialog carrying the
     * resource name, an instruction line and shareUrl.
     */
    internal fun print() {
        if (trBean.resourceList.size <= 0) return
        val content = trBean.resourceName + "\n" + "您可拷贝链接到电脑浏览器的地址栏中，将文档下载到本地后再进行打印（有效期1天，请及时下载）。\n" + trBean.shareUrl
        ShareDialog(
            this
        ).showShareTextDialog(
            trBean.resourceName,
            content,
            trBean.shareUrl,
            trBean.shareUrl
        )
    }

    /**
     * Ticks every 1000 ms after a 1000 ms delay on the Timer's own thread, adding one second while
     * isPlay is true. Example: 90 ticks during playback give seeResourceTime 90.
     */
    private fun initView() {
        timer.schedule(object :TimerTask(){
            override fun run() {
                if (isPlay) seeResourceTime ++
            }

        },1000,1000)
    }

    /**
     * Created with the activity, so it already exists when initView schedules on it. onDestroy
     * cancels it.
     */
    private var timer = Timer()

    private lateinit var orientationUtils: OrientationUtils
    /**
     * Skipped while a resource is playing. Otherwise a fresh OrientationUtils and player setup are
     * built for the given URL on each call.
     */
    private fun initVideo(url: String) {
        if (isPlay) return
        // 播放器
        resolveNormalVideoUI()
        // 外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.detailPlayer)
        // 初始化不打开外部的旋转
        orientationUtils.isEnable = false
        GSYVideoType.setShowType(0)

        GSYVideoOptionBuilder().setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setThumbPlay(true) // 是否点击封面可播放
            .setShowFullAnimation(false) // 关闭全屏动画
            .setNeedLockFull(true) // 全屏锁屏
            .setSeekRatio(1f) // 调整快进倍数
            .setNeedShowWifiTip(true) // 3G/4G/5G 计费流量提示
            .setUrl(url)
            .setCacheWithPlay(false) // 不边播边缓存
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Playback counts as started here. The start time is recorded, the saved lastTime
                // in seconds is converted to ms (75 becomes 75000), and rotation is enabled unless
                // the type is exactly "audio".
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    LogUtil.e("onPrepared", "***** onPrepared **** " + objects[0])
                    LogUtil.e("onPrepared", "***** onPrepared **** " + objects[1])
                    super.onPrepared(url, *objects)
                    // 记录开始观看的时间
                    startSeeResource = DateUtil.getCurTime()
                    if (trBean.lastTime != 0L){
                        binding.detailPlayer.setSeekOnStart(trBean.lastTime * 1000L)
                    }
                    //配合下方的onConfigurationChanged
                    if (!TextUtils.isEmpty(trBean.type)){
                        if (trBean.type != "audio") orientationUtils.isEnable = true
                    }
                    isPlay = true
                    if (isFull) {
                        binding.detailPlayer.startWindowFullscreen(this@TeacherResourceDetailLookResourceActivity, true, true)
                    } // 全屏播放
                }

                // objects[1] is the fullscreen player. Its ads are cleared, and a pending pause ad
                // is shown again only when adBean is initialized and has a file URL. The URL path
                // containing "adver/gif/" marks it as a GIF.
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** " + objects[0])
                    LogUtil.e("onEnterFullscreen", "***** onEnterFullscreen **** " + objects[1])
                    isFull = true
                    if (objects[1] is LandLayoutVideo){
                        (objects[1] as LandLayoutVideo).clearAds()
                        if (openPauseAd){
                            if (this@TeacherResourceDetailLookResourceActivity::adBean.isInitialized) {
                                if (!TextUtils.isEmpty(adBean.advertisingFileUrl)){
                                    (objects[1] as LandLayoutVideo)
                                        .showAd(
                                            adBean.advertisingFileUrl,
                                            adBean.advertisingFileUrl.contains("adver/gif/") )
                                }
                            }
                        }else{
                            (objects[1] as LandLayoutVideo).hideAd()
                        }
                    }

                }

                // The duration is saved before the stop ad is requested. The stop ad is requested
                // only when the callback carries a LandLayoutVideo.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // 保存播放完毕时的时长
                    saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
                    if (objects[1] is LandLayoutVideo){
                        (objects[1] as LandLayoutVideo).apply {
                            clearAds()
                            showStopAd(this)
                        }
                        // Makes CLOSE_STOP_AD and onQuitFullscreen treat the stop ad as open.
                        openStopFullAd = true
                    }
                }

                // Resuming hides any ad and clears the pause-ad state.
                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo){
                        (objects[1] as LandLayoutVideo).hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                // The fullscreen resume does the same as onClickResume.
                override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo){
                        (objects[1] as LandLayoutVideo).hideAd()
                        openPauseAd = false
                        isPlay = true
                    }
                }

                // pauseTime lives on the App instance and is shared across screens. Pauses 1 and 2
                // do nothing, and pause 3 requests a pause ad and resets the count to 0.
                override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo){
                        // 暂停次数 + 1
                        App.getAppInstance().pauseTime++
                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(objects[1] as LandLayoutVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }

                // Counts inline pauses the same way as onClickStopFullscreen.
                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    if (objects[1] is LandLayoutVideo){
                        // 暂停次数 + 1
                        App.getAppInstance().pauseTime++
                        if (App.getAppInstance().pauseTime == 3) {
                            showPauseAd(objects[1] as LandLayoutVideo)
                            openPauseAd = true
                            App.getAppInstance().pauseTime = 0
                        }
                    }
                }

                override fun onClickStartError(url: String?, vararg objects: Any?) {
                    super.onClickStartError(url, *objects)
                }

                // Syncs the speed label after leaving fullscreen. Exact float matches give 2X and
                // 1.5X, and any other speed shows 1X.
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** " + objects[0])
                    LogUtil.e("onQuitFullscreen", "***** onQuitFullscreen **** " + objects[1])
                    isFull = false
                    val speed = binding.detailPlayer.speed
                    if (binding.detailPlayer.tvSpeed != null){
                        if (speed == 2f){
                            binding.detailPlayer.tvSpeed.text = "2X"
                        }else if (speed == 1.5f){
                            binding.detailPlayer.tvSpeed.text = "1.5X"
                        }else {
                            binding.detailPlayer.tvSpeed.text = "1X"
                        }
                    }
                    // Returns the screen to portrait, then rebuilds ads on the inline player: a
                    // pending pause ad first, otherwise the stop ad if one is open, otherwise
                    // none.
                    orientationUtils.backToProtVideo()
                    if (objects[1] is LandLayoutVideo) {
                        (objects[1] as LandLayoutVideo).clearAds()
                        if (openPauseAd){
                            if (this@TeacherResourceDetailLookResourceActivity::adBean.isInitialized) {
                                if (!TextUtils.isEmpty(adBean.advertisingFileUrl)){
                                    (objects[1] as LandLayoutVideo)
                                        .showAd(
                                            adBean.advertisingFileUrl,
                                            adBean.advertisingFileUrl.contains("adver/gif/"))
                                }
                            }
                        }else{
                            if (openStopFullAd) {
                                showStopAd(objects[1] as LandLayoutVideo)
                            }else{
                                (objects[1] as LandLayoutVideo).hideAd()
                            }
                        }
                    }
                }
            }).setLockClickListener { _: View?, lock: Boolean ->
            //配合上method orientationUtils.isEnable = true
                if (!TextUtils.isEmpty(trBean.type)){
                    // Locking the fullscreen player turns rotation off, and unlocking turns it
                    // back on, except for type "audio".
                    if (trBean.type != "audio") orientationUtils.isEnable = !lock
                }
            }.build(binding.detailPlayer)
        // Only the exact type "audio" hides the fullscreen button, and an empty type shows it.
        if (!TextUtils.isEmpty(trBean.type)){
            if (trBean.type == "audio"){
                binding.detailPlayer.fullscreenButton.visibility = View.GONE
            }else{
                binding.detailPlayer.fullscreenButton.visibility = View.VISIBLE
            }
        }else{
            binding.detailPlayer.fullscreenButton.visibility = View.VISIBLE
        }
        // 显示点击跳转全屏
        binding.detailPlayer.fullscreenButton.setOnClickListener {
            // Rotates to landscape first, then opens fullscreen hiding both the action bar and the
            // status bar.
            orientationUtils.resolveByClick()
            binding.detailPlayer.startWindowFullscreen(this, true, true)
        }
        // 放大状态的返回按钮
        binding.detailPlayer.backButton.setOnClickListener {
            // In fullscreen the back button only leaves fullscreen. Inline it closes the screen.
            if (binding.detailPlayer.isIfCurrentIsFullscreen) binding.detailPlayer.clearFUll() else finish()
        }
        // 未购买且不可试看时需手动开始
        if (!trBean.isBuy && !trBean.isTryResources){
            binding.vStartPlay.visible(true)
            return
        }
        // Bought or trial resources start on their own here and report a use.
        binding.vStartPlay.visible(false)
        binding.detailPlayer.startPlay()
        resourceUse(trBean.resourceId)
    }

    /**
     * Skipped when startSeeResource is empty, which means onPrepared has not run since the last
     * reset. The position goes from ms to whole seconds, so 125900 becomes 125.
     */
    private fun saveSeeResourceDuration(duration: Long) {
        if (TextUtils.isEmpty(startSeeResource)) return
        // 上报本次观看时长
        HttpMethod.videoPlayDuration(
            this, null, trBean.bookId, 2, trBean.resourceId,
            (duration / 1000).toInt(), trBean.resourceTime, trBean.resourceName,
            seeResourceTime, startSeeResource, SaveSeeDurationObserver(this)
        )
    }

    /**
     * Hides the inline title and back button.
     */
    private fun resolveNormalVideoUI() {
        binding.detailPlayer.titleTextView.visibility = View.INVISIBLE
        binding.detailPlayer.backButton.visibility = View.INVISIBLE
    }

    // 获取暂停广告
    private fun showPauseAd(landVideo: LandLayoutVideo) {
        // Requests a patch ad for this resource with the "0" argument. PauseAdObserver receives
        // the result along with the player to show it on.
        HttpMethod.advertising(
            this, null, resourceId, ADUtils.getPatchAd(), "0",
            PauseAdObserver(this, landVideo)
        )
    }

    /**
     * Requests an ad for this resource with the "1" argument, handled by StopAdObserver.
     */
    private fun showStopAd(landVideo: LandLayoutVideo) {
        HttpMethod.advertising(
            this, null, resourceId, ADUtils.getPatchAd(), "1",
            StopAdObserver(this, landVideo)
        )
    }

    /**
     * When no stop ad can be shown, moves to nextId if there is one, or else toasts and closes the
     * screen.
     */
    internal fun onGetStopAdFail() {
        if (trBean.nextId != null && !TextUtils.isEmpty(trBean.nextId)){
            resourceId = trBean.nextId
            updateRes()
        }else{
            toast("没有更多资源啦")
            finish()
        }
    }

    /**
     * getCurPlay picks the fullscreen player when one exists. Clearing isResume stops
     * CLOSE_STOP_AD from acting while the screen is in the background.
     */
    override fun onPause() {
        if (isVideo) {
            getCurPlay().onVideoPause()
        }
        isResume = false
        super.onPause()
    }

    override fun onDestroy() {
        // Reported through EventBus code SEE_RESOURCE_DURATION instead of saveSeeResourceDuration.
        // viewDeadline is in seconds, and type is 3 here versus 2 in the HTTP report.
        if (binding.detailPlayer.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(startSeeResource)){
                EventBusUtils.post(EventMessage(EventBusCode.SEE_RESOURCE_DURATION, SeeResourceDurationBean().apply {
                    relationId = trBean.bookId
                    type = 3
                    resourcesId = trBean.resourceId
                    viewDeadline = (binding.detailPlayer.currentPositionWhenPlaying / 1000).toInt()
                    resourcesTime = trBean.resourceTime
                    resourcesName = trBean.resourceName
                    viewCalendar = startSeeResource
                    viewTime = seeResourceTime
                }))
            }
            // The player is released only when it was visible. For non-media resources the player
            // was never started.
            getCurPlay().release()
        }
        EventBusUtils.post(EventMessage<Any>(EventBusCode.VIDEO_DESTROY))
        EventBusUtils.unregister(this)

        // orientationUtils exists only after initVideo has run, hence the check before releasing
        // it.
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
        // Renames the played file back to its stored name. It is reached only when loadSoure built
        // a real path for a cached file.
        if (!TextUtils.isEmpty(localReallyPath)){
            if (!TextUtils.isEmpty(localReallyPath)){
                try {
                    // 隐藏文件
                    FileAccessor.renameFile(
                        localReallyPath,
                        localFakePath
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Stops the counting thread. Without this the Timer would keep running after the activity
        // is gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Forwarded only after playback has started. isPlay becomes true in onPrepared, which belongs
     * to the setup in initVideo, so orientationUtils is already set by then.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay) binding.detailPlayer.onConfigurationChanged(
            this,
            newConfig,
            orientationUtils,
            true,
            true
        )
    }

    /**
     * backFromWindowFull returns true when it left fullscreen, and that press is consumed instead
     * of closing the screen.
     */
    override fun onBackPressed() {
        if (::orientationUtils.isInitialized) orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    /**
     * Returns the fullscreen player while one exists, so pause, resume and release act on the view
     * the user sees.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return if (binding.detailPlayer != null && binding.detailPlayer.fullWindowPlayer != null) {
            binding.detailPlayer.fullWindowPlayer
        } else binding.detailPlayer
    }

    /**
     * Resumes media only when no pause ad is open. A position saved before casting is applied once
     * and then cleared.
     */
    override fun onResume() {
        if (isVideo) {
            // While a pause ad is showing the video stays paused. CLOSE_PAUSE_AD clears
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
        // Announces that video is active again on each resume.
        EventBus.getDefault().post(EventMessage<Any>(EventBusCode.VIDEO_START))
        // After returning from casting that began in fullscreen, turns to landscape and re-enters
        // fullscreen, hiding only the status bar.
        if (isCastFull){
            isCastFull = false
            //直接横屏
            orientationUtils.resolveByClick()
            // 参数：是否隐藏actionbar，是否隐藏statusbar
            binding.detailPlayer.startWindowFullscreen(this@TeacherResourceDetailLookResourceActivity, false, true)
        }
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        when (message.code){
            // Pauses, saves the position for onResume, and opens the cast screen with only the
            // AUDIO or VIDEO entries of resourceList. Only the fullscreen case sets isCastFull.
            EventBusCode.VIDEO_SHARE_TV -> {
                getCurPlay().onVideoPause()
                if (getCurPlay().isIfCurrentIsFullscreen){
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(trBean.isBuy,
                        trBean.resourceId,trBean.resourceList.filter {
                        it.resourceType.contains("AUDIO") || it.resourceType.contains("VIDEO")
                    })
                    isCastFull = true
                }else{
                    castDuration = binding.detailPlayer.currentPositionWhenPlaying
                    Constant.APP.jumpCastActivity(trBean.isBuy,
                        trBean.resourceId,
                        trBean.resourceList.filter {
                            (it.resourceType.contains("AUDIO") || it.resourceType.contains("VIDEO"))
                        })
                }
            }
            // Acts only when this screen opened a stop ad and is in the foreground. It then
            // advances to nextId, or toasts and finishes when there is none.
            EventBusCode.CLOSE_STOP_AD -> {
                if (openStopFullAd && isResume){  // 还要确定是否在当前界面
                    if (trBean.nextId != null && !TextUtils.isEmpty(trBean.nextId)){
                        resourceId = trBean.nextId
                        updateRes()
                    }else{
                        toast("没有更多资源啦")
                        finish()
                    }
                }
            }
            // The ad click is reported only when adBean is set and the user has a realPhone.
            // advertisingPoint values "0" to "4" choose the destination, and any other value opens
            // nothing.
            EventBusCode.SHOW_AD -> {
                // 点击广告，通知后台 +1
                if (::adBean.isInitialized && !TextUtils.isEmpty(mUser.user.realPhone)){
                    HttpMethod.clickAdvertising(this, null,
                        adBean.id.toString(),mUser.user.realPhone, GetMessageObserver(this))
                }
                if (::adBean.isInitialized) {
                    when(adBean.advertisingPoint){
                        "0" -> { Constant.APP.jumpBookDetailActivity(adBean.resourceId) }
                        "1" -> { Constant.APP.jumpCurriculumDetailActivity("",adBean.resourceId) }
                        "2" -> { Constant.APP.jumpWebViewRichTextActivity(adBean.title,adBean.content) }
                        "3" -> { Constant.APP.jumpWebViewActivity(adBean.title,adBean.content) }
                        "4" -> { Constant.APP.jumpWxMiniProgram(this, adBean.appletId, adBean.appletUrl) }
                    }
                }
            }
            // Lets onResume resume playback again.
            EventBusCode.CLOSE_PAUSE_AD -> { openPauseAd = false }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun castChangeRes(message: EventMessage<String>){
        if (message.code == EventBusCode.CAST_CHANGE_RES){
            resourceId = message.data
            updateRes()
        }
    }

    /**
     * Example with items 2 to 5 visible: n = 1 scrolls straight to it, and n = 4 scrolls by child
     * 2's left offset so it sits at the left edge. n = 9 first scrolls it into view, then sets
     * isMove so the scroll listener aligns it.
     */
    private fun moveToPosition(n: Int) {
        //先从RecyclerView的LayoutManager中获取首尾item的位置
        val firstItem = resLinearManager.findFirstVisibleItemPosition()
        val lastItem = resLinearManager.findLastVisibleItemPosition()
        //然后区分情况
        if (n <= firstItem) {
            binding.rvResource.scrollToPosition(n)
        } else if (n <= lastItem) {
            val top = binding.rvResource.getChildAt(n - firstItem).left
            binding.rvResource.scrollBy(top, 0)
        } else {
            binding.rvResource.scrollToPosition(n)
            isMove = true
        }
    }
}
