/*
 * Shows a list of courses for one grade in a RecyclerView and lets the user switch grade or open a
 * course. The adapter is built over the mutable `list`, so `initData` only refills that list and
 * notifies the adapter. `initData` calls `HttpMethod.purchasedCurriculum` with `theGrade`. A
 * result from the grade picker updates `theGrade` and the label, then calls `initData` again.
 */
package software.alribex.study.activity.curriculum

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivityEarlyBuyCurriculumBinding

class EarlyBuyCurriculumActivity : BaseActivity<ActivityEarlyBuyCurriculumBinding>() {
    /**
     * Assigned in `initRv`; the `initData` callback uses it, so `initRv` must have run before a
     * response arrives.
     */
    lateinit var adapter: BaseQuickAdapter<CurriculumListBean, BaseViewHolder>
    var theGrade = "全部"
    /**
     * Backing list handed to the adapter; it is changed in place, because assigning a new list
     * would leave the adapter showing the old one.
     */
    var list = ArrayList<CurriculumListBean>()

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        HttpMethod.purchasedCurriculum(this, null, theGrade, object : HandleMsgObserver<List<CurriculumListBean>>(this) {
            override fun onSuccess(t: List<CurriculumListBean>?) {
                list.clear()
                // The `!!` throws if the observer delivers a null body.
                list.addAll(t!!)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initListener() {
        binding.tvGrade.apply {
            // ignore repeated clicks on the same view within 300 ms
            setOnClickListener {
                val clickTime = ViewConstant.clickTime
                val currentTimeMillis = System.currentTimeMillis()
                // The click is accepted when it is on a different view than the last accepted one
                // or the interval has passed, e.g. a second tap on `tvGrade` 100 ms after the
                // first is dropped.
                if (ViewConstant.clickId != id || currentTimeMillis - clickTime > ViewConstant.VIEW_CLICK_INTERVAL_TIME) {
                    // `ViewConstant` holds global state, and time and id are stored only for
                    // accepted clicks, so the window runs from the last accepted click.
                    ViewConstant.clickTime = currentTimeMillis
                    ViewConstant.clickId = id
                    Constant.APP.jumpSelectGradeActivity(this@EarlyBuyCurriculumActivity, theGrade, 1)
                }
            }
        }
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<CurriculumListBean, BaseViewHolder>(R.layout.item_early_buy_curriculum, list) {
            override fun convert(helper: BaseViewHolder, item: CurriculumListBean) {
                val imageView = helper.getView<ImageView>(R.id.iv)
                val defaultImage = software.alribex.library.R.mipmap.default_heng
                val options = RequestOptions().dontTransform()
                // Placeholder and error image are set only for a nonzero resource id.
                if (defaultImage != 0) {
                    options.error(defaultImage)
                    options.placeholder(defaultImage)
                }
                Glide.with(imageView).load(item.imgUrl).apply(options).into(imageView)
                helper.setText(R.id.tv_title, item.name)
                helper.setText(R.id.tv_zy_num, "${item.resourceCount}个资源")
            }
        }
        adapter.setOnItemClickListener { _, view, position ->
            if (view.isClick()) {
                // `position` indexes the same `list` the adapter renders.
                Constant.APP.jumpCurriculumDetailActivity(list[position].id, "")
            }
        }
        binding.rv.adapter = adapter
    }

    private fun initView() {
        binding.tvGrade.text = theGrade
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request/result code pairs are left to `super` only.
        if (requestCode == 2001 && resultCode == 2002) {
            // The template turns a missing extra into the text "null" rather than a null value,
            // and `data!!` throws if no intent came back.
            theGrade = "${data!!.getStringExtra("GRADE")}"
            binding.tvGrade.text = theGrade
            // Reloads for the new grade, and `onSuccess` clears first, so rows never pile up.
            initData()
        }
    }
}
