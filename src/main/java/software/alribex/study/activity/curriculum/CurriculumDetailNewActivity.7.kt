package software.alribex.study.activity.curriculum

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.CurriculumDetailRecommendBean
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.WebViewUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {
    /**
     * This holds the tab selected through switchTab, 0 to 3.
     */
    private var tabIndex = 0
    private var resourcePosition = 0
    lateinit var curriculumDetailBean: CurriculumDetailBean
    var bookList = ArrayList<GetCurriculumBookListBean.BookListBean>()
    var payDialog: AlertDialog? = null
    var id = ""
    var resourceId = ""

    private lateinit var resourceAdapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>

    private var recommendList = ArrayList<CurriculumDetailRecommendBean.RecommendListBean>()
    private lateinit var recommendAdapter: BaseQuickAdapter<CurriculumDetailRecommendBean.RecommendListBean,
            BaseViewHolder>

    /**
     * 显示购买书籍dialog
     */
    fun showBuyBookDialog() {
        payDialog = DialogUtil.createCenterDialog(this, R.layout.dialog_curriculum_buy_show_pager_book,
                300f, object : DialogUtil.InitView {
            override fun initView(v: View) {
                val ivClose = v.findViewById<AppCompatImageView>(R.id.iv_close)
                val tvPay = v.findViewById<TextView>(R.id.tv_to_pay)
                val tvScan = v.findViewById<TextView>(R.id.tv_scan)
                val rv = v.findViewById<RecyclerView>(R.id.rv)
                rv.layoutManager = LinearLayoutManager(this@CurriculumDetailNewActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                rv.adapter = object : BaseQuickAdapter<GetCurriculumBookListBean.BookListBean, BaseViewHolder>(
                        R.layout.item_qr_code, bookList) {
                    override fun convert(helper: BaseViewHolder, item: GetCurriculumBookListBean.BookListBean) {
                        helper.setText(R.id.tv_title, item.paperBookName)
                        helper.setText(R.id.tv_phase, item.applyStudentList)
                        helper.setText(R.id.tv_code, item.paperBookCode)

                        helper.addOnClickListener(R.id.tv_copy)
                    }
                }.apply {
                    setOnItemChildClickListener { adapter, view, position ->
                        if (isClick(view)) {
                            when (view.id) {
                                R.id.tv_copy -> {
                                    try {
                                        // position indexes bookList, the same list the dialog
                                        // adapter was built from. An empty code only shows a toast
                                        // and copies nothing.
                                        if (TextUtils.isEmpty(bookList[position].paperBookCode)) {
                                            toast("无淘口令")
                                        } else {
                                            val cm =
                                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            val mClipData =
                                                    ClipData.newPlainText("Label",
                                                            bookList[position]
                                                                    .paperBookCode)
                                            cm.setPrimaryClip(mClipData)
                                            toast(R.string.code_copy)
                                        }
                                    } catch (e: Exception) {
                                        toast(R.string.net_error)
                                        LogUtil.e("========", e.message + "  " + e.localizedMessage)
                                    }

                                }
                            }
                        }
                    }
                }
                ivClose.click {
                    // payDialog is assigned from createCenterDialog before these views can be
                    // clicked.
                    payDialog!!.dismiss()
                }
                // Both buttons always dismiss the dialog. The time-to-buy toast appears only when
                // the course is not on sale.
                tvPay.click {
                    payDialog!!.dismiss()
                    if (!curriculumDetailBean.onsale) {
                        toast(R.string.time_to_buy)
                    }
                }
                tvScan.click {
                    payDialog!!.dismiss()
                    if (!curriculumDetailBean.onsale) {
                        toast(R.string.time_to_buy)
                    }
                }
            }
        }, true)
    }


    /**
     * Tabs are 0 resources, 1 detail, 2 comment and 3 recommend. Any other index leaves every tab
     * unselected.
     */
    internal fun switchTab(index: Int) {
        tabIndex = index
        binding.tvResource.isSelected = tabIndex == 0
        binding.vResource.isSelected = tabIndex == 0
        binding.tvDetail.isSelected = tabIndex == 1
        binding.vDetail.isSelected = tabIndex == 1
        binding.tvComment.isSelected = tabIndex == 2
        binding.vComment.isSelected = tabIndex == 2
        binding.tvRecommend.isSelected = tabIndex == 3
        binding.vRecommend.isSelected = tabIndex == 3
    }

    /**
     * 初始化课程信息
     */
    private fun initDetailLayout() {
        // The anchor order must match the tab indices in switchTab: resources, detail, comment,
        // recommend.
        val anchorViews = ArrayList<View?>()
        anchorViews.add(binding.layoutDetail.llResources)
        anchorViews.add(binding.layoutDetail.rlDetail)
        anchorViews.add(binding.layoutDetail.rlComment)
        anchorViews.add(binding.layoutDetail.rlRecommend)
        binding.scTw.setAnchorList(anchorViews)

        binding.layoutDetail.tvTitle.text = curriculumDetailBean.curriculumName
        val maxLines = 2
        val width: Int = DisplayUtil.getWidth(this, 12, 1, 0)
        binding.layoutDetail.tvIntroduction.initWidth(width)
        //设置收起状态是否显示连看
        binding.layoutDetail.tvIntroduction.setMaxLines(maxLines)
        //设置点击收起按钮后，结尾不显示空白
        binding.layoutDetail.tvIntroduction.setHasAnimation(false)
        binding.layoutDetail.tvIntroduction.setCloseInNewLine(true)
        //设置连看、收起的字体颜色
        binding.layoutDetail.tvIntroduction.setOpenSuffixColor(
                ContextCompat.getColor(this,
                        R.color.main_color))
        binding.layoutDetail.tvIntroduction.setCloseSuffixColor(
                ContextCompat.getColor(this,
                        R.color.main_color))
        // With an empty introduction the view is hidden and setOriginalText is skipped.
        if (TextUtils.isEmpty(curriculumDetailBean.curriculumIntroduction)) {
            visible(binding.layoutDetail.tvIntroduction, false)
        } else {
            binding.layoutDetail.tvIntroduction.setOriginalText(curriculumDetailBean.curriculumIntroduction)
            visible(binding.layoutDetail.tvIntroduction, true)
        }
        // The add-to-plan button and the already-added icon are shown exclusively, based on
        // addPlan.
        visible(binding.layoutDetail.tvIntoStudyPlan, !curriculumDetailBean.addPlan)
        visible(binding.layoutDetail.ivEarlyIntoStudyPlan, curriculumDetailBean.addPlan)
        binding.layoutDetail.tvMoreResource.text = "${curriculumDetailBean.resourceCount}个资源"
        //资源
        binding.layoutDetail.rvResource.layoutManager =
                LinearLayoutManager(this@CurriculumDetailNewActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
        resourceAdapter = object : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_resources,
                curriculumDetailBean.resourceList) {
            override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
                // A row shows as selected when its resourceId equals the current resourceId.
                helper.getView<LinearLayout>(R.id.ll).isSelected = item.resourceId == resourceId
                // Numbering starts at 1, so the first row reads "-1-".
                helper.setText(R.id.tv_sort_num, "-${helper.layoutPosition + 1}-")
                helper.setText(R.id.tv_title, item.resourceTitle)
                // The last chapter is used first, then the first chapter. If both are empty, the
                // label is blank.
                val lastName = when {
                    !TextUtils.isEmpty(item.lastChapter) -> {
                        item.lastChapter
                    }
                    !TextUtils.isEmpty(item.firstChapter) -> {
                        item.firstChapter
                    }
                    else -> {
                        ""
                    }
                }
                helper.setText(R.id.tv_last_name, lastName)
                // The second argument of setGone is visibility. The trial label shows only when
                // the course is not bought and the item is a trial.
                helper.setGone(R.id.tv_test_look, !curriculumDetailBean.buy && item.tryResources)
                // The lock shows only when the course is not bought and the item is not a trial.
                helper.setGone(
                        R.id.iv_lock,
                        if (curriculumDetailBean.buy || item.tryResources) {
                            false
                        } else {
                            true
                        }
                )
                helper.setTextColor(
                        R.id.tv_title,
                        if (item.haveResourceFile) {
                            ContextCompat.getColor(
                                    this@CurriculumDetailNewActivity,
                                    R.color.color_333333
                            )
                        } else {
                            ContextCompat.getColor(
                                    this@CurriculumDetailNewActivity,
                                    R.color.color_999999
                            )
                        }
                )
            }
        }.apply {
            // resourceId is set before the full rebind, so only the tapped row shows as selected.
            // updateRes and initData run after the new id is in place.
            setOnItemClickListener { adapter, view, position ->
                if (isClick(view)) {
                    resourceId = curriculumDetailBean.resourceList[position].resourceId
                    resourceAdapter.notifyDataSetChanged()
                    updateRes()
                    initData()
                }
            }
        }
        binding.layoutDetail.rvResource.adapter = resourceAdapter
        //保持之前资源的位置
        binding.layoutDetail.rvResource.scrollToPosition(resourcePosition)
        var lp = binding.layoutDetail.tvDetail.layoutParams
        //课程详情
        if (!TextUtils.isEmpty(curriculumDetailBean.curriculumDetail)) {
            WebViewUtil.initHtml5LocalCache(this@CurriculumDetailNewActivity,
                    binding.layoutDetail.tvDetail)

            binding.layoutDetail.tvDetail.loadDataWithBaseURL(
                    null,
                    curriculumDetailBean.curriculumDetail,
                    "text/html",
                    "utf-8",
                    null
            )
            // This runs before every draw of the WebView, not just once. Returning true lets each
            // draw go ahead. It rewrites the same LayoutParams object captured in lp.
            binding.layoutDetail.tvDetail.viewTreeObserver.addOnPreDrawListener {
                binding.layoutDetail.tvDetail.run {
                    when {
                        // The WebView's first child holds the rendered page, so its height is the
                        // content height. Once the view is already that tall, the height goes back
                        // to WRAP_CONTENT.
                        lp.height == binding.layoutDetail.tvDetail.getChildAt(0).height -> {
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        // If the content is at most 30 px shorter than minHeight, the height wraps
                        // the content instead. For example, with minHeight 300 and content 280 the
                        // gap is 20, so it wraps.
                        minHeight - getChildAt(0).height <= 30 -> {
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        // A view already taller than minHeight keeps its current height. Any other
                        // case wraps the content.
                        height > minHeight -> {
                            lp.height = height
                        }

                        else -> {
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
                true
            }
            // The "look more" button shows only while openDetail is false.
            visible(binding.layoutDetail.tvLookMoreDetail, !curriculumDetailBean.openDetail)
        } else {

            // Loading an empty page clears anything shown earlier in this WebView when there is no
            // course detail.
            binding.layoutDetail.tvDetail.loadDataWithBaseURL(null,
                    "",
                    "text/html",
                    "utf-8",
                    null
            )
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            visible(binding.layoutDetail.tvLookMoreDetail, false)
            visible(binding.layoutDetail.tvUpDetail, false)
        }
        //评论
        initComment()
        //推荐
        binding.layoutDetail.rvRecommend.layoutManager = LinearLayoutManager(this@CurriculumDetailNewActivity)
        recommendAdapter =
                RecommendAdapter(recommendList)
        recommendAdapter.setOnItemClickListener { adapter, view, i ->
            if (isClick(view)) {
                val intent = Intent(this@CurriculumDetailNewActivity, CurriculumDetailActivity::class.java)
                // The recommended course opens with an empty resource id.
                intent.putExtra(C_CURRICULUM_ID, recommendList[i].curriculumId)
                intent.putExtra(C_RESOURCE_ID, "")
                startActivity(intent)
            }
        }
        binding.layoutDetail.rvRecommend.adapter = recommendAdapter
    }
}
