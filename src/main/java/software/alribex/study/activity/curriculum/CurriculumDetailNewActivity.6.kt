package software.alribex.study.activity.curriculum

import android.Manifest
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import software.alribex.library.app.App
import software.alribex.library.base.BaseActivity
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.MyObserver
import software.alribex.library.model.BaseBean
import software.alribex.library.model.BooksBean
import software.alribex.library.model.CurriculumDetailBean
import software.alribex.library.model.ResourceBean
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.Utils
import software.alribex.library.utils.click
import software.alribex.library.view.TopTipPop
import software.alribex.study.R
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding>() {

    @JvmField
    var resourceId = ""

    @JvmField
    var id = ""//课程

    /**
     * Must be assigned before any click handler or the book-list response runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var curriculumDetailBean: CurriculumDetailBean
    private lateinit var contactDialog: Dialog

    //0未下载1下载中2已下载
    private var downloadStatus = 0

    fun getBookList() {
        HttpMethod.getCurriculumBookList(this, null, id, BookListObserver())
    }

    fun doContact() {
        if (!curriculumDetailBean.buy
            && !curriculumDetailBean.isTryResources
        ) {
            toast("当前资源没有购买")
            return
        }
        if (curriculumDetailBean.haveEasy
            && !curriculumDetailBean.haveNormal
            && !curriculumDetailBean.haveDifficulty
        ) {
            Constant.APP.jumpExerciseActivity(resourceId, "EASY")
            return
        }
        if (!curriculumDetailBean.haveEasy
            && curriculumDetailBean.haveNormal
            && !curriculumDetailBean.haveDifficulty
        ) {
            Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
            return
        }
        if (!curriculumDetailBean.haveEasy
            && !curriculumDetailBean.haveNormal
            && curriculumDetailBean.haveDifficulty
        ) {
            Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
            return
        }
        // When exactly one difficulty level exists, the checks above jump straight to it.
        // Otherwise the dialog is built once and reused. Its backgrounds reflect the bean at first
        // build and are not refreshed on later show() calls.
        if (this::contactDialog.isInitialized) {
            contactDialog.show()
        } else {
            contactDialog =
                DialogUtil.createBottomDialog(this, R.layout.dialog_contact, object : DialogUtil.InitView {
                    override fun initView(v: View) {
                        val contactClose = v.findViewById<View>(R.id.iv_close)
                        contactClose.click {
                            contactDialog.dismiss()
                        }
                        val tvContactEasy = v.findViewById<TextView>(R.id.tv_contact_easy)
                        val tvContactMiddle = v.findViewById<TextView>(R.id.tv_contact_midlle)
                        val tvContactHard = v.findViewById<TextView>(R.id.tv_contact_hard)
                        // The fff background marks a level the bean has and the eee background
                        // marks one it lacks. The hard row tests the negated flag, so its branches
                        // are swapped but the result is the same.
                        tvContactEasy.setBackgroundResource(if (curriculumDetailBean.haveEasy) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvContactMiddle.setBackgroundResource(if (curriculumDetailBean.haveNormal) R.drawable.shape_r5_bg_fff_cccccc_st_0_5 else R.drawable.shape_r5_bg_eee_cccccc_st_0_5)
                        tvContactHard.setBackgroundResource(if (!curriculumDetailBean.haveDifficulty) R.drawable.shape_r5_bg_eee_cccccc_st_0_5 else R.drawable.shape_r5_bg_fff_cccccc_st_0_5)
                        tvContactEasy.click {
                            contactDialog.dismiss()
                            Constant.APP.jumpExerciseActivity(resourceId, "EASY")
                        }

                        tvContactMiddle.click {
                            contactDialog.dismiss()
                            Constant.APP.jumpExerciseActivity(resourceId, "NORMAL")
                        }

                        tvContactHard.click {
                            contactDialog.dismiss()
                            Constant.APP.jumpExerciseActivity(resourceId, "DIFFICULTY")
                        }
                    }
                })
        }
    }


    fun clickBuyDownLoadImg() {
        // An empty resource list returns silently, before the RICHTEXT and purchase checks can
        // show their toasts.
        if (curriculumDetailBean.resourceList.size <= 0) {
            return
        }
        //RICHTEXT 不可离线下载
        if (!TextUtils.isEmpty(curriculumDetailBean.type) && curriculumDetailBean.type.contains("RICHTEXT")) {
            toast("本资源不可离线下载")
            return
        }
        // Try-resources may be downloaded without buying, matching the rule in doContact.
        if (!curriculumDetailBean.isTryResources && !curriculumDetailBean.buy) {
            toast("该资源需要购买后才能下载")
            return
        }

        val willDownload = mutableListOf<ResourceBean>()
        val resourceBean = ResourceBean()
        resourceBean.resourceId = curriculumDetailBean.resourceId
        resourceBean.resourceTitle = curriculumDetailBean.resourceTitle
        resourceBean.resourceUrl = curriculumDetailBean.resourceUrl
        resourceBean.resourceType = curriculumDetailBean.resourceType
        resourceBean.resourceSize = curriculumDetailBean.resourceSize
        resourceBean.resourceTime = curriculumDetailBean.resourceTime
        resourceBean.type = curriculumDetailBean.type
        resourceBean.isDownload = true
        // Downloads are tagged with the current user's phone number.
        resourceBean.userId = mUser.user.phoneNumber
        willDownload.add(resourceBean)

        // 0 starts a download, 1 only warns, and 2 re-uploads the record. A click that starts a
        // download sets 1, so the separate check for 2 below cannot fire on that click.
        if (downloadStatus == 0) {
            if (PersimmionsUtil.getInstance()
                    .isHavePermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { //是否有权限
                toast("已开始下载")
                //下载
                saveDownloadRecord(resourceBean)
                DownLoadIntentService.startActionDown(this@CurriculumDetailNewActivity, willDownload)
                // The status becomes 1 only once the service is started. If permission is refused,
                // it stays 0 and the next click asks again.
                downloadStatus = 1
            } else {
                TopTipPop().showTips(
                    this, "存储权限申请说明", "您下载资源或者上传图片时，需申请存储权限。"
                )
                PersimmionsUtil.getInstance().requestPermission(
                    this, object : PersimmionsUtil.OnRequestPermissionCallBack {
                        override fun onPermissionOk() {
                            toast("已开始下载")
                            //下载
                            saveDownloadRecord(resourceBean)
                            DownLoadIntentService.startActionDown(this@CurriculumDetailNewActivity, willDownload)
                            downloadStatus = 1
                        }

                        override fun onPermissionNotAsking(permission: String) {
                            PersimmionsUtil.getInstance().showRemindDialog(
                                this@CurriculumDetailNewActivity,
                                "在设置-应用-" + App.appName + "-权限中开启存储权限,以正常使用该应用"
                            )
                        }

                        // No action is taken on error, so downloadStatus stays 0.
                        override fun onPermissionError(permission: String) {}
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        } else if (downloadStatus == 1) {
            toast("资源已在下载队列")
        }
        if (downloadStatus == 2) {
            toast("资源已下载")
            saveDownloadRecord(resourceBean)
        }
    }

    /**
     * 上传下载记录，时长不大于0时传空字符串
     */
    private fun saveDownloadRecord(resourceBean: ResourceBean) {
        // A null time is passed through as null, and "0" or a negative value becomes "". A
        // non-numeric time makes Integer.parseInt throw NumberFormatException.
        HttpMethod.saveDownloadRecord(
            this,
            null,
            resourceBean.resourceId,
            resourceBean.resourceTitle,
            resourceBean.resourceTime?.let { if (Integer.parseInt(it) <= 0) "" else it },
            resourceBean.resourceSize,
            SaveDownloadObserver()
        )
    }

    /**
     * 获取套题列表
     */
    inner class BookListObserver : MyObserver<BaseBean>(this@CurriculumDetailNewActivity, false) {
        override fun onHttpSuccess(bookssBean: BaseBean) {
            if (TextUtils.equals(bookssBean.code, Constant.HTTP_OK)) {
                // Throws JSONException if data is not a JSON object. Missing keys below fall back
                // to "", false or 0 through the opt* getters.
                val data = JSONObject(bookssBean.data)
                curriculumDetailBean.bookList = (Utils.gson.fromJson<List<BooksBean>>(
                    data.optString("bookList"),
                    object : TypeToken<List<BooksBean>>() {}.type

                ))
                // These flags can only raise buy to true and never clear it, so a purchased state
                // already set stays.
                curriculumDetailBean.isAllFree = data.optBoolean("allFree")
                if (curriculumDetailBean.isAllFree) {
                    curriculumDetailBean.buy = true
                }
                curriculumDetailBean.isAllPrivateFree = data.optBoolean("allPrivateFree")
                // Private-free applies only when the resource itself is private. For example,
                // allPrivateFree=true with isIsPrivate=false leaves buy unchanged.
                if (curriculumDetailBean.isAllPrivateFree &&
                    curriculumDetailBean.isIsPrivate
                ) {
                    curriculumDetailBean.buy = true
                }

                curriculumDetailBean.bookName = data.optString("bookName")
                curriculumDetailBean.totalCount = data.optInt("totalCount")

            }
        }
    }

    /**
     * 记录下载信息
     */
    inner class SaveDownloadObserver : MyObserver<BaseBean>(this@CurriculumDetailNewActivity, false) {
        /**
         * The upload result is ignored, and the download flow does not wait for it.
         */
        override fun onHttpSuccess(baseBean: BaseBean) {

        }
    }


}
