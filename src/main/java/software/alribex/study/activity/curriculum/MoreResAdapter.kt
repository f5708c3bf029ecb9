/*
 * Binds resource records to rows of the resource dialog list, and reads the purchase state from
 * the owning CurriculumDetailActivity on every bind. Each row gets a numbered title, a chapter
 * line rendered as HTML, size and duration, an icon picked by type, and lock or trial markers that
 * depend on purchase, trial and file flags.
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

class MoreResAdapter(private val list: ArrayList<ResourceListBean>,
                     private val activity: CurriculumDetailActivity) :
        BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_dialog_curriculum_resources, list) {

    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        // Rows with a file use the darker colour pair (333333 title, 666666 content), and rows
        // without one are dimmed a step.
        helper.setTextColor(R.id.tv_title, if (item.haveResourceFile) ContextCompat.getColor(activity, R.color.color_333333) else ContextCompat.getColor(activity, R.color.color_666666))
        helper.setTextColor(R.id.tv_content, if (item.haveResourceFile) ContextCompat.getColor(activity, R.color.color_666666) else ContextCompat.getColor(activity, R.color.color_999999))
        // Numbering follows the adapter position, not an item field: position 2 with title Intro
        // shows 3.Intro.
        helper.setText(R.id.tv_title, (helper.layoutPosition + 1).toString() + "." + item.resourceTitle)
        var contentStr = ""
        if (!TextUtils.isEmpty(item.firstChapter) && !TextUtils.isEmpty(item.lastChapter)) {
            // When both chapters are present they are joined by a green bullet in font markup,
            // which is why the text goes through Html.fromHtml. One chapter alone stands as it is,
            // and with none the content is empty.
            contentStr = "${item.firstChapter} <font color='#49C595'>●</font> ${item.lastChapter}"
        } else if (!TextUtils.isEmpty(item.firstChapter)) contentStr = item.firstChapter
        else if (!TextUtils.isEmpty(item.lastChapter)) contentStr = item.lastChapter
        helper.setText(R.id.tv_content, Html.fromHtml(contentStr))
        // Both resourceSize and resourceTime must be non-null here, because the !! operator throws
        // a NullPointerException otherwise.
        helper.setText(R.id.tv_size, FileUtil.formatFileSizeToM(item.resourceSize!!.toLong()))
        helper.setText(R.id.tv_time, DateUtil.minuteTimes(item.resourceTime!!.toLong()))

        val isLinkSource = item.type == "LINKSOURCE"
        // With this BaseViewHolder, a true flag shows the view and false makes it GONE, so file
        // details appear only for non-link resources that have a file.
        helper.setGone(R.id.ll_file_msg, !isLinkSource && item.haveResourceFile)
        helper.setGone(R.id.tv_test_look, !activity.curriculumDetailBean.buy && item.tryResources)
        helper.setGone(R.id.iv_resource_lock, !activity.curriculumDetailBean.buy && !item.tryResources)
        helper.setGone(R.id.iv_no_resource_lock, !activity.curriculumDetailBean.buy && !item.tryResources && !item.haveResourceFile)
        helper.setGone(R.id.tv_no_resource_test_look, !activity.curriculumDetailBean.buy && item.tryResources && !item.haveResourceFile)
        helper.setGone(R.id.ll_resource_time, item.type.equals("AUDIO") || item.type.equals("VIDEO"))
        helper.setGone(R.id.tv_size, item.type != "LINKSOURCE")

        // Any type outside the five listed keeps the video icon as a fallback.
        var iconRes = R.mipmap.video_small_icon
        when (item.type) {
            "AUDIO" -> iconRes = R.mipmap.audio_small_icon
            "VIDEO" -> iconRes = R.mipmap.video_small_icon
            "DOCUMENT" -> iconRes = R.mipmap.document_small_icon
            "LINKSOURCE" -> iconRes = R.mipmap.linksource_small_icon
            "RICHTEXT" -> iconRes = R.mipmap.richtext_small_icon
        }
        helper.setImageResource(R.id.iv_resource_icon, iconRes)
    }
}
