/*
 * Builds the home book screen: a banner carousel, a card for the book currently being studied, a
 * three-column bookshelf grid, and a four-page ViewPager2 of book lists filtered by grade and
 * subject. Each onResume reads the grade from mUser and starts a chain of requests: banner() fills
 * the carousel and then calls inProgress(), which fills the studying card and then calls
 * myBackpack(), which fills the bookshelf. Each step starts only when the previous one succeeds.
 * The four subject tabs and the pager are kept in step through switchTab. Vertical scrolling is
 * handed between the outer NestedScrollView and the inner list pages by where rlBook sits under
 * the top bar.
 */
package software.alribex.study.fragment

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.app.App
import software.alribex.library.base.BaseFragment
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.http.retrofit.MyObserver
import software.alribex.library.model.BannerBean
import software.alribex.library.model.InProgressBean
import software.alribex.library.model.MyBackpackBean
import software.alribex.library.app.User
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.StatusBarUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.TopTipPop
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.FragmentBookBinding
import software.alribex.study.fragment.book.BookListFragment

class BookFragment : BaseFragment<FragmentBookBinding>() {

    /**
     * Created in initBookPackageRv and backed directly by bookPackageList, so it must exist before
     * myBackpack's callback calls notifyDataSetChanged on it.
     */
    private lateinit var bookPackageAdapter: BaseQuickAdapter<MyBackpackBean.ResultListBean, BaseViewHolder>
    /**
     * The four pager pages are created in initVp; setGrade and the scroll listener use them, so
     * both throw if they run before initVp.
     */
    private lateinit var allBookFragment: BookListFragment
    private lateinit var mathBookFragment: BookListFragment
    private lateinit var chineseBookFragment: BookListFragment
    private lateinit var englishBookFragment: BookListFragment
    /**
     * Pager position and tab share this index: 0 all, 1 math, 2 Chinese, 3 English.
     */
    var tabIndex = 0

    /**
     * The initial value is replaced from mUser.grade in initWidget and onResume, and is passed to
     * the bookshelf request, search, grade selection and the list pages.
     */
    var theGrade = "一年级上"                                                  //当前年级

    /**
     * Holds the last non-null in-progress record; while it is null, taps on the studying name and
     * file do nothing.
     */
    var mInProgressBean: InProgressBean? = null

    /**
     * Index 0 always holds a blank entry that the adapter draws as the add-book cell, so real
     * books start at index 1.
     */
    private val bookPackageList = ArrayList<MyBackpackBean.ResultListBean>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Image URLs in the same order as bannerLists, so a carousel position also indexes the
     * matching banner bean.
     */
    private val bannerList = ArrayList<String>()
    private val bannerLists = ArrayList<BannerBean.BannerListBean>()

    /**
     * When false, the outer scroll view's touch listener consumes every touch, so the outer view
     * stops scrolling and the inner list takes over.
     */
    private var isScroll = true
    /**
     * Lets the first onResume skip setGrade, because the pages were just built with the current
     * grade.
     */
    private var isFirst = true

    /**
     * Order matters: theGrade is read before initVp so the pages are created with the user's
     * grade, and the pager and pages exist before initListener wires the tabs and scroll handoff
     * to them.
     */
    override fun initWidget(v: View?) {
        initView()
        theGrade = mUser.grade
        initBookPackageRv()
        initVp()
        switchTab(0)
        initListener()
    }

    /**
     * Stores the fetched user and its chat token into mUser; the result may be null, and the null
     * is passed on as is.
     */
    override fun initData() {
        HttpMethod.getUserInfo(null, this, object :
            HandleMsgObserver<User?>(requireContext(), false) {
            override fun onSuccess(t: User?) {
                mUser.setUser(t)
                mUser.setRongToken(t?.rcToken)
            }
        })
    }

    /**
     * First link of the banner, inProgress, myBackpack chain; a failed banner request leaves the
     * studying card and bookshelf showing their previous state.
     */
    fun banner() {
        HttpMethod.getBanner(null, this, object :
            HandleMsgObserver<BannerBean>(requireContext(), false) {
            override fun onSuccess(t: BannerBean) {
                // Both lists are cleared and refilled in the same order, which keeps URL positions
                // matched to bean positions.
                bannerLists.clear()
                bannerLists.addAll(t.bannerList)
                bannerList.clear()

                for (bean in bannerLists) {
                    bannerList.add(bean.imgUrl)
                }
                binding.cvp.setData(bannerList)
                inProgress()
            }
        })
    }

    private fun inProgress() {
        HttpMethod.inProgress(null, this, object :
            HandleMsgObserver<InProgressBean>(requireContext(), false) {
            override fun onSuccess(t: InProgressBean?) {
                // The card is hidden first and shown again only for a non-null result, so an empty
                // response leaves it hidden.
                binding.rlStudying.visible(false)
                t?.apply {
                    binding.rlStudying.visible(true)
                    mInProgressBean = this
                    binding.tvStudyingName.text = bookName
                    // The resource line appears only when a resource id is present; its right icon
                    // comes from resourceType, and a type outside the five listed gets no icon, so
                    // the else branch of the when is never reached.
                    if (resourceId != null) {
                        binding.tvStudyingFile.visible(true)
                        binding.tvStudyingFile.text = resourceName
                        binding.tvStudyingFile.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            if (resourceType in arrayOf("AUDIO", "DOCUMENT", "LINKSOURCE", "RICHTEXT", "VIDEO")) ContextCompat.getDrawable(
                                requireContext(),
                                when (resourceType) {
                                    "AUDIO" -> R.mipmap.audio_small_icon
                                    "DOCUMENT" -> R.mipmap.document_small_icon
                                    "LINKSOURCE" -> R.mipmap.linksource_small_icon
                                    "RICHTEXT" -> R.mipmap.richtext_small_icon
                                    "VIDEO" -> R.mipmap.video_small_icon
                                    else -> 0
                                }
                            ) else null,
                            null
                        )
                    } else {
                        binding.tvStudyingFile.visible(false)
                    }
                }
                // Runs whether or not a record came back, so the bookshelf refreshes either way.
                myBackpack()
            }
        })
    }

    private fun myBackpack() {
        HttpMethod.myBackpack(
            null,
            this@BookFragment,
            theGrade,
            object : HandleMsgObserver<MyBackpackBean?>(requireContext(), false) {
                override fun onSuccess(t: MyBackpackBean?) {
                    bookPackageList.clear()
                    // The blank entry is re-added on every refresh, so three returned books give
                    // four cells, and an empty or failed list still shows the add-book cell.
                    bookPackageList.add(MyBackpackBean.ResultListBean())
                    if (t != null && ListUtil.getSize(t.resultList) > 0) {
                        bookPackageList.addAll(t.resultList)
                    }
                    bookPackageAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun initListener() {
        // When isTourist returns true, this handler does nothing more itself.
        binding.ivScan.setOnClickListener {
            when {
                mUser.isTourist(activity) -> {

                }
                else -> {
                    //检查相机权限
                    val permissions =
                        arrayOf(Manifest.permission.CAMERA)
                    // If the camera permission is missing, a tip explaining it is shown before the
                    // system request. Scanning opens on grant or immediately if already granted. A
                    // plain denial does nothing, and a never-ask-again denial shows a dialog
                    // pointing to app settings.
                    if (PersimmionsUtil.getInstance()
                            .lacksPermissions(activity, permissions)
                    ) {
                        TopTipPop().showTips(
                            activity,
                            "相机权限申请说明",
                            "为了使用拍照扫一扫等功能，需申请相机权限。"
                        )
                        PersimmionsUtil.getInstance().requestPermission(
                            activity, object : PersimmionsUtil.OnRequestPermissionCallBack {
                                override fun onPermissionOk() {
                                    Constant.APP.jumpScanActivity(activity, 0, "", "", "", "", "")
                                }

                                override fun onPermissionError(permission: String) {

                                }

                                override fun onPermissionNotAsking(permission: String) {
                                    PersimmionsUtil.getInstance().showRemindDialog(
                                        activity, "在设置-应用-${App.appName}-权限中开启相机权限,以正常使用该应用"
                                    )
                                }
                            }, *permissions
                        )
                    } else {
                        Constant.APP.jumpScanActivity(activity, 0, "", "", "", "", "")
                    }
                }
            }
        }

        binding.tvStudyingName.setOnClickListener {
            mInProgressBean?.apply {
                Constant.APP.jumpBookDetailActivity(bookId)
            }
        }

        binding.tvStudyingFile.setOnClickListener {
            mInProgressBean?.apply {
                Constant.APP.jumpBookResourceActivity(resourceId)
            }
        }

        // Returning true consumes the touch, so the outer view scrolls only while isScroll is
        // true.
        binding.nsv.setOnTouchListener { v, event -> return@setOnTouchListener !isScroll }
        binding.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val rect = Rect()
            binding.rlBook.getGlobalVisibleRect(rect)
            // Distance between rlBook's on-screen top and the bottom of the status bar plus top
            // bar. With status bar 60, top bar 120 and rlBook top at 500, i = 320: the outer view
            // scrolls and the lists may not. At i = 0 both may scroll; below 0 only the lists
            // scroll.
            val i =
                rect.top - (StatusBarUtil.getStatusBarHeight(requireActivity()) + binding.llTop.measuredHeight)
            if (i >= 0) {
                isScroll = true
                // Focusability follows isScroll, so the locked outer view also stops taking focus.
                binding.nsv.isFocusable = true
                binding.nsv.isFocusableInTouchMode = true
            } else {
                isScroll = false
                binding.nsv.isFocusable = false
                binding.nsv.isFocusableInTouchMode = false
            }
            allBookFragment.setCanScrollVerticallys(i <= 0)
            mathBookFragment.setCanScrollVerticallys(i <= 0)
            chineseBookFragment.setCanScrollVerticallys(i <= 0)
            englishBookFragment.setCanScrollVerticallys(i <= 0)
        })

        // Debounce shared by the buttons below: ViewConstant keeps the last accepted view id and
        // time. A tap passes if it is on a different view or comes after VIEW_CLICK_INTERVAL_TIME
        // ms; otherwise it is dropped.
        binding.tvHelpCenter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvHelpCenter.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.tvHelpCenter.id

                    Constant.APP.jumpHelpAndFeedbackActivity()
                }
            }
        })

        binding.tvCompositionContribution.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvCompositionContribution.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.tvCompositionContribution.id
                    Constant.APP.jumpCompositionContributionActivity()
                }
            }
        })
        binding.tvTeacherSpace.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvTeacherSpace.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.tvTeacherSpace.id

                    Constant.APP.jumpTeacherSpaceActivity()
                }
            }
        })
        binding.tvGrade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.tvGrade.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.tvGrade.id

                    // Hands the current grade to the selection screen; the new grade comes back
                    // through setGrade or mUser on the next onResume.
                    Constant.APP.jumpSelectGradeActivity(requireActivity(), theGrade)
                }
            }
        })

        binding.ivSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.ivSearch.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.ivSearch.id

                    Constant.APP.jumpSearchActivity(theGrade)
                }
            }
        })

        binding.llAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.llAll.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.llAll.id

                    // Skips re-selecting the current tab; otherwise it highlights the tab, then
                    // moves the pager, whose onPageSelected calls switchTab again with the same
                    // index.
                    if (tabIndex != 0) {
                        switchTab(0)

                        binding.vp.setCurrentItem(tabIndex)
                    }
                }
            }
        })

        binding.llMath.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.llMath.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.llMath.id

                    if (tabIndex != 1) {
                        switchTab(1)

                        binding.vp.setCurrentItem(tabIndex)
                    }
                }
            }
        })

        binding.llChinese.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.llChinese.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.llChinese.id

                    if (tabIndex != 2) {
                        switchTab(2)

                        binding.vp.setCurrentItem(tabIndex)
                    }
                }
            }
        })

        binding.llEnglish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clickTime = ViewConstant.clickTime
                val timeMillis = System.currentTimeMillis()
                if (ViewConstant.clickId != binding.llEnglish.id || timeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    ViewConstant.clickTime = timeMillis
                    ViewConstant.clickId = binding.llEnglish.id

                    if (tabIndex != 3) {
                        switchTab(3)

                        binding.vp.setCurrentItem(tabIndex)
                    }
                }
            }
        })

        // Keeps the tab highlights correct when the user swipes pages instead of tapping tabs.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })

        // The bounds check matters before banner data arrives: initView shows three blank pages
        // while bannerLists is empty, so taps on them are ignored.
        binding.cvp.setOnPageItemClickListener { v, position ->
            if (position < bannerLists.size && v.isClick()) {
                // Reports the banner use; both success and failure are ignored, and navigation
                // does not wait for the result.
                HttpMethod.broadcastUse(
                    bannerLists[position].id,
                    object : MyObserver<Any>(activity, false) {
                        override fun onSuccess(t: Any?) {

                        }

                        override fun onFailed(msg: String?) {

                        }
                    })
                // Routes by banner type. BOOK and CURRICULUM use relatedId, APPLET uses the applet
                // id and URL, and RICHTEXT and THIRD pass the banner's own id as a Long. Any other
                // type only reports the use.
                when (bannerLists[position].type) {
                    "BOOK" -> {
                        Constant.APP.jumpBookDetailActivity(bannerLists[position].relatedId)
                    }

                    "CURRICULUM" -> {
                        Constant.APP.jumpCurriculumDetailActivity(bannerLists[position].relatedId, "")
                    }

                    "APPLET" -> {
                        Constant.APP.jumpWxMiniProgram(
                            activity, bannerLists[position].appletId, bannerLists[position].appletUrl
                        )
                    }

                    "RICHTEXT" -> {
                        Constant.APP.jumpMessageDetailWebViewRichTextActivity(
                            bannerLists[position].id.toLong(), -1, 2
                        )
                    }

                    "THIRD" -> {
                        Constant.APP.jumpMessageDetailWebViewUrlActivity(
                            bannerLists[position].id.toLong(), -1, 3
                        )
                    }
                }
            }
        }
    }

    private fun initBookPackageRv() {
        binding.rvBookPackage.layoutManager =
            GridLayoutManager(activity, 3)
        bookPackageAdapter =
            object : BaseQuickAdapter<MyBackpackBean.ResultListBean, BaseViewHolder>(
                R.layout.item_home_book_package,
                bookPackageList
            ) {
                override fun convert(helper: BaseViewHolder, item: MyBackpackBean.ResultListBean) {
                    // Cell 0 and every other cell get opposite visibility: the add-book icon, text
                    // and v_bold follow one setting, and the cover image follows the other.
                    helper.setGone(R.id.iv_add_book, helper.layoutPosition == 0)
                    helper.setGone(R.id.tv_add_book, helper.layoutPosition == 0)
                    helper.setGone(R.id.iv_book_package, helper.layoutPosition != 0)
                    helper.setGone(R.id.v_bold, helper.layoutPosition == 0)
                    if (helper.layoutPosition != 0) {
                        val imageView = helper.getView<ImageView>(R.id.iv_book_package)
                        val errorRes = software.alribex.library.R.mipmap.default_shu
                        val placeholderRes = software.alribex.library.R.mipmap.default_shu
                        // Placeholder and error both use the library's default book image.
                        // dontTransform keeps Glide from applying a transformation to the cover.
                        val options = RequestOptions().dontTransform()
                        if (errorRes != 0) {
                            options.error(errorRes)
                        }
                        if (placeholderRes != 0) {
                            options.placeholder(placeholderRes)
                        }
                        Glide.with(imageView).load(item.headImage).apply(options).into(imageView)
                    }
                }
            }
        bookPackageAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (view.isClick()) {
                    // Because the placeholder occupies index 0, any other adapter position equals
                    // its index in bookPackageList.
                    if (position == 0) {
                        Constant.APP.jumpAllBookActivity()
                    } else {
                        Constant.APP.jumpBookDetailActivity(bookPackageList[position].id)
                    }
                }
            }
        binding.rvBookPackage.adapter = bookPackageAdapter
    }

    /**
     * Each page gets the grade when it is created; later changes reach them only through setGrade
     * calling refreshData.
     */
    private fun initVp() {
        allBookFragment =
            BookListFragment.newInstance(theGrade, "全部")
        mathBookFragment =
            BookListFragment.newInstance(theGrade, "数学")
        chineseBookFragment =
            BookListFragment.newInstance(theGrade, "语文")
        englishBookFragment =
            BookListFragment.newInstance(theGrade, "英语")

        fragments.add(allBookFragment)
        fragments.add(mathBookFragment)
        fragments.add(chineseBookFragment)
        fragments.add(englishBookFragment)
        binding.vp.adapter =
            FragmentVP2Adapter(requireActivity(), fragments)
        // Keeps one neighbouring page on each side alive beside the visible one.
        binding.vp.offscreenPageLimit = 1
    }

    /**
     * The index is not range-checked; a value outside 0..3 clears every tab highlight.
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
    }

    private fun initView() {
        StatusBarUtil.setMargins(
            binding.vTop, 0, StatusBarUtil.getStatusBarHeight(
                requireActivity()
            ), 0, 0
        )

        val layoutLp = binding.cvp.layoutParams
        // Gives the carousel a 350:150 width-to-height ratio: a 1080 px width gives
        // 1080 * 150 / 350 = 462 px.
        val tagHeight = (DisplayUtil.getDensityWdith(requireContext()) * 150 / 350)
        layoutLp.height = tagHeight
        binding.cvp.layoutParams = layoutLp
        // Three blank entries give the carousel pages to show until banner() replaces them with
        // real URLs.
        bannerList.add("")
        bannerList.add("")
        bannerList.add("")
        binding.cvp.setData(bannerList)
        binding.cvp.setAutoPlay(true)
        binding.cvp.setShowIndicator(true)
        binding.cvp.setIndicatorAlignment(14, 12)

        // 书架列表高度 = 屏幕高度 - 底部导航 - 状态栏与顶部栏 - 书架标题栏
        (requireActivity() as MainActivity).bottomView.post {
            // Posting to the bottom view defers this until after layout, when the measured heights
            // are no longer zero. For example, a 2340 px screen minus 150 bottom, 80 + 140 top and
            // 100 shelf title gives a 1870 px pager.
            val bHeight = (requireActivity() as MainActivity).bottomView.measuredHeight
            val tHeight = StatusBarUtil.getStatusBarHeight(requireActivity()) + binding.llTop.measuredHeight
            val llHeight = binding.llBookTop.measuredHeight
            val realHeight =
                DisplayUtil.getDensityHeight(requireContext()) - bHeight - tHeight - llHeight
            val layoutLp = binding.vp.layoutParams
            layoutLp.height = realHeight
            binding.vp.layoutParams = layoutLp
        }
    }

    /**
     * Updates the label and reloads all four pages, so it needs initVp to have run.
     */
    fun setGrade(grade: String) {
        theGrade = grade
        binding.tvGrade.text = theGrade
        allBookFragment.refreshData(theGrade)
        mathBookFragment.refreshData(theGrade)
        chineseBookFragment.refreshData(theGrade)
        englishBookFragment.refreshData(theGrade)
    }

    /**
     * Re-reads the grade each time so a change stored in mUser shows here; the banner chain is
     * refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        theGrade = mUser.grade
        binding.tvGrade.text = theGrade
        if (isFirst) {
            isFirst = false
        } else {
            setGrade(theGrade)
        }
        banner()
    }
}
