/*
 * Shows two point-history lists as swipeable pages under a tab header, keeping the tab highlight
 * and the visible page in step. initVp builds both fragments and the adapter, switchTab(0) selects
 * the first tab, and initListener wires taps and swipes. A tab tap calls switchTab and then moves
 * the pager. The pager's page callback then calls switchTab again with the same index, which only
 * reapplies the same state.
 */
package software.alribex.study.activity.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityIntegralRecordBinding
import software.alribex.study.fragment.my.IntegralRecordFragment
import software.alribex.study.fragment.my.OutDuelIntegralRecordFragment

/**
 * 积分明细页面
 */
class IntegralRecordActivity : BaseActivity<ActivityIntegralRecordBinding>() {

    private lateinit var integralRecordFragment: IntegralRecordFragment
    private lateinit var outDuelIntegralRecordFragment: OutDuelIntegralRecordFragment
    /**
     * Index of the highlighted tab: 0 for the first list and 1 for the second, matching the order
     * the pages are added in initVp.
     */
    var tabIndex = 0
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Calls the private no-argument initView overload, not this override.
        initView()
        initVp()
        switchTab(0)
        initListener()
    }

    private fun initListener() {
        // each click handler ignores repeated clicks on the same view within 300 ms
        binding.llIntegral.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                // Skips the work when this tab is already showing.
                if (tabIndex != 0) {
                    switchTab(0)
                    binding.vp.currentItem = tabIndex
                }
            }
        }

        binding.llOverDuel.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                if (tabIndex != 1) {
                    switchTab(1)
                    binding.vp.currentItem = tabIndex
                }
            }
        }

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes reach here too, so the tab highlight follows the page even without a tap.
                switchTab(position)
            }
        })
    }

    private fun initView() {
        setTitleText("积分明细")
    }

    override fun initData() {

    }

    private fun initVp() {
        integralRecordFragment = IntegralRecordFragment()
        outDuelIntegralRecordFragment = OutDuelIntegralRecordFragment()

        fragments.add(integralRecordFragment)
        fragments.add(outDuelIntegralRecordFragment)
        val vp2Adapter =
            FragmentVP2Adapter(this, fragments)
        binding.vp.adapter = vp2Adapter
        // With a limit of 2, both pages stay created, so switching tabs does not rebuild either
        // list.
        binding.vp.offscreenPageLimit = 2
    }

    /**
     * Any index other than 0 or 1 leaves every tab indicator unselected.
     */
    fun switchTab(index: Int) {
        this.tabIndex = index
        binding.tvIntegral.isSelected = tabIndex == 0
        binding.vIntegral.isSelected = tabIndex == 0
        binding.tvOverDuel.isSelected = tabIndex == 1
        binding.vOverDuel.isSelected = tabIndex == 1
    }
}
