/*
 * Shows the user's total study time per course as a list. initWidget builds a RecyclerView adapter
 * over the fragment's own list, and loadFirstData fetches the records, appends them to that same
 * list and tells the adapter to redraw. The adapter field is lateinit, so the response handler
 * relies on initWidget having run first. Each row binds the course name, a cover image loaded with
 * Glide, and the formatted total time.
 */
package software.alribex.study.fragment.study

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.StudyTotalTimeRecordBean
import software.alribex.library.utils.TimeViewUtils
import software.alribex.study.R
import software.alribex.study.databinding.FragmentLearningSituationRecordBinding

class LearningSituationRecordFragment : BaseLazyFragment<FragmentLearningSituationRecordBinding>() {

    override fun initData() {

    }

    override fun loadPreVisitData() {

    }

    private lateinit var adapter : BaseQuickAdapter<StudyTotalTimeRecordBean, BaseViewHolder>
    /**
     * The adapter built in initRv is given this same list object, so appending to it and then
     * notifying the adapter is how rows appear.
     */
    private var list = arrayListOf<StudyTotalTimeRecordBean>()
    override fun initWidget(v: View) {
        initRv()
    }

    override fun loadFirstData() {
        HttpMethod.studyTotalTimeRecord(null, this, object : HandleMsgObserver<List<StudyTotalTimeRecordBean>>(requireContext()) {
            override fun onSuccess(t: List<StudyTotalTimeRecordBean>?) {
                // Appends without clearing, so each successful response adds its rows after any
                // already shown; a null body throws here.
                list.addAll(t!!)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<StudyTotalTimeRecordBean, BaseViewHolder>(R.layout.item_learning_situation_record, list) {
            override fun convert(helper: BaseViewHolder, item: StudyTotalTimeRecordBean) {
                helper.setText(R.id.tv_title, item.curriculumName)
                val imageView = helper.getView<ImageView>(R.id.iv)
                val builder: RequestBuilder<Drawable> = Glide.with(imageView).load(item.imgUrl)
                // dontTransform stops Glide from applying a crop or fit transformation of its own
                // to the cover.
                val options = RequestOptions().dontTransform()
                // default image is used both on error and while loading
                val defaultImage = software.alribex.library.R.mipmap.default_heng
                // A zero resource id means no resource, so the error and placeholder images are
                // set only when a real id exists.
                if (defaultImage != 0) {
                    options.error(defaultImage)
                    options.placeholder(defaultImage)
                }
                builder.apply(options).into(imageView)
                TimeViewUtils.setTimeViewText(requireContext(), item.totalStudyTime, "累计学习  ", helper.getView<TextView>(R.id.tv_time), R.color.main_color, -1)
            }
        }
        binding.rv.adapter = adapter
    }

}
