/*
 * Shows a two-page ViewPager2 of order lists, with two tab headers whose selected state follows
 * the current page. initWidget builds the pager first, then highlights tab 0, then wires the
 * clicks and the page callback. Swipes and header clicks both end in switchTab, which stores the
 * index in pos and toggles the text and indicator views. A click also moves the pager to pos, and
 * the page callback then calls switchTab again with the same value. Header clicks use the global
 * click state in ViewConstant for their debounce.
 */
package software.alribex.study.fragment.order

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.base.BaseFragment
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.FragmentMyOrderBinding

class MyOrderFragment : BaseFragment<FragmentMyOrderBinding>() {
    /**
     * Page order is set by initVp: index 0 is the finish fragment and index 1 is the wait-pay
     * fragment, matching the tab indexes used by switchTab.
     */
    private var fragments = arrayListOf<Fragment>()
    private lateinit var myOrderWaitPayFragment: MyOrderItemFragment
    private lateinit var myOrderFinishFragment: MyOrderItemFragment
    /**
     * Index of the highlighted tab; the click handlers compare against it so clicking the current
     * tab does nothing.
     */
    var pos = 0
    override fun initData() {
    }

    override fun initWidget(v: View?) {
        initVp()
        switchTab(0)
        initListener()

    }

    private fun initListener() {
        binding.llFinish.setOnClickListener { view ->
            // Ignore repeated clicks on the same view within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                if (pos != 0) {
                    switchTab(0)
                    // Setting currentItem fires onPageSelected, which calls switchTab(0) again, so
                    // the tab state is written twice but ends the same.
                    binding.vp.currentItem = pos
                }
            }
        }
        binding.llWaitPay.setOnClickListener { view ->
            // Ignore repeated clicks on the same view within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - ViewConstant.clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                if (pos != 1) {
                    switchTab(1)
                    binding.vp.currentItem = pos
                }
            }
        }

        // Keeps the headers in step with swipes; without it, swiping would leave the old tab
        // highlighted.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)


            }
        })

    }

    private fun initVp() {
        myOrderFinishFragment = MyOrderItemFragment.newInstance(1)
        myOrderWaitPayFragment = MyOrderItemFragment.newInstance(0)
        // Add order fixes the page indexes, so swapping these two lines would pair each header
        // with the other list.
        fragments.add(myOrderFinishFragment)
        fragments.add(myOrderWaitPayFragment)
        binding.vp.adapter = FragmentVP2Adapter(requireActivity(), fragments)

    }

    fun switchTab(position: Int) {
        pos = position
        binding.tvFinish.isSelected = pos == 0
        binding.vFinish.isSelected = pos == 0
        binding.tvWaitPay.isSelected = pos == 1
        binding.vWaitPay.isSelected = pos == 1

    }

}
