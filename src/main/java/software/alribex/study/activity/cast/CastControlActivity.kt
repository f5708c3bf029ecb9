/*
 * Plays a list of resources on a DLNA renderer chosen elsewhere. initData posts
 * NOTICE_SELECT_CAST, and the SELECT_CAST reply stores the device and casts the current item. A
 * successful cast starts a one-second poll that reads the renderer's position, updates the time
 * label and progress bar, and pauses at the item's end. Play, pause, volume, skip, seek, next and
 * the list dialog all send commands through the DLNACastManager singleton. currentResourceId is
 * the shared state: every lookup filters resourceList by it and takes element [0], so it must
 * always match an entry.
 */
package software.alribex.study.activity.cast

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.cast.dlna.core.ICast
import com.android.cast.dlna.core.Utils
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.control.ICastInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.PositionInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import software.alribex.library.base.BaseActivity
import software.alribex.library.model.CastObject
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.CircleMessageHandler
import software.alribex.library.utils.DataUtils
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCastControlBinding

class CastControlActivity : BaseActivity<ActivityCastControlBinding>() {
    @JvmField
    var resourceId: String = ""

    @JvmField
    var isBuy: Boolean = false

    @JvmField
    var resourceList: ArrayList<ResourceListBean> = ArrayList()

    /**
     * currentResourceId is copied before initView() because the title lookup there filters
     * resourceList by it, and [0] on an empty match throws IndexOutOfBoundsException.
     */
    override fun initView(bundle: Bundle?) {
        EventBusUtils.register(this)
        currentResourceId = resourceId
        initView()
        initListener()
    }


    /**
     * The dialog is built on the first list click and kept, so later clicks only show the same
     * instance.
     */
    internal lateinit var listDialog: Dialog
    internal var currentResourceId = ""

    internal fun initListDialog() {
        if (::listDialog.isInitialized) {
            listDialog.show()
        } else {
            listDialog = DialogUtil.createBottomDialog(this, R.layout.dialog_cast_resources, object : DialogUtil.InitView {
                override fun initView(v: View) {
                    val rv = v.findViewById<RecyclerView>(R.id.rv)
                    val tvResCount = v.findViewById<TextView>(R.id.tv_res_count)
                    // The count is set once when the dialog is built, because the dialog is reused
                    // and this code does not run again.
                    tvResCount.text = "选集(" + resourceList.size + "个)"
                    val ivClose = v.findViewById<ImageView>(R.id.iv_close)
                    ivClose.click {
                        listDialog.dismiss()
                    }
                    val ivCloseIvClose: AppCompatImageView = v.findViewById<View>(R.id.iv_close) as AppCompatImageView
                    rv.layoutManager = LinearLayoutManager(this@CastControlActivity)
                    //设置数据和布局
                    val adp = object : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_dialog_cast_resources, resourceList) {
                        override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
                            helper.setText(R.id.tv_title, item.resourceTitle)
                            // Visibility of the lock and the trial marker is decided from isBuy
                            // together with each item's tryResources flag.
                            helper.setGone(R.id.iv_lock, !isBuy && !item.tryResources)
                            helper.setGone(R.id.tv_look, !isBuy && item.tryResources)
                            helper.setTextColor(R.id.tv_title, if (item.haveResourceFile) resources.getColor(R.color.color_333333) else resources.getColor(R.color.color_999999))
                            // The highlight compares against currentResourceId at bind time, so
                            // the notifyDataSetChanged after a switch moves it to the new item.
                            helper.setBackgroundRes(R.id.rl_root, if (currentResourceId == item.resourceId) R.drawable.shape_r8_main_color_st_0_5_f5fffb else R.drawable.shape_r8_dddddd_st_0_5)
                        }
                    }
                    // Tapping the item already playing does nothing. An item with no uploaded
                    // file, or a paid item before purchase, shows a toast and leaves the selection
                    // unchanged.
                    adp.setOnItemClickListener { adapter, view, position ->
                        if (currentResourceId != resourceList[position].resourceId) {
                            if (!resourceList[position].haveResourceFile) {
                                toast("资源未上传")
                                return@setOnItemClickListener
                            }
                            if (!resourceList[position].tryResources && !isBuy) {
                                toast("付费资源需购买后观看")
                                return@setOnItemClickListener
                            }
                            //切换视频
                            currentResourceId = resourceList.get(position).resourceId
                            // The id is updated before toOtherRes, so the cast-success callback
                            // and the position poll look up the new item's resourceTime.
                            toOtherRes(resourceList.get(position))
                            adp.notifyDataSetChanged()
                            listDialog.dismiss()
                        }
                    }
                    rv.adapter = adp
                    ivCloseIvClose.click {
                        listDialog.dismiss()
                    }
                }
            })
        }
    }

    /**
     * Updates both titles and casts the new URL to the stored device. The cast-success callback
     * then resets the timer labels and restarts polling.
     */
    internal fun toOtherRes(res: ResourceListBean) {
        binding.tvListTitle.text = res.resourceTitle
        setTitleText(res.resourceTitle)
        val castManager = DLNACastManager.getInstance()
        castManager.cast(
                device, CastObject.CastVideo.newInstance(res.resourceUrl, "111101", "SSS") as ICast)
    }

    private fun initView() {
        setIvRightImageResource(R.mipmap.cast_close)
        // The click action passed with the title posts CAST_CLOSE before finishing, so listeners
        // learn the cast screen is closing.
        setTitleText(resourceList.filter { it.resourceId == currentResourceId }[0].resourceTitle) { view: View? ->
            EventBusUtils.post(EventMessage<Any?>(EventBusCode.CAST_CLOSE))
            finish()
        }
        binding.tvListTitle.text = resourceList.filter { it.resourceId == currentResourceId }[0].resourceTitle
    }

    /**
     * isPlay is a local guess of the renderer's state. It is flipped on every play/pause click
     * whatever the callback reports, and set to true again on each cast success.
     */
    internal var isPlay = false
    /**
     * Volume ranges over 0 to 100 in steps of 5 and starts at 50. It is sent to the renderer right
     * after each SELECT_CAST cast.
     */
    internal var currentVolume = 50
    private fun initListener() {
        DLNACastManager.getInstance().registerActionCallbacks(
                object : ICastInterface.CastEventListener {
                    override fun onSuccess(result: String?) {
                        isPlay = true
                        binding.ivPlay.setImageResource(R.mipmap.cast_pause)
                        mPositionMsgHandler.start(0)
                        binding.tvCurrentDuration.text = "00:00"
                        // resourceTime is parsed as whole seconds, the same unit as
                        // currentDuration. For example, 300 is shown as the total length.
                        binding.tvTotalDuration.text = DataUtils().toTimeStr(resourceList.filter { it.resourceId == currentResourceId }[0].resourceTime.toInt())
                    }

                    override fun onFailed(errMsg: String) {
                        LogUtil.e("======", errMsg)
                    }
                },
                object : ICastInterface.PlayEventListener {
                    override fun onSuccess(result: Void?) {
                        LogUtil.e("======", "Play")
                        binding.ivPlay.setImageResource(R.mipmap.cast_pause)
                    }

                    override fun onFailed(errMsg: String) {
                        LogUtil.e("======", errMsg)
                    }
                },
                object : ICastInterface.PauseEventListener {
                    override fun onSuccess(result: Void?) {
                        binding.ivPlay.setImageResource(R.mipmap.cast_play)
                    }

                    override fun onFailed(errMsg: String) {
                        LogUtil.e("======", errMsg)
                    }
                },
                object : ICastInterface.StopEventListener {
                    override fun onSuccess(result: Void?) {
                        LogUtil.e("======", "stop")
                        // Stop ends the position poll; play and pause leave it running.
                        mPositionMsgHandler.stop()
                    }

                    override fun onFailed(errMsg: String) {
                        LogUtil.e("======", errMsg)
                    }
                },
                object : ICastInterface.SeekToEventListener {
                    override fun onSuccess(result: Long) {
                        LogUtil.e("======", "SeekTo: " + Utils.getStringTime(result))
                    }

                    override fun onFailed(errMsg: String) {
                        LogUtil.e("======", errMsg)
                    }
                })
        binding.ivPlay.click {
            if (isPlay)
                DLNACastManager.getInstance().pause()
            else
                DLNACastManager.getInstance().play()
            isPlay = !isPlay
        }
        binding.ivVoiceDown.click {
            // This guard keeps the volume from going below 0. From 5 a press gives 0, and at 0
            // further presses are ignored. The up button mirrors this, so 95 goes to 100 and 100
            // stays put.
            if (currentVolume >= 5) {
                currentVolume -= 5
                DLNACastManager.getInstance().setVolume(currentVolume)
            }
        }
        binding.ivVoiceUp.click {
            if (currentVolume <= 95) {
                currentVolume += 5
                DLNACastManager.getInstance().setVolume(currentVolume)
            }
        }
        binding.ivAdd.click {
            // seekTo takes milliseconds, so at currentDuration 30 this seeks to 45000.
            DLNACastManager.getInstance().seekTo(1000L * (currentDuration + 15))
        }
        binding.ivPre.click {
            // The backward skip only runs at 15 s or later. At 10 s nothing happens, rather than
            // seeking to a negative time.
            if (currentDuration >= 15) DLNACastManager.getInstance().seekTo(1000L * (currentDuration - 15))
        }
        binding.progress.setOnSeekBarChangeListener(mOnSeekBarChangeListener)
        binding.ivNext.click {
            //下一集
            val res = resourceList.filter { item -> item.resourceId == resourceList.filter { it.resourceId == currentResourceId }[0].resourceId }[0]
            // A null or empty nextId means there is no next item. Otherwise nextId must name an
            // entry in resourceList, and the same file and purchase checks as in the list dialog
            // apply.
            if (res.nextId != null && !TextUtils.isEmpty(res.nextId)) {
                val nextRes = resourceList.filter { item -> item.resourceId == resourceList.filter { it.resourceId == currentResourceId }[0].nextId }[0]
                if (!nextRes.haveResourceFile) {
                    toast("资源未上传")
                } else if (!nextRes.tryResources && !isBuy) {
                    toast("付费资源需购买后观看")
                } else {
                    currentResourceId = nextRes.resourceId
                    toOtherRes(resourceList.filter { it.resourceId == currentResourceId }[0])
                }
            } else {
                toast("没有更多资源啦")
            }
        }
        binding.ivList.click {
            initListDialog()
        }
    }

    override fun initData() {
        // Another component picks the renderer; its answer comes back through onGetMessage as
        // SELECT_CAST.
        EventBusUtils.post(EventMessage<Any?>(EventBusCode.NOTICE_SELECT_CAST))
    }

    override fun onStart() {
        super.onStart()
        // Binding in onStart and unbinding in onStop ties the cast service connection to the
        // activity being visible.
        DLNACastManager.getInstance().bindCastService(this)
    }

    override fun onStop() {
        super.onStop()
        DLNACastManager.getInstance().unbindCastService(this)
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        DLNACastManager.getInstance().stop()
        // Playback and polling stop before the result is posted, so no poll callback runs against
        // a closing screen.
        mPositionMsgHandler.stop()
        // CAST_CHANGE_RES carries the new id, and is posted only if the playing item differs from
        // the one launched with.
        if (currentResourceId != resourceId) {
            EventBusUtils.post(EventMessage<Any?>(EventBusCode.CAST_CHANGE_RES, currentResourceId))
        }
        super.onDestroy()
    }

    private lateinit var device: Device<*, *, *>

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Device<*, *, *>>) {
        when (message.code) {
            EventBusCode.SELECT_CAST -> {
                // device is lateinit and is set only here. toOtherRes and the position poll throw
                // if they run before a SELECT_CAST arrives.
                device = message.data as Device<*, *, *>
                val castManager = DLNACastManager.getInstance()
                castManager.cast(
                        device, CastObject.CastVideo.newInstance(resourceList.filter { it.resourceId == currentResourceId }[0].resourceUrl, "111101", "SSS") as ICast)
                // The volume is sent after the cast request, so the renderer starts at the volume
                // last chosen on this screen.
                DLNACastManager.getInstance().setVolume(currentVolume)
            }
        }
    }

    /**
     * currentDuration holds the playback position in whole seconds, taken from the latest poll;
     * the skip buttons read it.
     */
    internal var currentDuration = 0
    private val mPositionRunnable = Runnable {
        val castManager = DLNACastManager.getInstance()
        castManager.getPositionInfo(device) { info: PositionInfo?, errMsg: String? ->
            if (info != null && binding != null) {
                binding.tvCurrentDuration.text = info.relTime
                val split = info.relTime.split(":")
                // relTime has the form H:MM:SS. For example, 0:01:05 gives 0*3600 + 1*60 + 5 = 65
                // seconds.
                currentDuration = split[0].toInt() * 60 * 60 + split[1].toInt() * 60 + split[2].toInt()
                binding.tvCurrentDuration.text = DataUtils().toTimeStr(currentDuration)
                // The bar holds a percentage computed with integer division. For example, 65 s of
                // a 300 s item gives 6500/300 = 21.
                binding.progress.progress = currentDuration * 100 / resourceList.filter { it.resourceId == currentResourceId }[0].resourceTime.toInt()
                // Only an exact match with resourceTime counts as the end. The poll then stops,
                // the position resets to 0 and the renderer is paused.
                if (currentDuration == resourceList.filter { it.resourceId == currentResourceId }[0].resourceTime.toInt()) {
                    mPositionMsgHandler.stop()
                    currentDuration = 0
                    DLNACastManager.getInstance().pause()
                    binding.tvCurrentDuration.text = "00:00"
                    binding.progress.progress = 0
                }
            }
        }
    }
    /**
     * The handler runs mPositionRunnable every DateUtils.SECOND_IN_MILLIS. It is started with
     * start(0) on cast success and stopped on stop, at the item's end and in onDestroy.
     */
    private var mPositionMsgHandler: CircleMessageHandler = CircleMessageHandler(DateUtils.SECOND_IN_MILLIS, mPositionRunnable)

    private val mOnSeekBarChangeListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        // Converts a percentage to milliseconds: progress × resourceTime seconds × 10. For
        // example, 50 on a 300 s item gives 50 × 300 × 10 = 150000 ms, which is 150 s.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            DLNACastManager.getInstance().seekTo(seekBar.progress * resourceList.filter { it.resourceId == currentResourceId }[0].resourceTime.toInt() * 10L)
        }
    }
}

// 防抖点击：同一控件在 time 毫秒内的重复点击被忽略
private inline fun View.click(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline action: () -> Unit) {
    // The last click time and id live in ViewConstant and are shared by every view. A click on a
    // different id always passes and restarts the window. With time 500, clicks on one view at
    // 1000 and 1300 run once, and a third at 1600 runs.
    setOnClickListener {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = id
            action()
        }
    }
}
