/*
 * Binds the resource list rows: highlights the row whose resourceId matches the activity's current
 * one, numbers rows as "-n-", shows the last chapter or else the first, and marks trial or locked
 * rows while the book is not bought.
 */
package software.alribex.study.activity.book

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.ResourceListBean
import software.alribex.study.R

/**
 * 资源列表
 */
class ResourceAdapter(private val activity: BookResourceActivity, list: ArrayList<ResourceListBean>) : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_resources, list) {
    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        // The current resourceId is read at bind time, so moving the highlight needs the rows to
        // be rebound.
        helper.getView<LinearLayout>(R.id.ll).isSelected = item.resourceId == activity.bookResourceBean.resourceId
        helper.setText(R.id.tv_sort_num, "-" + (helper.layoutPosition + 1) + "-")
        helper.setText(R.id.tv_title, item.resourceTitle)
        helper.setText(R.id.tv_last_name, when {
            !TextUtils.isEmpty(item.lastChapter) -> item.lastChapter
            !TextUtils.isEmpty(item.firstChapter) -> item.firstChapter
            else -> ""
        })
        // The trial tag and the lock never show together, and both hide once the book is bought.
        helper.setGone(R.id.tv_test_look, !activity.bookResourceBean.isBuy && item.tryResources)
        helper.setGone(R.id.iv_lock, !activity.bookResourceBean.isBuy && !item.tryResources)
        helper.setTextColor(R.id.tv_title, if (item.haveResourceFile)
            ContextCompat.getColor(activity, R.color.color_333333) else
            ContextCompat.getColor(activity, R.color.color_999999))
    }
}
