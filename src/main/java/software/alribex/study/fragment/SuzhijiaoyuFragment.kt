/*
 * Shows a course list for the user's grade, filtered by a first-level category list and a
 * second-level chip strip. initData loads the first-level tabs. On success the code puts a "全部"
 * entry with id -1 in front and calls classPrimaryTwoType. That call either fetches the
 * second-level types for oneId or, when oneId is -1, goes straight to the course list. Every
 * filter or grade change ends in curriculumList, which sends oneId, twoId, theGrade and page and
 * replaces the whole list. onResume rebuilds everything when the stored user grade no longer
 * matches theGrade.
 */
package software.alribex.study.fragment

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ClassLeftTabBean
import software.alribex.library.model.CurriculumListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.FragmentSuzhijiaoyuBinding
import software.alribex.study.databinding.ItemClassTypeBinding

//素质教育
class SuzhijiaoyuFragment : BaseFragment<FragmentSuzhijiaoyuBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent with every course and search request; initView and onResume overwrite it from
     * mUser.grade.
     */
    private var theGrade = "一年级上" //外部点击onResum也会回来

    override fun initWidget(v: View) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        classPrimaryOneType()
    }


    /**
     * Keeps the current oneId and twoId filters and only reloads courses for the new grade from
     * page 0; a later onResume replaces the grade again if mUser.grade differs from it.
     */
    fun setGrade(grade: String) {
        theGrade = grade
        binding.tvGrade.text = theGrade
        page = 0
        curriculumList()
    }

    override fun onResume() {
        super.onResume()
        // Only a changed grade triggers this; both filters and the second-level types are cleared,
        // so the tab reload cascades into an unfiltered course list.
        if (theGrade != mUser.grade) {
            theGrade = mUser.grade
            binding.tvGrade.text = theGrade
            oneId = -1
            twoId = -1
            typeList.clear()
            classPrimaryOneType()
        }
    }

    private fun initListener() {
        binding.tvGrade.click {
            Constant.APP.jumpSelectGradeActivity(requireActivity(), theGrade)
        }
        binding.ivSearch.click {
            Constant.APP.jumpSearchActivity(theGrade)
        }
    }

    private fun initRv() {
        binding.rvTab.layoutManager = LinearLayoutManager(requireContext())
        tabAdapter = object : BaseQuickAdapter<ClassLeftTabBean, BaseViewHolder>(
            R.layout.item_class_left_tab, tablist
        ) {
            override fun convert(helper: BaseViewHolder, item: ClassLeftTabBean) {
                // A tab is white and selected only when its id is non-null and equals oneId, so a
                // null id is never highlighted.
                helper.setBackgroundColor(R.id.tv_title, if (item.id == null||oneId!=item.id) {
                    ContextCompat.getColor(requireContext(),R.color.transparent)
                }else {
                    ContextCompat.getColor(requireContext(),R.color.white_ffffff)
                })
                helper.getView<TextView>(R.id.tv_title).isSelected = item.id!=null&&oneId==item.id!!
                helper.setText(R.id.tv_title, item.classifyName)
            }
        }
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            if(view.isClick()&&tablist[position].id!=oneId){
                oneId = tablist[position].id
                // A new first-level category always starts with its second level set to "all".
                twoId = -1
                tabAdapter.notifyDataSetChanged()
                // The chip strip is shown only for a real category; choosing "全部" (-1) skips the
                // second-level request and lists courses directly.
                binding.flType.visible(oneId != -1)
                if (oneId != -1) {
                    classPrimaryTwoType()
                }else{
                    curriculumList()
                }
            }
        }

        binding.rvTab.adapter = tabAdapter

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<CurriculumListBean, BaseViewHolder>(
            R.layout.item_class_curriculum, datas
        ) {
            override fun convert(helper: BaseViewHolder, item: CurriculumListBean) {
                // Assigning flags replaces every paint flag, including anti-aliasing, which is why
                // isAntiAlias is set again afterwards.
                helper.getView<TextView>(R.id.tv_old_money).paint.run {
                    flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
                    isAntiAlias = true
                }
                val iv = helper.getView<ImageView>(R.id.iv)
                val options = RequestOptions().dontTransform()
                options.error(software.alribex.library.R.mipmap.default_heng)
                options.placeholder(software.alribex.library.R.mipmap.default_heng)
                Glide.with(iv).load(item.imgUrl).apply(options).into(iv)
                helper.setText(R.id.tv_title, item.name)
                helper.setText(R.id.tv_content, item.oneWordIntroduce)
                helper.setText(R.id.tv_zy, "${item.resourceCount}个资源")
                // Discounted courses show the sale price plus the original price struck through;
                // others show only price.
                if (item.discount) {
                    helper.setText(R.id.tv_new_money, "${item.salePrice}元宝")
                    helper.setText(R.id.tv_old_money, "${item.price}元宝")
                } else {
                    helper.setText(R.id.tv_new_money, "${item.price}元宝")
                }
                // In this adapter's setGone, true means visible, so the old price and the discount
                // icon appear only for discounted items.
                helper.setGone(R.id.tv_old_money, item.discount)
                helper.setGone(R.id.iv_yh, item.discount)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if(view.isClick()){
                Constant.APP.jumpCurriculumDetailActivity( datas[position].id,"")
            }
        }
        binding.rv.adapter = adapter
    }


    //region data
    private lateinit var tabAdapter: BaseQuickAdapter<ClassLeftTabBean, BaseViewHolder>
    private val tablist = ArrayList<ClassLeftTabBean>()
    var oneId = -1  //是id
    private fun classPrimaryOneType() {
        // The tab list is rebuilt on each success with the synthetic "全部" entry (id -1) at
        // position 0, so that position always means no first-level filter.
        HttpMethod.classPrimaryOneType(null, this, object : HandleMsgObserver<List<ClassLeftTabBean>>(requireContext()) {
            override fun onSuccess(t: List<ClassLeftTabBean>?) {
                tablist.clear()
                tablist.add(ClassLeftTabBean(-1, "全部"))
                // An empty result leaves only the "全部" tab.
                if (ListUtil.getSize(t) > 0) {
                    tablist.addAll(t!!)
                }
                tabAdapter.notifyDataSetChanged()
                // Because of this chaining, the first course list loads only after the tabs
                // arrive.
                classPrimaryTwoType()
            }
        })
    }

    private val typeList = ArrayList<ClassLeftTabBean>()
    var twoId = -1
    /**
     * Resets both filters to "all" and reloads courses, but does not hide flType or refetch any
     * categories.
     */
    fun getAll() {
        oneId = -1
        twoId = -1
        typeList.clear()
        tabAdapter.notifyDataSetChanged()
        curriculumList()
    }

    /**
     * Rebuilds every chip from typeList. A chip with a different id sets twoId, rebuilds the strip
     * so that the selected state moves, and reloads courses.
     */
    fun setTypeViewData() {
        binding.flType.removeAllViews()
        typeList.forEach { item ->
            ItemClassTypeBinding.inflate(layoutInflater).run {
                tvTitle.text = item.classifyName
                tvTitle.isSelected = item.id==twoId
                tvTitle.click {
                    if(twoId!=item.id){
                        twoId = item.id
                        setTypeViewData()
                        curriculumList()
                    }

                }
                binding.flType.addView(this.root)
            }
        }
    }

    private fun classPrimaryTwoType() {
        // No second-level request is made for "all", and typeList is left as it is.
        if (oneId == -1) {
            curriculumList()
            setTypeViewData()
        } else {
            HttpMethod.classPrimaryTwoType(null, this, oneId, object : HandleMsgObserver<List<ClassLeftTabBean>>(requireContext(), false) {
                override fun onSuccess(t: List<ClassLeftTabBean>?) {
                    typeList.clear()
                    // Uses the same -1 sentinel as the tabs, so twoId -1 means no second-level
                    // filter.
                    typeList.add(ClassLeftTabBean(-1, "全部"))

                    if (ListUtil.getSize(t) > 0) {
                        typeList.addAll(t!!)
                    }
                    setTypeViewData()
                    curriculumList()
                }
            })
        }
    }

    /**
     * Sent with every course request; setGrade resets it to 0.
     */
    private var page = 0

    //列表
    private lateinit var adapter: BaseQuickAdapter<CurriculumListBean, BaseViewHolder>
    private val datas = ArrayList<CurriculumListBean>()
    fun curriculumList() {
        // For example, choosing "全部" sends (-1, -1, theGrade, page). Each success replaces datas
        // and scrolls to the top, so results are never appended.
        HttpMethod.curriculumList(null, this, oneId, twoId, theGrade, page, object : HandleMsgObserver<List<CurriculumListBean>>(requireContext(), false) {
            override fun onSuccess(t: List<CurriculumListBean>?) {
                datas.clear()
                if (ListUtil.getSize(t) > 0) {
                    datas.addAll(t!!)
                }
                binding.rv.scrollToPosition(0)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onLoadMoreRequested() {
    }

    //endregion


    //region 视图

    private fun initView() {
        // Pushes the top view down by the status bar height so that content sits below it.
        StatusBarUtil.setMargins(binding.vTop, 0, StatusBarUtil.getStatusBarHeight(requireActivity()), 0, 0)
        //学段年级
        theGrade = mUser.grade
        binding.tvGrade.text = theGrade
    }

    //endregion

}
