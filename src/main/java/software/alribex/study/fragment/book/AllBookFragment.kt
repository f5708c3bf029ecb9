/*
 * A lazily loaded fragment lists books grouped by edition: each outer row shows a title and a
 * three-column grid of cover cards. Grade and subject travel through the arguments bundle from
 * newInstance to initData, and loadFirstData sends them with the allBook request. The response
 * refills the shared list the outer adapter was built on, and each bound row builds an inner
 * adapter over that group's bookList. Cover size is computed once in initRv and reused by every
 * inner adapter.
 */
package software.alribex.study.fragment.book

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.AllBookBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.FragmentAllBookBinding

class AllBookFragment : BaseLazyFragment<FragmentAllBookBinding>() {

    private lateinit var adapter: BaseQuickAdapter<AllBookBean.ResultListBean, BaseViewHolder>
    private var grade = ""
    private var subject = ""
    /**
     * The same instance is passed to the outer adapter, so loadFirstData must clear and refill it
     * in place for notifyDataSetChanged to show the new rows.
     */
    private val list by lazy { ArrayList<AllBookBean.ResultListBean>() }

    companion object {
        /**
         * The "GRADE" and "SUBJECT" keys must match the ones read back in initData.
         */
        fun newInstance(grade: String, subject: String): AllBookFragment {
            val fragment = AllBookFragment()
            val b = Bundle()
            b.putString("GRADE", grade)
            b.putString("SUBJECT", subject)
            fragment.arguments = b
            return fragment
        }
    }

    override fun initWidget(v: View) {
        initRv()
    }

    override fun initData() {
        // Missing keys fall back to empty strings, which are then sent unchanged in the request.
        grade = requireArguments().getString("GRADE", "")
        subject = requireArguments().getString("SUBJECT", "")
    }

    override fun loadFirstData() {
        HttpMethod.allBook(null, this, grade, subject, object : HandleMsgObserver<AllBookBean>(requireContext()) {
            override fun onSuccess(t: AllBookBean?) {
                list.clear()
                // The !! throws if the observer reports success with a null body.
                list.addAll(t!!.resultList)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun loadPreVisitData() {
    }

    private fun initRv() {
        val width = DisplayUtil.getWidth(requireContext(), 12, 3, 10)
        // Book covers keep a 105:150 width-to-height ratio
        val gridHeight = width * 150 / 105
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<AllBookBean.ResultListBean, BaseViewHolder>(R.layout.item_all_book, list) {
            override fun convert(helper: BaseViewHolder, item: AllBookBean.ResultListBean) {
                helper.setText(R.id.tv_title, item.editionName)
                // A fresh GridLayoutManager and inner adapter are created on every bind, including
                // recycled rows, so a row never keeps the previous group's books.
                helper.getView<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(requireContext(), 3)
                val adp = object : BaseQuickAdapter<AllBookBean.ResultListBean.BookListBean, BaseViewHolder>(
                    R.layout.item_all_book_item,
                    item.bookList
                ) {
                    override fun convert(helper1: BaseViewHolder, item1: AllBookBean.ResultListBean.BookListBean) {
                        val layoutParams = helper1.getView<CardView>(R.id.cv).layoutParams
                        layoutParams.width = width
                        layoutParams.height = gridHeight
                        helper1.getView<CardView>(R.id.cv).layoutParams = layoutParams
                        val iv = helper1.getView<ImageView>(R.id.iv)
                        val options = RequestOptions().dontTransform()
                        options.error(software.alribex.library.R.mipmap.default_shu)
                        options.placeholder(software.alribex.library.R.mipmap.default_shu)
                        Glide.with(iv).load(item1.imgUrl).apply(options).into(iv)
                        helper1.setGone(R.id.tv_early_into_bp, item1.addBag)
                    }
                }
                // The position i indexes item.bookList, the same list the inner adapter displays,
                // and the jump only runs when view.isClick() returns true.
                adp.setOnItemClickListener { _, view, i ->
                    if (view.isClick()) {
                        Constant.APP.jumpBookDetailActivity(item.bookList[i].id.toString())
                    }

                }
                helper.getView<RecyclerView>(R.id.rv).adapter = adp
            }
        }
        binding.rv.adapter = adapter
    }

    /**
     * Only grade is replaced; subject keeps its argument value, and the refetch runs only while
     * isFristLoad is false.
     */
    fun refreshData(g: String){
        grade = g
        if (!isFristLoad) {
            loadFirstData()
        }
    }
}
