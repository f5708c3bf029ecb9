/*
 * Lists the user's study-time entries. initWidget builds the adapter over the fragment's own list,
 * and loadFirstData fetches the entries, appends them to that list and notifies the adapter. The
 * adapter field is lateinit, so the response handler relies on initWidget having run first. Each
 * row binds the week label, the calendar label and the formatted duration.
 */
package software.alribex.study.fragment.study

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.StudyTotalTimeListBean
import software.alribex.library.utils.TimeViewUtils
import software.alribex.study.R
import software.alribex.study.databinding.FragmentLearningSituationTimeLongBinding

class LearningSituationTimeLongFragment : BaseLazyFragment<FragmentLearningSituationTimeLongBinding>() {

    override fun initData() {

    }

    override fun loadPreVisitData() {

    }

    private lateinit var adapter : BaseQuickAdapter<StudyTotalTimeListBean, BaseViewHolder>
    /**
     * The adapter reads from this same object, so appending to it and then notifying the adapter
     * is what fills the list.
     */
    private var list = arrayListOf<StudyTotalTimeListBean>()
    override fun initWidget(v: View) {
        initRv()
    }

    override fun loadFirstData() {
        HttpMethod.studyTotalTimeList(null, this, object : HandleMsgObserver<List<StudyTotalTimeListBean>>(requireContext()) {
            override fun onSuccess(t: List<StudyTotalTimeListBean>?) {
                // Appends rather than replaces, and throws if the response body is null.
                list.addAll(t!!)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<StudyTotalTimeListBean, BaseViewHolder>(R.layout.item_learning_situation_time_long, list) {
            override fun convert(helper: BaseViewHolder, item: StudyTotalTimeListBean) {
                helper.setText(R.id.tv_title, item.viewWeek)
                helper.setText(R.id.tv_time, item.viewCalendar)
                TimeViewUtils.setTimeViewText(requireContext(), item.viewTime, "", helper.getView<TextView>(R.id.tv_time_long), R.color.color_3AC793, 16)
            }
        }
        binding.rv.adapter = adapter
    }

}
