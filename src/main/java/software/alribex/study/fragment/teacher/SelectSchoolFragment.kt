/*
 * Shows SelectSchoolBean rows in a vertical RecyclerView and reports taps to the hosting
 * SelectSchoolActivity by row position. The adapter wraps this fragment's own list, so setData
 * refills that same list and then refreshes. setData needs initWidget to have run first, because
 * adapter is lateinit.
 */
package software.alribex.study.fragment.teacher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseFragment
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.activity.teacher.SelectSchoolActivity
import software.alribex.study.databinding.FragmentSelectSchoolBinding

class SelectSchoolFragment : BaseFragment<FragmentSelectSchoolBinding>() {

    private lateinit var adapter: BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>

    private val list = ArrayList<SelectSchoolBean>()

    override fun initWidget(v: View?) {
        initRv()
    }

    override fun initData() {

    }
    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>(R.layout.item_select_school, list) {
            override fun convert(helper: BaseViewHolder, item: SelectSchoolBean) {
                val top: Boolean = item.top
                // The header label's visibility follows item.top, but its text is still set to
                // topStr on every bind.
                helper.setGone(R.id.tv_pinyin, top)
                helper.setText(R.id.tv_name, item.name)
                helper.setText(R.id.tv_pinyin, item.topStr)
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (isClick(view)) {
                // The cast throws ClassCastException if the fragment is hosted by any other
                // activity.
                val activity = requireActivity() as SelectSchoolActivity
                // The position is an index into list, because the adapter shows list directly.
                activity.setSelect(position)
            }
        }
        binding.rv.adapter = adapter
    }
    fun setData(l: ArrayList<SelectSchoolBean>) {
        // Clearing and refilling keeps the instance the adapter holds; assigning a new list would
        // leave the adapter showing the old rows.
        list.clear()
        list.addAll(l)
        adapter.notifyDataSetChanged()
    }
}
