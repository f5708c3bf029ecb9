/*
 * Drives a study-center screen that shows the user's total study time, a horizontal row of
 * recommended courses and a paged list of the user's study plans, with per-plan reminder editing
 * and deletion. onResume fetches the total time and the recommendations, and a successful
 * recommendation response is what starts the first plan-page load. The shared page field steers
 * every plan request: load-more, a saved reminder and an ADD_PLAN EventBus message all go through
 * studyPlanList, which clears or appends based on it. EventBus registration in initWidget is
 * paired with unregistration in onDestroy. A private click extension debounces taps using click
 * state kept in ViewConstant.
 */
package software.alribex.study.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.chad.library.adapter.base.BaseViewHolder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import software.alribex.library.base.BaseFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.StudyCenterRecommendBean
import software.alribex.library.model.StudyPlanBean
import software.alribex.library.model.StudyTotalTimeBean
import software.alribex.library.model.WeekBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.EmptyViewUtil
import software.alribex.library.utils.TimeViewUtils
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.ViewUtils
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.view.WheelPopwindow.ChangeMsgPopwindow
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.FragmentStudyCenterBinding

/**
 * Implements RequestLoadMoreListener so planAdapter, once wired to rvPlan, calls
 * onLoadMoreRequested when the plan list scrolls near its end.
 */
class StudyCenterFragment : BaseFragment<FragmentStudyCenterBinding>(), RequestLoadMoreListener {

    /**
     * Backing list handed to recommendAdapter; it is cleared and refilled in place so the adapter
     * keeps pointing at the same list.
     */
    private val recommendList = ArrayList<StudyCenterRecommendBean>()
    /**
     * Backing list of planAdapter; positions passed to the item and child click callbacks index
     * straight into it.
     */
    val planList = ArrayList<StudyPlanBean.ResultDTO>()

    /**
     * After each successful plan response page moves to the next page index when hasNextPage is
     * true, e.g. a first load of page 0 with more pages leaves page at 1, so the next load-more
     * asks for page 1 and appends.
     */
    private var page = -1//初始化=-1 等于0刷新 大于0加载更多
    private lateinit var recommendAdapter: BaseQuickAdapter<StudyCenterRecommendBean, BaseViewHolder>
    lateinit var planAdapter: BaseQuickAdapter<StudyPlanBean.ResultDTO, BaseViewHolder>
    /**
     * Holds the reminder dialog built on an iv_time tap; settingPlan dismisses it, and as a
     * lateinit it throws if read before any dialog was created.
     */
    lateinit var ad: AlertDialog

    /**
     * initRv assigns the lateinit adapters that the network callbacks and the load-more listener
     * later rely on.
     */
    override fun initWidget(v: View?) {
        EventBusUtils.register(this)
        initView()
        initRv()
        initListener()
    }

    override fun initData() {

    }

    //获取累计学习时长
    private fun getStudyTotalTime() {
        // Called from onResume, so the total is refetched every time the fragment resumes.
        HttpMethod.studyTotalTime(null, this, object : HandleMsgObserver<StudyTotalTimeBean>(requireContext()) {
            override fun onSuccess(t: StudyTotalTimeBean) {
                TimeViewUtils.setTimeViewText(requireContext(), t.totalStudyTime, "",
                        binding.tvTotalTime, -1, 15)
            }
        })
    }


    //获取推荐课程
    private fun getRecommend() {
        // The plan list load is chained to this success callback, so on resume the plans reload
        // only after the recommendations arrive.
        HttpMethod.studyCenterRecommend(null, this, object : HandleMsgObserver<List<StudyCenterRecommendBean>>(requireContext()) {
            override fun onSuccess(t: List<StudyCenterRecommendBean>?) {
                recommendList.clear()
                recommendList.addAll(t!!)
                recommendAdapter.notifyDataSetChanged()
                // Resetting to 0 makes studyPlanList replace the plan list with the first page
                // instead of appending.
                page = 0
                studyPlanList()
            }
        })
    }

    //获取我的学习计划
    private fun studyPlanList() {
        // A call made before any load has finished still requests the first page and clears the
        // list.
        if (page == -1) {
            page = 0
        }

        HttpMethod.studyPlanList(null, this, page, object : HandleMsgObserver<StudyPlanBean>(requireContext()) {
            override fun onSuccess(t: StudyPlanBean?) {
                // Ends the adapter's loading-footer state for both refresh and load-more responses
                // before the data is merged.
                planAdapter.loadMoreComplete()
                // page is read when the response arrives: 0 replaces the list, any larger value
                // appends to it.
                if (page == 0) {
                    planList.clear()
                }

                planList.addAll(t!!.result)
                planAdapter.notifyDataSetChanged()
                val v = t.hasNextPage
                // With more pages page advances for the next request; otherwise loadMoreEnd stops
                // further onLoadMoreRequested calls until the adapter is reset.
                if (v) {
                    page++
                } else {
                    planAdapter.loadMoreEnd()
                }
            }
        })
    }


    private fun initListener() {
        // The jump is skipped when mUser.isTourist(activity) returns true.
        binding.tvEarlyBuy.click {
            //提前购买
            if (!mUser.isTourist(activity)) {
                Constant.APP.jumpEarlyBuyCurriculumActivity()
            }
        }
        // Does nothing when the host activity is not a MainActivity; otherwise it sets position 1
        // and calls setSuziFragmentType.
        binding.tvAllCurriculum.click {
            //全部课程
            if (activity is MainActivity) {
                (activity as MainActivity).setPos(1)
                (activity as MainActivity).setSuziFragmentType()
            }
        }
        binding.rlRankingList.click {
            //排行榜
            Constant.APP.jumpRankingListActivity()
        }
        binding.rlCumulative.click {
            //累计学习
            Constant.APP.jumpLearningSituationActivity()
        }
    }

    private fun initRv() {
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvRecommend.layoutManager = manager
        recommendAdapter = object : BaseQuickAdapter<StudyCenterRecommendBean, BaseViewHolder>(R.layout.item_study_plan_recommend, recommendList) {
            override fun convert(helper: BaseViewHolder, item: StudyCenterRecommendBean) {
                // Only the item at layout position 0 keeps R.id.v visible.
                helper.setGone(R.id.v, helper.layoutPosition != 0)
                //设置图片
                helper.getView<ImageView>(R.id.iv).apply {
                    // The default_heng image is shown while loading and when loading fails.
                    Glide.with(this).load(item.imgUrl).apply(
                            RequestOptions().dontTransform()
                                    .error(software.alribex.library.R.mipmap.default_heng)
                                    .placeholder(software.alribex.library.R.mipmap.default_heng))
                            .into(this)
                }
                //标题
                helper.setText(R.id.tv_title, item.curriculumName)
            }
        }
        // Item taps are dropped when view.isClick() is false.
        recommendAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                Constant.APP.jumpCurriculumDetailActivity(recommendList[position].curriculumId, "")
            }
        })
        binding.rvRecommend.adapter = recommendAdapter

        binding.rvPlan.layoutManager = LinearLayoutManager(requireContext())
        planAdapter = object : BaseQuickAdapter<StudyPlanBean.ResultDTO, BaseViewHolder>(R.layout.item_study_plan, planList) {
            override fun convert(helper: BaseViewHolder, item: StudyPlanBean.ResultDTO) {
                //设置图片
                helper.getView<ImageView>(R.id.iv).apply {
                    Glide.with(this).load(item.imgUrl).apply(
                            RequestOptions().dontTransform()
                                    .error(software.alribex.library.R.mipmap.default_heng)
                                    .placeholder(software.alribex.library.R.mipmap.default_heng))
                            .into(this)
                }
                //标题
                helper.setText(R.id.tv_title, item.curriculumName)
                //进度
                helper.setText(R.id.tv_progress_num, "${item.actualViewCount}/${item.planViewCount}")
                //累计学习时间
                TimeViewUtils.setTimeViewText(requireContext(), item.totalStudyTime, "累计学习 ",
                        helper.getView<View>(R.id.tv_time) as TextView, R.color.color_FF6600, -1)

                // The bar pairs are sized by LinearLayout weights with zero width: v_bg_left and
                // v_top_left get actualViewCount, v_bg_right and v_top_right get planViewCount, or
                // 1 when planViewCount is 0 or less so the right side never has zero weight. With
                // actual 3 and plan 10 the left view takes 3/13 of the row.
                val left = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, item.actualViewCount.toFloat())
                val right = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, if (item.planViewCount <= 0) 1f else item.planViewCount.toFloat())
                val rightTop = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, item.actualViewCount.toFloat())
                val leftTop = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, if (item.planViewCount > 0) item.planViewCount.toFloat() else 1f)
                helper.getView<View>(R.id.v_bg_left).layoutParams = left
                helper.getView<View>(R.id.v_bg_right).layoutParams = right
                helper.getView<View>(R.id.v_top_left).layoutParams = rightTop
                helper.getView<View>(R.id.v_top_right).layoutParams = leftTop

                // Registers the two icons so their taps reach the OnItemChildClickListener below
                // rather than the item click listener.
                helper.addOnClickListener(R.id.iv_time)
                helper.addOnClickListener(R.id.iv_delete)
            }
        }


        planAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            if (view.isClick()) {
                // The plan is captured at tap time; the dialog pre-fills from it.
                val bean = planList[position]
                when (view.id) {
                    R.id.iv_time -> {
                        //设置提醒
                        ad = DialogUtil.createCenterDialog(requireContext(), R.layout.dialog_plan_setting_remind, 300f, object : DialogUtil.InitView {
                            override fun initView(v: View) {
                                val ivSwitch = v.findViewById<AppCompatImageView>(R.id.iv_switch)
                                val rvWeek = v.findViewById<RecyclerView>(R.id.rv)
                                val selectTime = v.findViewById<TextView>(R.id.tv_time)
                                val leftBtn = v.findViewById<TextView>(R.id.dialog_left_btn)
                                val rightBtn = v.findViewById<TextView>(R.id.dialog_right_btn)
                                //switch
                                var isChecked = if (bean.openReminder == 0) true else false
                                ivSwitch.isSelected = isChecked
                                val weekList = ArrayList<WeekBean>()
                                //判断所选择日期
                                val reminderCycle = bean.reminderCycle
                                // Each weekday string from R.array.week is marked selected only
                                // when it appears exactly as one comma-separated entry of
                                // reminderCycle.
                                val weekStr = reminderCycle.split(",")
                                resources.getStringArray(R.array.week).forEach {
                                    weekList.add(WeekBean(it, weekStr.contains(it)))
                                }
                                //时间设置
                                if (!TextUtils.isEmpty(bean.reminderTime)) {
                                    selectTime.text = bean.reminderTime
                                }

                                // Four columns per row.
                                rvWeek.layoutManager = GridLayoutManager(requireContext(), 4)
                                val adp = object : BaseQuickAdapter<WeekBean, BaseViewHolder>(R.layout.item_dialog_plan_setting_remind, weekList) {
                                    override fun convert(helper: BaseViewHolder, item: WeekBean) {
                                        helper.setText(R.id.tv_title, item.week)
                                        helper.getView<TextView>(R.id.tv_title).isSelected = item.select
                                    }
                                }
                                adp.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                                    if (view.isClick()) {
                                        // The toggle changes only the dialog's local weekList;
                                        // nothing reaches the plan until the save request
                                        // succeeds.
                                        weekList[position].select = !weekList[position].select
                                        adp.notifyDataSetChanged()
                                    }
                                })
                                rvWeek.adapter = adp

                                selectTime.click {
                                    // The current text must be "hour:minute" with numeric parts,
                                    // since toInt throws NumberFormatException otherwise.
                                    val timeStr = selectTime.text.toString().split(":")
                                    // The picked time is written zero-padded, e.g. hour 9 and
                                    // minute 5 give "09:05".
                                    ChangeMsgPopwindow(requireContext(), timeStr[0].toInt(), timeStr[1].toInt()).setChangeMsgListener {
                                        hour, minute, _ ->
                                        selectTime.text = "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}"
                                    }
                                }

                                // isChecked is a local captured by the switch and save closures,
                                // so the save button reads the latest toggled value.
                                ivSwitch.click {
                                    isChecked = !isChecked
                                    ivSwitch.isSelected = isChecked
                                }

                                leftBtn.click {
                                    ad.dismiss()
                                }
                                // Selected days are joined in array order with a trailing comma
                                // that is then cut off, e.g. two selected entries A and C give
                                // "A,C," then "A,C"; no selection shows a toast and sends nothing.
                                rightBtn.click {
                                    val openReminder = if (isChecked) 0 else 1
                                    var reminderCycle = ""
                                    weekList.forEach {
                                        if (it.select) {
                                            reminderCycle += it.week + ","
                                        }
                                    }

                                    if (reminderCycle.isEmpty()) {
                                        ToastUtil.showToast("请选择提醒周期")
                                    } else {
                                        reminderCycle = reminderCycle.substring(0, reminderCycle.length - 1)
                                        val reminderTime: String = selectTime.text.toString()
                                        if (reminderTime.isEmpty()) {
                                            ToastUtil.showToast("请选择提醒时间")
                                        } else {
                                            // curriculumId is read from planList at the tapped
                                            // position when save is pressed.
                                            settingPlan(planList[position].curriculumId, openReminder, reminderCycle, reminderTime)
                                        }
                                    }
                                }
                            }
                        }, true)
                    }
                    R.id.iv_delete -> {
                        //删除
                        DialogUtil.createIosDialog(requireActivity(), "确定要删除该学习计划吗？", "",
                                { }, "",
                                {
                                    // On success the row at the tapped position is removed locally
                                    // without refetching, and page is left unchanged.
                                    HttpMethod.planDelete(null, this, planList[position].planId.toInt(), object : HandleMsgObserver<Any>(requireContext()) {
                                        override fun onSuccess(t: Any?) {
                                            ToastUtil.showToast("删除学习计划成功")
                                            planList.removeAt(position)
                                            planAdapter.notifyDataSetChanged()
                                        }
                                    })
                                }, true, true, 0, 0
                        ).show()
                    }
                }
            }
        })

        // Tapping a plan row outside the two icons opens the course detail, passing the id as a
        // string.
        planAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                Constant.APP.jumpCurriculumDetailActivity(planList[position].curriculumId.toString(), "")
            }
        })

        planAdapter.setOnLoadMoreListener(this, binding.rvPlan)

        // Shown by the adapter whenever planList is empty.
        planAdapter.emptyView = EmptyViewUtil.getEmptyIconView2(activity,
                "赶快挑选一门喜欢的课程加入学习计划吧！", R.mipmap.study_default)
        binding.rvPlan.adapter = planAdapter
    }

    /**
     * On success the dialog is closed and the list reloads from page 0 so the edited reminder
     * shows.
     */
    fun settingPlan(curriculumId: Int, openReminder: Int,
                    reminderCycle: String, reminderTime: String) {
        HttpMethod.planSetting(null, this, curriculumId, openReminder, reminderCycle, reminderTime,
                object : HandleMsgObserver<Any>(requireContext()) {
                    override fun onSuccess(t: Any?) {
                        ToastUtil.showToast("设置提醒成功")
                        ad.dismiss()
                        page = 0
                        studyPlanList()
                    }
                })
    }

    /**
     * Once loadMoreEnd has run, the adapter no longer calls this until loading is re-enabled.
     */
    override fun onLoadMoreRequested() {
        //page已在上次请求成功时指向下一页
        studyPlanList()
    }

    /**
     * MAIN delivery runs this on the main thread, where planList and planAdapter are changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventMessage<Any>) {
        //学习计划已加载过时重新刷新
        if (message.code == EventBusCode.ADD_PLAN) {
            // At -1 the plans have never been requested, and the next onResume loads them through
            // getRecommend anyway.
            if (page != -1) {
                page = 0
                studyPlanList()
            }
        }
    }

    private fun initView() {
        ViewUtils.setLinearViewBarHeight(requireActivity(), binding.vTop)
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, and the plan list is refreshed through getRecommend's
        // callback.
        getStudyTotalTime()
        getRecommend()
    }

    override fun onDestroy() {
        // Mirrors the registration done in initWidget.
        EventBusUtils.unregister(this)
        super.onDestroy()
    }
}

//防重复点击：同一个控件在time毫秒内只响应一次
private inline fun View.click(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: (View) -> Unit) {
    // Debounce state lives in ViewConstant and is shared by every view using this helper, so views
    // sharing an id, including all views without an id, count as the same control.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // A tap passes when it hits a different id than the last accepted tap, or when more than
        // time ms have passed; a second tap on the same id within time ms is dropped.
        if (ViewConstant.clickId != this.id || currentTimeMillis - ViewConstant.clickTime > time) {
            // The accepted tap's time and id are recorded before block runs.
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = this.id
            block(it)
        }
    }
}
