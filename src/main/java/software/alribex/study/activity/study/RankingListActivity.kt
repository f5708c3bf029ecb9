/*
 * Shows the study ranking screen, with three tabs (day, week and all time), each backed by its own
 * RankingListFragment in a ViewPager2. Each fragment is built with newInstance using the same
 * index as its tab, so position 0, 1 or 2 is used for the pager page, the pos value and the header
 * highlight. Tab taps call switchTab and then move the pager, and swipes call switchTab through
 * the page-change callback, so both paths keep pos and the header in step.
 */
package software.alribex.study.activity.study

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityRankingListBinding
import software.alribex.study.fragment.study.RankingListFragment

/**
 * @ClassName RankingListActivity
 * @Description 学习排行榜
 */
class RankingListActivity : BaseActivity<ActivityRankingListBinding>() {

    private lateinit var allRankingListFragment: RankingListFragment
    private lateinit var weekRankingListFragment: RankingListFragment
    private lateinit var dayRankingListFragment: RankingListFragment
    /**
     * Selected tab index: 0 is day, 1 is week and 2 is all time.
     */
    var pos: Int = 0
    private var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initVp()
        switchTab(0)
        initListener()
    }

    override fun initData() {
    }

    private fun initListener() {
        // Each tab listener skips its own already-selected index. It then updates pos before using
        // pos as the pager target, so the order of the two calls matters.
        binding.llDay.clickNoRepeat {
            if (pos != 0) {
                switchTab(0)
                binding.vp.currentItem = pos
            }
        }
        binding.llWeek.clickNoRepeat {
            if (pos != 1) {
                switchTab(1)
                binding.vp.currentItem = pos
            }
        }
        binding.llAll.clickNoRepeat {
            if (pos != 2) {
                switchTab(2)
                binding.vp.currentItem = pos
            }
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    private fun initVp() {
        // The argument given to newInstance matches the fragment's position in the list that is
        // added below.
        dayRankingListFragment = RankingListFragment.newInstance(0)
        weekRankingListFragment = RankingListFragment.newInstance(1)
        allRankingListFragment = RankingListFragment.newInstance(2)
        fragments.add(dayRankingListFragment)
        fragments.add(weekRankingListFragment)
        fragments.add(allRankingListFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
    }

    /**
     * Sets exactly one of the three text and indicator pairs as selected. For example, position 1
     * selects only tvWeek and vWeek. This method does not change the pager page.
     */
    fun switchTab(position: Int) {
        pos = position
        binding.tvDay.isSelected = pos == 0
        binding.vDay.isSelected = pos == 0
        binding.tvWeek.isSelected = pos == 1
        binding.vWeek.isSelected = pos == 1
        binding.tvAll.isSelected = pos == 2
        binding.vAll.isSelected = pos == 2
    }

    private fun initView() {
        setTitleText("排行榜")
    }

    /**
     * Drops a second tap on the same view id within time ms of the last accepted tap. Taps on a
     * different view id always pass, because only one id and one timestamp are stored in
     * ViewConstant.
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
