/*
 * Lists the user's translation orders in a RecyclerView built with a BaseQuickAdapter and shows an
 * empty view when there are none. initRv creates the adapter over the fragment's own list, so
 * loadFirstData only has to append the response and notify the adapter. loadFirstData writes to
 * the lateinit adapter, so it depends on initRv having already run. Tapping a row opens the detail
 * screen for that row's id.
 */
package software.alribex.study.fragment.order

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.TranslateListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.FragmentMyOrderTranslateBinding

/**
 * 翻译
 */
class MyOrderTranslateFragment : BaseLazyFragment<FragmentMyOrderTranslateBinding>() {
    /**
     * The adapter is given this same instance, so results appended here show up after
     * notifyDataSetChanged, and the click handler reads rows from it.
     */
    private var list = arrayListOf<TranslateListBean>()
    private lateinit var adapter: BaseQuickAdapter<TranslateListBean, BaseViewHolder>

    override fun initData() {
    }

    override fun loadPreVisitData() {
    }

    override fun initWidget(v: View?) {
        initRv()
    }

    override fun loadFirstData() {
        HttpMethod.translateList(
            null, this,
            object : HandleMsgObserver<List<TranslateListBean>>(requireContext()) {
                override fun onSuccess(t: List<TranslateListBean>?) {
                    // t!! throws NullPointerException on a null body; rows are appended without
                    // clearing, so a repeated load would duplicate them.
                    list.addAll(t!!)
                    adapter.notifyDataSetChanged()
                }
            })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            object : BaseQuickAdapter<TranslateListBean, BaseViewHolder>(
                R.layout.item_my_order_translate,
                list
            ) {
                override fun convert(helper: BaseViewHolder, item: TranslateListBean) {
                    val iv = helper.getView<ImageView>(R.id.iv)
                    // The same mipmap is shown while loading and on failure; dontTransform loads
                    // the image without applying a transformation.
                    Glide.with(iv)
                        .load(item.imgUrl)
                        .apply(
                            RequestOptions().dontTransform()
                                .error(software.alribex.library.R.mipmap.default_shu)
                                .placeholder(software.alribex.library.R.mipmap.default_shu)
                        )
                        .into(iv)
                    helper.setText(R.id.tv_name, item.buyContent)
                    helper.setText(R.id.tv_time, item.payDate)


                }

            }
        adapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                // position indexes list directly, which holds because the adapter's data is this
                // list.
                Constant.APP.jumpMyOrderTranslateDetailActivity(list[position].id)
            }
        }

        // Displayed while the list is empty, including before the first response arrives.
        adapter.setEmptyView(
            EmptyViewUtil.getEmptyIconView(
                activity,
                "啊咦，一个订单都还木有~",
                R.mipmap.order_defult
            )
        )
        binding.rv.adapter = adapter
    }
}
