/*
 * Shows a list of question sets of one type, lets the user pick items in an edit mode, and deletes
 * the picked items on the server. The type arrives through the fragment arguments and is read in
 * initWidget. The first successful load fills list and only then builds the adapter and the click
 * listeners. In edit mode, item clicks and the select-all button keep removeList matching the
 * selected flags. The delete button sends those ids, and on success removes the items and leaves
 * edit mode.
 */
package software.alribex.study.fragment.question

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyQuestionSetBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.activity.question.QuestionSetActivity
import software.alribex.study.databinding.FragmentQuestionSetBinding

class QuestionSetFragment : BaseLazyFragment<FragmentQuestionSetBinding>() {

    /**
     * Holds the value read from "TYPE". A value of 1 picks the first empty view, and any other
     * value picks the second. It also decides the flag sent with a delete.
     */
    private var type = 1

    //默认false
    private var allSelected = false

    //默认非编辑状态
    private var edit = false

    /**
     * The adapter is built over this same list. Every change to it is followed by a
     * notifyDataSetChanged call.
     */
    var list = ArrayList<MyQuestionSetBean.DataBean>()

    /**
     * Holds the items picked for deletion. It is rebuilt after every selection change and cleared
     * after a successful delete.
     */
    private var removeList = ArrayList<MyQuestionSetBean.DataBean>()

    private lateinit var adapter: BaseQuickAdapter<MyQuestionSetBean.DataBean, BaseViewHolder>

    companion object{
        // Puts type under "TYPE", which initWidget reads back with requireArguments.
        fun newInstance(type:Int):QuestionSetFragment{
            val fragment = QuestionSetFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initWidget(root: View) {
        type = requireArguments().getInt("TYPE")
    }

    override fun loadPreVisitData() {

    }

    override fun loadFirstData() {
        HttpMethod.questionSet(
            null,
            this,
            type,
            object : HandleMsgObserver<MyQuestionSetBean>(requireContext()) {
                override fun onSuccess(t: MyQuestionSetBean?) {
                    // Only a non-null response creates the adapter and listeners. Until then,
                    // setEdit would touch the uninitialized lateinit adapter and throw.
                    if (t != null) {
                        list.addAll(t.data)
                        initRv()
                        initListener()
                    }
                }

            })
    }

    private fun initListener() {
        val tvAllSelect = binding.tvAllSelect
        tvAllSelect.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks on the same view within 300 ms
            if (ViewConstant.clickId != tvAllSelect.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = tvAllSelect.id
                // Select-all flips the shared state and copies it onto every item. It does not
                // check edit.
                allSelected = !allSelected
                list.forEach {
                    it.selected = allSelected
                }
                // After select-all, removeList is either every item or empty.
                removeList.clear()
                if (allSelected) {
                    removeList.addAll(list)
                }
                binding.tvAllSelect.isSelected = allSelected
                adapter.notifyDataSetChanged()
            }
        }
        val tvDelete = binding.tvDelete
        tvDelete.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks on the same view within 300 ms
            if (ViewConstant.clickId != tvDelete.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = tvDelete.id
                // An empty selection only shows a toast, so no request is sent.
                if (removeList.size <= 0) {
                    ToastUtil.showToast("请选择")
                } else {
                    deleteData()
                }
            }
        }

    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // convert draws each row from the item's own selected flag. The edit flag controls whether
        // the selection icon shows.
        adapter = object : BaseQuickAdapter<MyQuestionSetBean.DataBean,BaseViewHolder>(R.layout.item_question_set,list) {
            override fun convert(helper: BaseViewHolder, item: MyQuestionSetBean.DataBean) {
                val iv = helper.getView<AppCompatImageView>(R.id.iv_select)
                iv.isSelected = item.selected
                helper.setGone(R.id.iv_select, edit)
                helper.setText(R.id.tv_title,item.exerciseTitle)
                helper.setText(R.id.tv_time,item.createTime)
            }
        }
        // In edit mode a tap toggles selection. Outside edit mode it opens the detail screen for
        // that item's exerciseId.
        adapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                if (edit){
                    // The !! here and in the loop below expects every item's selected to be set.
                    list[position].selected =  !list[position].selected!!
                    adapter.notifyDataSetChanged()
                    removeList.clear()
                    var index = 0
                    // Rebuilds removeList from scratch. index counts the selected items, so with 3
                    // items and 3 selected, allSelected becomes true.
                    for (i in list.indices) {
                        if (list[i].selected!!) {
                            removeList.add(list[i])
                            index ++
                        }
                     }
                    allSelected = index >= list.size
                    binding.tvAllSelect.isSelected = allSelected
                }else{
                  val exerciseId = list[position].exerciseId
                    Constant.APP.jumpQuestionSetDetailActivity(exerciseId)
                }
            }
        }
        // The empty view appears once the list is empty, including after deleting everything.
        if(type == 1){
            adapter.setEmptyView(EmptyViewUtil.getEmptyIconView(activity,"暂无错题",R.mipmap.error_defult))
        }else{
            adapter.setEmptyView( EmptyViewUtil.getEmptyIconView(activity, "暂无关注",R.mipmap.follow_defult))
        }
        binding.rv.adapter = adapter
    }

    private fun deleteData() {
        var ids = ""
        // The id string is built only when fewer than all items are selected. When every item is
        // selected, ids keeps its starting value.
        if(removeList.size < list.size){
            removeList.forEach{
                ids += "${it.exerciseId},"
            }
            // Drops the trailing comma, so picked ids 5 and 9 become "5,9".
            ids = ids.substring(0,ids.length-1)
        }
        // The second argument is 1 when type is 0, and 0 for any other type.
        HttpMethod.deleteQuestionSet(null,this,ids,
            if(type == 0) 1 else 0,
            object :HandleMsgObserver<Any>(requireContext()){
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(t: Any?) {
                ToastUtil.showToast("删除成功")
                // The server call succeeded, so the same objects are taken out of list, and the
                // adapter is refreshed to match.
                list.removeAll(removeList)
                adapter.notifyDataSetChanged()
                removeList.clear()
                edit = false
                (requireActivity() as QuestionSetActivity).setNoDataView()
                binding.llBtm.visible(edit)
                allSelected = false
                binding.tvAllSelect.isSelected = allSelected
            }

        })

    }

    /**
     * Switches edit mode, shows or hides the bottom bar, and redraws rows so the selection icons
     * follow. It needs the first load to have built the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEdit(b: Boolean){
        edit = b
        binding.llBtm.visible(edit)
        adapter.notifyDataSetChanged()
    }

    override fun initData() {

    }
}
