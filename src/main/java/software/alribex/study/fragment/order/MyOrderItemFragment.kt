/*
 * Loads one filtered page of the user's orders into a list adapter and keeps it current.
 * getOrderList replaces the shared list, sets each unpaid row's remaining seconds from its
 * deadline, and hands off to the main-thread handler, which ticks once a second and redraws until
 * no countdown is left. Row clicks open the detail screen or delete an order, and the pay button
 * fetches the order and its course and opens the pay screen. EventBus messages trigger reloads or
 * removals, and every list change first clears pending handler messages so that only one tick
 * chain runs.
 */
package software.alribex.study.fragment.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.OrderDetailBean
import software.alribex.library.model.OrderListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.pay.OnPayListener
import software.alribex.library.utils.pay.PayUtils
import software.alribex.study.R
import software.alribex.study.databinding.FragmentMyOrderItemBinding

/**
 * One tab of the order list, chosen by the "TYPE" argument. With 1 the rows are shown as they
 * come. Any other value runs a per-second countdown on unpaid orders. Only 0 reacts to MAKE_ORDER
 * and ORDER_DELETE.
 */
class MyOrderItemFragment : BaseLazyFragment<FragmentMyOrderItemBinding>() {

    /**
     * Tab filter read from the TYPE argument in initWidget; it is also sent to orderList as the
     * server-side filter.
     */
    private var type = 0
    lateinit var payUtil: PayUtils
    /**
     * PayDialogInitView dismisses its dialog through this field, so it has to be assigned before
     * that view's buttons are used.
     */
    lateinit var payDialog: Dialog
    lateinit var adapter: BaseQuickAdapter<OrderListBean, BaseViewHolder>
    /**
     * Backing list shared by the adapter and the countdown handler; it is only changed in place,
     * so the adapter always sees the current rows.
     */
    private val list = java.util.ArrayList<OrderListBean>()
    /**
     * -1 means no row is waiting to be removed.
     */
    private var jumpPosition = -1

    override fun loadFirstData() {
        getOrderList(true)
    }

    /**
     * showDialog goes to the observer; reloads triggered by events pass false so no loading dialog
     * appears.
     */
    fun getOrderList(showDialog: Boolean) {
        HttpMethod.orderList(null, this, type, object : HandleMsgObserver<List<OrderListBean>>(requireContext(), showDialog){
            override fun onSuccess(t: List<OrderListBean>) {
                // Stops the running tick chain before the list is swapped; otherwise the old chain
                // and the new one would both decrement, taking two seconds off per second.
                handler!!.removeCallbacksAndMessages(null)
                list.clear()
                list.addAll(t)
                if(type==1){
                    adapter.notifyDataSetChanged()
                }else{
                    if(list.size>0){
                        for(bean in list){
                            if(bean.isPay==0){//待支付
                                if(!TextUtils.isEmpty(bean.orderDeadlineDate)){
                                    //截止的订单时间
                                    val long = DateUtil.getDateLong(bean.orderDeadlineDate, "yyyy-MM-dd HH:mm:ss")
                                    //当前时间
                                    if(long>System.currentTimeMillis()){
                                        // minute holds seconds left, not minutes: a deadline
                                        // 90,500 ms ahead gives 90. A deadline already past leaves
                                        // the value untouched.
                                        bean.minute = (long - System.currentTimeMillis())/1000
                                    }
                                }else{
                                    // An unpaid order without a deadline is put in state 2 at once
                                    // and gets no countdown.
                                    bean.isPay=2
                                }
                            }
                        }
                    }
                    // The 1 ms delay runs the first tick almost at once. That tick also redraws,
                    // so it replaces notifyDataSetChanged on this path and takes one second off
                    // right away (90 shows as 89).
                    handler!!.sendEmptyMessageDelayed(1, 1)
                }
            }
        })
    }

    override fun initData() {

    }

    override fun initWidget(v: View) {
        // Registration here pairs with the unregister in onDestroy.
        EventBusUtils.register(this)
        val bundle = requireArguments()
        type = bundle.getInt("TYPE")
        payUtil = PayUtils(requireActivity())
        initRv()
        initListener()
    }

    private fun initListener() {
        payUtil.setOnPayListener(object : OnPayListener{
            override fun OnPaySuccess(type: Int) {
                paySuccess()
            }

            override fun OnPayFailed(type: Int, message: String) {
                ToastUtil.showToast("支付失败")
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_my_order, list){
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: OrderListBean) {
                // Each toggle keys on isPay. The button row and the two price lines depend on the
                // order not being in state 1 or 2 respectively, tv_cancle on state 2, tv_pay on
                // state 0 and tv_time on state 1. A null state matches none of the equality
                // checks.
                helper.setGone(R.id.ll_btn,item.isPay==null || item.isPay!=1)
                helper.setGone(R.id.tv_cancle,item.isPay!=null && item.isPay==2)
                helper.setGone(R.id.tv_pay,item.isPay!=null && item.isPay==0)
                helper.setVisible(R.id.tv_time,item.isPay!=null && item.isPay==1)
                helper.setVisible(R.id.tv_pay_msg,item.isPay==null || item.isPay!=2)
                helper.setVisible(R.id.tv_pay_price,item.isPay==null || item.isPay!=2)

                val imgUrl = item.imgUrl
                if(imgUrl != null){
                    val iv = helper.getView<AppCompatImageView>(R.id.iv)
                    val options = RequestOptions().dontTransform()
                        .error(software.alribex.library.R.mipmap.default_heng)
                        .placeholder(software.alribex.library.R.mipmap.default_heng)
                    Glide.with(iv).load(imgUrl).apply(options).into(iv)
                }
                // The pay label shows the remaining seconds as formatted by DateUtil.minuteTimes
                // and is refreshed on every tick.
                helper.setText(R.id.tv_pay,"支付 "+DateUtil.minuteTimes(item.minute))
                helper.setText(R.id.tv_name,item.buyContent)
                helper.setText(R.id.tv_time,item.payDate)
                // The amount is shown truncated to a whole number.
                helper.setText(R.id.tv_pay_price,""+(item.actualOrWaitingPay?.toInt())+"元宝")
                helper.setText(R.id.tv_pay_msg,when(item.isPay){
                    0->{
                        "待支付："
                    }
                    1->{
                        "实付："
                    }
                    else->""
                })
                // Registers both buttons so that their taps reach onItemChildClickListener below.
                helper.addOnClickListener(R.id.tv_delete)
                helper.addOnClickListener(R.id.tv_pay)
            }

        }
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if(view.isClick()){
                when(view.id){
                    R.id.tv_delete->{
                        DialogUtil.createIosDialog(requireActivity(), "确定要删除该订单吗？","", {},"", {
                            // position is the adapter position at the time of the click. On
                            // success the row at that index is removed, and the restarted handler
                            // tick redraws the list.
                            HttpMethod.orderDelete(null, this@MyOrderItemFragment, list[position].id.toString(), object : HandleMsgObserver<Any>(requireContext()){
                                override fun onSuccess(t: Any?) {
                                    handler!!.removeCallbacksAndMessages(null)
                                    ToastUtil.showToast("删除成功")
                                    list.removeAt(position)
                                    handler!!.sendEmptyMessageDelayed(1, 1)
                                }
                            })
                        },true,true,0,0).show()

                    }
                    R.id.tv_pay->{
                        toPay(position)
                    }
                }
            }
        }

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if(view.isClick()){
                // Remembered so that ORDER_DELETE can drop this same row when the user comes back.
                jumpPosition = position
                // Opens the detail screen by order id. ORDER_DELETE later uses jumpPosition to
                // drop the row.
                Constant.APP.jumpOrderDetailActivity(list[position].id)
            }
        }
        // Shown by the adapter whenever the list is empty.
        EmptyViewUtil.getEmptyIconView(activity,"啊呦，一个订单都还木有~", R.mipmap.order_defult).let {
            adapter.emptyView = it
        }
        binding.rv.adapter = adapter
    }

    private fun toPay(position: Int) {
        // Payment starts from a freshly fetched order detail rather than from the row's own data.
        getOrderDetail(list[position].id)
    }

    private fun getOrderDetail(orderId: Int) {
        HttpMethod.orderDetail(null, this, orderId.toString(), object : HandleMsgObserver<OrderDetailBean>(requireContext()){
            override fun onSuccess(t: OrderDetailBean?) {
                //订单金额
                val theMoney = t!!.goodsAmount.toInt()
                //旧币 余额
                val balance = t.oldAccountPay.toInt()
                val selectYuanbao = true
                //积分
                val integral = t.pointPay.toInt()
                //实际支付金额 元宝
                val needPayMoney = t.actualayOrWaitingPay.toInt()

                // The course is fetched by the order's curriculumId, and that id is written back
                // as a string before the pay screen opens with the bean.
                HttpMethod.curriculumDetail(null, this@MyOrderItemFragment, t.curriculumId.toString(), "", object : HandleMsgObserver<CurriculumDetailBean>(requireContext()){
                    override fun onSuccess(curriculumDetailBean:CurriculumDetailBean?) {
                        curriculumDetailBean!!.curriculumId = t.curriculumId.toString()
                        val coupon = t.accountPay
                        Constant.APP.jumpPayActivity(curriculumDetailBean)

                    }

                })

            }
        })

    }

    fun paySuccess(){
        ToastUtil.showToast("购买完成")
        // PAY_SUCCESS makes every tab instance reload, this one included.
        EventBusUtils.post(EventMessage<Any>(EventBusCode.PAY_SUCCESS))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        when(message.code){
            EventBusCode.MAKE_ORDER->{
                if(type==0){
                    getOrderList(false)
                }
            }
            EventBusCode.PAY_SUCCESS->{
                getOrderList(false)
            }
            EventBusCode.ORDER_DELETE->{//订单删除
                // The index check skips stale positions. For example, with 3 rows a jumpPosition
                // of 3 or -1 does nothing.
                if(type==0 && jumpPosition in list.indices){
                    handler!!.removeCallbacksAndMessages(null)
                    list.removeAt(jumpPosition)
                    jumpPosition=-1
                    handler!!.sendEmptyMessageDelayed(1, 1)
                }
            }
        }
    }

    /**
     * Each tick lowers every unpaid row that still has time by one, and a row that reaches 0 moves
     * to state 2. The next tick is scheduled only while some row still has time left, so the chain
     * ends by itself. The list is redrawn on every tick, even when it is empty, which is how
     * deletions reach the screen.
     */
    var handler:Handler? = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val size = list.size
            if(size>0){
                var isHaveTimeOut=false
                for(bean in list){
                    if(bean.isPay==0){
                        if(bean.minute!!>0){
                            bean.minute = bean.minute!!-1
                            if(bean.minute!!<=0){
                                bean.isPay=2
                            }else{
                                isHaveTimeOut=true
                            }
                        }
                    }

                }
                adapter.notifyDataSetChanged()
                if(isHaveTimeOut){
                    sendEmptyMessageDelayed(1, 1000)
                }
            }else{
                adapter.notifyDataSetChanged()
            }


        }
    }

    companion object {
        /**
         * The type is stored as the TYPE argument and read back in initWidget.
         */
        fun newInstance(type:Int): MyOrderItemFragment {
            val fragment = MyOrderItemFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Back from an order's detail: a later ORDER_DELETE is about another tab's row, not this one.
     */
    override fun loadPreVisitData() {
        jumpPosition = -1
    }

    override fun onDestroy() {
        // Unregistering first stops events from arriving during teardown.
        EventBusUtils.unregister(this)
        super.onDestroy()
        handler!!.removeCallbacksAndMessages(null)
        // Clearing and nulling the handler means no later tick touches the adapter.
        handler = null
        payUtil.onDestroy()
    }


}
