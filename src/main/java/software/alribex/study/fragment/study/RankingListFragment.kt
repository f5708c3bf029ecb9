/*
 * Shows a study-time ranking for the type passed in through newInstance. The screen has a list of
 * all ranked users and a header with the current user's avatar, name, rank and time. loadFirstData
 * fetches the ranking for that type, appends the entries to the list the adapter reads, and fills
 * the header. When the user is ranked, it also stores their rank in mCurrentRank, which convert
 * uses to tint the matching row. The first three rows get medal icons and coloured avatar
 * backgrounds instead of a plain number.
 */
package software.alribex.study.fragment.study

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseLazyFragment
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.RankingListBean
import software.alribex.library.utils.TimeViewUtils
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.GlideCircleTransform
import software.alribex.study.R
import software.alribex.study.databinding.FragmentRankingListBinding

class RankingListFragment : BaseLazyFragment<FragmentRankingListBinding>() {

    private lateinit var adapter : BaseQuickAdapter<RankingListBean.ResultBean.AllResultDataBean, BaseViewHolder>
    private var type = 0
    private var list = arrayListOf<RankingListBean.ResultBean.AllResultDataBean>()
    /**
     * The user's own rank, counted from 1 like the row numbers. The starting value -1 never equals
     * any row number, so no row is tinted until a ranked response arrives.
     */
    var mCurrentRank = -1


    override fun initData() {

    }

    override fun loadPreVisitData() {

    }

    override fun initWidget(v: View) {
        // requireArguments throws if no bundle was set, so create this fragment through
        // newInstance. A missing key reads as 0.
        type = requireArguments().getInt("TYPE")
        initRv()
    }

    override fun loadFirstData() {
        HttpMethod.rankingList(null, this, type, object : HandleMsgObserver<RankingListBean>(requireContext()) {
            override fun onSuccess(t: RankingListBean?) {
                // A null response is ignored, which leaves the list and the header unchanged.
                t?.let {
                    list.addAll(it.result.allResultData)
                    adapter.notifyDataSetChanged()
                    val headView: ImageView = binding.civ
                    val builder: RequestBuilder<Drawable> = Glide.with(headView).load(it.result.ownResultData.phoneUrl)
                    val options = RequestOptions().dontTransform()
                    // The circle transform is added after dontTransform, so the header avatar is
                    // drawn round.
                    options.transform(GlideCircleTransform())
                    val defaultHead = software.alribex.library.R.mipmap.default_head
                    if (defaultHead != 0) {
                        options.error(defaultHead)
                        options.placeholder(defaultHead)
                    }
                    builder.apply(options).into(headView)
                    binding.tvName.text = it.result.ownResultData.userName
                    // tvNum and tvNoRanking are given opposite values of include.
                    binding.tvNum.visible(it.result.include)
                    binding.tvNoRanking.visible(!it.result.include)
                    // When include is false, mCurrentRank keeps its earlier value, which is -1 on
                    // the first load, so no row is tinted.
                    if (it.result.include) {
                        mCurrentRank = it.result.rank
                        binding.tvNum.text = it.result.rank.toString()
                    }
                    TimeViewUtils.setTimeViewText(requireContext(), it.result.ownResultData.studyTime, "", binding.tvTime, R.color.color_3AC793, 15)
                }
            }
        })
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter<RankingListBean.ResultBean.AllResultDataBean, BaseViewHolder>(R.layout.item_ranking_list, list) {
            override fun convert(helper: BaseViewHolder, item: RankingListBean.ResultBean.AllResultDataBean) {
                // The shown rank is the adapter position plus one, not a field of the item.
                // Position 0 shows 1, and position 4 shows 5.
                val num = helper.layoutPosition + 1
                helper.setText(R.id.tv_num, num.toString())
                // The number text and the medal views are switched on opposite conditions, so
                // ranks 1 to 3 and ranks from 4 on use different views.
                helper.setGone(R.id.tv_num, num > 3)
                helper.setGone(R.id.iv_num, num <= 3)
                helper.setGone(R.id.ll_head_top, num <= 3)
                helper.setVisible(R.id.v_head_bg, num <= 3)

                // Only ranks 1 to 3 set images and a background here. For higher ranks nothing is
                // set, and those are the views toggled by num <= 3 above.
                when(num) {
                    1 -> {
                        helper.setImageResource(R.id.iv_num, R.mipmap.ranking_list_num_one_icon)
                        helper.setImageResource(R.id.iv_head_top, R.mipmap.ranking_list_head_one_icon)
                        helper.setBackgroundRes(R.id.v_head_bg, R.drawable.shape_ffd402_circle)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_num, R.mipmap.ranking_list_num_two_icon)
                        helper.setImageResource(R.id.iv_head_top, R.mipmap.ranking_list_head_two_icon)
                        helper.setBackgroundRes(R.id.v_head_bg, R.drawable.shape_a7caff_circle)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_num, R.mipmap.ranking_list_num_three_icon)
                        helper.setImageResource(R.id.iv_head_top, R.mipmap.ranking_list_head_three_icon)
                        helper.setBackgroundRes(R.id.v_head_bg, R.drawable.shape_ffad8c_circle)
                    }
                    else -> {
                    }
                }
                helper.setText(R.id.tv_name, item.userName)

                // Tints the row whose shown number equals mCurrentRank; for example, rank 7 tints
                // position 6. Every other row is reset to white, which matters because
                // RecyclerView reuses row views.
                helper.setBackgroundColor(R.id.rl, if (mCurrentRank == (helper.layoutPosition + 1)) ContextCompat.getColor(requireContext(), R.color.main_color_6) else ContextCompat.getColor(requireContext(), R.color.white_ffffff))

                val headView = helper.getView<ImageView>(R.id.civ)
                val builder: RequestBuilder<Drawable> = Glide.with(headView).load(item.phoneUrl)
                // Uses the same circular avatar setup and default image as the header.
                val options = RequestOptions().dontTransform()
                options.transform(GlideCircleTransform())
                val defaultHead = software.alribex.library.R.mipmap.default_head
                if (defaultHead != 0) {
                    options.error(defaultHead)
                    options.placeholder(defaultHead)
                }
                builder.apply(options).into(headView)
                TimeViewUtils.setTimeViewText(requireContext(), item.studyTime, "", helper.getView<TextView>(R.id.tv_time), R.color.color_3AC793, 16)
            }
        }
        binding.rv.adapter = adapter
    }

    companion object {
        /**
         * Stores type under the TYPE key that initWidget reads back.
         */
        fun newInstance(type: Int) : RankingListFragment {
            val fragment = RankingListFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }

    }

}
