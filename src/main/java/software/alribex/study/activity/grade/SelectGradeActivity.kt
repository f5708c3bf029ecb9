/*
 * Lets the user pick one grade from a two-column grid and hands the choice back to the caller. The
 * grid is built once from a string array chosen by type. Tapping an item stores it in theGrade and
 * redraws the grid so only that item is highlighted. The save button writes the grade to
 * UserInfoCache when type is 0, then returns it as the GRADE extra with result code 2002 and
 * closes.
 */
package software.alribex.study.activity.grade

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.app.UserInfoCache
import software.alribex.library.base.BaseActivity
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivitySelectGradeBinding

class SelectGradeActivity : BaseActivity<ActivitySelectGradeBinding>() {

    /**
     * 0 selects R.array.grade and also saves the choice to UserInfoCache; any other value selects
     * R.array.grade_all and only returns the choice.
     */
    @JvmField
    var type = 0

    /**
     * The grade currently picked; an empty value matches no item, so nothing starts highlighted.
     */
    @JvmField
    var theGrade: String = ""

    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    private val list = kotlin.collections.ArrayList<String>()


    override fun initView(savedInstanceState: Bundle?) {

        initView()

        initRv()

        initListener()

    }

    private fun initListener() {

        val view: View = binding.tvPreservation
        view.setOnClickListener {

            // Ignore repeated clicks on the same view within 300 ms
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            if (ViewConstant.clickId != view.id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = view.id

                if (type == 0) {
                    UserInfoCache.init().grade = theGrade
                }
                // The result reuses the launching intent, so its original extras go back along
                // with GRADE.
                intent.putExtra("GRADE", theGrade)
                setResult(2002, intent)

                finish()
            }

        }

    }

    private fun initRv() {

        // The array is chosen only once, so type must already hold its final value when the grid
        // is built.
        val gradeArray = if (type == 0) R.array.grade else R.array.grade_all

        val array = resources.getStringArray(gradeArray)

        list.addAll(array)

        binding.rv.layoutManager = GridLayoutManager(this, 2)

        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_grade, this.list) {
            override fun convert(helper: BaseViewHolder, item: String) {

                helper.setText(R.id.tv_name, item)

                // Rebinding re-evaluates this for every cell, so at most the items equal to
                // theGrade show as selected.
                helper.getView<TextView>(R.id.tv_name).isSelected = item == theGrade

            }

        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                // Tapping the already chosen grade does nothing; otherwise the whole list is
                // rebound so the old highlight clears.
                if (theGrade != list[position]) {
                    theGrade = list[position]
                    adapter.notifyDataSetChanged()
                }
            }
        }

        binding.rv.adapter = adapter

    }

    override fun initData() {

    }

    private fun initView() {
        setTitleText(getString(R.string.setting_grade))
    }

}
