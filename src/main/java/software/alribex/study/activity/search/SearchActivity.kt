/*
 * Runs a search screen that keeps a local history of keywords, shows hot keywords from the server,
 * and hands each search to four SearchFragment tabs in a ViewPager2. initView restores the saved
 * history, builds its list, highlights the first tab and wires the listeners; initData then
 * requests the hot and history data. historyList, tabIndex and pendingSearch are shared by every
 * handler. initVp needs searchRecommendBean and hotList filled before it runs, and any search made
 * earlier is held in pendingSearch until then.
 */
package software.alribex.study.activity.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.SearchHotAndHistoryBean
import software.alribex.library.model.SearchRecommendBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.KeyBoardUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.SPUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivitySearchBinding
import software.alribex.study.databinding.ItemSearchHotBinding
import software.alribex.study.fragment.search.SearchFragment

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Selected tab, 0 to 3 for All, Class, Book and Ziyuan; switchTab is the only writer, whether
     * the change comes from a header click or a page swipe.
     */
    var tabIndex = 0
    private val historyList = ArrayList<String>()
    /**
     * Handed to every tab fragment in initVp and drawn as chips by setHotViewData, so it must be
     * filled before either runs.
     */
    val hotList = ArrayList<SearchHotAndHistoryBean>()

    private lateinit var historyAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * initVp assigns all four together, so later code checks only allFragment.isInitialized to
     * know that all tabs exist.
     */
    private lateinit var allFragment: SearchFragment
    private lateinit var classFragment: SearchFragment
    private lateinit var bookFragment: SearchFragment
    private lateinit var ziyuanFragment: SearchFragment

    private val fragments = ArrayList<Fragment>()
    /** A search made before initVp has built the tab fragments; initVp passes it on. */
    private var pendingSearch: Pair<String, Long>? = null
    /**
     * Must be assigned before initVp runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchRecommendBean: SearchRecommendBean

    @JvmField
    @Autowired(name = "GRADE")
    var theGrade = ""

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        // Restores the history saved under "search"/"list"; the size check skips addAll when
        // nothing was stored.
        val list = SPUtil.readArrays(this, "search", "list")
        if (ListUtil.getSize(list) > 0) {
            historyList.addAll(list)
        }
        initRv()
        // No pager adapter exists yet, so this only highlights the first tab header.
        switchTab(0)
        initListener()

    }

    override fun initData() {
        searchHotAndHistory()

    }

    private fun searchHotAndHistory() {
        // The observer gets this activity so it can fill the activity's lists when the response
        // arrives.
        HttpMethod.searchHotAndHistory(this, null, SearchHotAndHistoryObserver(this))
    }

    fun searchRecommend() {
        HttpMethod.searchRecommend(this, null, theGrade, SearchRecommendObserver(this))
    }


    /**
     * Adds one chip per hotList entry to flHot; tapping a chip runs a search with id -1, like
     * every other search path here.
     */
    fun setHotViewData() {
        binding.flHot.setHorizontalSpacing(10);
        binding.flHot.setVerticalSpacing(10);
        for (bean in hotList) {
            val hotBinding = ItemSearchHotBinding.inflate(layoutInflater)
            hotBinding.tvName.text = bean.keyWord
            hotBinding.tvName.setOnDebouncedClickListener {
                setSearchKey(bean.keyWord, -1)

            }
            binding.flHot.addView(hotBinding.root)

        }


    }

    // Ignores repeated clicks on the same view within 300 ms
    private fun View.setOnDebouncedClickListener(onClick: () -> Unit) {
        // clickTime and clickId live in ViewConstant, so they are shared by all views. A click on
        // a different view passes at once. A second click on the same view inside the interval is
        // dropped and does not move clickTime, so the interval counts from the last accepted
        // click.
        setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = id
                onClick()
            }
        }
    }

    private fun initListener() {
        // Handles a hardware search key. The text is used untrimmed here, unlike the editor-action
        // path below.
        binding.etKey.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                KeyBoardUtil.HideKeyboard(v)
                val key = binding.etKey.text.toString()
                if (!TextUtils.isEmpty(key)) {
                    setSearchKey(key, -1)
                } else {
                    if (" " == key) {
                        toast("关键词不能为空")
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the default handling still runs.
            return@setOnKeyListener false
        }
        binding.etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.HideKeyboard(v)
                // Trimming turns a spaces-only entry into an empty key, so no search starts.
                val key = v.text.toString().trim()
                if (!TextUtils.isEmpty(key)) {
                    setSearchKey(key, -1)
                } else {
                    if (" " == key) {
                        toast("关键词不能为空")
                    }
                }
            }
            return@setOnEditorActionListener false
        }


        // Tapping the title opens the grade picker with the current grade.
        getTitleTextView().setOnDebouncedClickListener {
            Constant.APP.jumpSelectGradeActivity(this@SearchActivity, theGrade)

        }
        binding.ivSearch.setOnDebouncedClickListener {
            // An empty key shows a toast and starts no search.
            val searchKey = binding.etKey.text.toString().trim()
            if (TextUtils.isEmpty(searchKey)) {
                ToastUtil.showToast("请输入关键词")
            } else {
                if (" " == searchKey) {
                    toast("关键词不能为空")
                } else {
                    setSearchKey(searchKey, -1)
                }
            }

        }
        binding.llAll.setOnDebouncedClickListener {
            // The guard skips reselecting the current tab. Setting currentItem afterwards fires
            // onPageSelected, which calls switchTab again with the same index; that only repeats
            // the same selection states.
            if (tabIndex != 0) {
                switchTab(0)
                binding.vp.currentItem = tabIndex
            }

        }
        binding.llClass.setOnDebouncedClickListener {
            if (tabIndex != 1) {
                switchTab(1)
                binding.vp.currentItem = tabIndex
            }

        }
        binding.llBook.setOnDebouncedClickListener {
            if (tabIndex != 2) {
                switchTab(2)
                binding.vp.currentItem = tabIndex
            }

        }
        binding.llZiyuan.setOnDebouncedClickListener {
            if (tabIndex != 3) {
                switchTab(3)
                binding.vp.currentItem = tabIndex

            }

        }
        // Keeps the tab headers in step when the user swipes between pages.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    /**
     * Expects 0 to 3; any other index leaves every header unselected.
     */
    fun switchTab(index: Int) {
        tabIndex = index
        binding.tvAll.isSelected = tabIndex == 0
        binding.vAll.isSelected = tabIndex == 0
        binding.tvClass.isSelected = tabIndex == 1
        binding.vClass.isSelected = tabIndex == 1
        binding.tvBook.isSelected = tabIndex == 2
        binding.vBook.isSelected = tabIndex == 2
        binding.tvZiyuan.isSelected = tabIndex == 3
        binding.vZiyuan.isSelected = tabIndex == 3
    }

    /**
     * Creates one fragment per tab type, 0 to 3, each given the same grade, recommend bean and hot
     * list. Fragment order must match the tab indices used in switchTab.
     */
    fun initVp() {
        allFragment = SearchFragment.newInstance(theGrade, 0, searchRecommendBean, hotList)
        classFragment = SearchFragment.newInstance(theGrade, 1, searchRecommendBean, hotList)
        bookFragment = SearchFragment.newInstance(theGrade, 2, searchRecommendBean, hotList)
        ziyuanFragment = SearchFragment.newInstance(theGrade, 3, searchRecommendBean, hotList)
        fragments.add(allFragment)
        fragments.add(classFragment)
        fragments.add(bookFragment)
        fragments.add(ziyuanFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
        // A limit of 4 covers all four pages, so the pager keeps every fragment once created
        // instead of recreating it while swiping.
        binding.vp.offscreenPageLimit = 4;
        // pendingSearch is cleared before the replay. setSearchKey now sees initialized fragments
        // and sends the key straight to them instead of storing it again.
        pendingSearch?.let { (key, id) ->
            pendingSearch = null
            setSearchKey(key, id)
        }

    }

    private fun initRv() {
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        // The adapter is built on historyList itself, so changing the list and calling
        // notifyDataSetChanged updates the rows.
        historyAdapter = SearchHistoryAdapter(historyList)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                val searchKey = historyList[position]
                setSearchKey(searchKey, -1)
            }
        }
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del) {
                historyList.removeAt(position)
                historyAdapter.notifyDataSetChanged()
                SPUtil.write(this@SearchActivity, "search", "list", historyList)
            }
        }
        binding.rvHistory.adapter = historyAdapter
    }

    private fun initView() {
        setTitleText(theGrade)
        setTitleRightDrawable(R.mipmap.black_xiajiantou)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The new grade is pushed to every tab fragment once initVp has created them; before that,
        // initVp picks up theGrade when it runs.
        if (requestCode == 2001) {
            if (resultCode == 2002) {
                theGrade = "${data!!.getStringExtra("GRADE")}"
                setTitleText("${theGrade}")
                if (::allFragment.isInitialized) {
                    allFragment.setGrade("${theGrade}")
                    classFragment.setGrade("${theGrade}")
                    bookFragment.setGrade("${theGrade}")
                    ziyuanFragment.setGrade("${theGrade}")
                }
            }
        }
    }

    /**
     * Moves the key to the front of the history with no duplicate and saves it, e.g. [a, b, c]
     * searched with "b" becomes [b, a, c]. A search made before initVp has run is kept and passed
     * on by initVp.
     */
    fun setSearchKey(key: String, id: Long) {
        if (historyList.contains(key)) {
            historyList.remove(key)
        }
        historyList.add(0, key)
        // The history is saved before the tabs are touched, so it is stored even when the search
        // is deferred.
        SPUtil.write(this, "search", "list", historyList)
        binding.etKey.setText(key)
        // Puts the cursor after the last character of the key.
        binding.etKey.setSelection(key.length)
        if (::allFragment.isInitialized) {
            allFragment.setSearchKey(key, id)
            classFragment.setSearchKey(key, id)
            bookFragment.setSearchKey(key, id)
            ziyuanFragment.setSearchKey(key, id)
            // Hides the hot and history panel and shows the pager. In the deferred branch the
            // panel stays visible until initVp replays the search.
            binding.svHotAndHistory.visible(false)
            binding.llVp.visible(true)
        } else {
            // Only the latest early search is kept. For example, if "a" and then "b" are searched
            // before initVp, only "b" reaches the tabs, though both go into the history.
            pendingSearch = Pair(key, id)
        }
    }


}
