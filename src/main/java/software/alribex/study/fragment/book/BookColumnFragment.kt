/*
 * Shows a book's column grid, a copyable code and a recommendation grid inside a host screen. The
 * host pushes data in through setData and getRecommendData. setData stores the code and refills
 * the column list. getRecommendData fetches recommendations over HTTP and refills the other list.
 * Each adapter is built around its own ArrayList, so both fill paths clear and refill that same
 * list and then call notifyDataSetChanged. Both public methods touch binding and the lateinit
 * adapters, so they must run only after initWidget has built them. The code that setData stores is
 * what the copy button later reads.
 */
package software.alribex.study.fragment.book

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.BookDetailBean.ColumnListDto
import software.alribex.library.model.BookRecommendBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.FragmentBookColumnBinding

/**
 * 图书专栏+双码+推荐
 */
class BookColumnFragment : BaseFragment<FragmentBookColumnBinding>() {

    /**
     * Created in initWidget; calling setData or getRecommendData before that throws, because these
     * are lateinit.
     */
    private lateinit var adapterRecommend: BaseQuickAdapter<BookRecommendBean.RecommendListDTO, BaseViewHolder>
    private lateinit var adapterColumn: BaseQuickAdapter<ColumnListDto, BaseViewHolder>

    /**
     * These lists are handed to the adapters by reference, so they are changed in place rather
     * than replaced, and the adapters keep seeing the current items.
     */
    private val listRecommend = ArrayList<BookRecommendBean.RecommendListDTO>()
    private val listColumn = ArrayList<ColumnListDto>()
    /**
     * Copy code set by setData; when it is empty the code row is hidden and the copy button only
     * shows an error toast.
     */
    var code = ""
    private var bookId = ""

    override fun initWidget(view: View) {
        initRvColumn()
        initRvRecommend()
        initListener()
    }

    private fun initListener() {
        binding.tvBuyBookCopy.click {
            // Stops a copy before setData has delivered a code, or when the code it delivered is
            // empty.
            if (TextUtils.isEmpty(code)) {
                toast(R.string.net_error)
                return@click
            }
            // Any failure in getting the clipboard or setting the clip is caught, reported with
            // the same error toast and logged, so a click never crashes the screen.
            try {
                val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", code))
                toast(R.string.code_copy)
            } catch (e: Exception) {
                toast(R.string.net_error)
                LogUtil.e("========", e.message + "  " + e.localizedMessage)
            }
        }
        binding.tvRecommendMore.click {
            // Posts the tab-switch event with value 1 before the other activities are finished.
            EventBusUtils.post(EventMessage(EventBusCode.SWITCH_HOME_TAB, 1))
            //关闭除主页外的所有 activity
            AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
        }
    }

    private fun initRvColumn() {
        // Columns appear three per row.
        binding.rvColumn.layoutManager = GridLayoutManager(requireContext(), 3)
        adapterColumn = object : BaseQuickAdapter<ColumnListDto, BaseViewHolder>(
            R.layout.item_book_column,
            listColumn
        ) {
            override fun convert(helper: BaseViewHolder, item: ColumnListDto) {
                helper.setText(R.id.tv_column, item.columnName)
                Glide.with(helper.getView<ImageView>(R.id.iv_column))
                    .load(item.imgUrl)
                    .apply(RequestOptions().dontTransform())
                    .into(helper.getView(R.id.iv_column))

            }
        }
        adapterColumn.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                // Reads from listColumn by position, which lines up with the adapter because both
                // use that same list.
                Constant.APP.jumpBookColumnActivity(listColumn[position].columnId, 0)
            }
        }

        binding.rvColumn.adapter = adapterColumn

    }

    private fun initRvRecommend() {
        // Recommendations appear two per row.
        binding.rvRemommend.layoutManager = GridLayoutManager(requireContext(), 2)
        adapterRecommend = object : BaseQuickAdapter<BookRecommendBean.RecommendListDTO, BaseViewHolder>(
            R.layout.item_book_recommend,
            listRecommend
        ) {
            override fun convert(helper: BaseViewHolder, item: BookRecommendBean.RecommendListDTO) {
                Glide.with(helper.getView<ImageView>(R.id.iv_recommend))
                    .load(item.imgUrl)
                    .apply(RequestOptions().dontTransform())
                    .into(helper.getView(R.id.iv_recommend))
                helper.setText(R.id.tv_title, item.name)
                helper.setText(R.id.tv_content, item.oneWordIntroduce)
                helper.setText(R.id.tv_res, item.resourceCount.toString() + getString(R.string.book_res_count))
                // With a discount, the sale price becomes the main price and the list price goes
                // into tv_price_old with a strike-through. For example, price 100 and salePrice 80
                // give tv_price as 80 plus the integral text and a struck-through 100 plus the
                // integral text. Without a discount, only price is written to tv_price.
                if (item.isDiscount) {
                    helper.setText(R.id.tv_price, item.salePrice.toString() + getString(R.string.integral))
                    helper.setGone(R.id.tv_price_old, true)
                    helper.setText(R.id.tv_price_old, item.price.toString() + getString(R.string.integral))
                    helper.getView<TextView>(R.id.tv_price_old).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    helper.setText(R.id.tv_price, item.price.toString() + getString(R.string.integral))
                    helper.setGone(R.id.tv_price_old, false)
                }
            }
        }
        adapterRecommend.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                Constant.APP.jumpCurriculumDetailActivity(listRecommend[position].id, "")
            }
        }
        binding.rvRemommend.adapter = adapterRecommend
    }

    /**
     * Shows the code row only when code is non-empty, then replaces the column list; a null or
     * empty columnList leaves the grid empty rather than keeping old items.
     */
    fun setData(code: String, columnList: List<ColumnListDto>?) {
        this.code = code
        if (TextUtils.isEmpty(code)) {
            binding.rlCode.visible(false)
        } else {
            binding.rlCode.visible(true)
        }
        listColumn.clear()
        if (columnList.isNullOrEmpty().not()) {
            listColumn.addAll(columnList!!)
        }
        adapterColumn.notifyDataSetChanged()
    }

    fun getRecommendData(bookId: String) {
        this.bookId = bookId
        // Loads recommendations for bookId; on success the old list is cleared first, so a
        // response with no recommendList empties the grid instead of keeping stale entries.
        HttpMethod.bookRecommendList(null, this, bookId, object : HandleMsgObserver<BookRecommendBean>(requireContext(), true) {
            override fun onSuccess(data: BookRecommendBean?) {
                listRecommend.clear()
                if (data!!.recommendList.isNullOrEmpty().not()) {
                    listRecommend.addAll(data.recommendList)
                }
                adapterRecommend.notifyDataSetChanged()
            }

        })
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(): BookColumnFragment {
            val fragment = BookColumnFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
