/*
 * Renders each course resource row: a numbered title, a chapter range, size and duration, plus
 * lock, trial and file-info views. Which of these show depends on the resource type, whether it
 * has a file, whether it is a trial, and whether the course is bought. The bought state is read
 * from the activity at bind time, so rows change only after the adapter is notified.
 */
package software.alribex.study.activity.curriculum

import android.text.Html
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.DateUtil
import software.alribex.library.utils.FileUtil
import software.alribex.study.R

internal class ResourceListAdapter(list: MutableList<ResourceListBean>, private val activity: CurriculumDetailNewActivity) : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_dialog_curriculum_resources, list) {

    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        // Resources without a file get lighter grey text on both lines.
        helper.setTextColor(R.id.tv_title, if (item.haveResourceFile) ContextCompat.getColor(activity, R.color.color_333333) else ContextCompat.getColor(activity, R.color.color_666666))
        helper.setTextColor(R.id.tv_content, if (item.haveResourceFile) ContextCompat.getColor(activity, R.color.color_666666) else ContextCompat.getColor(activity, R.color.color_999999))
        // layoutPosition is zero-based, so the first row reads "1." before its title.
        helper.setText(R.id.tv_title, "${helper.layoutPosition + 1}.${item.resourceTitle}")

        val html: String
        // When both chapters are present they are joined around a green dot. When only one is
        // present it stands alone, and when neither is present the text is empty.
        if (TextUtils.isEmpty(item.firstChapter) || TextUtils.isEmpty(item.lastChapter)) {
            if (!TextUtils.isEmpty(item.firstChapter)) {
                html = item.firstChapter
            } else if (!TextUtils.isEmpty(item.lastChapter)) {
                html = item.lastChapter
            } else {
                html = ""
            }
        } else {
            html = "${item.firstChapter} <font color='#49C595'>●</font> ${item.lastChapter}"
        }
        helper.setText(R.id.tv_content, Html.fromHtml(html))

        helper.setText(R.id.tv_size, FileUtil.formatFileSizeToM(item.resourceSize.toLong()))
        helper.setText(R.id.tv_time, DateUtil.minuteTimes(item.resourceTime.toLong()))

        // LINKSOURCE rows hide the file size and the file-info block. Only AUDIO and VIDEO rows
        // show a duration.
        val isLinkSource = item.type == "LINKSOURCE"
        helper.setGone(R.id.ll_file_msg, !isLinkSource && item.haveResourceFile)
        // In an unbought course, trial rows show the trial label and other rows show the lock
        // icon. The no-file variants appear only when the resource has no file. A bought course
        // hides all four views.
        helper.setGone(R.id.tv_test_look, !activity.curriculumDetailBean.buy && item.tryResources)
        helper.setGone(R.id.iv_resource_lock, !activity.curriculumDetailBean.buy && !item.tryResources)
        helper.setGone(R.id.iv_no_resource_lock, !activity.curriculumDetailBean.buy && !item.tryResources && !item.haveResourceFile)
        helper.setGone(R.id.tv_no_resource_test_look, !activity.curriculumDetailBean.buy && item.tryResources && !item.haveResourceFile)
        helper.setGone(R.id.ll_resource_time, item.type == "AUDIO" || item.type == "VIDEO")
        helper.setGone(R.id.tv_size, item.type != "LINKSOURCE")
        // Any type not listed below, including VIDEO, keeps the video icon.
        var resourceIcon = R.mipmap.video_small_icon
        when (item.type) {
            "LINKSOURCE" -> resourceIcon = R.mipmap.linksource_small_icon
            "RICHTEXT" -> resourceIcon = R.mipmap.richtext_small_icon
            "AUDIO" -> resourceIcon = R.mipmap.audio_small_icon
            "DOCUMENT" -> resourceIcon = R.mipmap.document_small_icon
        }
        helper.setImageResource(R.id.iv_resource_icon, resourceIcon)
    }
}
