/*
 * Shows a paged list of books for the grade and subject passed in its arguments, with each row
 * showing a cover image and title. initData reads those arguments and starts the first fetch, the
 * adapter's load-more callback fetches the following pages, and refreshData starts again from page
 * 1. Each response is checked against a generation counter so that replies to superseded requests
 * are dropped. Vertical scrolling stays off until the host enables it through
 * setCanScrollVerticallys.
 */
package software.alribex.study.fragment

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
import software.alribex.library.utils.ListUtil
import software.alribex.study.R
import software.alribex.study.databinding.FragmentBookListBinding

class BookListFragment : BaseFragment<FragmentBookListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var bookAdapter: BaseQuickAdapter<BookListBean.BookListBeans, BaseViewHolder>
    /**
     * Becomes true once the first fetch starts; before that, refreshData does nothing.
     */
    private var canRefresh = false
    private var canScrollVertically = false
    private var grade = ""
    private var subject = ""
    private var page = 1
    /**
     * refreshData increments this, and each callback compares it with the value it captured, so
     * replies from requests started before a refresh are ignored.
     */
    private var loadGeneration = 0
    private var bookList = ArrayList<BookListBean.BookListBeans>()

    override fun initWidget(v: View?) {
        initRv()
    }

    override fun initData() {
        requireArguments().apply {
            grade = getString("GRADE", "")
            subject = getString("SUBJECT", "")
        }

        getData()
    }

    private fun getData() {
        canRefresh = true
        // The page is captured so the callback works with the page it asked for, even if a refresh
        // resets page meanwhile.
        val requestPage = page
        val generation = loadGeneration
        HttpMethod.typeBook(null, this, grade, subject, requestPage, object : HandleMsgObserver<BookListBean>(requireContext()) {
            override fun onSuccess(t: BookListBean) {
                if (generation != loadGeneration) return
                bookAdapter.loadMoreComplete()
                // A page-1 reply replaces the list instead of appending to it.
                if (requestPage == 1) bookList.clear()
                if (ListUtil.getSize(t.bookList) > 0) bookList.addAll(t.bookList)
                bookAdapter.notifyDataSetChanged()
                // Page advances only on a successful reply that reports more pages, for example
                // requestPage 2 sets page to 3; otherwise load-more is ended.
                if (t.hasNextPage) {
                    page = requestPage + 1
                } else {
                    bookAdapter.loadMoreEnd()
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                // After a failure page is unchanged, so the next load-more requests the same page
                // again.
                if (generation != loadGeneration) return
                bookAdapter.loadMoreFail()
            }
        })
    }

    private fun initRv() {
        // canScrollVertically starts false, so the list does not scroll until the host enables it.
        binding.rv.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return canScrollVertically
            }
        }
        // The adapter holds the same bookList instance, so getData's edits appear after
        // notifyDataSetChanged.
        bookAdapter = object : BaseQuickAdapter<BookListBean.BookListBeans, BaseViewHolder>(R.layout.item_book_list, bookList) {
            override fun convert(helper: BaseViewHolder, item: BookListBean.BookListBeans) {
                val imageView = helper.getView<ImageView>(R.id.iv_book)
                val url: String = item.bookImage
                // Cover image with the default book picture as placeholder and on error
                val options = RequestOptions()
                    .dontTransform()
                    .error(software.alribex.library.R.mipmap.default_shu)
                    .placeholder(software.alribex.library.R.mipmap.default_shu)
                Glide.with(imageView).load(url).apply(options).into(imageView)
                helper.setText(R.id.tv_title, item.bookName)
            }
        }
        bookAdapter.setOnLoadMoreListener(this, binding.rv)
        binding.rv.adapter = bookAdapter
    }

    override fun onLoadMoreRequested() {
        getData()
    }

    companion object {
        /**
         * The keys must match the ones initData reads.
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

    fun setCanScrollVerticallys(canScrollVertically: Boolean) {
        this.canScrollVertically = canScrollVertically
    }

    fun refreshData() {
        if (!canRefresh) {
            return
        }
        // page and loadGeneration are reset before getData captures them.
        page = 1
        loadGeneration++
        getData()
    }
}
