/*
 * Drives a four-step picker: three levels of a location tree, then the schools of the chosen node,
 * each shown on its own page of a ViewPager2 that cannot be swiped. initData fetches the tree once
 * and fills the first page. setSelect then takes the index picked on the current page, stores it
 * in selectNameList at level vpPos, builds the next page's list from the stored indexes and moves
 * the pager forward. The horizontal breadcrumb list shows selectNameList, and tapping a completed
 * crumb reopens that level. Picking a school on the last page returns it as the activity result.
 */
package software.alribex.study.activity.teacher

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale
import software.alribex.library.base.BaseActivity
import software.alribex.library.base.FragmentVP2Adapter
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SchoolListBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivitySelectSchoolBinding
import software.alribex.study.fragment.teacher.SelectSchoolFragment

class SelectSchoolActivity : BaseActivity<ActivitySelectSchoolBinding>() {


    /**
     * First page, holding the top level of locationList; filled in initData.
     */
    lateinit var oneF: SelectSchoolFragment

    private lateinit var twoF: SelectSchoolFragment
    private lateinit var threeF: SelectSchoolFragment
    /**
     * Last page, holding the schools returned by getSchool.
     */
    lateinit var fourF: SelectSchoolFragment

    /**
     * Page being shown and so the level setSelect writes to: 0 to 2 are location levels, 3 is
     * schools.
     */
    private var vpPos = 0


    private val fragments = arrayListOf<Fragment>()
    val locationList = arrayListOf<LocationBean>()     //省市区列表
    val schoolList = arrayListOf<SchoolListBean>()     //学校列表


    /**
     * Breadcrumb state, one entry per level. setSelect reads entries 0 and 1 as indexes into
     * locationList and its children, so those must be set before any deeper level is built.
     */
    val selectNameList = ArrayList<SelectSchoolBean>()   //RV集合
    private lateinit var selectNameAdapter: BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>


    /**
     * The fragments must exist before initData's reply calls oneF.setData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initVp()
    }

    override fun initData() {
        //获取省市区
        HttpMethod.getProvinceCityArea(this, null, object : HandleMsgObserver<List<LocationBean>>(this) {
            override fun onSuccess(data: List<LocationBean>) {
                locationList.addAll(data)
                val oneList = arrayListOf<SelectSchoolBean>()
                for (i in locationList.indices) {
                    val bean = SelectSchoolBean().apply {
                        name = locationList[i].label
                        id = (locationList[i].value)
                        topStr = locationList[i].first
                        // Marks a group start wherever first changes from the previous row. For
                        // first values A, A, B, top becomes true, false, true, so each run of rows
                        // sharing first gets one header.
                        top = i == 0 || (i > 0 && locationList[i].first != locationList[i - 1].first)
                    }
                    oneList.add(bean)
                }
                oneF.setData(oneList)
                binding.vp.currentItem = vpPos

                // The four breadcrumb entries, one per page, are created only here. setSelect and
                // the crumb click both index selectNameList by level and rely on them existing.
                selectNameList.add(SelectSchoolBean())
                selectNameList.add(SelectSchoolBean())
                selectNameList.add(SelectSchoolBean())
                selectNameList.add(SelectSchoolBean())
            }
        })
    }

    private fun initVp() {
        oneF = SelectSchoolFragment()
        twoF = SelectSchoolFragment()
        threeF = SelectSchoolFragment()
        fourF = SelectSchoolFragment()
        fragments.add(oneF)
        fragments.add(twoF)
        fragments.add(threeF)
        fragments.add(fourF)
        binding.vp.adapter = FragmentVP2Adapter(this, fragments)
        // Keeps all four pages alive, so each keeps the data it was given while another page is
        // shown.
        binding.vp.offscreenPageLimit = 4
        // Swiping is off, so pages change only through vpPos in setSelect and the crumb click.
        binding.vp.isUserInputEnabled = false
    }

    @SuppressLint("SetTextI18n")
    private fun initRv() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvName.layoutManager = manager
        selectNameAdapter = object : BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>(
            R.layout.item_select_school_top_name, selectNameList
        ) {
            // pos drives the label: null shows nothing, -1 shows the prompt, and any other value
            // shows the stored name followed by " > ".
            override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {
                helper.setText(
                    R.id.tv_name,
                    when {
                        item.pos == null -> ""
                        item.pos == -1 -> "请选择"
                        else -> "${item.name} > "
                    }
                )
            }
        }
        // A crumb with pos 0 or more reopens its level. Its pos becomes -1, its name is cleared,
        // the pager jumps back to it, and every later crumb gets pos null. For crumbs 2, 5, 1,
        // tapping index 1 leaves 2, -1, null.
        selectNameAdapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                // A null pos falls back to -1, so crumbs that are unreached or awaiting a choice
                // ignore taps.
                if ((selectNameList[position]!!.pos ?: -1) >= 0) {
                    selectNameList[position]!!.pos = -1
                    selectNameList[position]!!.name = null
                    vpPos = position
                    binding.vp.currentItem = vpPos

                    for (i in selectNameList.indices) {
                        if (i > position) {
                            selectNameList[i]!!.pos = null
                            selectNameList[i]!!.name = null
                        }
                    }
                    selectNameAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.rvName.adapter = selectNameAdapter
    }


    private fun initView() {
        setTitleText("选择学校")
    }

    /**
     * Each case stores p first, then walks locationList through the stored indexes of earlier
     * crumbs. Because of this, p must be an index into the list on the current page.
     */
    fun setSelect(p: Int) {
        when (vpPos) {
            0 -> {
                selectNameList[vpPos].name = locationList[p].label
                selectNameList[vpPos].pos = p
                selectNameAdapter.notifyDataSetChanged()
                val twoList: ArrayList<SelectSchoolBean> = java.util.ArrayList()
                // Builds the second level from the children of the node picked at level 0,
                // grouping by first in the same way as the top level.
                for (i in locationList[selectNameList[0].pos!!].children.indices) {
                    val bean2 = SelectSchoolBean().apply {
                        name = locationList[selectNameList[0].pos!!].children[i].label
                        id = locationList[selectNameList[0].pos!!].children[i].value
                        topStr = locationList[selectNameList[0].pos!!].children[i].first
                        top = when {
                            i == 0 -> true
                            i > 0 -> locationList[selectNameList[0].pos!!].children[i].first != locationList[selectNameList[0].pos!!].children[i - 1].first
                            else -> false
                        }
                    }
                    twoList.add(bean2)
                }
                twoF.setData(twoList)
                vpPos = 1
                binding.vp.currentItem = vpPos
            }
            1 -> {
                selectNameList[vpPos].name =
                    locationList[selectNameList[0].pos!!].children[p].label
                selectNameList[vpPos].pos = p
                selectNameAdapter.notifyDataSetChanged()
                val threeList: ArrayList<SelectSchoolBean> = java.util.ArrayList()
                // The third level is the children of the level-1 pick inside the level-0 pick. For
                // picks 2 and 5, that is locationList[2].children[5].children.
                for (i in locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children.indices) {
                    val bean3 = SelectSchoolBean().apply {
                        name = locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children[i].label
                        id = locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children[i].value
                        topStr = locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children[i].first
                        top = i == 0 || i > 0 && locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children[i].first != locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children[i - 1].first
                    }
                    threeList.add(bean3)
                }
                threeF.setData(threeList)
                vpPos = 2
                binding.vp.currentItem = vpPos
            }
            2 -> {
                selectNameList[vpPos].name = locationList[selectNameList[0].pos!!].children[selectNameList[1].pos!!].children[p].label
                selectNameList[vpPos].pos = p
                selectNameAdapter.notifyDataSetChanged()

                // Requests schools for the node picked at level 2, passing its value as a string
                // and its label. The pager moves on only when a non-null reply arrives.
                HttpMethod.getSchool(
                    this,
                    null,
                    locationList[selectNameList[0].pos!!]
                        .children[selectNameList[1].pos!!].children[p]
                        .value.toString(),
                    locationList[selectNameList[0].pos!!]
                        .children[selectNameList[1].pos!!].children[p]
                        .label,
                    object : HandleMsgObserver<List<SchoolListBean>?>(this) {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onSuccess(data: List<SchoolListBean>?) {
                            if (data != null) {
                                // Clearing first means that reopening level 2 and picking again
                                // shows only the new node's schools. Level 3 indexes this list
                                // directly.
                                schoolList.clear()
                                schoolList.addAll(data)
                                val fourList: ArrayList<SelectSchoolBean> = java.util.ArrayList()
                                for (i in schoolList.indices) {
                                    val bean4 = SelectSchoolBean().apply {
                                        name = schoolList[i].name
                                        id = schoolList[i].id
                                        // The header is the first pinyin character uppercased with
                                        // Locale.ROOT, so it does not vary with the device locale.
                                        // Each pinyin must be non-empty, or substring throws.
                                        topStr = schoolList[i].pinyin.substring(0, 1).uppercase(
                                            Locale.ROOT)
                                        top = when {
                                            i == 0 -> true
                                            i > 0 -> schoolList[i].pinyin.substring(0, 1) != schoolList[i - 1].pinyin.substring(0, 1)
                                            else -> false
                                        }
                                    }
                                    fourList.add(bean4)
                                }
                                fourF.setData(fourList)
                                vpPos = 3
                                binding.vp.currentItem = vpPos
                            }
                        }
                    }
                )
            }
            3 -> {
                // p indexes schoolList directly, which matches the page's rows because fourList
                // was built from schoolList in the same order.
                val bean = schoolList[p]
                // Hands the chosen school back to the caller under key OBJ with result code 0x7d4,
                // then closes the activity.
                setResult(0x7d4, intent.putExtra("OBJ", bean))
                finish()
            }
        }
    }

}
