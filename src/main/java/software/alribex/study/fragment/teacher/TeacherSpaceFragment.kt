/*
 * Shows a paged list of teacher entries for one grade and subject, with pages fetched through
 * HttpMethod.teacherSpaceList. The quick adapter renders the same list that the responses fill.
 * Grade and subject come in as arguments and are read in initWidget. The first data load and each
 * load-more request then call getList with the current page. A successful response replaces the
 * rows on page 0 or appends them otherwise, and advances page while more pages exist.
 */
package software.alribex.study.fragment.teacher

import android.annotation.SuppressLint
import android.os.Bundle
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
import software.alribex.library.model.TeacherSpaceListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.FragmentTeacherSpaceBinding

class TeacherSpaceFragment : BaseLazyFragment<FragmentTeacherSpaceBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * Stores grade and subject under "GRADE" and "SUBJECT", the keys initWidget reads back.
         */
        fun newInstance(grade: String, subject: String) : TeacherSpaceFragment {
            val fragment = TeacherSpaceFragment()
            val bundle = Bundle()
            bundle.putString("GRADE", grade)
            bundle.putString("SUBJECT", subject)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in initRv; getList uses it, so initRv must run before any request or the lateinit
     * access throws.
     */
    private lateinit var adapter : BaseQuickAdapter<TeacherSpaceListBean.ListBean, BaseViewHolder>
    /**
     * Zero-based number of the next page to request; setting it to 0 makes the next success
     * replace the list.
     */
    private var page = 0
    private var grade = ""
    private var subject = ""
    /**
     * The adapter renders this list directly, so it is changed in place and never reassigned.
     */
    private var list = ArrayList<TeacherSpaceListBean.ListBean>()
    override fun initData() {

    }

    override fun loadPreVisitData() {

    }

    override fun initWidget(v: View) {
        // Missing arguments fall back to empty strings.
        grade = requireArguments().getString("GRADE","")
        subject = requireArguments().getString("SUBJECT","")
        initRv()
    }

    override fun loadFirstData() {
        getList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getList(){
        HttpMethod.teacherSpaceList(null,this,subject,grade,page,object :HandleMsgObserver<TeacherSpaceListBean>(requireContext()){
            override fun onSuccess(t: TeacherSpaceListBean?) {
                adapter.loadMoreComplete()
                // Page 0 means a fresh load. Example: page 0 returns 10 items with hasNextPage
                // true, so the list holds 10 and page becomes 1; the next load-more fetches page 1
                // and appends.
                if(page == 0)
                    list.clear()
                // t!! throws if a success arrives with a null body.
                list.addAll(t!!.list)
                adapter.notifyDataSetChanged()
                if(t.hasNextPage){
                    page++
                }else{
                    adapter.loadMoreEnd()
                }

            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                // The adapter shows its failure state; page is unchanged, so the next attempt asks
                // for the same page.
                adapter.loadMoreFail()
            }
        })
    }
    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object :
            BaseQuickAdapter<TeacherSpaceListBean.ListBean, BaseViewHolder>(R.layout.item_teacher_space, list) {
            override fun convert(helper: BaseViewHolder, item: TeacherSpaceListBean.ListBean) {
                val view1 = helper.getView<ImageView>(R.id.iv)
                Glide.with(view1).load(item.imgUrl).apply(RequestOptions().dontTransform().error(software.alribex.library.R.mipmap.default_heng).placeholder(software.alribex.library.R.mipmap.default_heng)).into(view1)
                helper.setText(R.id.tv_name,item.name)
                helper.setText(R.id.tv_subject,item.subject)
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if(view.isClick()){
                // position indexes the shared list, so the id comes from the row the adapter is
                // showing.
                val id = list[position].id
                Constant.APP.jumpTeacherResourceDetailActivity(id)
            }
        }
        // Makes this fragment the listener, so onLoadMoreRequested runs when the adapter asks for
        // more.
        adapter.setOnLoadMoreListener(this, binding.rv);
        binding.rv.adapter = adapter
    }

    fun setGrade(g: String) {
        grade = g
        // Before the first load, only the field changes; after it, page returns to 0 so the reload
        // replaces the rows.
        if(!isFristLoad){
            page = 0
            getList()
        }
    }

    override fun onLoadMoreRequested() {
        getList()
    }
}
