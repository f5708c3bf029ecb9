/*
 * Binds each row of the resource list on the detail page. The row matching trBean.resourceId is
 * highlighted, and lock or preview markers are shown from the buy state.
 */
package software.alribex.study.activity.teacher

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.ResourceListBean
import software.alribex.study.R

class ResourceAdapter(private val activity: TeacherResourceDetailLookResourceActivity,data: ArrayList<ResourceListBean>?) :BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_resources,data) {
    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        // Selection is recomputed on every bind. So after trBean changes, the list must be
        // refreshed to move the highlight.
        helper.getView<LinearLayout>(R.id.ll).isSelected = (item.resourceId == activity.trBean.resourceId)

        // Position 2 gives "-3-".
        helper.setText(R.id.tv_sort_num,"-"+(helper.layoutPosition+1)+"-")
        helper.setText(R.id.tv_title,item.resourceTitle)
        helper.setText(R.id.tv_last_name,item.lastChapter)

        // These two are exclusive when the course isn't bought. When it is bought, both are
        // hidden.
        helper.setGone(R.id.tv_test_look,!activity.trBean.isBuy && item.tryResources)//试看
        helper.setGone(R.id.iv_lock,!activity.trBean.isBuy && !item.tryResources)//锁
        //有源文件的深色，没源文件的浅色
        helper.setTextColor(R.id.tv_title,
            if (item.haveResourceFile)ContextCompat.getColor(activity, R.color.color_333333)
            else ContextCompat.getColor(activity, R.color.color_999999))
    }
}
