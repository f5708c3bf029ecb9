/*
 * Shows the user's own contributions in a list and adds a manage mode for deleting several of them
 * at once. initData fetches the items and appends them to list, which the adapter holds directly,
 * so each change to list is followed by a notify call. The right title button toggles edit, which
 * shows per-row select icons and the bottom bar; row taps and the select-all button keep
 * removeList in step with each item's selected flag. deleteData sends the ids in removeList and,
 * on success, drops those items from list. The adapter is lateinit and must be created in initRv
 * before any fetch callback touches it.
 */
package software.alribex.study.activity.contribution

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyContributionBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMyCompositionContributionBinding

class MyContributionActivity:BaseActivity<ActivityMyCompositionContributionBinding>() {
    /**
     * This is the same instance handed to the adapter, so reassigning it instead of mutating it
     * would leave the adapter showing a stale list.
     */
    private var list= arrayListOf<MyContributionBean>()
    /**
     * Holds the currently selected items, taken from list itself; it is rebuilt on each selection
     * change and cleared when edit mode is toggled or after a delete.
     */
    private var removeList= arrayListOf<MyContributionBean>()
    /**
     * Mirrors the selected state of tvAllSelect.
     */
    private var allSelected=false
    /**
     * Read by convert on each bind to decide whether the select icon is shown.
     */
    private var edit=false
    private lateinit var adapter: BaseQuickAdapter<MyContributionBean, BaseViewHolder>
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        HttpMethod.myContribution(this,null,object :HandleMsgObserver<List<MyContributionBean>>(this){
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(t: List<MyContributionBean>?) {
                list.addAll(t!!)
                // The manage button is hidden while nothing is loaded; INVISIBLE keeps its layout
                // space.
                binding.layoutTitle.llRight.visibility= if(ListUtil.getSize(list)==0) View.INVISIBLE else View.VISIBLE
                adapter.notifyDataSetChanged()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        rightLlView.setOnClickListener { v ->
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks on the same view within 300 ms
            if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = v.id
                // With an empty list the button does nothing, so edit mode cannot be entered
                // without items.
                if (list.size>0){
                    edit=!edit
                    setTvRightText(if (edit) "取消" else "管理")
                    // Entering or leaving edit mode clears every selection, so no choice made in a
                    // previous session carries over.
                    list.forEach {
                        it.selected=false
                    }
                    removeList.clear()
                    binding.llBtm.visible(edit)
                    adapter.notifyDataSetChanged()
                    allSelected=false
                    binding.tvAllSelect.isSelected=allSelected
                }
            }
        }
        binding.tvAllSelect.setOnClickListener { v ->
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // The debounce uses the shared ViewConstant id and time, so a click on a different
            // view passes at once.
            if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = v.id
                removeList.clear()
                // Turning all-select on adds every item to removeList; turning it off leaves
                // removeList empty after the clear above.
                allSelected=!allSelected
                list.forEach {
                    it.selected=allSelected
                    if (allSelected) removeList.add(it)
                }
                binding.tvAllSelect.isSelected=allSelected
                adapter.notifyDataSetChanged()
            }
        }
        binding.tvDelete.setOnClickListener { v ->
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = v.id
                // Deleting with nothing selected only shows a toast and sends no request.
                if (removeList.size<=0){
                    ToastUtil.showToast("请选择")
                }else{
                    deleteData()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRv() {
        binding.rv.layoutManager=LinearLayoutManager(this)
        adapter=object :BaseQuickAdapter<MyContributionBean, BaseViewHolder>(R.layout.item_my_contribution,list){
            override fun convert(helper: BaseViewHolder, item: MyContributionBean) {
                helper.setText(R.id.tv_title,item.title)
                helper.setText(R.id.tv_time,item.createDate)
                // State 2 and state 3 each get their own icon; any other value falls through to
                // the third icon.
                helper.setImageResource(R.id.iv_type, when (item.state) {
                    2 -> {
                        R.mipmap.tongguo_img
                    }
                    3 -> {
                        R.mipmap.weitongguo_img
                    }
                    else -> {
                        R.mipmap.shenhezhong_img
                    }
                })
                helper.getView<AppCompatImageView>(R.id.iv_select).visible(edit)
                helper.getView<AppCompatImageView>(R.id.iv_select).isSelected=item.selected
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()){
                if (edit){
                    // Flips one row and then rebuilds removeList by scanning list in order, so it
                    // always matches the selected flags. Example: with 3 items and all 3 selected,
                    // 3 >= 3 sets allSelected; deselecting one gives 2 < 3 and clears it.
                    list[position].selected=!list[position].selected
                    adapter.notifyDataSetChanged()
                    removeList.clear()
                    for (i in 0 until list.size){
                        if (list[i].selected){
                            removeList.add(list[i])
                        }
                    }
                    allSelected=removeList.size >= list.size
                    binding.tvAllSelect.isSelected=allSelected
                }
                else{
                    // Outside edit mode a tap opens the detail screen for that item's id.
                    Constant.APP.jumpContributionDetailActivity(list[position].id)
                }
            }
        }
        // The adapter shows this view whenever list has no items, including after the last one is
        // deleted.
        adapter.setEmptyView(EmptyViewUtil.getEmptyIconView(this,"啊呦，一篇投稿都还木有~",R.mipmap.tougao_defult))
        binding.rv.adapter=adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteData(){
        // Collects the ids of the selected items in removeList order for the delete request.
        val ids= arrayListOf<Int>()
        removeList.forEach {
            ids.add(it.id)
        }
        HttpMethod.deleteMyContribution(this,null,ids,object:HandleMsgObserver<Any>(this){
            override fun onSuccess(t: Any?) {
                ToastUtil.showToast("删除成功")
                // removeList holds the same objects that are in list, so removeAll matches them.
                list.removeAll(removeList)
                adapter.notifyDataSetChanged()
                removeList.clear()
                // When nothing is left, the screen leaves edit mode and hides the bottom bar,
                // because there is nothing left to select.
                if (list.size<=0){
                    edit=false
                    setTvRightText("管理")
                    binding.llBtm.visible(edit)
                    allSelected=false
                    binding.tvAllSelect.isSelected=allSelected
                }
            }
        })
    }

    private fun initView() {
        setTitleText("我的投稿")
        // Starts with the same label that the toggle restores when edit mode ends.
        setTvRightText("管理")
    }
}
