/*
 * Binds the course's resources to item_resources rows. The row whose id matches the activity's
 * current resourceId is highlighted, and locked or trial items are marked by the course's purchase
 * state.
 */
package software.alribex.study.activity.curriculum

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.ResourceListBean
import software.alribex.study.R

class ResourceAdapter constructor(private val activity: CurriculumDetailActivity, list: MutableList<ResourceListBean>?) :
        BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_resources, list) {

    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        helper.getView<LinearLayout>(R.id.ll)
                .isSelected = item.resourceId == activity.resourceId

        // The sort number is the position plus one wrapped in dashes, so position 0 shows -1-.
        helper.setText(
                R.id.tv_sort_num,
                "-" + (helper.layoutPosition + 1) + "-")

        helper.setText(R.id.tv_title, item.resourceTitle)
        // The subtitle prefers lastChapter, then firstChapter, and is empty when both are empty or
        // null.
        val lastName =
                if (!TextUtils.isEmpty(item.lastChapter)) {
                    item.lastChapter
                } else if (!TextUtils.isEmpty(item.firstChapter)) {
                    item.firstChapter
                } else {
                    ""
                }
        helper.setText(R.id.tv_last_name, lastName)

        helper.setGone(R.id.tv_test_look, !activity.curriculumDetailBean.buy && item.tryResources)
        // The lock shows only when the course is not bought and the item is not a trial. A bought
        // course hides both the lock and the trial tag.
        helper.setGone(R.id.iv_lock, !(activity.curriculumDetailBean.buy || item.tryResources))
        helper.setTextColor(R.id.tv_title, if (item.haveResourceFile)
            ContextCompat.getColor(activity, R.color.color_333333) else
            ContextCompat.getColor(activity, R.color.color_999999))
    }
}
