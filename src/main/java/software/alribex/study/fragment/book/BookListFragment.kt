/*
 * Shows one paginated list of books for a grade and subject, fetched page by page through
 * HttpMethod.typeBook into bookList, which also backs the adapter. initRv must assign bookAdapter
 * before any response arrives, because the callbacks use it. Load-more calls getData for the page
 * held in page. refreshData restarts at page 0 and bumps loadGeneration so that responses from
 * older requests are ignored.
 */
package software.alribex.study.fragment.book

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.BookListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.study.R
import software.alribex.study.databinding.FragmentBookListBinding

//单本书籍列表
class BookListFragment: BaseFragment<FragmentBookListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * grade and subject go into the arguments bundle under GRADE and SUBJECT, the keys
         * initData reads back; either one falls back to an empty string if absent.
         */
        fun newInstance(grade: String, subject: String): BookListFragment {
            val fragment = BookListFragment()
            val bundle = Bundle()
            bundle.putString("GRADE", grade)
            bundle.putString("SUBJECT", subject)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initWidget(v: View) {
        initRv()
    }

    /**
     * Built over bookList itself, so adapter positions index bookList directly, and changes to the
     * list appear after notifyDataSetChanged.
     */
    private lateinit var bookAdapter: BaseQuickAdapter<BookListBean.BookListBeans, BaseViewHolder>
    // 当前页数
    private var page = 0
    // 年级ID
    private var grade: String = ""
    // 科目ID
    private var subject: String = ""
    // 可以刷新
    private var canRefresh = false
    // 可以滑动
    private var canScrollVertically = false
    // 书籍列表
    private val bookList = ArrayList<BookListBean.BookListBeans>()
    /**
     * Counts refreshes. Each request records the value at its start, and a response whose recorded
     * value no longer matches is dropped, so a stale page cannot land in a list that was just
     * reset.
     */
    private var loadGeneration = 0

    override fun initData() {
        grade = requireArguments().getString("GRADE", "")
        subject = requireArguments().getString("SUBJECT", "")
        getData()
    }

    /**获取数据**//////////////////////////////////////////////////////////////////////////////

    fun refreshData(g: String) {
        // The new grade is always stored, but the reload runs only once getData has run at least
        // once and set canRefresh; before that only the grade changes.
        grade = g
        if (canRefresh) {
            page = 0
            loadGeneration++
            getData()
        }
    }

    // 获取数据
    private fun getData() {
        canRefresh = true
        // Page and generation are captured now because both fields can change before the response
        // arrives. Example: a page 2 request starts while loadGeneration is 0; refreshData then
        // sets it to 1 and page to 0, so the late page 2 response returns at once.
        val requestPage = page
        val generation = loadGeneration
        HttpMethod.typeBook(null, this, grade, subject, requestPage, object :
            HandleMsgObserver<BookListBean>(requireContext(), false) {
            override fun onSuccess(t: BookListBean) {
                if (generation != loadGeneration) return
                bookAdapter.loadMoreComplete()
                // A response for page 0 replaces the list; any later page appends to it.
                if (requestPage == 0) {
                    bookList.clear()
                }
                if (ListUtil.getSize(t.bookList) > 0)
                    bookList.addAll(t.bookList)
                bookAdapter.notifyDataSetChanged()
                // page advances only on a successful response that reports more pages. Example:
                // page 0 with hasNextPage sets page to 1 for the next onLoadMoreRequested;
                // otherwise the adapter stops offering load-more.
                if (t.hasNextPage) {
                    page = requestPage + 1
                } else {
                    bookAdapter.loadMoreEnd()
                }
            }

            // super.onFailed runs even for stale requests. page is left unchanged, so the next
            // load-more asks for the same page again.
            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                if (generation != loadGeneration) return
                bookAdapter.loadMoreFail()
            }
        })
    }

    private fun initRv() {
        // 设置布局管理器
        val manager = LinearLayoutManager(requireContext())
        binding.rv.layoutManager = manager
        bookAdapter =
            object : BaseQuickAdapter<BookListBean.BookListBeans, BaseViewHolder>(R.layout.item_book_list, bookList) {
                // Called for each row. Each comma in labels is replaced with the R.string.kong
                // text before it is shown in tv_content, and tv_early_into_bp is visible only when
                // isAddBag is true.
                override fun convert(helper: BaseViewHolder, item: BookListBean.BookListBeans) {
                    // 书名字
                    helper.setText(R.id.tv_title, item.bookName)
                    // 书籍标签
                    val labels = item.labels.replace(",", getString(R.string.kong))
                    // 书籍简介
                    helper.setText(R.id.tv_content, labels)
                    // Glide shows default_shu while the cover loads and also when loading fails.
                    val ivBook = helper.getView<ImageView>(R.id.iv_book)
                    Glide.with(ivBook)
                        .load(item.bookImage)
                        .apply(
                            RequestOptions().dontTransform()
                                .error(software.alribex.library.R.mipmap.default_shu)
                                .placeholder(software.alribex.library.R.mipmap.default_shu)
                        )
                        .into(ivBook)
                    // 是否已加入书包
                    helper.setGone(R.id.tv_early_into_bp, item.isAddBag)
                }
            }
        //设置子项点击事件
        bookAdapter.setOnItemClickListener { adapter, view, position -> Constant.APP.jumpBookDetailActivity(bookList[position].bookId) }
        //加载更多
        bookAdapter.setOnLoadMoreListener(this, binding.rv)
        binding.rv.adapter = bookAdapter
    }

    /**
     * Called by the adapter when the list nears its end; fetches whatever page holds, which the
     * last successful onSuccess set to the next page.
     */
    override fun onLoadMoreRequested() {
        getData()
    }

    fun setCanScrollVerticallys(can: Boolean) {
        canScrollVertically = can
    }

}
