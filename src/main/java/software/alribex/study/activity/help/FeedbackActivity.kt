/*
 * Collects a feedback text, an optional question type and up to four images, and submits them to
 * the server, optionally tied to a study resource passed in through the launching intent. Images
 * come from the gallery or camera via `onActivityResult`. Each image gets an OSS token, is
 * uploaded with `uploadData`, and only then is added to the grid. Two parallel lists back the
 * grid: `list` holds local paths plus a trailing empty entry that acts as the add button, and
 * `httplist` holds the uploaded object keys. The keys are joined into the submit request.
 */
package software.alribex.study.activity.help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.OSSSImple.OSSConfig
import software.alribex.library.http.OSSSImple.PutObjectSamples
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.OssTokenBean
import software.alribex.library.model.QuestionTypeBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.MiPictureHelper
import software.alribex.library.utils.PicturePicker
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.UriUtils
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.updateTextColor
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Filled by the injector class from the "SOURCE_TYPE" extra before use, and sent unchanged
     * with the feedback.
     */
    @JvmField
    var sourceType = -1

    /**
     * An empty id hides the resource card and the type picker, and skips loading question types.
     */
    @JvmField
    var resourceId = "" //学习资源id

    @JvmField
    var firstChapter = ""

    @JvmField
    var lastChapter = ""

    @JvmField
    var name = ""

    @JvmField
    var imageUrl = ""

    /**
     * Bound to `list`, so every change to `list` must be followed by a notify call to refresh the
     * grid.
     */
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
    internal var imgWidth = 0
    private lateinit var pickerPicker: PicturePicker
    /**
     * Stays -1 and is submitted as such unless the user picks a type from the dialog.
     */
    internal var feedbackType = -1
    /**
     * Local image paths shown in the grid; while fewer than four images exist, the last entry is
     * "" and renders the add-image tile.
     */
    private val list = arrayListOf<String>()
    /**
     * Uploaded object keys, kept at the same positions as the image entries in `list`; the size
     * drives the "n/4" counter.
     */
    internal val httplist = arrayListOf<String>()
    /**
     * The path of the most recently picked or captured image, which `uploadImage` reads after the
     * token request returns.
     */
    internal var cropPath = ""
    internal var typePos = -1
    /**
     * Display names for the selection dialog, at the same indices as `typesList`, so a picked
     * position maps to the same type's id.
     */
    internal val typeList = arrayListOf<String>()
    internal val typesList = arrayListOf<QuestionTypeBean>()
    /**
     * The order matters: `initView` creates `pickerPicker`, which the grid's click handler in
     * `initRv` relies on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    override fun initData() {
        if (resourceId.isNotEmpty())
            HttpMethod.feedbackQuestionType(this, null, object :
                    HandleMsgObserver<List<QuestionTypeBean>>(this) {
                override fun onSuccess(t: List<QuestionTypeBean>?) {
                    // Appends to the existing entries, so a second call would duplicate both type
                    // lists.
                    typesList.addAll(t!!)
                    typesList.forEach { typeList.add(it.name) }

                }
            })
    }

    private fun initListener() {
        binding.lrType.click {
            DialogUtil.createBottomSelectListDialog(
                    this@FeedbackActivity,
                    "问题类型",
                    typeList,
                    typePos,
                    object : DialogUtil.OnListClickListener {
                        override fun onDown(position: Int) {
                            typePos = position
                            // Reads the id from `typesList` at the dialog position, which relies
                            // on both lists being filled in the same order.
                            feedbackType = typesList[typePos].id
                            binding.lrType.setContent(typesList[typePos].name)
                        }
                    })
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // Updates the counter on every edit, for example 37 characters shows "37/200"; the
                // count is not enforced here.
                binding.lrContent.setContent("${content.length}/200")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.tvSubmit.click {
            val contentTxt = binding.etContent.text.toString()
            if (TextUtils.isEmpty(contentTxt)) {
                ToastUtil.showToast("请输入问题或建议")
                return@click
            }
            var imgs = ""
            // Joins non-empty keys with a trailing comma, so keys "a" and "b" give "a,b," and the
            // next step trims it to "a,b"; no images leave an empty string.
            httplist.filter { it.isNotEmpty() }.forEach { imgs += "$it," }
            if (!TextUtils.isEmpty(imgs)) {
                imgs = imgs.substring(0, imgs.length - 1)
            }
            HttpMethod.submitFeedback(
                    this@FeedbackActivity, null, contentTxt, imgs, feedbackType,
                    sourceType, resourceId,
                    object : HandleMsgObserver<Any>(this@FeedbackActivity) {
                        override fun onSuccess(t: Any?) {
                            ToastUtil.showToast("反馈成功，我们会尽快处理您的反馈")
                            finish()
                        }
                    }
            )
        }

    }


    private fun initRv() {
        list.add("") //空项为添加图片入口
        // Tile size for a 5-column grid; each cell is forced to this square size in `convert`.
        imgWidth = DisplayUtil.getWidth(this, 12, 5, 10)
        binding.rvImg.layoutManager = GridLayoutManager(this, 5)
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_select_image,
                list
        ) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val img = helper.getView<AppCompatImageView>(R.id.iv)
                val layoutParams = img.layoutParams
                layoutParams.width = imgWidth
                layoutParams.height = imgWidth
                img.layoutParams = layoutParams
                if (item.isEmpty()) {
                    // The empty entry is the add tile, so it gets the picker icon and no delete
                    // button.
                    helper.setImageResource(R.id.iv, R.mipmap.select_image_img)
                } else {
                    loadImage(img, item)
                }
                helper.setGone(R.id.iv_delete, item.isNotEmpty())
                helper.addOnClickListener(R.id.iv_delete)
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isClick() && view.id == R.id.iv_delete) {
                // Removes the same position from both lists to keep paths and keys aligned.
                list.removeAt(position)
                httplist.removeAt(position)
                binding.lrImage.setContent("${httplist.size}/4")
                // With four images the list has no placeholder; after a delete, one is appended
                // again so the add tile returns.
                if (list[list.size - 1].isNotEmpty()) {
                    list.add("")
                }
                adapter.notifyDataSetChanged()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick() && list[position].isEmpty()) {
                pickerPicker.showPickDialog(this, "请选择图片")
            }
        }
        binding.rvImg.setAdapter(adapter)
    }

    private fun loadImage(imageView: ImageView, url: String) {
        // `dontTransform` keeps the image untransformed, and the same default drawable covers both
        // loading and failure.
        val options = RequestOptions().dontTransform()
        options.error(software.alribex.library.R.mipmap.default_heng)
        options.placeholder(software.alribex.library.R.mipmap.default_heng)
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }

    private fun initView() {
        setTitleText("意见反馈")
        loadImage(binding.iv, "")
        binding.tvName.text = name
        var tvname = ""
        if (!TextUtils.isEmpty(firstChapter) && !TextUtils.isEmpty(lastChapter)) {
            // Joins both chapter names around a coloured dot rendered through `Html.fromHtml`; if
            // only one chapter is present, it is shown alone.
            tvname = "$firstChapter <font color='#49C595'>●</font> $lastChapter"
        } else if (!TextUtils.isEmpty(firstChapter)) {
            tvname = "$firstChapter"
        } else if (!TextUtils.isEmpty(lastChapter)) {
            tvname = "$lastChapter"
        }
        binding.tvResourceName.text = Html.fromHtml(tvname)
        loadImage(binding.iv, imageUrl)
        binding.rlResource.visible(resourceId.isNotEmpty())
        binding.lrType.visible(resourceId.isNotEmpty())
        // Colours the characters from 5 to 6 of the label in red, which covers the trailing
        // asterisk.
        binding.lrContent.keyView.updateTextColor(
                this,
                5,
                6,
                "问题或建议*",
                R.color.color_FF0000
        )
        pickerPicker = PicturePicker.init(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PicturePicker.REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            data ?: return
            val uri = data.data
            // Turns the gallery content URI into a file path so the uploader can read the local
            // file.
            cropPath = UriUtils.getPath(this, uri)
            LogUtil.e("本地图片链接1", cropPath)
            uploadImage()
        } else if (requestCode == PicturePicker.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) { //相机返回

            if (MiPictureHelper.hasSdcard()) {
                // The camera writes to the picker's own file path, so that path is uploaded
                // instead of intent data.
                cropPath = pickerPicker.filePath
                LogUtil.e("本地图片链接1", cropPath)
                uploadImage()
            } else {
                toast(resources.getString(R.string.no_photo))
            }
        }
    }

    /**
     * A fresh token is requested for every image, and the image is only uploaded once the token
     * arrives.
     */
    private fun uploadImage() {
        HttpMethod.getOssToken(
                this, null, "1", object : HandleMsgObserver<OssTokenBean>(this) {
            override fun onSuccess(t: OssTokenBean?) {
                // Copies the returned credentials into the shared singleton rather than keeping
                // the response object.
                val ossTokenBean = OssTokenBean.getInstance()
                ossTokenBean.accessKeyId = t!!.accessKeyId
                ossTokenBean.accessKeySecret = t.accessKeySecret
                ossTokenBean.bucket = t.bucket
                ossTokenBean.endPoint = t.endPoint
                ossTokenBean.expiration = t.expiration
                ossTokenBean.securityToken = t.securityToken
                ossTokenBean.uploadUrl = t.uploadUrl
                ossTokenBean.uploadFilePath = t.uploadFilePath
                // Uses the last path segment as the object name, for example "/storage/a/b.jpg"
                // gives "b.jpg".
                val filename =
                        cropPath.substring(
                                cropPath.lastIndexOf("/") + 1,
                                cropPath.length
                        )
                uploadData("1", filename, cropPath)
            }
        }
        )
    }

    fun uploadData(
        type: String?,
        path: String, localpath: String?
    ) {
        // The object key is the note folder prefix plus the file name; it is what `httplist`
        // stores and what is submitted.
        val objectKey = OSSConfig.ossnoteFolder + path
        LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + objectKey)
        val putObjectSamples = PutObjectSamples(
                OSSConfig.getInstance(applicationContext), OSSConfig.bucket,
                OSSConfig.ossnoteFolder + path, localpath
        )
        putObjectSamples.asyncPutObjectFromLocalFile(object :
                OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {

            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // OSS callbacks can run off the main thread, so list and view updates are posted
                // to the UI thread.
                runOnUiThread {
                    LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + objectKey)
                    // Only type "1" updates the grid, and once four keys exist extra successful
                    // uploads are not recorded.
                    if (type == "1" && httplist.size < 4) {
                        // Drops the add tile, appends the image, then re-adds the tile only below
                        // four entries; for example, [a,b,c,""] becomes [a,b,c,d] with no add
                        // tile.
                        if (list[list.size - 1].isEmpty())
                            list.removeAt(list.size - 1)
                        list.add(localpath ?: cropPath)
                        httplist.add(objectKey)
                        binding.lrImage.setContent("${httplist.size}/4")
                        if (list.size < 4)
                            list.add("")
                        adapter.notifyDataSetChanged()
                    }
                    LogUtil.e(
                            "111111uploadData",
                            "onSuccess：上传图片成功"
                    )
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // On failure, neither list changes, so the grid keeps its previous state and only
                // a toast is shown.
                runOnUiThread {
                    LogUtil.e(
                            "111111uploadData",
                            "onSuccess：上传图片失败"
                    )
                    toast("图片上传失败，请稍后重试！")

                }
            }
        })
    }
}
