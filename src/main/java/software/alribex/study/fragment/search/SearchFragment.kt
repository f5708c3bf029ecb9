/*
 * Runs a lazily loaded search screen. It reads a grade, a type, a recommendation bean and a hot
 * keyword list from its arguments, shows the keywords as tappable chips and the recommendations in
 * a two-column grid, and loads paged results into a list from HttpMethod.search using grade,
 * searchKey, hotId, type and page. setSearchKey and setGrade reset the paging and the list, and
 * raise requestSeq so that replies to older requests are dropped. Arguments must come from
 * newInstance, because initWidget reads them, and initWidget must run before the other methods use
 * the adapters.
 */
package software.alribex.study.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.SearchBean
import software.alribex.library.model.SearchHotAndHistoryBean
import software.alribex.library.model.SearchRecommendBean
import software.alribex.library.model.SearchResourceListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.activity.search.SearchActivity
import software.alribex.study.adapter.SearchQuickAdapter
import software.alribex.study.databinding.FragmentSearchBinding
import software.alribex.study.databinding.ItemSearchHotBinding

class SearchFragment : BaseLazyFragment<FragmentSearchBinding>() ,BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Sent with every search request; setGrade replaces it and restarts paging at page 0.
     */
    private var grade = ""
    private var type = 0
    private lateinit var searchRecommendBean: SearchRecommendBean
    /**
     * Nullable because the Parcelable list may be absent from the arguments; in that case
     * setHotViewData adds no chips.
     */
    private var hotList: ArrayList<SearchHotAndHistoryBean>? = null
    /**
     * Zero-based index of the next page to request; it only grows when a reply reports
     * hasNextPage.
     */
    private var page = 0
    /**
     * Each search captures this counter, and each reset increments it, so a reply whose captured
     * value no longer matches is ignored.
     */
    private var requestSeq = 0
    lateinit var searchAdapter: SearchQuickAdapter
    var searchList = ArrayList<SearchBean.ResultListBean>()
    private var recommendList = ArrayList<SearchRecommendBean.RecommendListBean>()
    private lateinit var recommendAdapter: BaseQuickAdapter<SearchRecommendBean.RecommendListBean, BaseViewHolder>
    private var searchKey = ""
    /**
     * Starts at -1 and is replaced by the id passed to setSearchKey together with the keyword.
     */
    private var hotId = -1L

    companion object {
        /**
         * The keys GRADE, TYPE, BEAN and LIST must match the ones initWidget reads back.
         */
        fun newInstance(
            grade: String,
            type: Int,
            searchRecommendBean: SearchRecommendBean,
            hotList: ArrayList<SearchHotAndHistoryBean>
        ): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString("GRADE", grade)
            bundle.putInt("TYPE", type)
            bundle.putSerializable("BEAN", searchRecommendBean)
            bundle.putParcelableArrayList("LIST", hotList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initWidget(view: View) {
        grade = requireArguments().getString("GRADE").toString()
        type = requireArguments().getInt("TYPE")
        searchRecommendBean =
            requireArguments().getSerializable("BEAN") as SearchRecommendBean
        hotList = requireArguments().getParcelableArrayList("LIST")
        // The list is filled before initRv builds recommendAdapter on this same list, so the grid
        // shows the items from its first layout.
        recommendList.addAll(searchRecommendBean.recommendList)
        setHotViewData()
        initRv()
    }

    override fun loadFirstData() {
        // Captures the current counter so the callback can tell whether a reset has happened since
        // this request was sent.
        val seq = requestSeq
        HttpMethod.search(null,this,grade,searchKey,hotId,type,page,object :
            HandleMsgObserver<SearchBean>(requireContext()){
            override fun onSuccess(t: SearchBean?) {
                // Example: a page 0 request is sent with seq 0, then setSearchKey raises
                // requestSeq to 1. The old reply sees 0 != 1 and returns without touching the
                // list.
                if (seq != requestSeq) return
                searchAdapter.loadMoreComplete()
                // Page 0 replaces the results, and any later page is appended after the rows
                // already shown.
                if (page == 0){
                    searchList.clear()
                }
                searchList.addAll(t!!.resultList)
                // Only one of the result list and the empty state is visible, depending on whether
                // any result exists.
                binding.rlSearch.visible(ListUtil.getSize(searchList)>0)
                binding.svNoData.visible(ListUtil.getSize(searchList)<=0)
                searchAdapter.notifyDataSetChanged()
                // Example: page 0 comes back with hasNextPage true, so page becomes 1 and the next
                // load-more asks for page 1. On the last page the footer is ended instead.
                if (t.hasNextPage){
                    page++
                }else{
                    searchAdapter.loadMoreEnd()
                }
            }

            // page stays unchanged here, so the next load-more request asks for the same page
            // again.
            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                searchAdapter.loadMoreFail()
            }

        })
    }

    private fun initRv() {
        binding.rvSearch.layoutManager = LinearLayoutManager(requireContext())
        searchAdapter = SearchQuickAdapter(searchList,requireContext())
        searchAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.isClick()){
//                1：已购课程；2：图书；3：课时
                if (searchAdapter.getItemViewType(position) == 3){
                    // Tapping this icon on a lesson row toggles its zksq expanded flag; the
                    // adapter redraws the rows from that flag.
                    if (view.id == R.id.iv_zksq){
                        //展开课时
                        val zksq = searchList[position].zksq
                        if (zksq){
                            searchList[position].zksq = false
                            searchAdapter.notifyDataSetChanged()
                        }else{
                            // Resources already fetched are reused. The network is only queried
                            // when the row's resourceList is still empty.
                            val resourceListSize = ListUtil.getSize(searchList[position].resourceList)
                            if (resourceListSize > 0){
                                searchList[position].zksq = true
                                searchAdapter.notifyDataSetChanged()
                            }else{
                                //查询课时
                                HttpMethod.searchResourceList(
                                    null,this,
                                    searchList[position].relationId,searchList[position].relationType,object :
                                    HandleMsgObserver<SearchResourceListBean>(requireContext()){
                                    // Adds the single returned bean to the row at the position
                                    // captured when the icon was tapped, then expands that row. A
                                    // null reply changes nothing.
                                    override fun onSuccess(t: SearchResourceListBean?) {
                                        t?.let {
                                            searchList[position].resourceList.add(it)
                                            searchList[position].zksq = true
                                            searchAdapter.notifyDataSetChanged()
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }

        searchAdapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()){
//                1：已购课程；2：图书；3：课时
                if (searchAdapter.getItemViewType(position) == 1){
                    Constant.APP.jumpCurriculumDetailActivity(searchList[position].resultId.toString(),"")
                }else if (searchAdapter.getItemViewType(position)==2){
                    Constant.APP.jumpBookDetailActivity(searchList[position].resultId.toString())
                }else if (searchAdapter.getItemViewType(position)==3){
                    // A lesson whose relationType is 1 opens the course detail with both
                    // relationId and resultId. Any other relationType, including null, opens the
                    // book resource screen.
                    if (searchList[position].relationType != null && searchList[position].relationType == 1){
                        Constant.APP.jumpCurriculumDetailActivity(searchList[position].relationId.toString(),
                            searchList[position].resultId.toString())
                    }else{
                        Constant.APP.jumpBookResourceActivity(searchList[position].resultId.toString())
                    }
                }
            }
        }
        // When the list nears its end, the adapter calls onLoadMoreRequested, which sends
        // loadFirstData with the current page.
        searchAdapter.setOnLoadMoreListener(this,binding.rvSearch)
        binding.rvSearch.adapter = searchAdapter

        binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        recommendAdapter = object : BaseQuickAdapter<SearchRecommendBean
        .RecommendListBean, BaseViewHolder>(R.layout.item_search_recommend, recommendList) {
            override fun convert(helper: BaseViewHolder, item: SearchRecommendBean.RecommendListBean) {
                val imageView = helper.getView<ImageView>(R.id.iv)
                // The same placeholder is used while loading and on error, and dontTransform
                // leaves the image unscaled by Glide transformations.
                val options = RequestOptions().dontTransform()
                options.error(software.alribex.library.R.mipmap.default_heng)
                options.placeholder(software.alribex.library.R.mipmap.default_heng)
                Glide.with(imageView).load(item.imgUrl).apply(options).into(imageView)
                helper.setText(R.id.tv_title, item.name)
                helper.setText(R.id.tv_content, item.oneWordIntroduce)
                // The one-line introduction is hidden when it is empty and shown otherwise.
                helper.setGone(R.id.tv_content,!TextUtils.isEmpty(item.oneWordIntroduce))
                helper.setText(R.id.tv_zy_num, item.resourceCount.toString() + "个资源")
                helper.setText(R.id.tv_money, item.price.toString() + "元宝")
            }
        }
        // A recommendation always opens the course detail by its id, with an empty second
        // argument.
        recommendAdapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()){
                Constant.APP.jumpCurriculumDetailActivity(
                    recommendList[position].id,"")
            }
        }
        binding.rvRecommend.adapter = recommendAdapter
    }

    private fun setHotViewData() {
        binding.flHot.setHorizontalSpacing(10)
        binding.flHot.setVerticalSpacing(10)
        // Each keyword gets its own inflated chip. Because they all come from the same layout,
        // every chip's tvName has the same view id.
        hotList?.forEach {bean->
            val hotBinding = ItemSearchHotBinding.inflate(layoutInflater)
            hotBinding.tvName.text = bean.keyWord
            val hotView = hotBinding.tvName
            hotView.setOnClickListener {
                // ignore repeated clicks on the same view within 300 ms
                val clickTime = ViewConstant.clickTime
                val currentTime = System.currentTimeMillis()
                // The last click is kept in the shared ViewConstant, so with equal ids a tap on a
                // different chip inside the interval is dropped as well.
                if (ViewConstant.clickId != hotView.id || currentTime - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = currentTime
                    ViewConstant.clickId = hotView.id
                    // The keyword and its id are only forwarded when the host activity is a
                    // SearchActivity; under any other host the tap does nothing.
                    if (requireActivity() is SearchActivity){
                        (requireActivity() as SearchActivity).setSearchKey(bean.keyWord, bean.id)
                    }
                }
            }
            binding.flHot.addView(hotBinding.root)
        }
    }

    /**
     * Resets paging and results for the new keyword. The request is only sent here when
     * isFristLoad is false; otherwise this method sends none.
     */
    fun setSearchKey(key:String,id:Long){
        searchKey = key
        hotId = id
        page = 0
        requestSeq++
        searchList.clear()
        // The adapter may not exist yet if this is called before initWidget, so it is only
        // refreshed once initialized.
        if (::searchAdapter.isInitialized) searchAdapter.notifyDataSetChanged()
        if (!isFristLoad){
            loadFirstData()
        }
    }

    /**
     * Same reset as setSearchKey, but it keeps the keyword and hot id and replaces only the grade.
     */
    fun setGrade(g:String){
        requestSeq++
        searchList.clear()
        if (::searchAdapter.isInitialized) searchAdapter.notifyDataSetChanged()
        grade = g
        page = 0
        if (!isFristLoad){
            loadFirstData()
        }
    }

    /**
     * Load-more reuses the same request; page decides whether the reply replaces or extends the
     * list.
     */
    override fun onLoadMoreRequested() {
        loadFirstData()
    }

    override fun initData() {}

    override fun loadPreVisitData() {}
}
