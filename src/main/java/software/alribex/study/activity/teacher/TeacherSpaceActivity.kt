/*
 * Shows a teacher space screen with a grade picker, a certification action, an auto-playing image
 * banner filled from a server request, and five TeacherSpaceFragment pages in a ViewPager2, each
 * built with the current grade and a subject label. The banner starts with three empty
 * placeholders until the response's image URLs replace them. The tab row and the pager stay in
 * step through switchTab: tab clicks call it and move the pager, and swipes call it back from
 * onPageSelected. A grade picked on another screen comes back through onActivityResult and is
 * pushed to all five pages.
 */
package software.alribex.study.activity.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.http.retrofit.MyObserver
import software.alribex.library.model.TeacherSpaceBannerBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.databinding.ActivityTeacherSpaceBinding
import software.alribex.study.fragment.teacher.TeacherSpaceFragment

class TeacherSpaceActivity : BaseActivity<ActivityTeacherSpaceBinding>() {
    /**
     * Pages for the pager adapter, in tab order 0 to 4; this order must match the indices used by
     * switchTab and the tab click listeners.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * The five pages are also kept in their own fields so that onActivityResult can call setGrade
     * on each of them.
     */
    private lateinit var allFragment: TeacherSpaceFragment
    private lateinit var mathFragment: TeacherSpaceFragment
    private lateinit var chineseFragment: TeacherSpaceFragment
    private lateinit var englishFragment: TeacherSpaceFragment
    private lateinit var otherFragment: TeacherSpaceFragment
    /**
     * Index of the selected tab, from 0 to 4; only switchTab writes it.
     */
    var tabIndex = 0
    /**
     * Banner entries from the response, indexed like the banner images so that a clicked position
     * maps to its entry.
     */
    val bannerLists = ArrayList<TeacherSpaceBannerBean.BannerListBean>()
    val bannerList = ArrayList<String?>()
    /**
     * Grade shown in tvGrade and given to the fragments; initView overwrites this default with the
     * user's grade before initVp uses it.
     */
    var theGrade = "一年级上"

    /**
     * Order matters: initView sets theGrade before initVp creates the fragments with it, and
     * switchTab(0) marks the first tab before the listeners are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initVp()
        switchTab(0)
        initListener()
    }

    override fun initData() {
        banner()
    }

    private fun banner() {
        HttpMethod.teacherSpaceBanner(this, null, object : HandleMsgObserver<TeacherSpaceBannerBean?>(this) {
            override fun onSuccess(teacherSpaceBannerBean: TeacherSpaceBannerBean?) {
                // A null body leaves the placeholder banner as it is.
                if (teacherSpaceBannerBean == null) {
                    return
                }
                bannerLists.addAll(teacherSpaceBannerBean.bannerList)
                // Clearing drops the placeholders, so only response images show; a null imgUrl
                // still takes a slot, keeping image positions aligned with bannerLists.
                bannerList.clear()
                for (bean in bannerLists) {
                    bannerList.add(bean.imgUrl)
                }
                binding.cvp.setData(bannerList)
            }
        })
    }

    // Lets a click through unless the same view was already clicked within the last 300 ms
    private fun passesClickInterval(view: View): Boolean {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = view.id
            return true
        }
        return false
    }

    private fun initListener() {
        // Opens the grade picker with the current grade; the chosen grade comes back in
        // onActivityResult.
        binding.tvGrade.setOnClickListener { view: View ->
            if (passesClickInterval(view)) Constant.APP.jumpSelectGradeActivity(
                this@TeacherSpaceActivity,
                theGrade
            )
        }
        // A click on the tab that is already selected does nothing. Otherwise the tab is marked
        // and the pager is moved, which fires onPageSelected and calls switchTab again with the
        // same index.
        binding.llAll.setOnClickListener { view: View ->
            if (passesClickInterval(view) && tabIndex != 0) {
                switchTab(0)
                binding.vp.currentItem = tabIndex
            }
        }
        binding.llMath.setOnClickListener { view: View ->
            if (passesClickInterval(view) && tabIndex != 1) {
                switchTab(1)
                binding.vp.currentItem = tabIndex
            }
        }
        binding.llChinese.setOnClickListener { view: View ->
            if (passesClickInterval(view) && tabIndex != 2) {
                switchTab(2)
                binding.vp.currentItem = tabIndex
            }
        }
        binding.llEnglish.setOnClickListener { view: View ->
            if (passesClickInterval(view) && tabIndex != 3) {
                switchTab(3)
                binding.vp.currentItem = tabIndex
            }
        }
        binding.llOther.setOnClickListener { view: View ->
            if (passesClickInterval(view) && tabIndex != 4) {
                switchTab(4)
                binding.vp.currentItem = tabIndex
            }
        }
        // Keeps the tab row in step when the user swipes between pages.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
        // For tourist users this click does nothing.
        rightLlView.setOnClickListener { view: View ->
            if (passesClickInterval(view)) {
                if (!mUser.isTourist(this@TeacherSpaceActivity)) {
                    Constant.APP.jumpTeacherQualificationCertificationActivity()
                }
            }
        }
        // The pos < bannerLists.size check ignores clicks on placeholder pages shown before the
        // response. The use is reported to the server with both outcomes ignored, then the screen
        // for the entry's type opens; an unknown type is only reported.
        binding.cvp.setOnPageItemClickListener { view, pos ->
            if (view.isClick() && pos < bannerLists.size) {
                HttpMethod.broadcastUse(
                    bannerLists.get(pos).id,
                    object : MyObserver<Any?>(this@TeacherSpaceActivity, false) {
                        override fun onFailed(msg: String?) {}
                        override fun onSuccess(any: Any?) {}
                    })
                when (bannerLists.get(pos).type) {
                    "RICHTEXT" -> Constant.APP.jumpMessageDetailWebViewRichTextActivity(
                        bannerLists.get(pos).id.toLong(),
                        -1,
                        2
                    )
                    "CURRICULUM" -> Constant.APP.jumpCurriculumDetailActivity(
                        bannerLists.get(pos).relatedId, ""
                    )
                    "BOOK" -> Constant.APP.jumpBookDetailActivity(bannerLists.get(pos).relatedId)
                    "THIRD" -> Constant.APP.jumpMessageDetailWebViewUrlActivity(
                        bannerLists.get(pos).id.toLong(),
                        -1,
                        3
                    )
                    "APPLET" -> Constant.APP.jumpWxMiniProgram(
                        this@TeacherSpaceActivity,
                        bannerLists.get(pos).appletId,
                        bannerLists.get(pos).appletUrl
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * Marks both the label and the view of the indexed tab as selected and clears the other tabs;
     * an index outside 0 to 4 leaves all five cleared.
     */
    fun switchTab(index: Int) {
        tabIndex = index
        binding.tvAll.isSelected = tabIndex == 0
        binding.vAll.isSelected = tabIndex == 0
        binding.tvMath.isSelected = tabIndex == 1
        binding.vMath.isSelected = tabIndex == 1
        binding.tvChinese.isSelected = tabIndex == 2
        binding.vChinese.isSelected = tabIndex == 2
        binding.tvEnglish.isSelected = tabIndex == 3
        binding.vEnglish.isSelected = tabIndex == 3
        binding.tvOther.isSelected = tabIndex == 4
        binding.vOther.isSelected = tabIndex == 4
    }

    private fun initVp() {
        allFragment = TeacherSpaceFragment.newInstance(theGrade, "全部")
        mathFragment = TeacherSpaceFragment.newInstance(theGrade, "数学")
        chineseFragment = TeacherSpaceFragment.newInstance(theGrade, "语文")
        englishFragment = TeacherSpaceFragment.newInstance(theGrade, "英语")
        otherFragment = TeacherSpaceFragment.newInstance(theGrade, "其他")
        fragments.add(allFragment)
        fragments.add(mathFragment)
        fragments.add(chineseFragment)
        fragments.add(englishFragment)
        fragments.add(otherFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
        // With the limit equal to the page count, all five pages can stay created, so each of them
        // receives setGrade from onActivityResult.
        binding.vp.offscreenPageLimit = fragments.size
    }

    private fun initView() {
        setTitleText("教师空间")
        setTvRightText("资格认证")
        // Hides the right-hand action when the user's role is 1.
        if (mUser.user.role != null && mUser.user.role == 1) binding.title.llRight.visible(false)
        theGrade = mUser.grade
        binding.tvGrade.text = theGrade
        val layoutParams = binding.cvp.layoutParams
        // Keeps the banner at a 350:150 width-to-height ratio: a width of 1080 gives
        // 1080 * 150 / 350 = 462.
        layoutParams.height = DisplayUtil.getDensityWdith(this) * 150 / 350
        binding.cvp.layoutParams = layoutParams
        // Three empty entries stand in for the banner images until banner() replaces them.
        bannerList.add("")
        bannerList.add("")
        bannerList.add("")
        binding.cvp.setData(bannerList)
        binding.cvp.setAutoPlay(true)
        binding.cvp.setShowIndicator(true)
        binding.cvp.setIndicatorAlignment(14, 12)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair changes the grade. Appending "" turns a missing
        // extra into the text "null" rather than a null value. Every page gets the new grade,
        // whichever tab is shown.
        if (requestCode == 2001 && resultCode == 2002) {
            theGrade = data!!.getStringExtra("GRADE") + ""
            binding.tvGrade.text = theGrade
            allFragment.setGrade(theGrade)
            mathFragment.setGrade(theGrade)
            chineseFragment.setGrade(theGrade)
            englishFragment.setGrade(theGrade)
            otherFragment.setGrade(theGrade)
        }
    }
}
