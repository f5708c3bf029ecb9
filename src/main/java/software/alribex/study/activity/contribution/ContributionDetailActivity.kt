/*
 * Shows the details of one contribution. initView sets the title and builds a five-column image
 * grid, and initData fetches the record by the injected id, then fills the text rows and the grid.
 * The adapter is built around the shared list, so onSuccess refills that list in place and
 * notifies the adapter instead of creating a new one. Tapping a non-empty image opens a full-size
 * viewer over the whole list, starting at that position.
 */
package software.alribex.study.activity.contribution

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ContributionDetailBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityContributionDetailBinding

class ContributionDetailActivity : BaseActivity<ActivityContributionDetailBinding>() {
    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id = -1
    /**
     * Edge length of each square thumbnail. initRv sets it before the adapter exists, so every
     * convert call reads the computed value.
     */
    var imgWidth = 0
    /**
     * Backing data the adapter holds. It is only cleared and refilled, never reassigned, because
     * the adapter would keep the old instance.
     */
    var list = ArrayList<String>()
    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("我的投稿")

        initRv()
    }

    override fun initData() {
        // The id is sent as a string. Without an extra this is "-1".
        HttpMethod.getCompositionDetail(this, id.toString(), object : HandleMsgObserver<ContributionDetailBean>(this) {
            override fun onSuccess(t: ContributionDetailBean) {
                binding.tvTitleTop.text = t.title
                binding.tvContent.text = t.content
                binding.tvGrade.text = t.grade + " " + t.unitName
                binding.lrName.setContent(t.username)
                binding.lrAddress.setContent(t.address)
                binding.lrPhone.setContent(t.phone)
                binding.lrSchool.setContent(t.province + " " + t.city + " " + t.area + " " + t.school)
                binding.lrPeopleName.setContent(t.teacherName)

                // A null or empty image string hides the grid, so no cells are laid out.
                if (TextUtils.isEmpty(t.imageList)) {
                    binding.rvImg.visible(false)
                } else {
                    binding.rvImg.visible(true)
                    val imageList: String = t.imageList
                    // For example, "a.jpg,b.jpg" gives two cells. An empty entry, such as one from
                    // a trailing comma, still gets a cell, but the click listener ignores it.
                    val split: List<String> = imageList.split(",")
                    // Clearing first keeps a repeated response from appending duplicate cells.
                    list.clear()
                    list.addAll(split)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initRv() {
        imgWidth = DisplayUtil.getWidth(this, 12, 5, 10)

        binding.rvImg.layoutManager = GridLayoutManager(this, 5)
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_image, list) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val ivHeadIcon: AppCompatImageView = helper.getView(R.id.iv)
                val layoutParams = ivHeadIcon.layoutParams
                layoutParams.width = imgWidth
                layoutParams.height = imgWidth
                ivHeadIcon.layoutParams = layoutParams

                // Load the image untransformed, with the horizontal default as error and placeholder
                val errorRes = software.alribex.library.R.mipmap.default_heng
                val placeholderRes = software.alribex.library.R.mipmap.default_heng
                val builder = Glide.with(ivHeadIcon).load(item)
                val options = RequestOptions().dontTransform()
                // A resource id of 0 is skipped, so it is never set as the error or placeholder
                // image.
                if (errorRes != 0) {
                    options.error(errorRes)
                }
                if (placeholderRes != 0) {
                    options.placeholder(placeholderRes)
                }
                builder.apply(options).into(ivHeadIcon)

                // Hides the delete badge of the shared item layout, which leaves this grid
                // view-only.
                helper.setGone(R.id.iv_delete, false)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                if (list[position].isNotEmpty()) {
                    Constant.APP.jumpLookBigActivity(this, list, position)
                }
            }
        }
        binding.rvImg.adapter = adapter
    }
}
