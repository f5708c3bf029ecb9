/*
 * Shows the resource list of one chapter. initView sets up the adapter and the two header buttons,
 * then initData fetches the chapter named by chapterId and fills the header and the shared list.
 * The adapter reads that same list and the isBuy flag, so each row's lock, trial badge and title
 * colour follow the purchase state that is stored before notifyDataSetChanged. A tapped link
 * resource goes to one jump method and every other type goes to the other, while trial link
 * resources only get a toast. chapterId is read only in initData, so it needs its value before
 * that call.
 */
package software.alribex.study.activity.book

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ChapterBean
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.library.view.RecycleViewDivider
import software.alribex.study.R
import software.alribex.study.activity.MainActivity
import software.alribex.study.databinding.ActivityBookCatalogueBinding

/**
 * 书籍 - 目录
 */
class BookCatalogueActivity : BaseActivity<ActivityBookCatalogueBinding>() {
    @JvmField
    var chapterId = ""

    /**
     * Read by convert for every row, so rows bound before the response arrives use false.
     */
    private var isBuy: Boolean = false //true：已购买 false：未购买。

    /**
     * Stays an empty string until the chapter response arrives, so the resource button passes an
     * empty id if it is tapped before that.
     */
    private var bookId: String = "" //书籍id

    /**
     * The same instance is handed to the adapter, so rows appear only through addAll here followed
     * by notifyDataSetChanged.
     */
    private val list = ArrayList<ChapterBean.ResourceListDTO>()
    lateinit var adapter: BaseQuickAdapter<ChapterBean.ResourceListDTO, BaseViewHolder>


    override fun initView(savedInstanceState: Bundle?) {
        initRv()
        initListener()
    }


    private fun initListener() {

        /** 查看书籍资料 */
        binding.tvBookResource.setOnClickListener {
            // 300ms 内重复点击同一控件时忽略
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes when it is on a different view from the last recorded one, or when
            // more than the interval has passed since the last recorded click; the state lives in
            // ViewConstant and is shared with every other view that uses it.
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                Constant.APP.jumpBookDetailActivity(bookId)
            }
        }

        /** 回到书籍首页 */
        binding.tvHome.setOnClickListener {
            // 300ms 内重复点击同一控件时忽略
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                AppManager.getAppManager().finishOthersActivity(MainActivity::class.java)
            }
        }
    }


    override fun initData() {

        HttpMethod.getChapterList(this,null,chapterId,object :HandleMsgObserver<ChapterBean>(this){
            override fun onSuccess(t: ChapterBean?) {

                bookId = t!!.bookId.toString()
                binding.tvTitle.text = t.bookName
                binding.tvContent.text = t.chapterName

                isBuy = t.isBuy
                // Rows are appended to the list the adapter already holds, not put in place of it.
                list.addAll(t.resourceList)

                adapter.notifyDataSetChanged()
            }

        })
    }

    /** 此条目由试学资源、文件资源、链接资源 3种情况组成。  */
    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object :BaseQuickAdapter<ChapterBean.ResourceListDTO, BaseViewHolder>(
            R.layout.item_catalogue_resource, list) {

            override fun convert(helper: BaseViewHolder, item: ChapterBean.ResourceListDTO) {
                helper.apply {
                    // All three divider lines are hidden on every row before the purchase branches
                    // set the rest.
                    setGone(R.id.v_line_t, false)
                    setGone(R.id.v_line_b, false)
                    setGone(R.id.v_line_r, false)
                    setText(R.id.tv_title, item.name)
                }

                // There are three row states: bought rows show no lock and no badge with a dark
                // title; unbought trial rows show the badge; unbought other rows show the lock. In
                // both unbought states the title is dark only when a resource file exists.
                if ((isBuy)) { //已购买
                    helper.setGone(R.id.iv_lock, false)
                    helper.setGone(R.id.tv_try_res, false)
                    helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
                } else { //未购买
                    // isTryResources can be null, and null is treated like false, so such a row
                    // takes the locked branch.
                    if (item.isTryResources != null && item.isTryResources) { //试学资源
                        helper.setGone(R.id.iv_lock, false)
                        helper.setGone(R.id.tv_try_res, true)
                        if (item.isHaveResourceFile != null && item.isHaveResourceFile) {
                            helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
                            helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_main_color_bg)
                        } else { //目录有试学标识，但是文件不存在时。
                            helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_999999))
                            helper.setBackgroundRes(R.id.tv_try_res, R.drawable.shape_r9_999999_bg)
                        }
                    } else {
                        helper.setGone(R.id.tv_try_res, false)
                        helper.setGone(R.id.iv_lock, true)

                        if (item.isHaveResourceFile != null && item.isHaveResourceFile) {
                            helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_333333))
                        } else {
                            helper.setTextColor(R.id.tv_title, resources.getColor(R.color.color_999999))
                        }
                    }
                }

                //设置item左边图标
                var iconId = R.mipmap.video_small_icon
                // Types not listed here, and null, keep the video icon; for example "PDF" shows
                // the video icon.
                when (item.resourceType) {
                    "VIDEO" -> iconId = R.mipmap.video_small_icon //视频
                    "RICHTEXT" -> iconId = R.mipmap.richtext_small_icon //富文本
                    "AUDIO" -> iconId = R.mipmap.audio_small_icon //音频
                    "DOCUMENT" -> iconId = R.mipmap.document_small_icon //文件
                    "LINKSOURCE" -> iconId = R.mipmap.linksource_small_icon //链接
                }
                helper.setImageResource(R.id.iv_icon, iconId)
            }

        }


        adapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {

                // A null resourceType fails this check and falls through to the normal resource
                // jump.
                if (list[position].resourceType != null && list[position].resourceType.equals("LINKSOURCE")) { //链接资源
                    if (list[position].isTryResources) {
                        toast(getString(R.string.res_need_buy)) //试学 - 链接
                    } else {
                        jumpToLinkRes(list[position].sourcePath)
                    }
                } else { //3种普通资源跳转方式一致
                    jumpToNormalRes(list[position].id)
                }

            }
        }

        binding.rv.addItemDecoration(
            RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, resources
                    .getColor(R.color.color_EEEEEE)))
        binding.rv.adapter = adapter
    }


    /**
     * 跳转到链接资源
     * @param sourcePath 有可能为null。
     */
    private fun jumpToLinkRes(sourcePath: String?) {

    }


    /**
     * 跳转到3种普通资源中。
     * @param resId 资源id
     */
    private fun jumpToNormalRes(resId: String) {
        Constant.APP.jumpBookResourceActivity(resId)
    }

}
