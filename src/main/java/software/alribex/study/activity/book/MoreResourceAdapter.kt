/*
 * Binds each row of the more-resources dialog: numbered title, chapter range, lock or trial
 * badges, duration for audio and video, file size, type icon and title colour. The badges read the
 * purchase flag from the activity's bookResourceBean each time a row is bound, so a change to that
 * flag shows only on rows bound again.
 */
package software.alribex.study.activity.book

import android.text.Html
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.ResourceListBean
import software.alribex.library.utils.DataUtils
import software.alribex.library.utils.DateUtils
import software.alribex.study.R

class MoreResourceAdapter(private val activity: BookResourceActivity, list: ArrayList<ResourceListBean>) : BaseQuickAdapter<ResourceListBean, BaseViewHolder>(R.layout.item_dialog_curriculum_resources, list) {
    override fun convert(helper: BaseViewHolder, item: ResourceListBean) {
        // Numbering is layoutPosition + 1, so the third row reads "3." before its title.
        helper.setText(R.id.tv_title, "${helper.layoutPosition + 1}." + item.resourceTitle)
        // With both chapters they are joined by a green dot through Html.fromHtml; with one, only
        // that chapter shows; with neither, the text is empty.
        helper.setText(R.id.tv_content, Html.fromHtml(
                if (!TextUtils.isEmpty(item.firstChapter) && !TextUtils.isEmpty(item.lastChapter)) {
                    item.firstChapter + " <font color='#49C595'>●</font> " + item.lastChapter
                } else if (!TextUtils.isEmpty(item.firstChapter)) {
                    item.firstChapter
                } else if (!TextUtils.isEmpty(item.lastChapter)) {
                    item.lastChapter
                } else {
                    ""
                }))
        // These four conditions split the not-bought case by tryResources and haveResourceFile, so
        // at most one badge is visible, and all four are gone once the book is bought.
        helper.setGone(R.id.iv_no_resource_lock, !activity.bookResourceBean.isBuy && !item.tryResources && !item.haveResourceFile)
        helper.setGone(R.id.iv_resource_lock, !activity.bookResourceBean.isBuy && !item.tryResources && item.haveResourceFile)
        helper.setGone(R.id.tv_no_resource_test_look, !activity.bookResourceBean.isBuy && item.tryResources && !item.haveResourceFile)
        helper.setGone(R.id.tv_test_look, !activity.bookResourceBean.isBuy && item.tryResources && item.haveResourceFile)
        if (item.resourceType == "AUDIO" || item.resourceType == "VIDEO") {
            helper.setGone(R.id.ll_resource_time, true)
            // resourceTime is converted with toInt before formatting into a time string.
            val toTimeStr = DataUtils().toTimeStr(item.resourceTime.toInt())
            helper.setText(R.id.tv_time, toTimeStr)
        } else {
            helper.setGone(R.id.ll_resource_time, false)
        }
        // An empty size shows "0K"; otherwise resourceSize must parse as a Double.
        val fileSize = if (TextUtils.isEmpty(item.resourceSize)) "0K" else DateUtils().formetFileSize(item.resourceSize.toDouble())
        helper.setText(R.id.tv_size, fileSize)
        // Any type outside the listed ones falls back to the video icon.
        val icon = when (item.resourceType) {
            "AUDIO" -> R.mipmap.audio_small_icon
            "DOCUMENT" -> R.mipmap.document_small_icon
            "RICHTEXT" -> R.mipmap.richtext_small_icon
            "LINKSOURCE" -> R.mipmap.linksource_small_icon
            "VIDEO" -> R.mipmap.video_small_icon
            else -> R.mipmap.video_small_icon
        }
        helper.setImageResource(R.id.iv_resource_icon, icon)
        // Titles of rows without a resource file are greyed out.
        helper.setTextColor(R.id.tv_title, if (item.haveResourceFile) ContextCompat.getColor(activity, R.color.color_333333) else ContextCompat.getColor(activity, R.color.color_999999))

    }
}
