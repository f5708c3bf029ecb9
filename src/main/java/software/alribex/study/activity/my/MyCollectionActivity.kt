/*
 * Shows the user's collected resources in a list and lets them open an item or remove collections
 * from the server. Rows come from one fetch into a shared list that the adapter renders. A header
 * toggle switches to manage mode, where row taps select items into removeList; a row's delete
 * control instead queues just that row. The debounced bottom buttons select all or submit the
 * removal, and deleteData sends the ids and then prunes the list.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyCollectionBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMyCollectionBinding

//我的收藏
class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>() {

    /**
     * True while in manage mode: rows show their selection icon and taps select instead of
     * navigate.
     */
    var edit = false
    /**
     * Backing list handed to the adapter, so changes appear only after notifyDataSetChanged.
     */
    var list = ArrayList<MyCollectionBean.DataBean>()
    /**
     * Items deleteData will send; rebuilt by the swipe delete, row taps and select-all.
     */
    var removeList = ArrayList<MyCollectionBean.DataBean>()
    lateinit var adapter: BaseQuickAdapter<MyCollectionBean.DataBean, BaseViewHolder>
    var allSelected = false
    /**
     * Sets the title bar texts first, then builds the adapter, then wires the header and bottom
     * buttons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        HttpMethod.myCollection(this, null, object : HandleMsgObserver<MyCollectionBean>(this) {
            override fun onSuccess(t: MyCollectionBean?) {
                list.addAll(t!!.data)
                // Hides the manage toggle when nothing was returned, so edit mode cannot start on
                // an empty list.
                binding.layoutTitle.llRight.visibility = if (ListUtil.getSize(list) == 0) View.INVISIBLE else View.VISIBLE
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        binding.srv.layoutManager = LinearLayoutManager(this)
        adapter =
            object : BaseQuickAdapter<MyCollectionBean.DataBean, BaseViewHolder>(
                R.layout.item_my_collection,
                list
            ) {
                override fun convert(helper: BaseViewHolder, item: MyCollectionBean.DataBean) {
                    helper.setText(R.id.tv_title, item.resourceTitle)
                    helper.setText(R.id.tv_name, item.name)
                    // Ties the selection icon to edit, so it reacts once the toggle calls
                    // notifyDataSetChanged.
                    helper.getView<AppCompatImageView>(R.id.iv_select).visible(edit)
                    helper.getView<AppCompatImageView>(R.id.iv_select).isSelected = item.selected
                    // Any type outside the four named ones falls back to the video icon.
                    helper.getView<AppCompatImageView>(R.id.iv)
                        .setImageResource(
                            when (item.type) {
                                "RICHTEXT" -> R.mipmap.richtext_icon
                                "LINKSOURCE" -> R.mipmap.linksource_icon
                                "AUDIO" -> R.mipmap.audio_icon
                                "VIDEO" -> R.mipmap.video_icon
                                "DOCUMENT" -> R.mipmap.document_icon
                                else -> R.mipmap.video_icon
                            }
                        )
                    helper.addOnClickListener(R.id.tv_delete)
                }
            }
        // The row's delete control replaces any current selection with just that row before
        // calling deleteData.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isClick()) {
                when (view.id) {
                    R.id.tv_delete -> {
                        removeList.clear()
                        removeList.add(list[position])
                        deleteData()
                    }
                    else -> {

                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                if (edit) {
                    // Flips the tapped item, then rebuilds removeList from every selected flag, so
                    // it stays in list order.
                    list[position].selected = !list[position].selected
                    adapter.notifyDataSetChanged()
                    removeList.clear()

                    var count = 0
                    for (i in 0 until list.size)
                        if (list[i].selected) {
                            removeList.add(list[i])
                            count++
                        }
                    // All are selected when every row counts, for example 3 of 3 gives true and 2
                    // of 3 gives false.
                    allSelected = count >= list.size
                    binding.tvAllSelect.isSelected = allSelected
                } else {
                    // Outside edit mode the tap opens a screen chosen by classification; other
                    // values do nothing.
                    when(list[position].resourceClassify){
                        1 -> {
                            //1=课程
                            Constant.APP.jumpCurriculumDetailActivity("", list[position].resourceId.toString())
                        }
                        2 -> {
                            //2=教辅
                            Constant.APP.jumpBookResourceActivity(list[position].resourceId.toString())
                        }
                        3 -> {
                            //3=教学材料
                            Constant.APP.jumpTeacherResourceDetailLookResourceActivity(list[position].resourceId.toString())
                        }
                    }
                }
            }
        }
        // Shown by the adapter whenever list is empty, including after the last item is deleted.
        adapter.emptyView = EmptyViewUtil.getEmptyIconView(this, "啊呦，一条收藏的内容都还木有~", R.mipmap.shoucang_defult)
        binding.srv.adapter = adapter
    }

    private fun initListener() {
        // The right header area acts as the manage/cancel toggle.
        val rightView = rightLlView!!
        rightView.setOnClickListener {
            // ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ViewConstant holds one shared last-click id and time, so a click on a different view
            // always passes.
            if (ViewConstant.clickId != rightView.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = rightView.id
                // Entering or leaving edit mode resets every selection and the select-all state,
                // so no stale picks carry over.
                if (list.size > 0) {
                    edit = !edit
                    removeList.clear()
                    binding.srv.closeMenu()
                    binding.srv.releaseVelocity()

                    // Passes !edit, so the list's move behaviour is turned off for as long as edit
                    // mode lasts.
                    binding.srv.setCanMove(!edit)
                    setTvRightText(if (edit) "取消" else "管理")
                    for (bean in list) {
                        bean.selected = false
                    }
                    binding.llBtm.visible(edit)
                    adapter.notifyDataSetChanged()
                    allSelected = false
                    binding.tvAllSelect.isSelected = allSelected
                }
            }
        }
        val allSelectView = binding.tvAllSelect
        allSelectView.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != allSelectView.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = allSelectView.id
                // After this removeList is either the whole list or empty, matching the new
                // select-all state.
                allSelected = !allSelected
                for (bean in list) {
                    bean.selected = allSelected
                }
                removeList.clear()
                if (allSelected) removeList.addAll(list)
                binding.tvAllSelect.isSelected = allSelected
                adapter.notifyDataSetChanged()
            }
        }
        val deleteView = binding.tvDelete
        deleteView.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != deleteView.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = deleteView.id
                // With nothing selected only a prompt appears and no request is sent.
                if (removeList.size <= 0) ToastUtil.showToast("请选择")
                else {
                    deleteData()
                }
            }
        }
    }
//收藏->资源收藏_取消收藏
    fun deleteData() {
        // Joins item ids with commas: ids 4 and 9 give "4,9," and the trailing comma is cut to
        // "4,9".
        var ids = ""
        for (d in removeList) {
            ids = "${ids}${d.id},"
        }
        ids = ids.substring(0, ids.length - 1)
        HttpMethod.cancleCollection(this, null, ids, object : HandleMsgObserver<Any>(this) {
            override fun onSuccess(t: Any?) {
                ToastUtil.showToast("删除成功")
                // Removes the sent items locally only after the server confirms the cancellation.
                list.removeAll(removeList.toSet())
                adapter.notifyDataSetChanged()
                removeList.clear()
                // Once the list is empty, edit mode is left and the bottom bar hidden, as the
                // toggle is no longer useful.
                if (list.size <= 0) {
                    edit = false
                    binding.srv.setCanMove(!edit)
                    setTvRightText("管理")
                    binding.llBtm.visible(edit)
                    allSelected = false
                    binding.tvAllSelect.isSelected = allSelected
                }
            }
        })
    }

    /**
     * Sets the fixed title and the initial right-hand text that the toggle later switches.
     */
    private fun initView() {
        setTitleText("收藏")
        setTvRightText("管理")
    }
}
