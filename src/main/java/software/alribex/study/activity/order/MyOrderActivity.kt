/*
 * Hosts a two-page ViewPager2 with two header tabs kept in step. The order fragment is page 0 and
 * the translate-order fragment is page 1. The field pos holds the selected index, and switchTab
 * writes it and sets each tab view's selected state. Tab clicks call switchTab and then move the
 * pager. The pager's page callback calls switchTab on swipes, so taps and swipes end in the same
 * state. The tab click handlers share a debounce through ViewConstant's clickTime and clickId.
 */
package software.alribex.study.activity.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityMyOrderBinding
import software.alribex.study.fragment.order.MyOrderFragment
import software.alribex.study.fragment.order.MyOrderTranslateFragment

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {


    /**
     * Selected tab index, 0 for orders and 1 for translations; it starts at 0, so the first
     * switchTab call in initView highlights the order tab.
     */
    var pos = 0
    /**
     * Insertion order fixes the page indexes that switchTab and the tab clicks compare against.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var myOrderFragment: MyOrderFragment
    private lateinit var myOrderTranslateFragment: MyOrderTranslateFragment

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initVp()
        switchTab(pos)
        initListener()
    }

    private fun initVp() {
        myOrderFragment = MyOrderFragment()
        myOrderTranslateFragment = MyOrderTranslateFragment()
        fragments.add(myOrderFragment)
        fragments.add(myOrderTranslateFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
    }

    private fun initListener() = binding.run {
        llOrder.setOnClickListener {
            // ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes when it comes from a different view than the last recorded one, or
            // when the interval has elapsed; because clickTime and clickId live in ViewConstant, a
            // click on any view that uses them replaces the recorded view and time.
            if (ViewConstant.clickId != llOrder.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = llOrder.id
                if (pos != 0) {
                    switchTab(0)
                    // pos is already 0 here because switchTab just set it, so the pager moves to
                    // page 0; the resulting onPageSelected call repeats switchTab(0), which only
                    // rewrites the same state.
                    vp.setCurrentItem(pos)
                }
            }
        }
        llTranslate.setOnClickListener {
            // ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != llTranslate.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = llTranslate.id
                if (pos != 1) {
                    switchTab(1)
                    vp.setCurrentItem(pos)
                }
            }
        }
        // Swipes reach switchTab only through this callback, which keeps the tab highlight
        // matching the visible page.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    fun switchTab(position: Int) = binding.run {
        pos = position
        tvOrder.isSelected = pos == 0
        vOrder.isSelected = pos == 0
        tvTranslate.isSelected = pos == 1
        vTranslate.isSelected = pos == 1
    }


    private fun initView() = binding.run {
        setTitleText("我的订单")
    }


    override fun initData() {
    }

}
