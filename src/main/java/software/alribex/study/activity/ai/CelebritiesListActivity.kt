/*
 * Lists AI characters fetched from the server and opens a chat with the one the user taps. initRv
 * binds an adapter to the same list instance that initData later refills, so initView must run
 * before initData or the lateinit adapter is still unset. A tap checks the RongIM connection state
 * and, if it is not connected, connects with the cached user token before opening the chat. Rows
 * alternate layout by position: even rows show the icon on the left and odd rows show it on the
 * right.
 */
package software.alribex.study.activity.ai

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongIMClient
import software.alribex.library.app.App
import software.alribex.library.app.UserInfoCache
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CelebritiesListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.GlideImageLoaderUtil
import software.alribex.library.utils.ImageLoaderUtil
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCelebritiesListBinding

class CelebritiesListActivity : BaseActivity<ActivityCelebritiesListBinding>() {
    /**
     * The adapter is built on this same instance, so clear and addData both change it, and the
     * click handler indexes it by position.
     */
    private var list = ArrayList<CelebritiesListBean>()
    lateinit var adapter: BaseQuickAdapter<CelebritiesListBean, BaseViewHolder>

    private lateinit var glideImageLoaderUtil: GlideImageLoaderUtil


    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(R.string.celebrities_list)
        glideImageLoaderUtil = GlideImageLoaderUtil.getInstance()
        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<CelebritiesListBean, BaseViewHolder>(R.layout.item_celebrities, list) {
            override fun convert(helper: BaseViewHolder, item: CelebritiesListBean) {
                // Rows are recycled, so the tag records which URL this row is bound to, and the
                // asynchronous bitmap callback below drops a result whose URL no longer matches.
                helper.itemView.tag = item.imgUrl
                ImageLoaderUtil.getInstance().loadBitmap(item.imgUrl) {
                    if (helper.itemView.tag != item.imgUrl) return@loadBitmap
                    if (helper.layoutPosition % 2 == 0) helper.setImageBitmap(R.id.ivLeftIcon, it)
                    else helper.setImageBitmap(R.id.ivRightIcon, it)
                }
                // setGone with true shows a view, so position 4 shows ivLeftIcon and hides
                // ivRightIcon, while position 3 does the reverse.
                if (helper.layoutPosition % 2 == 0) {
                    helper.setGone(R.id.ivRightIcon, false)
                    helper.setGone(R.id.ivLeftIcon, true)
                } else {
                    helper.setGone(R.id.ivRightIcon, true)
                    helper.setGone(R.id.ivLeftIcon, false)
                }
                val drawable = GradientDrawable()
                // parseColor throws IllegalArgumentException on a bgColor that is not a colour
                // name or a #RRGGBB or #AARRGGBB value.
                drawable.setColor(Color.parseColor(item.bgColor))
                drawable.cornerRadius = 20F
                helper.getView<View>(R.id.viewBg).background = drawable
                helper.setText(R.id.tvName, item.name)
                helper.setText(R.id.tvToChat, item.buttonText)
                helper.setText(R.id.tvContent, item.introduce)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                // Connects only when the stored status is not CONNECTED, passing the cached token
                // and a time limit of 5, and keeps the wait dialog up until a callback arrives.
                if (App.getAppInstance().rongStatusCode != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    showWaitDialog()
                    RongIMClient.connect(UserInfoCache.init().rongToken, 5, object : RongIMClient.ConnectCallback() {
                        override fun onSuccess(t: String?) {
                            dismissWaitDialog()
                            // position is captured from the tap, so the chat opens for the entry
                            // tapped before the connection finished.
                            Constant.APP.jumpChatActivity(list[position].id, list[position].name)
                        }

                        override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                            dismissWaitDialog()
                            toast("当前服务不可用，请稍后重试")
                            if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE) {
                            } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {
                            }
                        }

                        override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {
                            RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS == code
                        }

                    })
                } else Constant.APP.jumpChatActivity(list[position].id, list[position].name)
            }
        }
        binding.rv.adapter = adapter
    }

    override fun initData() {
        // The true argument goes to the observer and has no effect visible in this code.
        HttpMethod.getCelebritiesList(this, object : HandleMsgObserver<List<CelebritiesListBean>>(this, true) {
            override fun onSuccess(t: List<CelebritiesListBean>) {
                // Clearing and notifying first makes the adapter show an empty list, then addData
                // appends the server result, so with 3 old rows and 5 new ones the list ends with
                // exactly those 5.
                list.clear()
                adapter.notifyDataSetChanged()
                adapter.addData(t)
            }
        })
    }
}
