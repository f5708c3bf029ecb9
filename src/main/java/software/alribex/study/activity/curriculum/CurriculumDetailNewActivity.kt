package software.alribex.study.activity.curriculum

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import java.util.Timer
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.AdBean
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.CurriculumDetailRecommendBean
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {
    lateinit var curriculumDetailBean: CurriculumDetailBean

    @JvmField
    var id: String = ""

    @JvmField
    var resourceId: String = ""

    var tabIndex = 0

    var bookList = ArrayList<GetCurriculumBookListBean.BookListBean>()
    var recommendList = ArrayList<CurriculumDetailRecommendBean.RecommendListBean>()
    var commentList = ArrayList<CurriculumDetailBean.CommentListBean>()

    var isRefushComment = false
    var contactDialog: Dialog? = null
    var commentDialog: Dialog? = null
    var ad: AlertDialog? = null
    var payDialog: AlertDialog? = null
    var adBean: AdBean? = null
    var openStopFullAd = false
    var seeResourceTime = 0
    var isNeedNeedChange = true
    var startSeeResource = ""

    private var isPlay = false

    private var openPauseAd = false

    // 当前点击的资源
    private var resourcePosition = 0

    private var isCastFull = false

    private var isFull = false

    // 播放时间
    private var castDuration: Long = 0
    private var isVideo = false
    private var isResume = false
    private var orientationUtils: OrientationUtils? = null
    private var localFakePath = ""
    private var localReallyPath = ""
    private var timer = Timer()

    lateinit var commentAdapter: BaseQuickAdapter<CurriculumDetailBean.CommentListBean, BaseViewHolder>

    private lateinit var recommendAdapter: BaseQuickAdapter<CurriculumDetailRecommendBean.RecommendListBean, BaseViewHolder>

    private lateinit var resourceAdapter: BaseQuickAdapter<ResourceListBean, BaseViewHolder>
    private var downloadStatus = 0
    override fun initView(savedInstanceState: Bundle?) {
        EventBusUtils.register(this)
        initView()
        switchTab(0)
        initListener()
    }

    override fun initData() {

        getDetail()
    }

    private fun getDetail() {
        HttpMethod.curriculumDetail(this, null, id, resourceId, detailObserver(this))
    }

    fun getRecommend() {
        HttpMethod.curriculumDetailRecommend(this, null, id, recommendObserver(this))
    }

    fun refushComment() {
        HttpMethod.getCurriculumCommentList(this, id, resourceId, commentListObserver(this))
    }

    fun setDetailViewDetail() {
        // If no resource matches resourceId, resourcePosition keeps its earlier value, which
        // starts at 0.
        if (curriculumDetailBean.resourceList.size > 0) {
            for (index in 0 until curriculumDetailBean.resourceList.size) {
                if (resourceId == curriculumDetailBean.resourceList[index].resourceId) {
                    resourcePosition = index
                    break
                }
            }
        }
        loadFileTo()
        // Shown by default. Only the unbought, no-trial branch below can hide it.
        binding.llBtn.visibility = View.VISIBLE
        var buyString = "购买"
        // A bought course hides both the price and the need-to-buy sections, and the button reads
        // "已开通".
        if (curriculumDetailBean.buy) {
            binding.tvTopBuy.setBackgroundResource(R.drawable.shape_r22_50_49c595_bg)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_r22_50_49c595_bg)
            visible(binding.rlPrice, false)
            visible(binding.llNeedBuy, false)
            buyString = "已开通"
        } else {
            // For an unbought course with no trial resources, the button bar stays only when type
            // has AUDIO but not VIDEO (audio only).
            if (!curriculumDetailBean.isTryResources) {
                if (curriculumDetailBean.type.contains("AUDIO")) {
                    if (!curriculumDetailBean.type.contains("VIDEO")) { // 全音频
                        binding.llBtn.visibility = View.GONE
                    }

                } else {
                    binding.llBtn.visibility = View.GONE
                }

            }
            binding.tvTopBuy.setBackgroundResource(R.drawable.shape_r22_ff6600_bg)
            binding.tvBuy.setBackgroundResource(R.drawable.shape_r22_ff6600_bg)
            // These follow the discount flag. initDiscount may hide them again when endTime is
            // "0.0".
            visible(binding.tvOldPrice, curriculumDetailBean.discount)
            visible(binding.tvJjs, curriculumDetailBean.discount)
            visible(binding.tvJjsTime, curriculumDetailBean.discount)
            if (curriculumDetailBean.discount) {
                binding.tvNewPrice.text = "${curriculumDetailBean.coinDiscount}元宝"
                binding.tvOldPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
                initDiscount()
            } else {
                binding.tvNewPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
            }
            // An unpaid order whose deadline is still ahead hides the price and turns the button
            // into "去支付". A missing or past deadline shows the price and keeps "购买".
            if (curriculumDetailBean.haveOrder) {
                if (!TextUtils.isEmpty(curriculumDetailBean.orderDeadlineDate)) {
                    // The deadline is parsed as "yyyy-MM-dd HH:mm:ss" and compared with the device
                    // clock.
                    if (DateUtil.getDateLong(
                            curriculumDetailBean.orderDeadlineDate,
                            "yyyy-MM-dd HH:mm:ss"
                        ) > System.currentTimeMillis()
                    ) {
                        visible(binding.rlPrice, false)
                        buyString = "去支付"
                    } else {
                        visible(binding.rlPrice, true)
                    }
                } else {
                    visible(binding.rlPrice, true)
                }
            } else {
                visible(binding.rlPrice, true)
            }
        }
        // Both the top and bottom buttons always show the same label.
        binding.tvBuy.text = buyString
        binding.tvTopBuy.text = buyString
        initMoreRes()
        initDetailLayout()
    }

    private var discountTimer: CountDownTimer? = null
    private fun initDiscount() {
        // An endTime of "0.0" means there is no countdown, so the discount labels are hidden
        // again. That exact string is checked first because toLong() would throw on it.
        if (curriculumDetailBean.endTime == "0.0") {
            visible(binding.tvOldPrice, false)
            visible(binding.tvJjs, false)
            visible(binding.tvJjsTime, false)
        } else {
            // Cancel any earlier countdown so a repeated detail load never leaves two timers
            // writing the same label.
            if (discountTimer != null) {
                discountTimer?.cancel()
            }
            binding.tvJjsTime.text = curriculumDetailBean.endTime
            discountTimer =
                object : CountDownTimer(curriculumDetailBean.endTime.toLong() * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvJjsTime.text =
                            DateUtil.formatTimeS(millisUntilFinished / 1000)
                    }

                    // When the discount runs out, the strike-through and countdown are hidden and
                    // the price falls back to the full curriculumPrice.
                    override fun onFinish() {
                        visible(binding.tvOldPrice, false)
                        visible(binding.tvJjs, false)
                        visible(binding.tvJjsTime, false)
                        binding.tvNewPrice.text = "${curriculumDetailBean.curriculumPrice}元宝"
                    }
                }.start()
        }
    }
}
