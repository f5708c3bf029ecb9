/*
 * Shows one book's page: a collapsing header, three ViewPager2 tabs (column, catalogue, detail)
 * and an add button that either adds a free book or opens the scanner. bookId, type and
 * securityCodeBean come from the launch intent through the ARouter injector. initView builds the
 * pager and listeners. initData then fetches the book and feeds the header and all three
 * fragments. tabIndex is shared by switchTab, the tab clicks, the page callback and initData, and
 * scan results return through onActivityResult into resolving, which picks a dialog, a toast or a
 * reload.
 */
package software.alribex.study.activity.book

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import kotlin.math.abs
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.BookDetailBean
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visibleElseInvisible
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.TopTipPop
import software.alribex.study.R
import software.alribex.study.databinding.ActivityBookDetailBinding
import software.alribex.study.dialog.DialogScanNotheBookNoclassHandle
import software.alribex.study.dialog.DialogScanSelectBook
import software.alribex.study.dialog.DialogScanTheBookHaveClass
import software.alribex.study.fragment.book.BookCatalogueFragment
import software.alribex.study.fragment.book.BookColumnFragment
import software.alribex.study.fragment.book.BookDetailFragment

class BookDetailActivity : BaseActivity<ActivityBookDetailBinding>() {

    /**
     * Used as the request key and compared as a string against the scanned "${it.bookId}", so both
     * sides must use the same text form.
     */
    @JvmField var bookId = ""
    /**
     * Only the value 1 is acted on, in initScan.
     */
    @JvmField var type = 0
    @JvmField var securityCodeBean: BookSecurityCodeBean? = null
    /**
     * 0 is column, 1 is catalogue and 2 is detail, which is the same order in which initVp adds
     * the pages.
     */
    var tabIndex = 0
    private var topViewHeight = 0

    private var fragments = ArrayList<Fragment>()
    lateinit var bookColumnFragment: BookColumnFragment
    lateinit var bookCatalogueFragment: BookCatalogueFragment
    lateinit var bookDetailFragment: BookDetailFragment

    override fun initView(savedInstanceState: Bundle?) {
        // initVp must run before initData's callback, because that callback uses the lateinit
        // fragments.
        initScan()
        initVp()
        switchTab(0)
        initListener()
        //监听测量
        val vto = binding.llTop.viewTreeObserver
        // The listener stays registered and returns true so drawing goes on, which means the
        // height is measured again before every draw.
        vto.addOnPreDrawListener {
            topViewHeight = binding.llTop.measuredHeight
            true
        }
    }

    /**
     * With type 1, a popup bean with a non-empty relateList opens the related-course dialog, and a
     * popup bean with no related items shows nothing. A non-popup bean shows its msg only when
     * that msg is non-empty.
     */
    private fun initScan() {
        when (type) {
            1 -> {
                securityCodeBean?.let {
                    if (it.isPopup) {
                        //相关课本
                        if (it.relateList != null && it.relateList.size > 0) {
                            //有相关课程
                            DialogScanTheBookHaveClass(
                                this,
                                it.msg,
                                it.relateList,
                                bookId,
                                false
                            ).show()
                        }
                    } else {
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtil.showToast(it.msg)
                        }
                    }
                }

            }
        }
    }

    private fun initListener() {
        // The guard skips a click on the current tab. Setting currentItem afterwards also fires
        // onPageSelected, which calls switchTab again with the same index.
        binding.llColumn.noFastClick {
            if (tabIndex != 0) {
                switchTab(0)
                binding.vp.currentItem = tabIndex
            }
        }
        binding.llCatalogue.noFastClick {
            if (tabIndex != 1) {
                switchTab(1)
                binding.vp.currentItem = tabIndex
            }
        }
        binding.llDetail.noFastClick {
            if (tabIndex != 2) {
                switchTab(2)
                binding.vp.currentItem = tabIndex
            }
        }
        // This keeps the tab highlight in step with page changes made from code, such as initData
        // setting currentItem.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
        // An offset of 0 means the bar is fully expanded. With totalScrollRange 300, an offset of
        // -300 shows llTop and an offset of -150 hides it, so the top bar appears only when the
        // bar is fully collapsed.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                binding.llTop.visibility = View.GONE
            } else {
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    binding.llTop.visibility = View.VISIBLE
                } else {
                    binding.llTop.visibility = View.GONE
                }
            }
        })
        binding.tvAddPackTop.noFastClick {
            // Only a user for whom isTourist returns false reaches addPack.
            if (!mUser.isTourist(this)) {
                addPack()
            }
        }
        binding.tvAddPack.noFastClick {
            if (!mUser.isTourist(this)) {
                addPack()
            }
        }
    }

    // Ignores repeated clicks on the same view within 300 ms
    private fun View.noFastClick(action: () -> Unit) {
        // clickId and clickTime live in the shared ViewConstant, so a click on a view whose id
        // differs from the last clicked one always passes.
        setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = id
                action()
            }
        }
    }

    /**
     * Does nothing until a successful initData, since bookDetailBean is lateinit. A free book not yet
     * bought is added to the bag and the page reloads. Any other book opens the scanner, after a
     * camera-permission check.
     */
    fun addPack() {
        if (!::bookDetailBean.isInitialized) return
        if (bookDetailBean.isFreeBook && !bookDetailBean.isBuy) {
            // The reload refreshes isBuy, so the buy-state branch in initData can hide the add
            // buttons.
            HttpMethod.addBag(bookId,object:HandleMsgObserver<Any>(this){
                override fun onSuccess(t: Any?) {
                    toast("加入书包成功")
                    initData()
                }
            })
        } else {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (PersimmionsUtil.getInstance()
                    .lacksPermissions(this, permissions)
            ) {
                // The explanation tip is shown just before the system permission request.
                TopTipPop().showTips(this,"相机权限申请说明","为了使用拍照扫一扫等功能，需申请相机权限。")
                PersimmionsUtil.getInstance()
                    .requestPermission(this, object :
                        PersimmionsUtil.OnRequestPermissionCallBack {
                        // This makes the same scanner jump as the branch that already has
                        // permission: request kind 1, the book's image, name and paper code, and
                        // an empty last argument.
                        override fun onPermissionOk() {
                            Constant.APP.jumpScanActivity(
                                this@BookDetailActivity,
                                1,
                                bookDetailBean.bookImage,
                                bookDetailBean.bookName,
                                bookDetailBean.paperBookCode,
                                bookId,""
                            )
                        }

                        // When the user has blocked further prompts, a dialog points them to the
                        // app's permission settings.
                        override fun onPermissionNotAsking(string: String) {
                            PersimmionsUtil.getInstance().showRemindDialog(
                                this@BookDetailActivity,
                                "在设置-应用-" + App.appName
                                    .toString() + "-权限中开启相机权限,以正常使用该应用"
                            )
                        }

                        override fun onPermissionError(string: String) {}

                    }, *permissions)
            } else {
                Constant.APP.jumpScanActivity(
                    this@BookDetailActivity,
                    1,
                    bookDetailBean.bookImage,
                    bookDetailBean.bookName,
                    bookDetailBean.paperBookCode,
                    bookId,""
                )
            }
        }
    }

    /**
     * The add order fixes each page's position. offscreenPageLimit 3 keeps all three pages alive,
     * and with swiping off, only tab clicks and code change pages.
     */
    private fun initVp() {
        bookColumnFragment = BookColumnFragment.newInstance()
        bookCatalogueFragment = BookCatalogueFragment.newInstance()
        bookDetailFragment = BookDetailFragment.newInstance()
        fragments.add(bookColumnFragment)
        fragments.add(bookCatalogueFragment)
        fragments.add(bookDetailFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
        binding.vp.isUserInputEnabled = false //禁止滑动
        binding.vp.offscreenPageLimit = 3
    }

    /**
     * Each tab's text and indicator view share one selected state. An index outside 0..2 leaves
     * all tabs unselected.
     */
    fun switchTab(i: Int) {
        tabIndex = i
        binding.tvColumn.isSelected = tabIndex == 0
        binding.vColumn.isSelected = tabIndex == 0
        binding.tvCatalogue.isSelected = tabIndex == 1
        binding.vCatalogue.isSelected = tabIndex == 1
        binding.tvDetail.isSelected = tabIndex == 2
        binding.vDetail.isSelected = tabIndex == 2
    }

    /**
     * Assigned only by a successful initData. addPack checks isInitialized before using it.
     */
    private lateinit var bookDetailBean: BookDetailBean
    override fun initData() {
        HttpMethod.getBookDetail(
            this,
            null,
            bookId,
            object : HandleMsgObserver<BookDetailBean>(this) {
                override fun onSuccess(data: BookDetailBean?) {
                    bookDetailBean = data!!
                    bookDetailFragment.showData(data.bookDetail)
                    // The image is loaded without transformation, and the same default image is
                    // used as both placeholder and error image.
                    val options = RequestOptions().dontTransform()
                    options.error(software.alribex.library.R.mipmap.default_shu)
                    options.placeholder(software.alribex.library.R.mipmap.default_shu)
                    Glide.with(binding.ivBook).load(data.bookImage).apply(options).into(binding.ivBook)
                    // Clicking the title action only shows a toast.
                    setTitleText(data.bookName) {
                        toast("分享")
                    }
                    binding.tvBookTitle.text = data.bookName
                    binding.tvBookTopName.text = data.bookName
                    // Paid books swap both button labels to the verification text, show the price
                    // followed by the integral unit and show the info line. Free books show the
                    // free label and hide the info line.
                    if (!data.isFreeBook) {
                        binding.tvAddPackTop.text = getString(R.string.book_detail_verification)
                        binding.tvFreeInfo.visible(true)
                        binding.tvAddPack.text = getString(R.string.book_detail_verification)
                        binding.tvFree.text = data.bookPrice.toString() + getString(R.string.integral)
                        binding.tvFreeInfo.text = getString(R.string.book_detail_verification_tip)
                        binding.tvFreeInfo.visible(true)
                    } else {
                        binding.tvAddPackTop.text = getString(R.string.add_to_pack)
                        binding.tvAddPack.text = getString(R.string.add_to_pack)
                        binding.tvFree.text = getString(R.string.free)
                        binding.tvFreeInfo.visible(false)
                    }
                    // The top button is removed from the layout, while the bottom one turns
                    // invisible and keeps its space. Nothing in this callback makes the buttons
                    // visible again.
                    if (data.isBuy) { //已经购买
                        binding.tvAddPackTop.visible(false)
                        binding.tvAddPackAlreadyTop.visible(true)
                        binding.tvAddPack.visibleElseInvisible(false)
                        binding.tvAddPackAlready.visible(true)
                    }
                    // A book with an empty column list hides the column tab and opens on the
                    // catalogue. The currentItem change fires onPageSelected, so the highlight
                    // follows.
                    if (ListUtil.getSize(data.columnList) == 0) {
                        binding.llColumn.visibility = View.GONE
                        tabIndex = 1 //目录
                        binding.vp.currentItem = tabIndex
                    } else {
                        tabIndex = 0 //重点栏目
                        binding.vp.currentItem = tabIndex
                        binding.llColumn.visibility = View.VISIBLE
                    }
                    bookColumnFragment.setData(data.paperBookCode, data.columnList)
                    bookColumnFragment.getRecommendData(bookId)
                    // The catalogue receives the buy and free flags, presumably to decide which
                    // chapters are open.
                    bookCatalogueFragment.setData(data.chapterList, data.isBuy, data.isFreeBook)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only SCAN_REQUEST_CODE with RESULT_OK and data is handled. A result without "obj" is
        // ignored.
        if (requestCode == Constant.APP.SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The bean, the code and the codetype are all placed by the scanner, and codetype
            // defaults to 0.
            var it : BookSecurityCodeBean? = data.getParcelableExtra("obj")
            var code = data.getStringExtra("code")
            var codetype = data.getIntExtra("codetype", 0)
            it?.let {
                resolving(it,code!!,codetype)
            }
        }
    }

    /**
     * As a worked case, take isCorrect true, isList false, isPopup true and isUserBuy false, with
     * bookId "12" and it.bookId 12. The strings match, so a non-empty relateList opens the dialog
     * for this book and reloads the page. With an empty relateList in that same case, nothing is
     * shown and nothing reloads.
     */
    fun resolving(it: BookSecurityCodeBean, code: String, codetype: Int) {
        if (it.isCorrect) {
            // A list with entries opens the book picker, which is passed the scanned code, the
            // codetype and this page's bookId.
            if (it.isList && it.bookList.size > 0) {
                DialogScanSelectBook(this, it.bookList, 1, code, codetype, bookId).show()
            } else {
                if (it.isPopup || TextUtils.isEmpty(it.msg)) {
                    // The user already owns a different book, so the no-course dialog is opened
                    // for that book.
                    if (it.isUserBuy && bookId != "${it.bookId}") {
                        DialogScanNotheBookNoclassHandle(this, it.msg, it.bookName, "${it.bookId}", false).show()
                    } else {
                        if (bookId == "${it.bookId}") {
                            if (it.relateList != null && it.relateList.size > 0) {
                                //有相关课程
                                DialogScanTheBookHaveClass(this, it.msg, it.relateList, bookId, false).show()
                                initData()
                            }
                        } else {
                            // For a scanned book other than this one, the last dialog argument is
                            // true, whereas it is false when the book is this page's own.
                            if (it.relateList != null && it.relateList.size > 0) {
                                //有相关课程
                                DialogScanTheBookHaveClass(this, it.msg, it.relateList, "${it.bookId}", true).show()
                            } else {
                                DialogScanNotheBookNoclassHandle(this, it.msg, it.bookName, "${it.bookId}", true).show()
                            }
                        }
                    }
                } else {
                    // A non-popup result that has a message shows the message and then reloads,
                    // which picks up any change in the buy state.
                    ToastUtil.showToast(it.msg)
                    initData()
                }
            }
        } else {
            // An incorrect code only shows its message.
            ToastUtil.showToast(it.msg)
        }
    }
}
