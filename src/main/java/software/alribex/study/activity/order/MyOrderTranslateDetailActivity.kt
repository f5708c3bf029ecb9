/*
 * Shows the detail of one translate order. The id from the launch extras is sent to
 * HttpMethod.verifyDetail, and the response fills the cover, name, order number, date and a course
 * list. The response is kept in bean, which the book row reads on click, so that row opens nothing
 * until data arrives. The course adapter is built over the list field itself. The response refills
 * that list in place and notifies the adapter, so adapter must be set by initRv before the
 * response returns.
 */
package software.alribex.study.activity.order

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.VerifyDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityOrderTranslateDetailBinding

class MyOrderTranslateDetailActivity : BaseActivity<ActivityOrderTranslateDetailBinding>() {

    /**
     * Backing list handed to the adapter in initRv; it is cleared and refilled, never reassigned,
     * so the adapter keeps drawing the current rows.
     */
    var list = arrayListOf<VerifyDetailBean.CurriculumListDTO>()
    lateinit var adapter: BaseQuickAdapter<VerifyDetailBean.CurriculumListDTO, BaseViewHolder>
    @JvmField
    var id = 0
    /**
     * Null until verifyDetail succeeds; the book row's click reads it.
     */
    var bean: VerifyDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    private fun initListener() = binding.run {
        llBook.setOnClickListener {
            // ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != llBook.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = llBook.id
                // While bean is null the click still records the debounce time and id but opens
                // nothing.
                bean?.run {
                    Constant.APP.jumpBookDetailActivity(bookId)
                }
            }
        }
    }

    override fun initData() {
        // The order id is sent as a string; on success every view is filled from the same response
        // object.
        HttpMethod.verifyDetail(id.toString(), object : HandleMsgObserver<VerifyDetailBean>(this) {
            override fun onSuccess(t: VerifyDetailBean) {
                bean = t
                // The same default image serves as placeholder while loading and on failure, and
                // dontTransform stops Glide from applying transformations to the cover.
                Glide.with(binding.iv).load(t.imageUrl)
                    .apply(
                        RequestOptions().dontTransform()
                            .error(software.alribex.library.R.mipmap.default_shu)
                            .placeholder(software.alribex.library.R.mipmap.default_shu)
                    )
                    .into(binding.iv)
                binding.tvName.text = t.bookName
                binding.tvOrderNo.text = t.orderNo
                binding.tvTime.text = t.orderDate

                // A non-empty course list shows the container and replaces the rows, so 3 courses
                // give 3 rows. An empty list hides the container but leaves the previous rows in
                // list.
                if (ListUtil.getSize(t.curriculumList) > 0) {
                    binding.llContain.visible(true)
                    list.clear()
                    list.addAll(t.curriculumList)
                    // A full refresh is needed because the adapter holds this same list and is not
                    // told which rows changed.
                    adapter.notifyDataSetChanged()
                } else {
                    binding.llContain.visible(false)
                }
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<VerifyDetailBean.CurriculumListDTO, BaseViewHolder>(
            R.layout.item_order_translate_detail,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: VerifyDetailBean.CurriculumListDTO) {
                helper.apply {
                    val iv = getView<ImageView>(R.id.iv)
                    Glide.with(iv).load(item.imageUrl)
                        .apply(
                            RequestOptions().dontTransform()
                                .error(software.alribex.library.R.mipmap.default_heng)
                                .placeholder(software.alribex.library.R.mipmap.default_heng)
                        )
                        .into(iv)
                    setText(R.id.tv_name, item.curriculumName)
                }
            }
        }
        // Index i is the adapter position, which matches list because the adapter draws from that
        // same list and no headers are added.
        adapter.setOnItemClickListener { adapter, view, i ->
            Constant.APP.jumpCurriculumDetailActivity(list[i].curriculumId, "")
        }
        binding.rv.adapter = adapter
    }


    private fun initView() = binding.run {
        setTitleText("订单详情")
    }

}
