/*
 * Shows the user's grade of books as three subject pages (Chinese, math, English) in a ViewPager2,
 * with a tab row that stays in sync both ways. Tapping a tab sets the pager item, and swiping
 * calls switchTab through the page-change callback. initView must load the grade before initVp,
 * because each fragment is built with theGrade. The title picker and the scan button open other
 * screens. onActivityResult either pushes a newly chosen grade to all three fragments or passes a
 * scan result to resolving.
 */
package software.alribex.study.activity.book

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.utils.Constant.APP
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.click
import software.alribex.library.view.TopTipPop
import software.alribex.study.R
import software.alribex.study.databinding.ActivityAllBookBinding
import software.alribex.study.dialog.DialogScanSelectBook
import software.alribex.study.fragment.book.AllBookFragment

/**
 * 全部书籍
 */
class AllBookActivity : BaseActivity<ActivityAllBookBinding>() {

    /**
     * Selected page index: 0 is Chinese, 1 is math and 2 is English, matching the order in which
     * initVp adds the fragments.
     */
    var tabIndex = 0

    /**
     * Only a default, since initView replaces it with the user's grade before any fragment is
     * created.
     */
    var theGrade: String = "一年级上"

    private val fragments = arrayListOf<Fragment>()
    /**
     * Assigned in initVp, and onActivityResult calls refreshData on them, so initVp must have run
     * before a result arrives.
     */
    private lateinit var mathBookFragment: AllBookFragment
    private lateinit var chineseBookFragment: AllBookFragment
    private lateinit var englishBookFragment: AllBookFragment

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Runs first so that theGrade holds the user's grade when initVp builds the fragments.
        initView()

        initVp()

        // The pager opens on item 0, so with the default tabIndex of 0 the highlighted tab and the
        // visible page agree.
        switchTab(tabIndex)

        initListener()
    }

    private fun initListener() {
        getRightLlView().click {
            // Tourists get no response from the scan button.
            if (!mUser.isTourist(this)) {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                // If the camera permission is missing, an explanation banner shows and the
                // permission is requested. The scan screen opens only once it is granted, and if
                // the user has chosen not to be asked again, a dialog points them to the system
                // settings.
                if (PersimmionsUtil.getInstance().lacksPermissions(this, permissions)) {
                    TopTipPop().showTips(this, "相机权限申请说明", "为了使用拍照扫一扫等功能，需申请相机权限。")
                    PersimmionsUtil.getInstance().requestPermission(this,
                        object : PersimmionsUtil.OnRequestPermissionCallBack {
                            override fun onPermissionOk() {
                                APP.jumpScanActivity(this@AllBookActivity, 0, "", "", "", "", "")
                            }

                            override fun onPermissionError(permission: String) {
                            }

                            override fun onPermissionNotAsking(permission: String) {
                                PersimmionsUtil.getInstance()
                                    .showRemindDialog(this@AllBookActivity, "在设置-应用-" + App.appName + "-权限中开启相机权限,以正常使用该应用")
                            }
                        }, *permissions)
                } else {
                    APP.jumpScanActivity(this, 0, "", "", "", "", "")
                }
            }
        }

        getTitleSelectView().click {
            APP.jumpSelectGradeActivity(this, theGrade)
        }

        binding.llMath.click {
            // Skips the work when the tab is already selected. Changing currentItem also fires
            // onPageSelected, which calls switchTab again with the same index.
            if (tabIndex != 1) {
                switchTab(1)
                binding.vp.currentItem = tabIndex
            }
        }

        binding.llChinese.click {
            if (tabIndex != 0) {
                switchTab(0)
                binding.vp.currentItem = tabIndex
            }
        }

        binding.llEnglish.click {
            if (tabIndex != 2) {
                switchTab(2)
                binding.vp.currentItem = tabIndex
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

        chineseBookFragment = AllBookFragment.newInstance(theGrade, "语文")
        mathBookFragment = AllBookFragment.newInstance(theGrade, "数学")
        englishBookFragment = AllBookFragment.newInstance(theGrade, "英语")
        fragments.apply {
            add(chineseBookFragment)
            add(mathBookFragment)
            add(englishBookFragment)
        }
        binding.vp.let {
            it.adapter = FragmentVP2Adapter(this, fragments)
            // Keeps all three subject pages alive off screen.
            it.offscreenPageLimit = fragments.size
        }
    }

    /**
     * 切换tab
     */
    fun switchTab(tab: Int) {
        tabIndex = tab
        // Each tab's text and indicator view are selected only when their index matches. For
        // example, tab 2 selects only the English pair.
        binding.tvMath.isSelected = tabIndex == 1
        binding.vMath.isSelected = tabIndex == 1
        binding.tvChinese.isSelected = tabIndex == 0
        binding.vChinese.isSelected = tabIndex == 0
        binding.tvEnglish.isSelected = tabIndex == 2
        binding.vEnglish.isSelected = tabIndex == 2
    }

    private fun initView() {
        mUser.grade.let {
            theGrade = it
            setTitleSelectText(it)
        }
        setIvRightImageResource(R.mipmap.title_scan_icon)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Grade picker result: the GRADE extra replaces theGrade, the title is updated and every
        // subject page reloads for that grade.
        if (requestCode == 2001 && resultCode == 2002) { // 切换年级
            theGrade = data!!.getStringExtra("GRADE").toString()
            setTitleSelectText(theGrade)
            mathBookFragment.refreshData(theGrade)
            chineseBookFragment.refreshData(theGrade)
            englishBookFragment.refreshData(theGrade)
        } else if (requestCode == APP.SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) { // 拍照扫一扫
            data?.let {
                val bookSecurityCodeBean = data.getParcelableExtra<BookSecurityCodeBean>("obj")
                val code = data.getStringExtra("code")
                // codetype falls back to 0 when the extra is absent.
                val codetype = data.getIntExtra("codetype", 0)
                bookSecurityCodeBean?.let {
                    resolving(it, code!!, codetype)
                }
            }
        }
    }

    /**
     * A failed check shows the bean's message. A passing result with a non-empty book list opens a
     * selection dialog, and otherwise the book detail opens by bookId. For example, isList true
     * with an empty list still goes to the detail screen.
     */
    fun resolving(it: BookSecurityCodeBean, code: String, codetype: Int) {
        if (!it.isCorrect) {
            ToastUtil.showToast(it.msg)
        } else {
            if (it.isList && it.bookList.size > 0) {
                DialogScanSelectBook(this, it.bookList, 0, code, codetype, "").show()
            } else {
                APP.jumpBookDetailActivity(it.bookId.toString(), it)
            }
        }
    }
}
