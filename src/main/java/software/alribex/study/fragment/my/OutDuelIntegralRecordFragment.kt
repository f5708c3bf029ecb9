/*
 * Lists expired points fetched through HttpMethod.userOverdueIntegral, reusing the points-record
 * row layout. Each response replaces list, which backs the adapter built in initRv, so the adapter
 * must exist before the response arrives.
 */
package software.alribex.study.fragment.my

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.IntegralTimeOutBean
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.study.R
import software.alribex.study.databinding.FragmentIntegralListBinding

//过期积分记录

class OutDuelIntegralRecordFragment: BaseFragment<FragmentIntegralListBinding>() {

    override fun initWidget(v: View) {
        initRv()
    }

    private lateinit var adapter: BaseQuickAdapter<IntegralTimeOutBean, BaseViewHolder>

    private val list = ArrayList<IntegralTimeOutBean>()

    override fun initData() {
        getData()
    }

    /**获取数据**////////////////////////////////////////////////////////////

    private fun getData() {
        HttpMethod.userOverdueIntegral(null, this, object :
            HandleMsgObserver<List<IntegralTimeOutBean>>(requireContext()) {
            // A null result keeps the current rows. Any non-null list, even an empty one, replaces
            // them, and an empty one brings up the empty view.
            override fun onSuccess(t: List<IntegralTimeOutBean>?) {
                if (t != null) {
                    list.clear()
                    list.addAll(t)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            object : BaseQuickAdapter<IntegralTimeOutBean, BaseViewHolder>(R.layout.item_integral_list, list) {
                // Every row gets the fixed title 过期 together with the expiry time and count. The
                // amount color is never set here, so tv_num keeps the color from the layout.
                override fun convert(helper: BaseViewHolder, item: IntegralTimeOutBean) {
                    // 标题
                    helper.setText(R.id.tv_title, "过期")
                    // 记录时间
                    helper.setText(R.id.tv_data, item.overdueTime)
                    // 记录积分数量
                    helper.setText(R.id.tv_num, item.overdueNum)
                }
            }
        // The adapter shows this while list is empty, with the order_defult icon and no message
        // text.
        adapter.emptyView = EmptyViewUtil.getEmptyIconView(activity, "", R.mipmap.order_defult)
        binding.rv.adapter = adapter
    }
}
