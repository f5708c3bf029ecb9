/*
 * Shows the detail screen for one teacher resource: a header image and name above a two-page
 * ViewPager2 with an introduction page and a catalogue page. initView builds the pager and tabs.
 * initData fetches the detail by id and hands the description and chapter list to the two
 * fragments, so those fragments, created in initVp, must exist before the response arrives. The
 * selected tab index in pos is kept in step with the pager by both the tab clicks and the
 * page-change callback.
 */
package software.alribex.study.activity.teacher

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import software.alribex.library.R
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.TeacherResourceDetailBean
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.study.databinding.ActivityTeacherResourceDetailBinding
import software.alribex.study.fragment.teacher.TeacherResourceDetaiBriefIntroductionFragment
import software.alribex.study.fragment.teacher.TeacherResourceDetaiCatalogueFragment

class TeacherResourceDetailActivity: BaseActivity<ActivityTeacherResourceDetailBinding>() {

    /**
     * Filled by the ARouter syringe from the "id" intent extra; it stays -1 when that extra is
     * absent.
     */
    @JvmField
    @Autowired(required = false)
    var id: Int = -1

    private val fragments = ArrayList<Fragment>()
    lateinit var teacherResourceDetaiBriefIntroductionFragment: TeacherResourceDetaiBriefIntroductionFragment
    lateinit var teacherResourceDetaiCatalogueFragment: TeacherResourceDetaiCatalogueFragment
    /**
     * Index of the selected tab, 0 for the introduction and 1 for the catalogue; only switchTab
     * writes it.
     */
    var pos = 0

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initVp()
        switchTab(0)

        initListener()
    }

    override fun initData() {
        HttpMethod.teacherResourceDetail(this, null, id, object : HandleMsgObserver<TeacherResourceDetailBean>(this) {
            override fun onSuccess(t: TeacherResourceDetailBean?) {
                val imgUrl: String = t!!.imgUrl
                // dontTransform loads the image without Glide's size transformations; default_heng
                // shows while loading and on failure.
                val options = RequestOptions().dontTransform()
                options.error(R.mipmap.default_heng)
                options.placeholder(R.mipmap.default_heng)
                Glide.with(binding.iv).load(imgUrl).apply(options).into(binding.iv)
                binding.tvName.setText(t.name)
                teacherResourceDetaiBriefIntroductionFragment.loadHtml(t.description)
                teacherResourceDetaiCatalogueFragment.setData(t.chapterList, true)
            }
        })
    }

    private fun initListener() {
        binding.llJj.setOnClickListener{
            // The last click time and id live in the shared ViewConstant object, so the debounce
            // spans views, and a click on a different view passes at once.
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks on the same view within 300 ms
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                if(pos != 0){
                    switchTab(0)
                    // switchTab runs first so that pos already holds the target page; the pager
                    // then fires onPageSelected, which calls switchTab again with the same index.
                    binding.vp.currentItem = pos
                }
            }
        }

        binding.llMl.setOnClickListener{
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks on the same view within 300 ms
            if (ViewConstant.clickId != it.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = it.id
                if(pos != 1){
                    switchTab(1)
                    binding.vp.currentItem = pos
                }
            }
        }

        // Keeps the tab highlight in step when the user swipes between pages instead of tapping a
        // tab.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })
    }

    private fun initVp() {
        teacherResourceDetaiBriefIntroductionFragment = TeacherResourceDetaiBriefIntroductionFragment()
        teacherResourceDetaiCatalogueFragment = TeacherResourceDetaiCatalogueFragment()
        fragments.add(teacherResourceDetaiBriefIntroductionFragment)
        fragments.add(teacherResourceDetaiCatalogueFragment)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
        // With only two pages, a limit of 2 keeps both fragments retained beside whichever page is
        // current.
        binding.vp.offscreenPageLimit = 2
    }

    /**
     * Marks the text and indicator views of the chosen tab as selected and clears the other tab's;
     * any position other than 0 or 1 clears both.
     */
    fun switchTab(position : Int) {
        pos = position
        binding.tvJj.setSelected(pos == 0);
        binding.vJj.setSelected(pos == 0);

        binding.tvMl.setSelected(pos == 1);
        binding.vMl.setSelected(pos == 1);
    }

    private fun initView() {
        setTitleText("备课资源试用")
    }

}
