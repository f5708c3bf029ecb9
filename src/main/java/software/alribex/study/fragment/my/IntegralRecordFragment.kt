/*
 * Lists the user's points records, fetched once through HttpMethod.getIntegralDetail into list,
 * which backs the adapter. initRv must assign the adapter before the response arrives, since
 * onSuccess notifies it. Each row shows the source, date and amount, and the amount is colored by
 * its sign.
 */
package software.alribex.study.fragment.my

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.IntegralBean
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.study.R
import software.alribex.study.databinding.FragmentIntegralListBinding

//积分记录

class IntegralRecordFragment: BaseFragment<FragmentIntegralListBinding>() {

    override fun initWidget(v: View) {
        initRv()
    }

    private lateinit var adapter: BaseQuickAdapter<IntegralBean.DataDTO, BaseViewHolder>

    private val list = ArrayList<IntegralBean.DataDTO>()

    override fun initData() {
        getData()
    }

    /**获取数据**////////////////////////////////////////////////////////////

    private fun getData() {
        HttpMethod.getIntegralDetail(null, this, object :
            HandleMsgObserver<IntegralBean>(requireContext()) {
            override fun onSuccess(t: IntegralBean) {
                // Null or empty data leaves the list untouched, so the empty view stays in place.
                // Records are appended, not replaced; here getData runs only from initData.
                if (t.data != null && t.data.size>0) {
                    list.addAll(t.data)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }


    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            object : BaseQuickAdapter<IntegralBean.DataDTO, BaseViewHolder>(R.layout.item_integral_list, list) {
                override fun convert(helper: BaseViewHolder, item: IntegralBean.DataDTO) {
                    // 标题
                    helper.setText(R.id.tv_title, item.from)
                    // 记录时间
                    helper.setText(R.id.tv_data, item.date)
                    // 记录积分数量
                    helper.setText(R.id.tv_num, item.integral)
                    // 增加的积分用橙色显示
                    if(item.integral.startsWith("+")){
                        // Amounts starting with + use color_FF6600, and anything else, such as
                        // -20, uses main_color. Both branches set a color, so a recycled row never
                        // keeps the previous row's color.
                        helper.setTextColor(R.id.tv_num, resources.getColor(R.color.color_FF6600))
                    }else{
                        helper.setTextColor(R.id.tv_num, resources.getColor(R.color.main_color))
                    }
                }
            }
        // The adapter shows this while list is empty, using the order_defult icon and an empty
        // message.
        adapter.emptyView = EmptyViewUtil.getEmptyIconView(activity, "", R.mipmap.order_defult)
        binding.rv.adapter = adapter
    }
}
