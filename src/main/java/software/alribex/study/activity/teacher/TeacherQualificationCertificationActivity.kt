package software.alribex.study.activity.teacher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.updateLayoutParams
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
import software.alribex.library.model.TeacherQualificationCertificationDetailBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.MiPictureHelper
import software.alribex.library.utils.PicturePicker
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.UriUtils
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.ActivityTeacherQualificationCertificationBinding

/**
 * Teacher qualification screen: getDetail decides whether the editable form (svEdit) or the
 * read-only result view (svNoEdit) is shown, and the form walks through picking a school, subject,
 * title, teaching years and one certificate photo before submitting. The photo is picked, uploaded
 * to OSS through uploadImage and uploadData, and only the resulting object key (httpImgPath) is
 * sent with the submission.
 */
class TeacherQualificationCertificationActivity : BaseActivity<ActivityTeacherQualificationCertificationBinding>() {
    /**
     * 老师资格认证
     */

    private val list = ArrayList<String>()//照片数据
    /**
     * Backs the editable photo grid over list, which holds one entry: "" for the add-image tile,
     * or the local path once an upload succeeds. Delete, upload success and submit success each
     * swap that entry rather than grow the list.
     */
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Backs the read-only grid over showList, which only getDetail fills, with the server picture
     * URL of the earlier submission.
     */
    private lateinit var showAdapter: BaseQuickAdapter<String, BaseViewHolder>//显示图片rv

    /**
     * -1 means no subject chosen yet; otherwise an index into subjectList, and the submit check
     * refuses while it is -1.
     */
    private var subjectPos = -1
    /**
     * Same convention as subjectPos, but indexing titleList.
     */
    private var titlePos = -1

    private val subjectList=ArrayList<String>()
    private val titleList=ArrayList<String>()

    /**
     * Local file path of the last gallery or camera image; uploadImage takes the object name from
     * its last path segment.
     */
    private var cropPath = ""
    private lateinit var pickerPicker: PicturePicker

    /**
     * -1 means no school picked; submit checks it, and it is sent as a string alongside
     * schoolName.
     */
    private var schoolId=-1
    private var schoolName=""
    /**
     * Stays empty until getDetail finds an earlier submission, then carries that record's id into
     * the next submission.
     */
    private var id=""
    /**
     * False while the read-only view is shown; it gates the subject and title dialogs, the submit
     * click and the delete icon on photo tiles.
     */
    private var canEdit=true
    private val showList=ArrayList<String>()

    /**
     * These three are taken from the first three levels of the school selection result and sent
     * with the submission.
     */
    private var province =""
    private var city =""
    private var area =""

    /**
     * initView runs first so pickerPicker exists before any tile click in initRv can call
     * showPickDialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initRv()
        initListener()
    }

    /**
     * The string arrays must be loaded before the dialogs open or submit indexes them with
     * subjectPos and titlePos.
     */
    override fun initData() {
        subjectList.addAll(resources.getStringArray(R.array.subject))
        titleList.addAll(resources.getStringArray(R.array.title))

        getDetail()
    }

    /**
     * Also called after a successful submit, so the screen switches to the read-only view once the
     * server reports the new record.
     */
    fun getDetail(){//获取审核详情
        HttpMethod.teacherQualificationCertificationDetail(
            this,
            null,
            object : HandleMsgObserver<TeacherQualificationCertificationDetailBean>(this) {
                override fun onSuccess(t: TeacherQualificationCertificationDetailBean?) {
                    // When nothing has been submitted, nothing here changes and the editable form
                    // stays as initialised.
                    if(t!!.checked) {//有提交过
                        canEdit = false
                        binding.svEdit.visible(false)
                        binding.svNoEdit.visible(true)

                        // The bottom bar only shows for final states 1 and 2, so a pending review
                        // offers no button.
                        binding.llBtm.visible(t.state == 1 || t.state == 2)

                        // Maps the state to an icon and label, for example state 1 gives the
                        // passed label and state 0 falls into the else branch as under review.
                        binding.tvType.text = when (t.state) {//状态 1 通过 2 未通过 其余审核中
                            1 -> {
                                binding.ivType.setImageResource(R.mipmap.shenhetongguo_icon)
                                "已通过审核"
                            }
                            2 -> {
                                binding.ivType.setImageResource(R.mipmap.shenheweitonguo_icon)
                                "未通过审核"
                            }
                            else -> {
                                binding.ivType.setImageResource(R.mipmap.shenhezhong_icon)
                                "审核中"
                            }
                        }
                        // For a final result the submit button is swapped for the resubmit button,
                        // whose click reopens the form.
                        if (t.state == 1 || t.state == 2) {
                            binding.tvSubmit.visible(false)
                            binding.tvRefreshSubmit.visible(true)
                        }

                        id=t.id.toString()
                        binding.lrSchoolShow.setContent(t.school)
                        binding.lrSubjectShow.setContent(t.subject)
                        binding.lrTitleShow.setContent(t.title)
                        binding.lrAgeShow.setContent(t.seniority)
                        // Clearing first keeps a single picture even when getDetail runs again
                        // after a submission.
                        showList.clear()
                        showList.add(t.qualityPicturesUrl)
                        showAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    private fun initListener() {
        binding.lrSchool.click{
            DialogUtil.createBottomSelectAddressAndSchoolDialog(this,"选择学校",true,object : DialogUtil.OnAddressAndSchoolListener{
                // The result is ordered province, city, area, then the school last; with four
                // entries the school sits at index 3, read via list.size-1.
                override fun onAddressAndSchool(list: ArrayList<SelectSchoolBean>) {
                    province =list[0].name
                    city =list[1].name
                    area =list[2].name
                    schoolId=list[list.size-1].id
                    schoolName=list[list.size-1].name
                    binding.lrSchool.setContent("$province $city $area $schoolName")
                }

            })
        }
        binding.lrSubject.click{
            if(canEdit){
                DialogUtil.createBottomSelectListDialog(this,"学科",subjectList,subjectPos,object : DialogUtil.OnListClickListener {
                    override fun onDown(position: Int) {
                        // Storing the index lets the dialog receive the current choice on the next
                        // open and lets submit read subjectList[subjectPos].
                        subjectPos=position

                        binding.lrSubject.setContent(subjectList[subjectPos])
                    }
                })
            }
        }
        binding.lrTitle.click{
            if(canEdit){
                DialogUtil.createBottomSelectListDialog(this,"职称",titleList,titlePos,object : DialogUtil.OnListClickListener {
                    override fun onDown(position: Int) {
                        titlePos=position

                        binding.lrTitle.setContent(titleList[titlePos])
                    }
                })
            }
        }
        // Checks run in order school, subject, title, teaching years, year limit, photo; the first
        // failing one shows a toast and stops the submission.
        binding.tvSubmit.click{
            if(canEdit){
                if(schoolId==-1){
                    ToastUtil.showToast("请选择学校")
                    return@click
                }

                if(subjectPos==-1){
                    ToastUtil.showToast("请选择学科")
                    return@click
                }

                if(titlePos==-1){
                    ToastUtil.showToast("请选择职称")
                    return@click
                }

                val age=binding.etAge.text.toString()
                if(age.isEmpty()){
                    ToastUtil.showToast("请输入教龄")
                    return@click
                }

                // For example "80" passes and "81" is rejected.
                if(age.toInt()>80){
                    ToastUtil.showToast("教龄不能超过80年")
                    return@click
                }
                // Non-empty only after an upload succeeded and the photo was not deleted since.
                if(httpImgPath.isEmpty()){
                    ToastUtil.showToast("请上传资质证明")
                    return@click
                }

                // Sends the chosen subject and title text rather than their indices, plus the OSS
                // object key, not the local path.
                HttpMethod.teacherQualificationCertification(
                    this,
                    null,
                    province,
                    city,
                    area,
                    subjectList[subjectPos],
                    schoolName,
                    titleList[titlePos],
                    age,
                    httpImgPath,
                    id,
                    schoolId.toString(),
                    object : HandleMsgObserver<Any>(this) {
                        override fun onSuccess(t: Any?) {
                            ToastUtil.showToast("提交成功，请耐心等待审核结果")

                            // getDetail runs asynchronously, so the form state below is reset
                            // straight away while the detail request is still pending.
                            getDetail()
                            subjectPos=-1
                            titlePos=-1

                            cropPath=""
                            httpImgPath = ""
                            schoolId=-1
                            schoolName=""
                            list.clear()
                            // Restores the single add-image placeholder in the editable grid.
                            list.add("")
                            adapter.notifyDataSetChanged()
                        }
                    })
            }
        }
        // Reopens the editable form without clearing id, so the next submit carries the earlier
        // record's id.
        binding.tvRefreshSubmit.click{
            canEdit=true
            binding.svEdit.visible(true)
            binding.svNoEdit.visible(false)
            binding.llBtm.visible(true)
            binding.tvSubmit.visible(true)
            binding.tvRefreshSubmit.visible(false)
        }
    }

    /**
     * Computed once in initRv and applied to every tile in both grids so each cell is square.
     */
    private var imgWidth: Int = 0
    private fun initRv() {//图片
        list.add("")
        imgWidth = DisplayUtil.getWidth(this, 12, 5, 10)
        binding.rv.layoutManager = GridLayoutManager(this, 5)
        adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_image, list) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val iv: AppCompatImageView = helper.getView(R.id.iv)
                iv.updateLayoutParams {
                    width = imgWidth
                    height = imgWidth
                }
                // An empty entry renders as the add-image tile; anything else is loaded with Glide
                // as a path or URL.
                if (item.isEmpty()) {
                    helper.setImageResource(R.id.iv, R.mipmap.select_image_img)
                } else {
                    // dontTransform keeps the image untouched, and default_heng serves as both the
                    // loading and the error image.
                    val options = RequestOptions().dontTransform()
                    options.error(software.alribex.library.R.mipmap.default_heng)
                    options.placeholder(software.alribex.library.R.mipmap.default_heng)
                    Glide.with(iv).load(item).apply(options).into(iv)
                }

                // The delete icon only appears on a real picture while the form is editable.
                helper.setGone(R.id.iv_delete, item.isNotEmpty()&&canEdit)

                // Registering the child view is what makes the child click listener below fire for
                // iv_delete.
                helper.addOnClickListener(R.id.iv_delete)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isClick()) {
                if (view.id==R.id.iv_delete){
                    // Replacing the removed entry with "" keeps the single slot, and clearing
                    // httpImgPath makes submit ask for a photo again.
                    list.removeAt(position)
                    list.add("")
                    httpImgPath = ""
                    adapter.notifyDataSetChanged()
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (view.isClick()) {
                val item = list[position]
                // Only the placeholder tile opens the picker; tapping an uploaded picture does
                // nothing.
                if (item.isEmpty()) {
                    pickerPicker.showPickDialog(this,"请选择资质证明")
                }
            }
        }
        binding.rv.adapter = adapter

        // The read-only grid uses the same layout and five columns but registers no click
        // handlers.
        binding.rvShow.layoutManager = GridLayoutManager(this, 5)
        showAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_image, showList) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val iv: AppCompatImageView = helper.getView(R.id.iv)
                iv.updateLayoutParams {
                    width = imgWidth
                    height = imgWidth
                }
                if (item.isEmpty()) {
                    helper.setImageResource(R.id.iv, R.mipmap.select_image_img)
                } else {
                    val options = RequestOptions().dontTransform()
                    options.error(software.alribex.library.R.mipmap.default_heng)
                    options.placeholder(software.alribex.library.R.mipmap.default_heng)
                    Glide.with(iv).load(item).apply(options).into(iv)
                }

                helper.setGone(R.id.iv_delete, item.isNotEmpty()&&canEdit)
            }
        }
        binding.rvShow.adapter = showAdapter
    }

    private fun initView() {
        setTitleText("教师资格认证")
        pickerPicker = PicturePicker.init(this)
    }

    /**
     * Both branches end the same way: cropPath is set to a local file path and uploadImage starts
     * the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PicturePicker.REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {//相册
            // A gallery result without data carries no URI, so nothing is uploaded.
            if (null == data) {
                return
            }

            val uri = data.data
            val filePath = UriUtils.getPath(this, uri)

            cropPath = filePath
            LogUtil.e("本地图片链接1", filePath)
            uploadImage()

        } else if (requestCode == PicturePicker.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {//相机
            // The camera image is read from the path the picker stored in filePath; without
            // external storage only a toast is shown.
            if (MiPictureHelper.hasSdcard()) {

                cropPath = pickerPicker.filePath
                LogUtil.e("本地图片链接1", pickerPicker.filePath)
                uploadImage()

            } else {
                toast(resources.getString(R.string.no_photo))
            }
        }
    }

    private var httpImgPath = ""
    /**
     * Fetches a fresh OSS token first, copies its fields into the shared OssTokenBean instance,
     * and only then calls uploadData.
     */
    private fun uploadImage() {//上传图片
        HttpMethod.getOssToken(
            this,
            null,
            "1",
            object : HandleMsgObserver<OssTokenBean>(this) {
                override fun onSuccess(t: OssTokenBean?) {
                    OssTokenBean.getInstance().apply {
                        accessKeyId = t!!.accessKeyId
                        accessKeySecret = t.accessKeySecret
                        bucket = t.bucket
                        endPoint = t.endPoint
                        expiration = t.expiration
                        securityToken = t.securityToken
                        uploadUrl = t.uploadUrl
                        uploadFilePath = t.uploadFilePath
                    }

                    // The object name is the text after the last "/", for example
                    // "/storage/DCIM/a.jpg" gives "a.jpg"; with no "/" lastIndexOf returns -1 and
                    // the whole path is used.
                    val lastIndexOf = cropPath.lastIndexOf("/")
                    val substring = cropPath.substring(lastIndexOf + 1, cropPath.length)
                    uploadData("1", substring, cropPath)
                }
            })
    }

    /**
     * The object key is OSSConfig.ossnoteFolder plus the file name, and only type "1" writes the
     * result into the photo grid.
     */
    fun uploadData(type: String?, path: String, localpath: String?) {//上传图片
        val ossPath = OSSConfig.ossnoteFolder + path

        LogUtil.e("111111uploadData", "onSuccess图片：" + OSSConfig.OSSPATH + ossPath)
        PutObjectSamples(
            OSSConfig.getInstance(applicationContext),
            OSSConfig.bucket,
            OSSConfig.ossnoteFolder + path,
            localpath
        ).asyncPutObjectFromLocalFile(object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // runOnUiThread moves the list, field and adapter changes onto the main thread,
                // since the OSS SDK completes asynchronous uploads off it.
                runOnUiThread {
                    LogUtil.e(
                        "111111uploadData",
                        "onSuccess图片：" + OSSConfig.OSSPATH + ossPath
                    )
                    if (type == "1") {
                        // Swaps the last slot for the local path, so [""] becomes
                        // ["/storage/DCIM/a.jpg"]; the tile previews from disk while httpImgPath
                        // keeps the remote key.
                        list.removeAt(list.size - 1)
                        list.add(localpath ?: cropPath)

                        httpImgPath = ossPath

                        adapter.notifyDataSetChanged()
                    }
                    LogUtil.e("111111uploadData", "onSuccess：上传图片成功")
                }
            }

            // On failure list and httpImgPath are left as they were, so the placeholder stays and
            // submit still asks for a photo.
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                runOnUiThread {
                    LogUtil.e("111111uploadData", "onSuccess：上传图片失败")
                    toast("图片上传失败，请稍后重试！")
                }
            }
        })
    }
}
