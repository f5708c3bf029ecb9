package software.alribex.study.activity.curriculum

import android.text.TextUtils
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.ADUtils
import software.alribex.library.utils.extend.visible
import software.alribex.library.utils.umeng.ShareCurriculumDialog
import software.alribex.library.utils.umeng.ShareDialog
import software.alribex.library.view.videoplayer.LandLayoutVideo
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {
    private var isPlay: Boolean = false
    private var downloadStatus:Int = 0
    var isNeedNeedChange = true
    var startSeeResource: String = ""
    var seeResourceTime = 0
    @JvmField
    var id = ""
    @JvmField
    var resourceId = ""

    lateinit var curriculumDetailBean: CurriculumDetailBean

    private fun updateRes() {
        // startSeeResource is cleared here before the save call below, and saveSeeResourceDuration
        // skips its request whenever it is empty.
        startSeeResource = ""
        binding.detailPlayer.clearThumbImageView()
        binding.detailPlayer.hideShareTv()
        binding.detailPlayer.clearFUll()
        if(binding. detailPlayer.visibility == View.VISIBLE){
            // The position is read before releaseAllVideos, while the player still holds it, and
            // is passed in milliseconds.
            saveSeeResourceDuration(binding.detailPlayer.currentPositionWhenPlaying)
            GSYVideoManager.releaseAllVideos()
            binding.detailPlayer.initUIState()
        }
        // The play state and start button are reset even when the player was hidden.
        isPlay = false
        binding.vStartPlay.visible(true)

    }

    /**
     * 观看视频时长
     */
    private fun saveSeeResourceDuration(duration: Long) {
        if(!TextUtils.isEmpty(startSeeResource)){
            // The duration is sent in whole seconds, truncated: 95,400 ms becomes 95. This needs
            // curriculumDetailBean to be loaded.
            HttpMethod.videoPlayDuration(this,null,id, 1,curriculumDetailBean.resourceId,(duration/1000).toInt() ,curriculumDetailBean.resourceTime,curriculumDetailBean.resourceTitle,seeResourceTime,startSeeResource, SaveDurationObserver(this))
        }
    }

    //添加show的样式
    private fun resolveNormalVideoUI() {
        binding.detailPlayer.titleTextView.visibility = View.INVISIBLE
        binding.detailPlayer.backButton.visibility = View.INVISIBLE
        binding.detailPlayer.changeUiToPlayingBufferingShowD()
    }

    /**
     * 是否有下载
     */
    private fun hasDownload() {
        // 0 means not found, 1 means queued in DownLoadIntentService, and 2 means present locally.
        downloadStatus =0
        // fails early when the bean has not been loaded yet
        curriculumDetailBean
        // The local list is reloaded first so that the scan below matches current storage.
        FileManager.getInstance(this).initLocalResourceList()
        for(beanTask in DownLoadIntentService.allTask){
            if(curriculumDetailBean.resourceId == beanTask.resourceId){
                downloadStatus =1
            }
        }
        // This loop runs after the task loop, so a local copy overrides a queued task. With
        // several matches, the last entry's localPathDir wins.
        for (resourcesBean in FileManager.LocalResourceList) {
            if (curriculumDetailBean.resourceId == resourcesBean.resourceId) {
                //本地列表中， 状态为2
                downloadStatus = 2
                curriculumDetailBean.localPathDir = resourcesBean.localPathDir
            }
        }
    }


    private fun initListener() {
        binding.vStartPlay.isEnabled = true
        binding.vStartPlay.isClickable = true
        binding.vStartPlay.setOnClickListener(
            StartPlayClick(
                binding.vStartPlay,
                300,
                this
            )
        )//防止连续点击
        binding.ivDownload.setOnClickListener(
            DownloadClick(
                binding.ivDownload,
                300,
                this
            )
        )//防止连续点击
        binding.llGive.setOnClickListener(GiveClick(binding.llGive, 300, this))//防止连续点击
        binding.ivShoucang.setOnClickListener(CollectClick(binding.ivShoucang, 300, this))
        binding.ivShare.setOnClickListener(ShareClick(binding.ivShare, 300, this))
        binding.ivHelp.setOnClickListener(HelpClick(binding.ivHelp, 300, this))
        binding.llResource.setOnClickListener(
            ResourceClick(
                binding.llResource,
                300,
                this
            )
        )//防止连续点击
        binding.llDetail.setOnClickListener(DetailClick(binding.llDetail, 300, this))

        //防止连续点击
        binding.llComment.setOnClickListener(
            CommentClick(
                binding.llComment,
                300,
                this
            )
        )
        binding.llRecommend.setOnClickListener(
            RecommendClick(
                binding.llRecommend,
                300,
                this
            )
        )
        binding.scTw.setOnScrollCallback { scrollY ->
            if(isNeedNeedChange) {
                switchTab(scrollY)
            }
        }

        binding.llNeedBuy.setOnClickListener(NeedBuyClick(binding.llNeedBuy, 300, this))
        binding.tvJoin.setOnClickListener(JoinClick(binding.tvJoin, 300, this))
        binding.tvBuy.setOnClickListener(BuyClick(binding.tvBuy, 300, this))
        binding.ivLianxi.setOnClickListener(ConsultClick(binding.ivLianxi, 300, this))
        binding.tvLook.setOnClickListener(LookClick(binding.tvLook, 300, this))
        binding.tvPrint.setOnClickListener(PrintClick(binding.tvPrint, 300, this))
        binding.layoutDetail.tvIntoStudyPlan.setOnClickListener(IntoStudyPlanClick(binding.layoutDetail.tvIntoStudyPlan, 300, this))
        binding.layoutDetail.tvMoreResource.setOnClickListener(MoreResourceClick(binding.layoutDetail.tvMoreResource, 300, this))
        binding.layoutDetail.tvLookMoreDetail.setOnClickListener(LookMoreDetailClick(binding.layoutDetail.tvLookMoreDetail, 300, this))
        binding.layoutDetail.tvUpDetail.setOnClickListener(UpDetailClick(binding.layoutDetail.tvUpDetail, 300, this))
        binding.layoutDetail.tvSendComment.setOnClickListener(SendCommentClick(binding.layoutDetail.tvSendComment, 300, this))
        binding.layoutDetail.tvMoreComment.setOnClickListener(MoreCommentClick(binding.layoutDetail.tvMoreComment, 300, this))
        binding.layoutDetail.tvAllCurriculum.setOnClickListener(AllCurriculumClick(binding.layoutDetail.tvAllCurriculum, 300))
    }

    private fun showStopAd(detailPlayer: LandLayoutVideo) {
        val adBean = ADUtils.getPatchAd()
        // This differs from showPauseAd only by the "1" flag and the observer that receives the
        // result.
        HttpMethod.advertising(this, null, curriculumDetailBean.resourceId, adBean,"1", StopAdObserver(this, detailPlayer))
    }

    private fun showPauseAd(view: LandLayoutVideo) {
        val adBean = ADUtils.getPatchAd()
        HttpMethod.advertising(this, null, curriculumDetailBean.resourceId, adBean,"0", PauseAdObserver(this, view))
    }



    //免费的停止攻异常时的处理
    fun onGetStopAdFail() {
        //播放下一个视频
        if (curriculumDetailBean.nextId != null && !TextUtils.isEmpty(curriculumDetailBean.nextId)) {
            // resourceId is switched to the next item before initData runs. updateRes then resets
            // the player for it.
            resourceId = curriculumDetailBean.nextId
            initData()
            updateRes()
        } else {
            toast("没有更多资源啦")
            finish()
        }
    }

    fun share(){
        ShareCurriculumDialog(this).showShareDialog(id)
    }

    //资源使用
    fun resourceUse(resourceId: String) {
       HttpMethod.resourceUse(this, resourceId, ResourceUseObserver(this))
    }

    fun print(){
        // Nothing is shared when the resource list is empty.
        if(curriculumDetailBean.resourceList.size <= 0){
            return
        }
        val stringBuilder = StringBuilder()
        // The text has three lines: curriculum name, resource title and a download note, followed
        // by the share URL.
        val shareTitle = stringBuilder.append(curriculumDetailBean.curriculumName+"\n").append(curriculumDetailBean.resourceTitle+"\n")
                .append("您可拷贝链接到电脑浏览器的地址栏中，将文档下载到本地后再进行打印（有效期1天，请及时下载）。\n")
                .append(curriculumDetailBean.shareUrl)
        // A null resourceTitle or shareUrl throws at this point.
        ShareDialog(this).showShareTextDialog(curriculumDetailBean.resourceTitle!!,shareTitle.toString(), curriculumDetailBean.shareUrl!!,curriculumDetailBean.shareUrl!!)
    }

}
