package software.alribex.study.activity.curriculum

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.IOException
import software.alribex.library.base.BaseActivity
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.tool.FileAccessor
import software.alribex.library.utils.FileUtil
import software.alribex.library.utils.ListUtil
import software.alribex.library.utils.SuffixNameTool
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

// Sets up the resource views (document, rich text, link, image, audio and video)
// for the curriculum detail screen and starts the video playback setup.
class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {

    private var localFakePath: String = ""//伪
    private var localReallyPath: String = ""

    private var isVideo: Boolean = false

    lateinit var curriculumDetailBean: CurriculumDetailBean
    /**
     * Renames the local file when asked, then picks one view layout by the first substring of type
     * that matches: AUDIO/VIDEO, DOCUMENT, RICHTEXT, LINKSOURCE, otherwise a cover image.
     */
    private fun getSoure(isLocal: Boolean) {
        if (isLocal) {
            // An empty resource list returns before any view is set up, not only before the
            // rename.
            if (ListUtil.getSize(curriculumDetailBean.resourceList) == 0) {
                return
            }

            // For example, localPathDir "/a/b" gives "/a/b" + separator + the name from
            // resourceId, and the real-suffix path is that string with the type's suffix appended.
            localFakePath =
                curriculumDetailBean.localPathDir + File.separator + FileAccessor.getFileName(curriculumDetailBean.resourceId)

            localReallyPath =
                localFakePath + SuffixNameTool.getSuffixReallyName(curriculumDetailBean.resourceType)

            // A failed rename is only logged; the layout below still runs.
            try {
                FileAccessor.renameFile(
                    localFakePath,
                    localReallyPath
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        // The substring checks run in order, so a type holding both a media word and DOCUMENT
        // takes the media branch.
        if (curriculumDetailBean.type.contains("AUDIO") || curriculumDetailBean.type.contains(
                "VIDEO"
            )
        ) {
            binding.rlDoc.visibility = View.GONE

            // The purchase prompt shows only when the resource is neither bought nor a trial
            // resource.
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                binding.llNeedBuy.visibility = View.GONE
            } else {
                binding.llNeedBuy.visibility = View.VISIBLE

            }
            binding.detailPlayer.visibility = View.VISIBLE
            // This view becomes the player's thumbnail and gets the video or audio icon below.
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            if (curriculumDetailBean.type.contains("VIDEO")) {
                isVideo = true
                imageView.setImageResource(R.mipmap.video_icon)
                binding.detailPlayer.ivBg.visible(false)
            }

            // This runs after the VIDEO check, so a type holding both words ends with the audio
            // icon and a visible background.
            if (curriculumDetailBean.type.contains("AUDIO") || curriculumDetailBean.type.contains(
                    "AUDIO"
                )
            ) {
                binding.detailPlayer.ivBg.visible(true)
                binding.detailPlayer.ivBg.setImageResource(R.mipmap.audio_icon)
                imageView.setImageResource(R.mipmap.audio_icon)
            }
            binding.detailImg.visibility = View.GONE
            binding.detailPlayer.setThumbImageView(imageView)
            // Playback is set up from resourceUrl whether or not the purchase prompt is showing.
            initVideo(curriculumDetailBean.resourceUrl)

        } else if (curriculumDetailBean.type.contains("DOCUMENT")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.doc_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.VISIBLE
            binding.tvDocFileSize.text =
                "文件大小：${FileUtil.FormetFileSizeKb(curriculumDetailBean.resourceSize.toLong())}"
            //前提 是购买过的  或者 试学的
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                // Only documents can show print; rich text and links never do.
                binding.tvPrint.visible(true)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                //前提 是没有购买过的  且 非试学的
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else if (curriculumDetailBean.type.contains("RICHTEXT")) {
            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.text_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.GONE
            //前提 是购买过的  或者 试学的
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                //前提 是没有购买过的  且 非试学的
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        }else if (curriculumDetailBean.type.contains("LINKSOURCE")) {

            binding.llNeedBuy.visibility = View.GONE
            binding.detailImg.visibility = View.GONE
            binding.rlDoc.visibility = View.VISIBLE
            binding.ivDocIcon.setImageResource(R.mipmap.linksource_top_icon)
            binding.tvDocName.text = curriculumDetailBean.resourceTitle
            binding.tvDocFileSize.visibility = View.GONE
            //前提 是购买过的  或者 试学的
            if (curriculumDetailBean.buy || curriculumDetailBean.isTryResources) {
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(false)
                binding.tvLook.visible(true)
            } else {
                //前提 是没有购买过的  且 非试学的
                binding.tvPrint.visible(false)
                binding.tvJoin.visible(true)
                binding.tvLook.visible(false)
            }
        } else {
            // Any other type shows the cover image and leaves llNeedBuy as it was.
            binding.detailImg.visibility = View.VISIBLE
            val errorImage = software.alribex.library.R.mipmap.default_heng
            val placeholderImage = software.alribex.library.R.mipmap.default_heng
            // dontTransform loads the image without a Glide transformation such as a crop.
            val options = RequestOptions().dontTransform()
            if (errorImage != 0) {
                options.error(errorImage)
            }
            if (placeholderImage != 0) {
                options.placeholder(placeholderImage)
            }
            Glide.with(binding.detailImg)
                .load(curriculumDetailBean.curriculumImage)
                .apply(options)
                .into(binding.detailImg)
        }

    }
}
