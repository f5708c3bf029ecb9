/*
 * Runs a two-page question screen: a ViewPager2 holds two QuestionSetFragment pages, with two tab
 * headers above it and a top-right button that turns an edit mode on and off. pos records the
 * selected page, and switchTab updates it whether the change comes from a header click or a swipe.
 * edit is state shared by all the listeners: while it is on, header clicks are ignored and swiping
 * is disabled. initVp must run before switchTab and initListener, because it creates the fragments
 * and the adapter they rely on.
 */
package software.alribex.study.activity.question

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityQuestionSetBinding
import software.alribex.study.fragment.question.QuestionSetFragment

class QuestionSetActivity : BaseActivity<ActivityQuestionSetBinding>() {
    /**
     * Order is significant: index 0 holds wrongFragment and index 1 holds followFragment, matching
     * the pos values tested throughout.
     */
    private var fragments = ArrayList<Fragment>()

    /**
     * Both fragments are assigned in initVp, so touching them before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wrongFragment: QuestionSetFragment
    lateinit var followFragment: QuestionSetFragment

    /**
     * 当前选项卡位置
     */
    var pos = 0

    /**
     * True while the page at pos is in management mode; only the right button sets it, and
     * setNoDataView clears it.
     */
    var edit = false

    /**
     * initVp has to come before switchTab and initListener, since both use what it creates.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initVp()
        switchTab(0)//默认选中第一个选项卡
        initListener()
    }

    override fun initData() {
//        右上角管理按钮点击，300ms 内重复点击同一控件时忽略
        val rightLlView = getRightLlView()
        rightLlView.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // A click goes through when the last recorded click was on a different view, or more
            // than VIEW_CLICK_INTERVAL_TIME ms ago; the shared clickId also means a click on any
            // other view resets this check.
            if (ViewConstant.clickId != rightLlView.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = rightLlView.id
                // Edit mode toggles only when the current page's list is non-empty, so an empty
                // page cannot enter edit mode.
                if (pos == 0) {
                    if (wrongFragment.list.size > 0) {
                        edit = !edit
                        setTvRightText(if (edit) "取消" else "管理")
                        // Blocking swipes while editing stops the pager from leaving the page
                        // whose fragment was told to edit.
                        binding.vp.isUserInputEnabled = !edit
                        wrongFragment.setEdit(edit)
                    }
                } else {
                    if (followFragment.list.size > 0) {
                        edit = !edit
                        setTvRightText(if (edit) "取消" else "管理")
                        binding.vp.isUserInputEnabled = !edit
                        followFragment.setEdit(edit)
                    }
                }
            }
        }
    }

    private fun initListener() {
        val llWrong = binding.llWrong
        llWrong.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != llWrong.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = llWrong.id
                // Tab switching is refused while editing.
                if (edit) {
                    return@setOnClickListener
                }
                // Clicking the header of the page already shown does nothing.
                if (pos == 0) {
                    return@setOnClickListener
                }
                // switchTab updates the headers at once. Setting currentItem then fires
                // onPageSelected, which calls switchTab again with the same value and so changes
                // nothing.
                switchTab(0)
                binding.vp.currentItem = 0
            }
        }
        val llFollow = binding.llFollow
        llFollow.setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != llFollow.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = llFollow.id
                if (edit) {
                    return@setOnClickListener
                }
                if (pos == 1) {
                    return@setOnClickListener
                }
                switchTab(1)
                binding.vp.currentItem = 1
            }
        }
        // Keeps pos and the headers in step when the user swipes instead of clicking.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    /**
     * 添加2个fragment
     */
    private fun initVp() {
        // The page at index 0 is created with argument 1 and the page at index 1 with argument 0;
        // pos compares against page indexes, not against these arguments.
        wrongFragment = QuestionSetFragment.newInstance(1)
        followFragment = QuestionSetFragment.newInstance(0)
        fragments.add(wrongFragment)
        fragments.add(followFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
    }

    /**
     * 选项卡切换
     */
    fun switchTab(position: Int) {
        // Any position other than 0 or 1 still sets pos but leaves both headers unselected. For
        // example, switchTab(1) selects tvFollow and vFollow and deselects the wrong-question
        // pair.
        pos = position
        binding.tvWrong.isSelected = pos == 0
        binding.vWrong.isSelected = pos == 0
        binding.tvFollow.isSelected = pos == 1
        binding.vFollow.isSelected = pos == 1
    }

    private fun initView() {
        setTitleText("题集")
        setTvRightText("管理")
    }

    /**
     * Forces normal mode: clears edit, resets the button text and re-enables swiping. It does not
     * call setEdit on either fragment.
     */
    fun setNoDataView() {
        edit = false
        setTvRightText("管理")
        binding.vp.isUserInputEnabled = true
    }
}
