/*
 * Collects an essay submission (title, body text, up to four uploaded images, school, term unit
 * and contact names) and posts it with the user's phone and the activity id. A picked or captured
 * image goes from onActivityResult to uploadImage, which fetches an OSS token. It then goes to
 * uploadData, which puts the file to OSS and, on success, adds the local path to list for display
 * and the object key to httplist for submission. The two lists stay index-aligned because list
 * only ever holds one empty placeholder, and that placeholder is always last. Choices made in the
 * bottom dialogs fill the fields that the submit handler checks before it calls
 * submitContribution.
 */
package software.alribex.study.activity.contribution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.MiPictureHelper
import software.alribex.library.utils.PicturePicker
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.UriUtils
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.study.R
import software.alribex.study.databinding.ActivityDoContributionBinding

/**
 * 作文投稿
 */
class DoContributionActivity : BaseActivity<ActivityDoContributionBinding>() {
    /**
     * Filled from the launching intent's "id" extra by the generated injector, stays -1 when that
     * extra is absent, and is sent as a string on submit.
     */
    @JvmField
    var activityId: Int = -1
    /**
     * Local image paths shown in the grid, plus at most one trailing empty string for the
     * add-image cell; after two uploads it is [a, b, ""].
     */
    private val list = ArrayList<String>()//列表
    /**
     * OSS object keys of the uploaded images, in the same order as the non-empty entries of list,
     * so one grid position indexes both lists.
     */
    val httplist = ArrayList<String>()//列表
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Read again when the OSS token arrives, not only when the upload starts.
     */
    var cropPath: String = ""//待上传图片的本地路径
    private lateinit var pickerPicker: PicturePicker
    /**
     * Side length in pixels of each square grid cell, computed once in initRv.
     */
    var imgWidth: Int = 0
    var province = ""
    var city = ""
    var area = ""
    /**
     * -1 means no school has been chosen yet; the submit handler blocks on it, as it does on
     * compositionUnitId.
     */
    var schoolId = -1
    var schoolName = ""
    var grade = ""
    var compositionUnit = ""
    var compositionUnitId = -1


    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    private fun initListener() {
        binding.lrSchool.click {
            DialogUtil.createBottomSelectAddressAndSchoolDialog(
                this@DoContributionActivity,
                "选择学校",
                true,
                object : DialogUtil.OnAddressAndSchoolListener {
                    // Reads province, city and area from indexes 0 to 2 and takes the school from
                    // the last entry.
                    override fun onAddressAndSchool(list: ArrayList<SelectSchoolBean>) {
                        province = list[0].name
                        city = list[1].name
                        area = list[2].name
                        schoolId = list[list.size - 1].id
                        schoolName = list[list.size - 1].name
                        binding.lrSchool.setContent("$province $city $area $schoolName")
                    }
                })
        }
        binding.lrXqdy.click {
            DialogUtil.createBottomSelectCompositionUnitsDialog(
                this@DoContributionActivity,
                "选择学期单元",
                object : DialogUtil.OnAddressAndSchoolListener {
                    // Index 0 carries the grade and index 1 the unit; the unit's id is what
                    // submission sends.
                    override fun onAddressAndSchool(list1: ArrayList<SelectSchoolBean>) {
                        grade = list1[0].name
                        compositionUnit = list1[1].name
                        compositionUnitId = list1[1].id
                        binding.lrXqdy.setContent(grade + compositionUnit)
                    }
                })
        }
        // Checks run in a fixed order and stop at the first failure with a toast: title, then body
        // or at least one uploaded image, then unit, school, student name, address and tutor name.
        // An empty body passes when httplist has an image.
        binding.tvSubmit.click {
            val title = binding.etTitle.text.toString()
            if (title.isEmpty()) {
                ToastUtil.showToast("请输入作文标题")
                return@click
            }
            val content = binding.etContent.text.toString()
            if (content.isEmpty() && httplist.size <= 0) {
                ToastUtil.showToast("请输入正文或上传图片")
                return@click
            }
            if (compositionUnitId == -1) {
                ToastUtil.showToast("请选择学期单元")
                return@click
            }
            if (schoolId == -1) {
                ToastUtil.showToast("请选择学校")
                return@click
            }
            val lrName = binding.lrName.content
            if (lrName.isNullOrEmpty()) {
                ToastUtil.showToast("请输入学生姓名")
                return@click
            }
            val lrAddress = binding.lrAddress.content
            if (lrAddress.isNullOrEmpty()) {
                ToastUtil.showToast("请输入通讯地址")
                return@click
            }
            val lrPeopleName = binding.lrPeopleName.content
            if (lrPeopleName.isNullOrEmpty()) {
                ToastUtil.showToast("请输入辅导人姓名")
                return@click
            }

            // Sends httplist, the OSS keys, rather than local paths, and closes the screen on
            // success.
            HttpMethod.submitContribution(this@DoContributionActivity, null, province, city, area, schoolName, grade, compositionUnitId.toString(), lrName, lrPeopleName, mUser.user.realPhone, lrAddress, content, activityId.toString(), title, httplist, object : HandleMsgObserver<Any>(this@DoContributionActivity) {
                override fun onSuccess(t: Any?) {
                    ToastUtil.showToast("投稿成功！")
                    finish()
                }

            })
        }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Shows the title's current length against 40, so a 12-character title shows 12/40.
            override fun afterTextChanged(p0: Editable?) {
                val toString = p0.toString()
                "${toString.length}/40".also { binding.lrZwTitle.setContent(it) }
            }

        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Same counter for the body, shown against 1200.
            override fun afterTextChanged(p0: Editable?) {
                val toString = p0.toString()
                "${toString.length}/1200".also { binding.lrZwContent.setContent(it) }
            }
        })
    }

    private fun initRv() {
        // Seeds the grid with the empty add-image cell so the first image can be picked.
        list.add("")
        imgWidth = DisplayUtil.getWidth(this, 12, 5, 10)
        // Five cells per row.
        binding.rvImg.layoutManager = GridLayoutManager(this, 5)
        adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_select_image,
                list
            ) {
                override fun convert(helper: BaseViewHolder, string: String) {
                    val iv = helper.getView<AppCompatImageView>(R.id.iv)
                    val layoutParams = iv.layoutParams
                    layoutParams.width = imgWidth
                    layoutParams.height = imgWidth
                    iv.layoutParams = layoutParams
                    // 空字符串表示"添加图片"按钮
                    if (string.isEmpty()) {
                        helper.setImageResource(R.id.iv, R.mipmap.select_image_img)
                    } else {
                        val options = RequestOptions().dontTransform()
                        options.error(software.alribex.library.R.mipmap.default_heng)
                        options.placeholder(software.alribex.library.R.mipmap.default_heng)
                        Glide.with(iv).load(string).apply(options).into(iv)
                    }
                    // The delete icon is visible only on real images, so the placeholder cell
                    // cannot be deleted.
                    helper.setGone(R.id.iv_delete, string.isNotEmpty())
                    helper.addOnClickListener(R.id.iv_delete)
                }
            }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isClick()) {
                when (view.id) {
                    R.id.iv_delete -> {
                        // Removes the same index from both lists; this stays aligned because the
                        // placeholder is always last. From a full grid [a,b,c,d], deleting index 1
                        // gives [a,c,d], and the add cell then comes back as [a,c,d,""].
                        list.removeAt(position)
                        httplist.removeAt(position)
                        binding.lrImg.setContent("${httplist.size}/4")
                        if (list[list.size - 1].isNotEmpty())
                            list.add("")
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                // Only the empty placeholder cell opens the picker; tapping a real image does
                // nothing.
                if (list[position].isEmpty())
                    pickerPicker.showPickDialog(this@DoContributionActivity, "请选择图片")
            }
        }
        binding.rvImg.adapter = adapter
    }

    private fun initView() {
        setTitleText("作文投稿")
        // The phone field is prefilled from the logged-in user, and that same value is what submit
        // sends.
        binding.lrPhone.setContent(mUser.user.realPhone)
        pickerPicker = PicturePicker.init(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_GALLERY is the gallery result and REQUEST_CAMERA the camera result; other codes
        // and cancellations are ignored.
        if (requestCode == PicturePicker.REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            //图库
            val imgUri = data.data
            //获取图片路径
            cropPath = UriUtils.getPath(this, imgUri)
            LogUtil.e("本地图片链接1", cropPath)
            uploadImage()
        } else if (requestCode == PicturePicker.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            //相机
            if (MiPictureHelper.hasSdcard()) {
                // The camera wrote to the file path the picker prepared, so that path is uploaded
                // directly.
                cropPath = pickerPicker.filePath
                LogUtil.e("本地图片链接1", cropPath)
                //开始上传图片
                uploadImage()
            } else {
                // Without external storage, no path is set and nothing is uploaded.
                toast(resources.getString(R.string.no_photo))
            }
        }
    }

    /**
     * Each upload fetches a token first, and the upload runs only inside the success callback, so
     * a failed token request uploads nothing.
     */
    private fun uploadImage() {
        HttpMethod.getOssToken(
            this@DoContributionActivity,
            null,
            "1",
            object : HandleMsgObserver<OssTokenBean>(this@DoContributionActivity) {
                override fun onSuccess(ossTokenBean: OssTokenBean?) {
                    //获取ossToken
                    val instance = OssTokenBean.getInstance()
                    instance.accessKeyId = ossTokenBean!!.accessKeyId
                    instance.accessKeySecret = ossTokenBean.accessKeySecret
                    instance.bucket = ossTokenBean.bucket
                    instance.endPoint = ossTokenBean.endPoint
                    instance.expiration = ossTokenBean.expiration
                    instance.securityToken = ossTokenBean.securityToken
                    instance.uploadUrl = ossTokenBean.uploadUrl
                    instance.uploadFilePath = ossTokenBean.uploadFilePath
                    //取出文件名
                    val position = cropPath.lastIndexOf("/")
                    val path = cropPath.substring(position + 1, cropPath.length)
                    uploadData("1", path, cropPath)
                }
            })
    }


    /**
     * 上传图片到OSS
     */
    fun uploadData(type: String, path: String, localpath: String) {
        // 上传文件在OSS中的key
        val objectKey = OSSConfig.ossnoteFolder + path
        LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + objectKey)
        // 调用上传oss的方法
        val putObjectSamples =
                PutObjectSamples(
                        OSSConfig.getInstance(applicationContext),
                        OSSConfig.bucket,
                        OSSConfig.ossnoteFolder + path,
                        localpath)
        // The upload is asynchronous, and both callbacks post to the main thread because they
        // touch list, the views and the adapter.
        putObjectSamples.asyncPutObjectFromLocalFile(object : OSSCompletedCallback<PutObjectRequest,
                PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                runOnUiThread {
                    LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + objectKey)
                    // Only type "1" is added, and only while fewer than four keys are stored;
                    // otherwise the uploaded object stays out of the form. With [a,b,""] and keys
                    // [k1,k2], the placeholder is removed and c is added, giving [a,b,c,""] and
                    // 3/4.
                    if (type == "1" && httplist.size < 4) {
                        if (list[list.size - 1].isEmpty())
                            list.removeAt(list.size - 1)
                        list.add(localpath)
                        httplist.add(objectKey)
                        binding.lrImg.setContent("${httplist.size}/4")
                        // The add cell comes back only while fewer than four images show, so the
                        // fourth image fills the grid with no placeholder.
                        if (list.size < 4)
                            list.add("")
                        adapter.notifyDataSetChanged()
                    }

                }


            }

            // Either exception may be null; the user sees one generic failure toast, and both
            // lists stay unchanged.
            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                runOnUiThread { toast("图片上传失败，请稍后重试！") }
            }
        })
    }
}
