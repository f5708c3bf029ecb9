/*
 * Shows a chapter catalogue as a list nested up to three levels deep. Top-level rows of type 1 are
 * expandable chapters and rows of type 2 are resources. Each chapter row holds its own inner
 * RecyclerView with a new adapter, whose items are either sections (type 1, with a further inner
 * list of resources) or resources (type 2). setData fills the shared list and the purchase flag,
 * so initWidget must run first to create the lateinit adapter. showResStatus sets the lock or
 * trial badge, title colour and type icon on every resource row, and clicks open a resource
 * through jumpToNormalRes only when it has a file.
 */
package software.alribex.study.fragment.teacher

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate

import software.alribex.library.base.BaseFragment
import software.alribex.library.model.ChapterListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.view.RecycleViewDivider
import software.alribex.study.R
import software.alribex.study.databinding.FragmentTeacherResourceDetailCatalogueBinding

/**
 * 讲师资源详情 1类目
 */
class TeacherResourceDetaiCatalogueFragment : BaseFragment<FragmentTeacherResourceDetailCatalogueBinding>() {
    /**
     * Outer adapter, created in initRv; calling setData before initWidget throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseQuickAdapter<ChapterListBean, BaseViewHolder>
    /**
     * When true, showResStatus hides both lock and trial badge on every resource whatever its own
     * flags; it is read at bind time, so only rows bound after setData show a new value.
     */
    private var isBuy = false
    /**
     * The same instance is handed to the outer adapter, so addAll in setData is seen by it, and
     * the outer click handler indexes this list directly by position.
     */
    private var list = ArrayList<ChapterListBean>()

    /**
     * Nothing is loaded here; rows arrive only through setData.
     */
    override fun initData() {

    }

    override fun initWidget(v: View?) {
        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // itemViewType comes from the delegate set after this block, which maps bean.type to 1
        // (chapter) or 2 (resource).
        adapter = object : BaseQuickAdapter<ChapterListBean, BaseViewHolder>(list) {
            override fun convert(helper: BaseViewHolder, item: ChapterListBean) {
                when (helper.itemViewType) {
                    1 -> {
                        helper.setText(R.id.tv_title, item.name)
                        helper.getView<ImageView>(R.id.iv_book_ex).isSelected = item.openDown
                        // Children are shown only while openDown is true; the arrow's selected
                        // state follows the same flag.
                        helper.setGone(R.id.rv, item.openDown)
                        // Chapters with no children clear the inner adapter (else branch below) so
                        // a recycled holder does not keep showing another chapter's children.
                        if (item.sonList != null && item.sonList.size > 0) {
                            val rv = helper.getView<RecyclerView>(R.id.rv)
                            // Inner list cannot scroll, so it lays out all its rows and the outer
                            // list does the scrolling.
                            rv.layoutManager = object : LinearLayoutManager(requireContext()) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                            // A new adapter is built on every bind, including each rebind caused
                            // by an expand toggle in the outer list.
                            val adapter =
                                object : BaseQuickAdapter<ChapterListBean, BaseViewHolder>(item.sonList) {
                                    override fun convert(helper: BaseViewHolder?, item: ChapterListBean?) {
                                        // Second-level type comes from the delegate registered
                                        // below: 1 is a section, 2 a resource.
                                        when (helper!!.itemViewType) {
                                            1 -> {
                                                helper.setText(R.id.tv_title, item!!.name)
                                                helper.getView<ImageView>(R.id.iv_book_ex).isSelected = item.openDown
                                                helper.setGone(R.id.rv, item.openDown)
                                                // Same pattern one level down: a section with
                                                // children gets a third-level list of resources,
                                                // otherwise its list is cleared.
                                                if (item.sonList != null && item.sonList.size > 0) {
                                                    val rv = helper.getView<RecyclerView>(R.id.rv)
                                                    rv.layoutManager = object : LinearLayoutManager(requireContext()) {
                                                        override fun canScrollVertically(): Boolean {
                                                            return false
                                                        }
                                                    }
                                                    // Kept because the third-level convert's own item
                                                    // parameter shadows this one, and its child count is
                                                    // needed to find the last row.
                                                    val sectionItem: ChapterListBean = item
                                                    val adapter =
                                                        object : BaseQuickAdapter<ChapterListBean, BaseViewHolder>(
                                                            R.layout.item_catalogue_resource,
                                                            item.sonList
                                                        ) {
                                                            override fun convert(
                                                                helper: BaseViewHolder?,
                                                                item: ChapterListBean?
                                                            ) {
                                                                helper!!.setVisible(R.id.v_line_t, true)
                                                                // The bottom line is hidden only on the last child;
                                                                // for a section with 3 resources, positions 0 and 1
                                                                // show it and position 2 does not.
                                                                helper.setVisible(
                                                                    R.id.v_line_b,
                                                                    helper.layoutPosition != (sectionItem.sonList.size - 1)
                                                                )
                                                                helper.setVisible(R.id.v_line_r, true)
                                                                helper.setText(R.id.tv_title, item!!.name)
                                                                showResStatus(
                                                                    helper,
                                                                    item.tryResources,
                                                                    item.haveResourceFile,
                                                                    item.resourceType
                                                                )
                                                            }
                                                        }
                                                    // Third-level clicks open the resource or toast;
                                                    // unlike the other two levels, no isClick check is
                                                    // made here.
                                                    adapter.setOnItemClickListener { adapter, view, position ->
                                                        val getItem = adapter.data[position] as ChapterListBean
                                                        if (getItem.haveResourceFile == true) {
                                                            jumpToNormalRes(getItem.id)
                                                        } else {
                                                            toast("资源未上传")
                                                        }
                                                    }
                                                    rv.adapter = adapter
                                                } else {
                                                    // Clears a reused holder's list when this section
                                                    // has no children.
                                                    helper.getView<RecyclerView>(R.id.rv).adapter = null
                                                }


                                            }
                                            // A resource directly under a chapter has all three
                                            // connector lines hidden.
                                            2 -> {
                                                helper.setVisible(R.id.v_line_t, false)
                                                helper.setVisible(R.id.v_line_b, false)
                                                helper.setVisible(R.id.v_line_r, false)
                                                helper.setText(R.id.tv_title, item!!.name)
                                                showResStatus(
                                                    helper,
                                                    item.tryResources,
                                                    item.haveResourceFile,
                                                    item.resourceType
                                                )
                                            }
                                        }
                                    }
                                }

                            // The holder is reused across binds, so without this check each bind
                            // would add another divider.
                            if (rv.itemDecorationCount == 0) rv.addItemDecoration(
                                RecycleViewDivider(
                                    requireContext(),
                                    LinearLayoutManager.HORIZONTAL,
                                    1,
                                    ContextCompat.getColor(requireContext(), R.color.color_EEEEEE)
                                )
                            )
                            // Layouts are chosen by type, so a bean whose type is neither 1 nor 2
                            // has no registered layout.
                            adapter.multiTypeDelegate =
                                object : MultiTypeDelegate<ChapterListBean>() {
                                    override fun getItemType(t: ChapterListBean?): Int {
                                        return t!!.type
                                    }
                                }
                            adapter.multiTypeDelegate.registerItemType(1, R.layout.item_catalogue_section)
                            adapter.multiTypeDelegate.registerItemType(2, R.layout.item_catalogue_resource)
                            // Toggling a section flips openDown on the bean itself inside sonList,
                            // so the state survives the rebuild of this adapter on the next bind.
                            adapter.setOnItemClickListener { adapter, view, position ->
                                val bean = adapter.data[position] as ChapterListBean
                                // Clicks are acted on only when isClick(view) returns true.
                                if (isClick(view)) {
                                    if (bean.type == 1) {
                                        bean.openDown = !bean.openDown
                                        // Refreshes only this second-level list, not the outer
                                        // one.
                                        adapter.notifyDataSetChanged()
                                    } else {
                                        if (bean.haveResourceFile == true) {
                                            jumpToNormalRes(bean.id)
                                        } else {
                                            toast("资源未上传")
                                        }
                                    }
                                }

                            }

                            rv.adapter = adapter
                        } else {
                            helper.getView<RecyclerView>(R.id.rv).adapter = null
                        }


                    }
                    2 -> {
                        helper.setVisible(R.id.v_line_t, false)
                        helper.setVisible(R.id.v_line_b, false)
                        helper.setVisible(R.id.v_line_r, false)
                        helper.setText(R.id.tv_title, item.name)
                        showResStatus(
                            helper,
                            item.tryResources,
                            item.haveResourceFile,
                            item.resourceType
                        )
                    }
                }
            }
        }

        // Outer rows use the chapter layout for type 1, while the second level uses the section
        // layout for type 1.
        adapter.multiTypeDelegate = object : MultiTypeDelegate<ChapterListBean>() {
            override fun getItemType(t: ChapterListBean?): Int {
                return t!!.type
            }
        }
        adapter.multiTypeDelegate.registerItemType(1, R.layout.item_catalogue_chapter)
        adapter.multiTypeDelegate.registerItemType(2, R.layout.item_catalogue_resource)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isClick(view)) {
                // list and adapter.data are the same instance, so indexing list by position gives
                // the clicked bean.
                if (list[position].type == 1) {
                    list[position].openDown = !list[position].openDown
                    // Rebinds every outer row, which rebuilds all inner adapters. Section expand
                    // states are kept because they live on the beans.
                    adapter.notifyDataSetChanged()
                } else {
                    if (list[position].haveResourceFile == true) {
                        jumpToNormalRes(list[position].id)
                    } else {
                        toast("资源未上传")
                    }
                }
            }
        }
        binding.rv.adapter = adapter
    }


    /**
     * Sets lock and trial badge visibility, title colour and type icon for one resource row; null
     * flags count as false.
     */
    private fun showResStatus(
        helper: BaseViewHolder,
        tryResources: Boolean?,
        haveResourceFile: Boolean?,
        resType: String
    ) {
        // Bought: no lock, no trial badge, normal title colour.
        if (isBuy) {
            helper.setGone(R.id.iv_lock, false)
            helper.setGone(R.id.tv_try_res, false)
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(requireContext(), R.color.color_333333))
        } else {
            // Not bought but a trial: trial badge shown and lock hidden. Both title and badge are
            // greyed when no file exists.
            if (tryResources != null && tryResources) {
                helper.setGone(R.id.iv_lock, false)
                helper.setGone(R.id.tv_try_res, true)
                if (haveResourceFile != null && haveResourceFile) {
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(requireContext(), R.color.color_333333))
                    helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_main_color_bg)
                } else {
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(requireContext(), R.color.color_999999))
                    helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_999999_bg)
                }
            } else {
                // Not bought and not a trial: lock shown. The title is greyed only when no file
                // exists.
                helper.setGone(R.id.tv_try_res, false)
                helper.setGone(R.id.iv_lock, true)
                if (haveResourceFile != null && haveResourceFile) {
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(requireContext(), R.color.color_333333))
                } else {
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(requireContext(), R.color.color_999999))
                }
            }
        }
        // Video icon is the default, so any resType not listed below also gets it.
        var img = R.mipmap.video_small_icon
        when (resType) {
            "LINKSOURCE" -> {//链接来源
                img = R.mipmap.linksource_small_icon
            }
            "RICHTEXT" -> {//富文本
                img = R.mipmap.richtext_small_icon
            }
            "AUDIO" -> {//音频
                img = R.mipmap.audio_small_icon
            }
            "VIDEO" -> {//视频
                img = R.mipmap.video_small_icon
            }
            "DOCUMENT" -> {//文档
                img = R.mipmap.document_small_icon
            }
        }
        helper.setImageResource(R.id.iv_icon, img)
    }


    /**
     * 跳转详情
     */
    fun jumpToNormalRes(resId: String) {
        // The actual navigation is done by Constant.APP with the resource id.
        Constant.APP.jumpTeacherResourceDetailLookResourceActivity(resId)
    }

    fun setData(chapterList: List<ChapterListBean>, isBuy: Boolean) {
        this.isBuy = isBuy
        // Appends rather than replaces, so a second call adds its chapters after the existing
        // rows.
        list.addAll(chapterList)
        // Rebinds every row so the new isBuy value also reaches rows already on screen.
        adapter.notifyDataSetChanged()
    }


}
