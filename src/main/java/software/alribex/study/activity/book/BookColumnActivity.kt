/*
 * Loads one column's chapter tree by columnId and shows it as nested lists, then sends taps to a
 * resource screen or expands and collapses a chapter. initView sets the title bar and the two
 * bottom buttons. initData fetches the column, and its success callback stores bookId and isBuy,
 * builds an adapter, and only then fills list. initRv builds the tree when the response is not
 * expanded; otherwise initRvTwo picks one of three layouts from the response's showType. Every row
 * adapter binds from the shared list or its sonList, and every resource row goes through
 * showResStatus, which reads isBuy.
 */
package software.alribex.study.activity.book

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ColumnBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.RecycleViewDivider
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.ActivityBookColumnBinding

/**
 * 书籍栏目
 */
class BookColumnActivity : BaseActivity<ActivityBookColumnBinding>() {
    /**
     * Assigned only inside initRv or initRvTwo, which run from the fetch's success callback, so
     * any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<ColumnBean.ChapterListDTO, BaseViewHolder>
    /**
     * Copied from the response before any adapter is built, so the first bind of each resource row
     * already sees it; showResStatus gives it priority over trial state.
     */
    var isBuy = false

    /**
     * Filled from the "showType" intent extra by the injector; initRvTwo is passed the response's
     * showType instead, so this field does not choose the layout.
     */
    @JvmField
    @Autowired
    var showType = 0

    //标题展示形式
    @JvmField
    @Autowired
    var titleType = 0

    /**
     * Filled from the "columnId" extra; it is sent with the chapter request and passed along with
     * every resource jump.
     */
    @JvmField
    @Autowired(name = "columnId")
    var columnId: String = ""


    /**
     * 书籍ID
     */
    var bookId = ""

    /**
     * Only sets up the title bar and the bottom-button listeners; list content comes from
     * initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
        initListener()
    }

    private fun initTitle() {
        // 0 shows llTitle0's rlAll and hides llTitle1; every other value does the opposite.
        if (titleType == 0) {
            //标题形式展示
            binding.llTitle1.visible(false)
            binding.llTitle0.rlAll.visible(true)
        } else {
            binding.llTitle1.visible(true)
            binding.llTitle0.rlAll.visible(false)
        }
    }

    private fun initListener() {
        // The click time and view id live in ViewConstant and are shared across views. A click
        // goes through if it is on a different view id, or if more than VIEW_CLICK_INTERVAL_TIME
        // ms have passed. Example with 300: a tap at 1000 then at 1200 on the same view gives 200,
        // which is not above 300, so the second tap is ignored.
        binding.tvBookResource.setOnClickListener { view ->
            // 300ms 内重复点击同一控件不响应
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                // bookId is the value stored by the latest successful fetch.
                Constant.APP.jumpBookDetailActivity(bookId)
                AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
            }
        }
        // Same debounce as the resource button; this button only makes the AppManager call with
        // MainActivity.
        binding.tvHome.setOnClickListener { view ->
            // 300ms 内重复点击同一控件不响应
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id
                AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
            }
        }
    }


    /**
     * One request per call for columnId; all view setup that depends on the data happens in
     * onSuccess.
     */
    override fun initData() {
        HttpMethod.getNewColumnChapterList(
            this, null, columnId,
            object : HandleMsgObserver<ColumnBean>(
                this, true
            ) {
                override fun onSuccess(t: ColumnBean?) {
                    // The !! throws NullPointerException if the observer delivers a null body.
                    bookId = t!!.bookId.toString()
                    setTitleText(t.bookName)
                    binding.tvTitleInner.text = t.columnName
                    // Must be set before initRv/initRvTwo so rows bound after the list is filled
                    // use the right lock and trial state.
                    isBuy = t.isBuy
                    // A non-expanded column gets the collapsible chapter tree; an expanded one
                    // gets a fixed layout chosen by showType and hides vTop.
                    if (!t.isExpand) {
                        initRv()
                    } else {
                        // 若是多级
                        initRvTwo(t.showType)
                        binding.vTop.visible(false)
                    }
                    // Both branches above always assign adapter, because initRvTwo's when has an
                    // else, so adapter is ready here. A null or empty chapterList leaves the list
                    // empty. Items are appended, not replaced, so a second success would show the
                    // chapters twice.
                    if (t.chapterList != null && t.chapterList.size > 0) {
                        list.addAll(t.chapterList)
                        adapter.notifyDataSetChanged()
                    }
                }

            }
        )
    }

    /**
     * Builds the collapsible tree: top-level rows of type 1 are chapters with a nested list of
     * their sonList, and rows of type 2 are resources. Inside a chapter, type 1 rows are sections
     * with their own resource lists and type 2 rows are resources. Expansion is kept in each
     * item's openDown flag, and a row is redrawn by rebinding it.
     */
    fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO, BaseViewHolder>(
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: ColumnBean.ChapterListDTO) {
                // The view type comes from the multiTypeDelegate set below, which returns
                // item.type.
                when (helper.itemViewType) {
                    1 -> {
                        //chapter
                        helper.setText(
                            R.id.tv_title, item.name
                        )
                        // The arrow's selected state follows openDown, so the layout can draw it
                        // as expanded or collapsed.
                        helper.getView<ImageView>(R.id.iv_book_ex).isSelected = item.openDown
                        // BaseViewHolder.setGone(id, true) makes the view visible, so the child
                        // list shows only while the chapter is open.
                        helper.setGone(R.id.rv, item.openDown)
                        // A new child adapter is built on every bind, so a toggle that rebinds the
                        // row picks up the current children and their flags.
                        if (item.sonList != null && item.sonList.size > 0) {
                            val rv = helper.getView<RecyclerView>(R.id.rv)
                            rv.layoutManager = LinearLayoutManager(this@BookColumnActivity)
                            val adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO,
                                    BaseViewHolder>(
                                item.sonList
                            ) {
                                override fun convert(
                                    helper: BaseViewHolder,
                                    item: ColumnBean.ChapterListDTO
                                ) {
                                    // Second level, with the same type codes as the top level;
                                    // type 1 here uses the section layout registered below.
                                    when (helper.itemViewType) {
                                        1 -> {
                                            //chapter
                                            helper.setText(
                                                R.id.tv_title, item.name
                                            )
                                            helper.getView<ImageView>(R.id.iv_book_ex).isSelected = item.openDown
                                            // A collapsed section hides its list and returns
                                            // before building an adapter, so closed sections do no
                                            // nested work.
                                            if (!item.openDown) {
                                                helper.setGone(R.id.rv, false)
                                                return
                                            }
                                            if (item.sonList != null && item.sonList.size > 0) {
                                                helper.setGone(R.id.rv, true)
                                                val rv = helper.getView<RecyclerView>(R.id.rv)
                                                rv.layoutManager =
                                                    LinearLayoutManager(this@BookColumnActivity)
                                                // Third level: every child is shown as a resource
                                                // row, whatever its type.
                                                val adapter =
                                                    object :
                                                        BaseQuickAdapter<ColumnBean.ChapterListDTO, BaseViewHolder>(
                                                            R.layout.item_catalogue_resource,
                                                            item.sonList
                                                        ) {
                                                        override fun convert(
                                                            helper: BaseViewHolder,
                                                            item: ColumnBean.ChapterListDTO
                                                        ) {
                                                            // These three divider lines are hidden on every
                                                            // resource row at every level.
                                                            helper.setGone(R.id.v_line_t, false)
                                                            helper.setGone(R.id.v_line_b, false)
                                                            helper.setGone(R.id.v_line_r, false)
                                                            helper.setText(R.id.tv_title, item.name)
                                                            showResStatus(
                                                                helper,
                                                                item.isTryResources,
                                                                item.isHaveResourceFile,
                                                                item.resourceType
                                                            )
                                                        }
                                                    }.apply {
                                                        setOnItemClickListener { _, _, position ->
                                                            val model =
                                                                (data[position] as ColumnBean.ChapterListDTO)
                                                            // A resource without an uploaded file only shows a
                                                            // toast; it never opens the resource screen.
                                                            if (!model.isHaveResourceFile) {
                                                                toast("资源未上传")
                                                                return@setOnItemClickListener
                                                            }
                                                            jumpToNormalRes(model.id)
                                                        }
                                                    }
                                                rv.adapter = adapter
                                            } else {
                                                helper.setGone(R.id.rv, false)
                                            }
                                        }
                                        2 -> {
                                            helper.setGone(R.id.v_line_t, false)
                                            helper.setGone(R.id.v_line_b, false)
                                            helper.setGone(R.id.v_line_r, false)
                                            helper.setText(R.id.tv_title, item.name)
                                            showResStatus(
                                                helper,
                                                item.isTryResources,
                                                item.isHaveResourceFile,
                                                item.resourceType
                                            )
                                        }
                                    }
                                }

                            }.apply {
                                // The item type is read straight from the model; the !! fails on a
                                // null item, and only types 1 and 2 have layouts.
                                multiTypeDelegate = object : MultiTypeDelegate<ColumnBean.ChapterListDTO>() {
                                    override fun getItemType(t: ColumnBean.ChapterListDTO?): Int {
                                        return t!!.type
                                    }
                                }
                                multiTypeDelegate.registerItemType(1, R.layout.item_catalogue_section)
                                multiTypeDelegate.registerItemType(2, R.layout.item_catalogue_resource)
                                // Same rule as the top level: a type 1 section flips openDown and
                                // rebinds its row, and any other type opens the resource if its
                                // file exists. Nothing happens unless view.isClick() returns true.
                                setOnItemClickListener { adapter, view, position ->
                                    val model = adapter.data[position] as ColumnBean.ChapterListDTO
                                    if (view.isClick()) {
                                        if (model.type == 1) {
                                            model.openDown = !model.openDown
                                            adapter.notifyItemChanged(position)
                                        } else {
                                            if (!model.isHaveResourceFile) {
                                                toast("资源未上传")
                                                return@setOnItemClickListener
                                            }
                                            jumpToNormalRes(model.id)
                                        }
                                    }
                                }
                            }
                            // Rows are rebound on each toggle and scroll, so without this count
                            // check every bind would add one more divider to the same
                            // RecyclerView.
                            if (rv.itemDecorationCount == 0) rv.addItemDecoration(
                                RecycleViewDivider(
                                    this@BookColumnActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    1,
                                    ContextCompat.getColor(
                                        this@BookColumnActivity,
                                        R.color.color_EEEEEE
                                    )
                                )
                            )
                            rv.adapter = adapter
                        } else {
                            // A chapter with no children drops any adapter left on a recycled
                            // holder, so it cannot show another chapter's children.
                            helper.getView<RecyclerView>(R.id.rv).adapter = null
                        }
                    }
                    // A top-level resource row; it looks the same as resource rows deeper in the
                    // tree.
                    2 -> {
                        helper.setGone(R.id.v_line_t, false)
                        helper.setGone(R.id.v_line_b, false)
                        helper.setGone(R.id.v_line_r, false)
                        helper.setText(
                            R.id.tv_title, item.name
                        )

                        showResStatus(
                            helper,
                            item.isTryResources,
                            item.isHaveResourceFile,
                            item.resourceType
                        )
                    }
                }

            }
        }
        // The top level uses the chapter layout for type 1, where the nested levels use the
        // section layout.
        adapter.multiTypeDelegate = object : MultiTypeDelegate<ColumnBean.ChapterListDTO>() {
            override fun getItemType(t: ColumnBean.ChapterListDTO?): Int {
                return t!!.type
            }
        }
        adapter.multiTypeDelegate.registerItemType(1, R.layout.item_catalogue_chapter)
        adapter.multiTypeDelegate.registerItemType(2, R.layout.item_catalogue_resource)
        // Indexes the activity's list directly, which is the same list the adapter displays, so
        // the position maps one to one.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                if (list[position].type == 1) {
                    list[position].openDown = !list[position].openDown
                    adapter.notifyItemChanged(position)
                } else {
                    if (!list[position].isHaveResourceFile) {
                        toast("资源未上传")
                        return@setOnItemClickListener
                    }
                    jumpToNormalRes(list[position].id)
                }
            }
        }
        binding.rv.adapter = adapter
    }

    /**
     * Builds the layout for expanded columns. showType 0 gives a flat resource list. showType 1
     * gives title rows, each with its children listed as resources. Any other value gives outer
     * rows, each holding title rows with a second heading, and each of those lists its own
     * children as resources.
     */
    fun initRvTwo(showType: Int) {
        when (showType) {
            0 -> {

                binding.rv.layoutManager = LinearLayoutManager(this)
                adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO, BaseViewHolder>(
                    R.layout.item_catalogue_resource,
                    list
                ) {
                    override fun convert(helper: BaseViewHolder, item: ColumnBean.ChapterListDTO) {
                        helper.setGone(R.id.v_line_t, false)
                        helper.setGone(R.id.v_line_b, false)
                        helper.setGone(R.id.v_line_r, false)
                        helper.setText(R.id.tv_title, item.name)
                        showResStatus(
                            helper, item.isTryResources, item.isHaveResourceFile, item.resourceType
                        )
                    }
                }.apply {
                    // The position indexes list, the same list this adapter was built from.
                    setOnItemClickListener { _, _, position ->
                        if (!list[position].isHaveResourceFile) {
                            toast("资源未上传")
                            return@setOnItemClickListener
                        }
                        jumpToNormalRes(list[position].id)
                    }
                }
                binding.rv.adapter = adapter
            }
            1 -> {
                binding.rv.layoutManager = LinearLayoutManager(this)
                adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO, BaseViewHolder>(
                    R.layout.item_catalogue_other_title,
                    list
                ) {

                    override fun convert(helper: BaseViewHolder, item: ColumnBean.ChapterListDTO) {
                        // In this two-level layout the second heading is hidden and only
                        // tv_chapter carries the title.
                        helper.setGone(R.id.ll_second, false)
                        // A null or empty name gives the text view an empty string rather than
                        // null.
                        helper.setText(
                            R.id.tv_chapter,
                            if (TextUtils.isEmpty(item.name)) {
                                ""
                            } else {
                                item.name
                            }
                        )
                        val rv = helper.getView<RecyclerView>(R.id.rv)
                        // The child list is hidden when ListUtil.getSize reports zero children for
                        // this item.
                        rv.visible(ListUtil.getSize(item.sonList) != 0)
                        rv.layoutManager = LinearLayoutManager(this@BookColumnActivity)
                        // Child rows open their resource the same way as in the flat case, reading
                        // from the child adapter's own data.
                        val adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO,
                                BaseViewHolder>(
                            R.layout.item_catalogue_resource,
                            item.sonList
                        ) {
                            override fun convert(
                                helper: BaseViewHolder,
                                item: ColumnBean.ChapterListDTO
                            ) {
                                helper.setGone(R.id.v_line_t, false)
                                helper.setGone(R.id.v_line_b, false)
                                helper.setGone(R.id.v_line_r, false)

                                helper.setText(R.id.tv_title, item.name)

                                showResStatus(
                                    helper,
                                    item.isTryResources,
                                    item.isHaveResourceFile,
                                    item.resourceType
                                )

                            }

                        }.apply {
                            setOnItemClickListener { _, _, position ->
                                val model = (data[position] as ColumnBean.ChapterListDTO)
                                if (!model.isHaveResourceFile) {
                                    toast("资源未上传")
                                    return@setOnItemClickListener
                                }
                                jumpToNormalRes(model.id)
                            }
                        }
                        rv.adapter = adapter
                    }
                }
                binding.rv.adapter = adapter
            }
            else -> {
                binding.rv.layoutManager = LinearLayoutManager(this)
                adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO, BaseViewHolder>(
                    R.layout.item_catalogue_three_live,
                    list
                ) {
                    override fun convert(helper: BaseViewHolder, item: ColumnBean.ChapterListDTO) {
                        // Outer row for every showType other than 0 and 1; its child list uses the
                        // title-row layout with the second heading shown.
                        val rv = helper.getView<RecyclerView>(R.id.rv)
                        rv.layoutManager = LinearLayoutManager(this@BookColumnActivity)
                        val adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO,
                                BaseViewHolder>(
                            R.layout.item_catalogue_other_title,
                            item.sonList
                        ) {
                            override fun convert(
                                helpers: BaseViewHolder,
                                items: ColumnBean.ChapterListDTO
                            ) {
                                helpers.setGone(R.id.ll_second, true)
                                // tv_chapter gets the outer row's name through the captured item,
                                // and tv_second gets this child's name. So each child row repeats
                                // its parent's title above its own: a parent "A" with children "B"
                                // and "C" shows A/B and A/C.
                                helpers.setText(R.id.tv_chapter, item.name)
                                helpers.setText(R.id.tv_second, items.name)
                                val rv = helpers.getView<RecyclerView>(R.id.rv)
                                rv.visible(ListUtil.getSize(items.sonList) != 0)
                                rv.layoutManager = LinearLayoutManager(this@BookColumnActivity)
                                val adapter = object : BaseQuickAdapter<ColumnBean.ChapterListDTO,
                                        BaseViewHolder>(
                                    R.layout.item_catalogue_resource,
                                    if (ListUtil.getSize(items.sonList) > 0) {
                                        items.sonList
                                    } else {
                                        ArrayList()
                                    }
                                ) {
                                    override fun convert(
                                        helper: BaseViewHolder,
                                        item: ColumnBean.ChapterListDTO
                                    ) {
                                        helper.setGone(R.id.v_line_t, false)
                                        helper.setGone(R.id.v_line_b, false)
                                        helper.setGone(R.id.v_line_r, false)

                                        helper.setText(R.id.tv_title, item.name)

                                        showResStatus(
                                            helper,
                                            item.isTryResources,
                                            item.isHaveResourceFile,
                                            item.resourceType
                                        )

                                    }

                                }.apply {
                                    setOnItemClickListener { _, _, position ->
                                        val model = (data[position] as ColumnBean.ChapterListDTO)
                                        if (!model.isHaveResourceFile) {
                                            toast("资源未上传")
                                            return@setOnItemClickListener
                                        }
                                        jumpToNormalRes(model.id)
                                    }
                                }
                                // As in initRv, the count check keeps a rebind from stacking
                                // another divider on the reused RecyclerView.
                                if (rv.itemDecorationCount == 0) rv.addItemDecoration(
                                    RecycleViewDivider(
                                        this@BookColumnActivity,
                                        LinearLayoutManager.HORIZONTAL,
                                        1,
                                        ContextCompat.getColor(
                                            this@BookColumnActivity,
                                            R.color.color_EEEEEE
                                        )
                                    )
                                )
                                rv.adapter = adapter
                            }

                        }
                        rv.adapter = adapter
                    }

                }

                binding.rv.adapter = adapter
            }

        }
    }

    /**
     * Backing data for whichever top-level adapter is built. It is a property initializer, so it
     * exists before any method runs even though it is declared down here; it is only appended to
     * in onSuccess.
     */
    private val list: ArrayList<ColumnBean.ChapterListDTO> = ArrayList()

    /**
     * Every resource tap in every layout ends here, carrying the resource id and this screen's
     * columnId.
     */
    private fun jumpToNormalRes(resId: String) {
        Constant.APP.jumpBookResourceActivity(resId, columnId)
    }

    /**
     * Picks lock, trial badge and title colour for one resource row, in priority order: bought,
     * then trial, then locked. A null Boolean counts as false. In every branch the title is dark
     * when a file exists and grey when not. Example: not bought, trial true, no file → lock
     * hidden, trial badge shown on the grey background, grey title.
     */
    private fun showResStatus(
        helper: BaseViewHolder,
        tryResources: Boolean?,
        haveResourceFile: Boolean?,
        resType: String
    ) {
        when {
            // A bought column hides both the lock and the trial badge.
            isBuy -> {
                helper.setGone(R.id.iv_lock, false)
                helper.setGone(R.id.tv_try_res, false)
                helper.setTextColor(
                    R.id.tv_title,
                    ContextCompat.getColor(this, R.color.color_333333)
                )
                if (haveResourceFile != null && haveResourceFile) {
                    helper.setTextColor(
                        R.id.tv_title,
                        ContextCompat.getColor(this, R.color.color_333333)
                    )
                } else {
                    helper.setTextColor(
                        R.id.tv_title,
                        ContextCompat.getColor(this, R.color.color_999999)
                    )
                }
            }
            // A trial resource hides the lock and shows the badge; the badge background follows
            // whether a file exists.
            tryResources != null && tryResources -> {
                helper.setGone(R.id.iv_lock, false)
                helper.setGone(R.id.tv_try_res, true)
                if (haveResourceFile != null && haveResourceFile) {
                    helper.setTextColor(
                        R.id.tv_title,
                        ContextCompat.getColor(this, R.color.color_333333)
                    )
                    helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_main_color_bg)

                } else {
                    helper.setTextColor(
                        R.id.tv_title,
                        ContextCompat.getColor(this, R.color.color_999999)
                    )
                    helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_999999_bg)

                }

            }
            else -> {
                // Neither bought nor trial: the lock is shown and the badge hidden.
                helper.setGone(R.id.tv_try_res, false)
                helper.setGone(R.id.iv_lock, true)
                if (haveResourceFile != null && haveResourceFile) {
                    helper.setTextColor(
                        R.id.tv_title,
                        ContextCompat.getColor(this, R.color.color_333333)
                    )
                } else {
                    helper.setTextColor(
                        R.id.tv_title,
                        ContextCompat.getColor(this, R.color.color_999999)
                    )
                }
            }
        }
        // The video icon is the default, so a resType not matched below, or "VIDEO" itself, shows
        // it.
        var iconResId = R.mipmap.video_small_icon
        when (resType) {
            "LINKSOURCE" -> {
                iconResId = R.mipmap.linksource_small_icon
            }
            "VIDEO" -> {
                iconResId = R.mipmap.video_small_icon
            }
            "AUDIO" -> {
                iconResId = R.mipmap.audio_small_icon
            }
            "RICHTEXT" -> {
                iconResId = R.mipmap.richtext_small_icon
            }
            "DOCUMENT" -> {
                iconResId = R.mipmap.document_small_icon
            }
        }
        // Set on each bind, so a recycled row never keeps a previous resource's icon.
        helper.setImageResource(R.id.iv_icon, iconResId)

    }
}
