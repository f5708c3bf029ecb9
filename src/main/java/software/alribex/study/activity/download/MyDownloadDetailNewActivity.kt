/*
 * Shows one course's or book's downloads as a flat list and lets the user delete selected
 * resources or download them again. initData requests the detail by id and type, then flattens up
 * to three chapter levels into list, tagging each row with viewType 0, 1 or 2 and marking rows
 * found in FileManager's local resource list as isUpdate. Edit mode, toggled by the title bar's
 * right button, shows checkboxes; selection is held in three places at once: each bean's isSelect,
 * removeList of ids and indexList of row positions, and each handler rebuilds them together.
 * Delete asks the server first, then has DownLoadIntentService remove local files and reloads.
 * Refresh queues downloads through the same service for selected rows that have no running task.
 */
package software.alribex.study.activity.download

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ChapterListBean
import software.alribex.library.model.MyDownloadDetailBean
import software.alribex.library.model.ResourceBean
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityMyDownloadDetailBinding

/**
 * 课程下载详情
 */
class MyDownloadDetailNewActivity : BaseActivity<ActivityMyDownloadDetailBinding>() {

    /**
     * Mirrors the select-all button; the item-click handler sets it once the count of selected
     * rows reaches resCount.
     */
    var allSelected: Boolean = false

    lateinit var adapter: BaseQuickAdapter<ChapterListBean, BaseViewHolder>

    var edit: Boolean = false // 是否在编辑模式

    /**
     * Number of selectable rows from the last load, compared with the selection count to decide
     * allSelected.
     */
    var resCount = 0

    /**
     * Filled from the "id" intent extra by the ARouter injector and left at -1 when absent; sent
     * to downloadDetail.
     */
    @JvmField
    var id = -1

    /**
     * Sent to downloadDetail and used by jumpToNormalRes, where 1 opens a course resource and 2 a
     * book resource.
     */
    @JvmField
    var type = -1
    /**
     * Set only after a successful delete, so that a reload with no chapters closes the screen;
     * cleared by any non-empty reload.
     */
    var delAfter = false

     /**
      * The adapter was built on this same instance, so it is cleared and refilled in place, never
      * reassigned.
      */
     var list = ArrayList<ChapterListBean>()

     /**
      * Ids and row positions of the selected rows, kept in step; updateRes reads rows by the
      * positions in indexList.
      */
     var removeList = ArrayList<String>()
     var indexList : ArrayList<Int> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Loads the local resource list that getLocal scans when rows are marked.
        FileManager.getInstance(this).initLocalResourceList();
        initView()
        initRv()
        initListener()
    }

    private fun initListener() {
        singleClick(rightLlView) {
            // With no rows the button does nothing; each toggle clears every selection so both
            // entering and leaving edit mode start with nothing selected.
            if (list.size > 0) {
                edit = !edit
                setTvRightText(if (edit) "取消" else "管理")
                removeList.clear()
                indexList.clear()
                for (bean in list) {
                    bean.isSelect = false
                }

                binding.llBtm.visible(edit)
                // A full redraw is needed because convert reads edit to show or hide every row's
                // checkbox.
                adapter.notifyDataSetChanged()

                allSelected = false
                binding.tvAllSelect.isSelected = allSelected
            }
        }


        singleClick(binding.tvAllSelect) {
            removeList.clear()
            indexList.clear()
            allSelected = !allSelected
            // Type 1 rows are headings and are never selected. Example: rows [heading, res, res]
            // switched to all-selected give indexList [1, 2]; switching back leaves both lists
            // empty.
            list.forEachIndexed { index, bean ->
                if (bean.type != 1) {
                    bean.isSelect = allSelected
                    if (allSelected) {
                        removeList.add(bean.id)
                        indexList.add(index)
                    }
                }
            }
            binding.tvAllSelect.isSelected = allSelected
            adapter.notifyDataSetChanged()
        }

        singleClick(binding.tvDelete) {
            deleteData()
        }

        singleClick(binding.tvRefresh) {
            // At least one row must be selected before anything is queued.
            if (indexList.size <= 0) {
                ToastUtil.showToast("请勾选要更新的资源")
                return@singleClick
            }
            updateRes()

            edit = false
            setTvRightText("管理")

            binding.llBtm.visible(edit)
            allSelected = false
            binding.tvAllSelect.isSelected = allSelected
        }
    }

    // 同一控件在 time 毫秒内的重复点击被忽略
    private fun singleClick(v: View, time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, block: () -> Unit) {
        // clickTime and clickId live in ViewConstant and are shared by every view using it, so a
        // click on a different view always passes; a repeat on the same view passes only when more
        // than time ms have elapsed, e.g. a second click at exactly clickTime + time is ignored.
        v.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = v.id
                block()
            }
        }
    }


    fun deleteData() {

        if (removeList.size == 0) {
            toast("请选择要删除的资源")
            return
        }
        // Joins the ids with commas: ["12", "40"] becomes "12,40,", and the trailing comma is then
        // cut off; the empty check above keeps substring from being called on an empty string.
        var idds = ""
        for (item in removeList) {
            idds += "$item,"
        }
        idds = idds.substring(0, idds.length - 1)

        // Local files are only removed in onSuccess, so a failed server delete leaves everything
        // on the device.
        HttpMethod.deleteDownload(
            this,
            null,
            idds,
            object : HandleMsgObserver<Any?>(this) {
                override fun onSuccess(result: Any?) {
                    ToastUtil.showToast("删除成功")
                    // The service only needs resourceId to find the files, so each bean carries
                    // just that.
                    var willDel = ArrayList<ResourceBean>()
                    for (s in removeList) {
                        var del= ResourceBean();
                        del.resourceId=s
                        willDel.add(del)
                    }
                    DownLoadIntentService.startActionDelete(
                        this@MyDownloadDetailNewActivity,
                        willDel)
                    indexList.clear()
                    removeList.clear()

                    // Must be set before initData so that an empty reply finishes the activity
                    // instead of showing an empty list.
                    delAfter = true
                    initData()

                    edit = false
                    setTvRightText("管理")

                    binding.llBtm.visible(edit)
                    allSelected = false
                    binding.tvAllSelect.isSelected = allSelected
                }
            })
    }

    override fun initData() {


        HttpMethod.downloadDetail(
            this,
            null,
            id,
            type,
            object : HandleMsgObserver<MyDownloadDetailBean?>(this) {
                override fun onSuccess(result: MyDownloadDetailBean?) {

                    // A null result throws NullPointerException here.
                    setTitleText(result!!.bookName)
                    if (delAfter && ListUtil.getSize(result!!.chapterList) == 0) {
                        finish()
                        return
                    }

                    delAfter = false

                    // Flattening: top-level chapters get viewType 0, their sonList children 1 and
                    // grandchildren 2. Type 1 rows on the first two levels are neither counted nor
                    // checked against local files; level-2 rows always are. Example: a heading
                    // with two resource children gives rows of viewType [0, 1, 1] and resCount 2.
                    list.clear()
                    resCount = 0
                    for (bean in result.chapterList) {
                        if (bean.type != 1) {
                            resCount += 1
                            bean.isUpdate = getLocal(bean.id)
                        }
                        bean.viewType = 0
                        list.add(bean)
                        if (bean.sonList != null && bean.sonList.size > 0) {
                            for (bean2 in bean.sonList) {
                                if (bean2.type != 1) {
                                    resCount += 1
                                    bean2.isUpdate = getLocal(bean2.id)
                                }
                                bean2.viewType = 1
                                list.add(bean2)
                                if (bean2.sonList != null && bean2.sonList.size > 0) {
                                    for (bean3 in bean2.sonList) {
                                        resCount += 1
                                        bean3.isUpdate = getLocal(bean3.id)
                                        bean3.viewType = 2
                                        list.add(bean3)
                                    }
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object :
            BaseQuickAdapter<ChapterListBean, BaseViewHolder>(R.layout.item_catalogue_download, list) {
            override fun convert(helper: BaseViewHolder, item: ChapterListBean) {

                val v = helper.getView<AppCompatImageView>(R.id.iv_select)
                // Outside edit mode the checkbox is GONE; in edit mode heading rows get INVISIBLE,
                // which keeps the checkbox's space without letting it be seen.
                v.visibility = if (edit) {
                    if (item.type == 1) View.INVISIBLE else View.VISIBLE
                } else {
                    View.GONE
                }
                v.isSelected = item.isSelect


                when (item.getViewType()) {
                    0 -> {
                        //书
                        helper.setBackgroundRes(R.id.ll_content, R.color.transparent)
                        helper.setGone(R.id.line, false)
                        helper.setGone(R.id.rl_three, false)
                        if (item.type == 1) {
                            helper.setGone(R.id.iv_zhangjie, false)
                            helper.setGone(R.id.iv_mulu, true)
                            helper.setText(R.id.tv_title, item.name)
                            helper.setGone(R.id.iv_new, false)
                        } else {
                            helper.setGone(R.id.iv_zhangjie, false)
                            helper.setGone(R.id.iv_resource_icon, true)
                            helper.setGone(R.id.iv_mulu, false)

                            helper.setGone(R.id.iv_new, !item.isUpdate)

                            helper.setText(R.id.tv_title, item.name + "   " + FileUtil.FormetFileSizeKb(item.resourceSize.toLong()))
                            setResIcon(item.resourceType, helper)
                        }

                    }
                    1 -> {
                        //章节

                        var isFront = helper.getLayoutPosition() > 0 && list.get(helper.getLayoutPosition() - 1).getViewType() == 0 || helper.getLayoutPosition() === 0
                        var isBottom =
                            helper.getLayoutPosition() + 1 < list.size && list.get(helper.getLayoutPosition() + 1).getViewType() === 1 || helper.getLayoutPosition() === list.size - 1
                        if (isFront && isBottom) {
                            helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_r8_t_b_l_r)
                        } else if (!isFront && isBottom) {
                            helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_r8_b_l_r)
                        } else if (isFront && !isBottom) {
                            helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_r8_t_l_r)
                        } else {
                            helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_r8_l_r)
                        }

                        helper.setGone(R.id.iv_mulu, false)
                        // The divider is shown only when the previous row is not a level-0 row.
                        helper.setGone(
                            R.id.line,
                            helper.getLayoutPosition() > 0 && list[helper.getLayoutPosition() - 1].getViewType() != 0
                        )
                        helper.setGone(R.id.rl_three, false)

                        if (item.type == 1) {
                            helper.setGone(R.id.iv_zhangjie, true)
                            helper.setText(R.id.tv_title, item.name)
                            helper.setGone(R.id.iv_new, false)

                        } else {
                            helper.setGone(R.id.iv_zhangjie, false)
                            helper.setGone(R.id.iv_resource_icon, true)

                            helper.setGone(R.id.iv_new, !item.isUpdate)

                            helper.setText(R.id.tv_title, item.name + "   " + FileUtil.FormetFileSizeKb(item.resourceSize.toLong()))

                            setResIcon(item.resourceType, helper)
                        }
                    }
                    2 -> {
                        // 节
                        helper.setGone(R.id.iv_mulu, false)
                        helper.setGone(R.id.iv_zhangjie, false)
                        helper.setGone(R.id.iv_new, !item.isUpdate)
                        helper.setGone(R.id.iv_resource_icon, true)
                        helper.setGone(R.id.rl_three, true)
                        // The last level-2 row of a run, followed by another level or at the end
                        // of the list, hides its bottom line and uses the bottom-rounded shape;
                        // earlier ones keep the line and square corners.
                        if (helper.getLayoutPosition() + 1 < list.size && list[helper.getLayoutPosition() + 1].getViewType() !== 2 || helper.getLayoutPosition() === list.size - 1) {
                            helper.setGone(R.id.v_line_b, false)
                            helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_r8_b_l_r)
                        } else {
                            helper.setGone(R.id.v_line_b, true)
                            helper.setBackgroundRes(R.id.ll_content, R.drawable.shape_r8_l_r)
                        }

                        helper.setText(R.id.tv_title, item.name + "   " + FileUtil.FormetFileSizeKb(item.resourceSize.toLong()))

                        setResIcon(item.resourceType, helper)

                    }
                }

            }
        }
        // Clicks are ignored unless the view's isClick() returns true.
        adapter.setOnItemClickListener { adapter, view, position ->

            if (!view.isClick()) {
                return@setOnItemClickListener
            } else {
                if (edit) {
                    if (list[position].type == 1) {
                        return@setOnItemClickListener
                    }
                    // After toggling, both lists are rebuilt by scanning every row, so they stay
                    // in list order whatever the click order was.
                    list[position].isSelect = !list[position].isSelect
                    indexList.clear()
                    removeList.clear()
                    var select = 0
                    list.forEachIndexed { index, it ->
                        if (it.isSelect) {
                            removeList.add(it.id)
                            indexList.add(index)
                            select += 1
                        }
                    }
                    // Uses >= so that selecting every counted row turns the select-all button on.
                    allSelected = select >= resCount
                    binding.tvAllSelect.isSelected = allSelected

                    // Only the clicked row changes, so only it is redrawn.
                    adapter.notifyItemChanged(position)
                } else {
                    if (list[position].type != 1) {
                        // A null haveResourceFile is treated like false and shows the not-uploaded
                        // toast.
                        if (list[position].haveResourceFile != null && list[position].haveResourceFile) {
                            jumpToNormalRes(list[position].id)
                        } else {
                            toast("资源未上传")
                        }
                    }
                }
            }
        }
        binding.rv.adapter = adapter
    }

    /**
     * Any other resourceType keeps the video icon.
     */
    fun setResIcon(resourceType: String, helper: BaseViewHolder) {
        var resicon = R.mipmap.video_download
        when (resourceType) {
            "LINKSOURCE" -> {
                resicon = R.mipmap.url_download
            }
            "VIDEO" -> {
                resicon = R.mipmap.video_download
            }
            "AUDIO" -> {
                resicon = R.mipmap.audio_download
            }
            "DOCUMENT" -> {
                resicon = R.mipmap.doc_download

            }
            "RICHTEXT" -> {
                resicon = R.mipmap.text_download
            }
        }
        helper.setImageResource(R.id.iv_resource_icon, resicon)
    }
    private fun jumpToNormalRes(resId: String) {
        // Any other type value opens nothing.
        when (type) {
            // 课程
            1 -> {
                Constant.APP.jumpCurriculumDetailActivity("", resId)
            }
            // 书
            2 -> {
                Constant.APP.jumpBookResourceActivity(resId)
            }
        }

    }
    private fun initView() {
        setTitleText("我的下载")
        setTvRightText("管理")

    }

    /**
     * Linear scan over FileManager.LocalResourceList, skipping null beans and beans with an empty
     * resourceId.
     */
    fun getLocal(resid: String): Boolean {
        for (bean in FileManager.LocalResourceList) {
            if (bean != null && !TextUtils.isEmpty(bean.resourceId)) {
                if (resid == bean.resourceId) {
                    return true
                }
            }
        }
        return false
    }

    fun updateRes() {
        var willDownload = ArrayList<ResourceBean>()
        // Rows whose id already matches a task in DownLoadIntentService.allTask are skipped; each
        // other row becomes a ResourceBean with the current user's phone number as userId and is
        // marked isUpdate at once.
        for (x in indexList) {
            var isin = false
            //判断当前任务是否正在执行
            for (bean in DownLoadIntentService.allTask) {
                if (list[x]!!.id == bean.resourceId) {
                    isin = true
                }
            }
            if (!isin) {
                var download = ResourceBean()
                download.setResourceId(list[x]!!.id)
                download.resourceTitle = (list[x]!!.name)
                download.setResourceUrl(list[x]!!.path)
                download.setResourceType(list[x]!!.resourceType)
                download.setResourceSize(list[x]!!.resourceSize)
                download.resourceTime = (list[x]!!.resourceTime)
                download.setType(list[x]!!.resourceType)
                download.isDownload = (true)
                download.setUserId(mUser.getUser().getPhoneNumber())
                willDownload.add(download)
                list[x]!!.isUpdate=true
            }
        }
        // The service is started and the list redrawn only when at least one new download was
        // built.
        if (willDownload.size > 0) {
            clickBuyDownLoadImg(willDownload)
            adapter.notifyDataSetChanged()
        }
    }

    private fun clickBuyDownLoadImg(willDownload: java.util.ArrayList<ResourceBean>) {
        // With storage permission the downloads start at once; otherwise they start only from
        // onPermissionOk, and since both failure callbacks are empty, a denial queues nothing.
        if (PersimmionsUtil.getInstance().isHavePermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            toast("后台添加下载" + willDownload.size + "个资源")
            DownLoadIntentService.startActionDown(this, willDownload)
        } else {
            PersimmionsUtil.getInstance().requestPermission(
                this,
                object : PersimmionsUtil.OnRequestPermissionCallBack {
                    override fun onPermissionOk() {
                        toast("后台添加下载" + willDownload.size + "个资源")
                        DownLoadIntentService.startActionDown(this@MyDownloadDetailNewActivity, willDownload)
                    }

                    override fun onPermissionError(permission: String?) {}
                    override fun onPermissionNotAsking(permission: String?) {}
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }
}
