/*
 * Shows the user's downloaded items in a list that is refetched from the server on every resume,
 * and offers an edit mode for selecting and deleting entries. The list and removeList are shared
 * by the adapter, the click listeners and the delete callback. Whenever an item is tapped in edit
 * mode, removeList is rebuilt so that it holds exactly the items whose selected flag is set.
 * Toggling edit mode and a successful delete both reset the edit flag, every selection, the
 * select-all state and the bottom bar together. After the server confirms a delete, a background
 * service is asked to remove the local resources named in each removed item's resourceIds.
 */
package software.alribex.study.activity.download

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.MyDownloadBean
import software.alribex.library.model.ResourceBean
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMyDownloadBinding

/**
 * 我的下载
 */
class MyDownloadActivity : BaseActivity<ActivityMyDownloadBinding>() {

    /**
     * allSelected mirrors the select-all button's state; edit decides whether the checkboxes and
     * bottom bar show and whether tapping an item selects it or opens its details.
     */
    var allSelected = false
    var edit = false
    /**
     * The adapter is built over this same list instance, so changing it and then calling
     * notifyDataSetChanged redraws the rows.
     */
    val list = ArrayList<MyDownloadBean>()
    val removeList = ArrayList<MyDownloadBean>()
    lateinit var adapter: BaseQuickAdapter<MyDownloadBean, BaseViewHolder>

    /**
     * adapter is lateinit and only assigned in initRv, so initRv has to run before any network
     * callback or listener touches adapter.
     */
    override fun initView(state: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the local resource list before the server list is requested.
        FileManager.getInstance(this).initLocalResourceList()
        HttpMethod.myDownload(this,null, object : HandleMsgObserver<List<MyDownloadBean>>(this) {
            override fun onSuccess(t: List<MyDownloadBean>?) {
                list.clear()
                list.addAll(t!!)
                // The manage control is hidden when nothing was returned, so edit mode cannot be
                // entered on an empty list.
                binding.layoutTitle.llRight.visibility = if(ListUtil.getSize(list) == 0) View.INVISIBLE else View.VISIBLE
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initListener() {
        getRightLlView().click {
            if (list.size > 0) {
                edit = !edit
                setTvRightText(if (edit) "取消" else "管理")
                // Every toggle clears all selections and removeList, so entering or leaving edit
                // mode always starts with nothing marked.
                list.forEach {
                    it.selected = false
                }
                removeList.clear()
                binding.llBtm.visible(edit)
                adapter.notifyDataSetChanged()
                allSelected = false
                binding.tvAllSelect.isSelected = allSelected
            }
        }
        binding.tvAllSelect.click {
            allSelected = !allSelected
            list.forEach {
                it.selected = allSelected
            }
            removeList.clear()
            // Selecting all copies every item into removeList; deselecting leaves it empty.
            if (allSelected) {
                removeList.addAll(list)
            }
            binding.tvAllSelect.isSelected = allSelected
            adapter.notifyDataSetChanged()
        }
        binding.tvDelete.click {
            if (removeList.size <= 0) {
                ToastUtil.showToast("请勾选要删除的资源")
                return@click
            }
            deleteData()
        }
    }

    fun deleteData() {
        HttpMethod.deleteMyDownload(this,null, removeList, object : HandleMsgObserver<Any>(this) {
            override fun onSuccess(t: Any?) {
                ToastUtil.showToast("删除成功")
                // Removes from the displayed list only after the server has confirmed the delete.
                list.removeAll(removeList.toSet())
                adapter.notifyDataSetChanged()
                val deleteList = ArrayList<ResourceBean>()
                // resourceIds is a comma-separated string, so "12,15" becomes two ResourceBean
                // entries with ids "12" and "15"; one download entry can map to several local
                // resources.
                removeList.forEach{ myBean ->
                    val ids = myBean.resourceIds.split(",")
                    ids.forEach {
                        deleteList.add(ResourceBean().apply {
                            resourceId = it
                        })
                    }
                }
                // removeList is still needed at this point to build deleteList, so it is cleared
                // only afterwards.
                DownLoadIntentService.startActionDelete(this@MyDownloadActivity, deleteList)
                removeList.clear()
                edit = false
                setTvRightText("管理")
                binding.llBtm.visible(edit)
                allSelected = false
                binding.tvAllSelect.isSelected = allSelected
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object: BaseQuickAdapter<MyDownloadBean, BaseViewHolder>(R.layout.item_my_download, list) {
            override fun convert(helper: BaseViewHolder, item: MyDownloadBean) {
                helper.setText(R.id.tv_title, item.name)
                helper.getView<View>(R.id.iv_select)
                    .visible(edit)

                helper.getView<AppCompatImageView>(R.id.iv_select)
                    .isSelected = item.selected
                // Only the image view that matches the item's type is shown and loaded; any other
                // type leaves both images hidden.
                helper.setGone(R.id.iv_curriculum, item.type == 1)
                helper.setGone(R.id.iv_book, item.type == 2)
                when(item.type){
                    1 -> {
                        helper.getView<AppCompatImageView>(R.id.iv_curriculum).loadSrc(item.imageUrl, software.alribex.library.R.mipmap.default_heng)
                    }
                    2 -> {
                        helper.getView<AppCompatImageView>(R.id.iv_book).loadSrc(item.imageUrl, software.alribex.library.R.mipmap.default_heng)
                    }
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if(view.isClick()){
                if (edit) {
                    // Flips the tapped item, then rebuilds removeList by scanning the whole list
                    // instead of adding or removing just this one item.
                    list[position].selected = !list[position].selected
                    adapter.notifyDataSetChanged()
                    removeList.clear()
                    var size = 0
                    for (i in 0 until list.size) {
                        if (list[i].selected) {
                            removeList.add(list[i])
                            size++
                        }
                    }
                    // Select-all lights up only when every item is selected: for example, 3 of 3
                    // gives true and 2 of 3 gives false.
                    allSelected = size >= list.size
                    binding.tvAllSelect.isSelected = allSelected
                } else {
                    // Outside edit mode a tap opens the detail screen, passing the id converted to
                    // Int along with the type.
                    Constant.APP.jumpMyDownloadDetailActivity(list[position].id.toInt(), list[position].type)
                }
            }
        }
        adapter.setEmptyView(EmptyViewUtil.getEmptyIconView(this, "\u554a\u5466\uff0c\u4e00\u6761\u4e0b\u8f7d\u7684\u5185\u5bb9\u90fd\u8fd8\u6728\u6709~", R.mipmap.download_defult))
        binding.rv.adapter = adapter
    }

    // Loads the url without transformation; error and placeholder are skipped when 0
    private fun ImageView.loadSrc(url: String, errorRes: Int, placeholderRes: Int = errorRes) {
        val builder: RequestBuilder<Drawable> = Glide.with(this).load(url)
        // options is applied to the request after the error and placeholder checks below.
        val options = RequestOptions().dontTransform()
        if (errorRes != 0) {
            options.error(errorRes)
        }
        if (placeholderRes != 0) {
            options.placeholder(placeholderRes)
        }
        builder.apply(options).into(this)
    }

    private fun initView() {
        setTitleText("我的下载")
        setTvRightText("管理")
    }


    override fun initData() {

    }
}
