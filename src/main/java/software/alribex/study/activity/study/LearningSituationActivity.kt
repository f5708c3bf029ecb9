/*
 * Shows the learning situation screen, with a two-page ViewPager2 that holds a study duration page
 * and a study record page, plus a header of total study figures loaded from the server. initView
 * sets the title, builds the pager, marks tab 0 as selected and then attaches listeners. initData
 * requests the totals through HttpMethod.studyTotalTime and styles each number into its TextView.
 * The selected tab index lives in pos, which is kept in step with the pager from both directions:
 * header taps call switchTab and then move the pager, and swipes reach switchTab through the
 * page-change callback.
 */
package software.alribex.study.activity.study

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.StudyTotalTimeBean
import software.alribex.library.utils.TimeViewUtils
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.updateTextColorSize
import software.alribex.study.R
import software.alribex.study.databinding.ActivityLearningSituationBinding
import software.alribex.study.fragment.study.LearningSituationRecordFragment
import software.alribex.study.fragment.study.LearningSituationTimeLongFragment

/**
 * @ClassName LearningSituationActivity
 * @Description 学习情况
 */
class LearningSituationActivity : BaseActivity<ActivityLearningSituationBinding>() {

    private lateinit var learningSituationTimeLongFragment: LearningSituationTimeLongFragment
    private lateinit var learningSituationRecordFragment: LearningSituationRecordFragment
    /**
     * Index of the selected tab: 0 is the duration page and 1 is the record page. Both the header
     * taps and the pager callback write it, through switchTab.
     */
    var pos: Int = 0
    /**
     * The order of the list sets the page indexes, so it must match the tab indexes used in
     * switchTab.
     */
    private var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initVp()
        // Marks the first tab as selected so the header matches the pager's starting page before
        // the user does anything.
        switchTab(0)
        initListener()
    }

    override fun initData() {
        getStudyTotalTime()
    }

    private fun getStudyTotalTime() {
        // Only onSuccess is overridden here, so the header views are filled only when the request
        // succeeds.
        HttpMethod.studyTotalTime(this, null, object : HandleMsgObserver<StudyTotalTimeBean>(this) {
            override fun onSuccess(t: StudyTotalTimeBean) {
                // Total time is drawn with color 3AC793 at size 16. Today's time below uses size
                // 33, which makes it the most prominent figure.
                TimeViewUtils.setTimeViewText(
                    this@LearningSituationActivity,
                    t.totalStudyTime,
                    "",
                    binding.tvTotalTime,
                    R.color.color_3AC793,
                    16
                )
                TimeViewUtils.setTimeViewText(
                    this@LearningSituationActivity,
                    t.todayStudyTime,
                    "",
                    binding.tvTodayTime,
                    R.color.color_42C694,
                    33
                )
                // The styled range runs from 0 to the length of the raw value, so only the number
                // is colored and resized and the appended unit suffix keeps its default style. For
                // example, totalStudyClass "12" styles characters 0 to 2 of the combined text.
                binding.tvClassNum.updateTextColorSize(
                    this@LearningSituationActivity,
                    "${t.totalStudyClass}节课",
                    0,
                    t.totalStudyClass.length,
                    -1,
                    -1,
                    R.color.color_3AC793,
                    16
                )
                binding.tvDayNum.updateTextColorSize(
                    this@LearningSituationActivity,
                    "${t.totalStudyDay}天",
                    0,
                    t.totalStudyDay.length,
                    -1,
                    -1,
                    R.color.color_3AC793,
                    16
                )
                binding.tvCurriculumNum.updateTextColorSize(
                    this@LearningSituationActivity,
                    "${t.totalStudyCurriculum}课程",
                    0,
                    t.totalStudyCurriculum.length,
                    -1,
                    -1,
                    R.color.color_3AC793,
                    16
                )
            }
        })
    }

    private fun initListener() {
        binding.llTime.clickNoRepeat {
            // The guard skips taps on the tab that is already selected. Setting currentItem
            // afterwards also fires onPageSelected, which calls switchTab again with the same
            // index.
            if (pos != 0) {
                switchTab(0)
                binding.vp.currentItem = pos
            }
        }
        binding.llXxjl.clickNoRepeat {
            if (pos != 1) {
                switchTab(1)
                binding.vp.currentItem = pos
            }
        }
        // Keeps the header highlight in step when the user swipes between pages instead of tapping
        // a tab.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    private fun initVp() {
        learningSituationTimeLongFragment = LearningSituationTimeLongFragment()
        learningSituationRecordFragment = LearningSituationRecordFragment()
        fragments.add(learningSituationTimeLongFragment)
        fragments.add(learningSituationRecordFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
    }

    /**
     * Only records pos and toggles the selected state of each tab's text and indicator. It does
     * not move the pager, so callers that start from a tap must set currentItem themselves.
     */
    fun switchTab(position: Int) {
        pos = position
        binding.tvTime.isSelected = pos == 0
        binding.vTime.isSelected = pos == 0
        binding.tvXxjl.isSelected = pos == 1
        binding.vXxjl.isSelected = pos == 1
    }

    private fun initView() {
        setTitleText("学习情况")
    }

    /**
     * Uses the same click guard as the other screens. The last-click fields live in ViewConstant,
     * so a tap on a different view id always goes through at once.
     */
    private fun View.clickNoRepeat(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, action: () -> Unit) {
        setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks on the same view within the given interval
            if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = id
                action()
            }
        }
    }
}
