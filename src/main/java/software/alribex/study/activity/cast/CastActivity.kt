/*
 * Screen that searches for DLNA cast devices, lists them, and hands the chosen one to the cast
 * control screen. onStart binds the cast service and registers this activity as the device
 * listener, and onStop undoes both. initData starts a search and schedules message 1 to show an
 * error state if nothing arrives. Device callbacks add rows to the list shared with the adapter.
 * Tapping a row stores that device's friendly name and opens the control screen, and a later
 * NOTICE_SELECT_CAST event is answered with the matching device.
 */
package software.alribex.study.activity.cast

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.panpf.sketch.Sketch
import me.panpf.sketch.SketchView
import org.fourthline.cling.model.meta.Device
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.base.BaseActivity
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCastBinding

class CastActivity : BaseActivity<ActivityCastBinding>(), OnDeviceRegistryListener {

    /**
     * These three fields are filled from the launching intent and passed unchanged to the cast
     * control screen.
     */
    var isBuy: Boolean = false

    var resourceId = ""

    var resourceList: ArrayList<ResourceListBean>? = arrayListOf()

    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val list = ArrayList<Device<*, *, *>>()
    /**
     * Holds the selected device's friendly name, and empty means no selection; rows are matched by
     * name, so devices sharing a name all show as selected.
     */
    private var selectedPositionSerNumber: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        initView()
        initRvDevice()
    }

    private fun initView() {
        // The listener passed with the title reruns initData, which restarts the search.
        setTitleText("投屏", View.OnClickListener { initData() })
        setIvRightImageResource(R.mipmap.code_refresh)
    }

    override fun initData() {
        binding.tvStatus.text = "正在搜索设备…"
        binding.llError.visibility = View.GONE
        binding.ll.visibility = View.VISIBLE
        Sketch.with(this)
            .displayFromResource(R.drawable.loading, binding.ivSearch as SketchView)
            .decodeGifImage()
            .commit()
        DLNACastManager.getInstance().search(null, 30)
        // Each call queues another message 1 after 30,000 ms, and each one repeats the empty-list
        // check when it fires.
        handler.sendEmptyMessageDelayed(1, 30_000)
    }

    // Message 1 is sent when the device search times out
    private val handler: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            // If any device has arrived by the timeout, nothing changes.
            1 -> if (list.isEmpty()) {
                binding.tvStatus.text = "未检出到投屏设备，请稍后重试"
                binding.ivSearch.setImageResource(R.mipmap.search_delete_key)
                binding.llError.visibility = View.VISIBLE
                binding.ll.visibility = View.GONE
                toast("未检出到投屏设备，请稍后重试")
            }
        }
        // Returning true tells Handler the message was consumed.
        true
    })

    override fun onStart() {
        super.onStart()
        // Device callbacks arrive only between onStart and onStop.
        DLNACastManager.getInstance().bindCastService(this)
        DLNACastManager.getInstance().registerDeviceListener(this)
    }

    override fun onStop() {
        super.onStop()
        DLNACastManager.getInstance().unbindCastService(this)
        DLNACastManager.getInstance().unregisterListener(this)
    }

    override fun onDeviceAdded(device: Device<*, *, *>?) {
        // contains relies on Device equality, so a repeated add callback does not add a duplicate
        // row.
        if (!list.contains(device)) {
            list.add(device!!)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Updates are ignored, so a changed friendly name is not redrawn until another add or remove.
     */
    override fun onDeviceUpdated(device: Device<*, *, *>?) {
    }

    override fun onDeviceRemoved(device: Device<*, *, *>?) {
        if (list.contains(device)) {
            list.remove(device)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Drops a pending timeout so the handler does not touch views after the activity is
        // destroyed.
        handler.removeMessages(1)
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    /**
     * Assigned in initRvDevice; the device callbacks throw UninitializedPropertyAccessException if
     * they run before that.
     */
    private lateinit var adapter: BaseQuickAdapter<Device<*, *, *>, BaseViewHolder>

    private fun initRvDevice() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object :
            BaseQuickAdapter<Device<*, *, *>, BaseViewHolder>(R.layout.item_share_device, list) {
            override fun convert(helper: BaseViewHolder, item: Device<*, *, *>) {
                helper.setText(R.id.tv_title, item.details.friendlyName)
                // The title and icon are marked selected only when this row's name equals the
                // stored name, and rebinding clears the highlight on all other rows.
                helper.getView<TextView>(R.id.tv_title).isSelected =
                    list[helper.layoutPosition].details.friendlyName == selectedPositionSerNumber
                helper.getView<ImageView>(R.id.iv_cast).isSelected =
                    list[helper.layoutPosition].details.friendlyName == selectedPositionSerNumber
            }

        }

        adapter.setOnItemClickListener { adapter, _, position ->
            selectedPositionSerNumber = list[position].details.friendlyName
            adapter.notifyDataSetChanged()
            Constant.APP.jumpCastControlActivity(isBuy, resourceId, resourceList)
        }
        binding.rv.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        when (message.code) {
            // CAST_CLOSE closes this screen. NOTICE_SELECT_CAST is answered with SELECT_CAST,
            // carrying the first listed device whose friendly name matches the selection.
            EventBusCode.CAST_CLOSE -> finish()
            EventBusCode.NOTICE_SELECT_CAST -> {
                val result: ArrayList<Device<*, *, *>> = arrayListOf()
                for (i in list) {
                    if (i.details.friendlyName == selectedPositionSerNumber) {
                        result.add(i)
                    }
                }
                val device = result[0]
                EventBusUtils.post(EventMessage(EventBusCode.SELECT_CAST, device))
            }
        }
    }
}
