/*
 * Binds each resource row in the "more" dialog list. It reads the activity's trBean, so whether
 * the course was bought sets which lock or preview badge appears. Each row shows its number, its
 * chapter range, its duration, its size, an icon by type, and a title colour that depends on
 * whether a source file exists.
 */
package software.alribex.study.activity.teacher

import android.text.Html
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.DataUtils
import software.alribex.library.utils.DateUtils
import software.alribex.study.R

class MoreResAdapter(
    private val activity: TeacherResourceDetailLookResourceActivity,
    data: ArrayList<ResourceListBean>?
) : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_dialog_curriculum_resources, data) {

    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        // Position 0 gives "1.Title".
        helper.setText(R.id.tv_title, (helper.layoutPosition + 1).toString() + "." + item.resourceTitle)

        // With both chapters set, the text is "first ● last", with the dot coloured by an inline
        // font tag. With one set, only that chapter shows. With neither, the text is empty.
        val content = when {
            !TextUtils.isEmpty(item.firstChapter) && !TextUtils.isEmpty(item.lastChapter) -> item.firstChapter + " <font color='#49C595'>●</font> " + item.lastChapter
            !TextUtils.isEmpty(item.firstChapter) -> item.firstChapter
            !TextUtils.isEmpty(item.lastChapter) -> item.lastChapter
            else -> ""
        }
        helper.setText(R.id.tv_content, Html.fromHtml(content))

        // setGone shows the view when the flag is true. When bought, all four badges are hidden.
        // Otherwise exactly one shows, picked by tryResources and haveResourceFile.
        helper.setGone(
            R.id.iv_no_resource_lock,
            !activity.trBean.isBuy && !item.tryResources && !item.haveResourceFile
        )//无源文件得锁
        helper.setGone(
            R.id.iv_resource_lock,
            !activity.trBean.isBuy && !item.tryResources && item.haveResourceFile
        )//有锁
        helper.setGone(
            R.id.tv_no_resource_test_look,
            !activity.trBean.isBuy && item.tryResources && !item.haveResourceFile
        )//无源文件的试看
        helper.setGone(
            R.id.tv_test_look,
            !activity.trBean.isBuy && item.tryResources && item.haveResourceFile
        )//有试看

        // Only audio and video rows show a duration. resourceTime must parse as an integer, or
        // toInt throws.
        if (item.resourceType == "AUDIO" || item.resourceType == "VIDEO") {
            helper.setGone(R.id.ll_resource_time, true)
            helper.setText(R.id.tv_time, DataUtils().toTimeStr(item.resourceTime.toInt()))
        } else {
            helper.setGone(R.id.ll_resource_time, false)//没时间的都gone
        }

        // A null or empty size shows "0K". Any other value must parse as a double.
        val resourceSize = if (item.resourceSize.isNullOrEmpty()) "0K" else DateUtils()
            .formetFileSize(item.resourceSize.toDouble())
        helper.setText(R.id.tv_size, resourceSize)

        // Unknown types fall back to the video icon.
        var iconId = when(item.resourceType){
            "VIDEO" -> R.mipmap.video_small_icon
            "AUDIO" -> R.mipmap.audio_small_icon
            "DOCUMENT" -> R.mipmap.document_small_icon
            "RICHTEXT" -> R.mipmap.richtext_small_icon
            "LINKSOURCE" -> R.mipmap.linksource_small_icon
            else -> R.mipmap.video_small_icon
        }
        helper.setImageResource(R.id.iv_resource_icon, iconId)

        //有源文件的深色，没源文件的浅色
        helper.setTextColor(R.id.tv_title,
            if (item.haveResourceFile)ContextCompat.getColor(activity, R.color.color_333333)
            else ContextCompat.getColor(activity, R.color.color_999999))
    }
}
