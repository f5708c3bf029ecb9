/*
 * Builds a course-share card dialog from data fetched over HTTP and lets the user save the card as
 * a gallery image or share it through the Umeng social SDK. showShareDialog stores the fetched
 * ClassShareBean in bean and then calls initDialog, which fills the layout and wires each button.
 * Every save or share button renders the ll_center view into a bitmap through getBitmapView. The
 * bitmap then goes either to one of two storage writers, picked by API level, or to share. share
 * creates waitDialog before it registers shareListener, whose onStart dismisses both dialog and
 * waitDialog.
 */
package software.alribex.library.utils.umeng

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.trello.rxlifecycle4.components.support.RxFragmentActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.io.File
import java.io.FileOutputStream

import software.alribex.library.R
import software.alribex.library.http.HttpMethod
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.ClassShareBean
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.showToast
import software.alribex.library.view.GlideCircleTransform

class ShareCurriculumDialog(private var context: RxFragmentActivity) {

    /**
     * Set only by initDialog; the cancel button and shareListener.onStart dismiss it, so neither
     * may run before initDialog has built it.
     */
    internal lateinit var dialog: AlertDialog
    /**
     * Null until the share request succeeds; initDialog does nothing while it is null.
     */
    internal var bean: ClassShareBean? = null

    /**
     * Assigned only inside share just before the share starts; shareListener and share's catch
     * block read it afterwards.
     */
    private lateinit var waitDialog: Dialog

    fun showShareDialog(id: String){
        HttpMethod.shareClass(context,id,object : HandleMsgObserver<ClassShareBean>(context, false){
            // A null result leaves bean null, so initDialog returns and no dialog appears.
            override fun onSuccess(t: ClassShareBean?) {
                bean = t
                initDialog()
            }
        })
    }

    internal fun initDialog(){
        // This early return is what the later bean!! reads in initView depend on.
        if(bean == null) return

        dialog = DialogUtil.createMatchDialog(context, R.layout.dialog_share_curriculum, object : DialogUtil.InitView {
            override fun initView(v: View) {
                val ll_center = v.findViewById<View>(R.id.ll_center)
                val iv_icon = v.findViewById<AppCompatImageView>(R.id.iv_icon)
                val tv_name = v.findViewById<TextView>(R.id.tv_name)
                val iv_bg = v.findViewById<AppCompatImageView>(R.id.iv_bg)
                val tv_title = v.findViewById<TextView>(R.id.tv_title)
                val tv_count = v.findViewById<TextView>(R.id.tv_count)
                val tv_second = v.findViewById<TextView>(R.id.tv_second)
                val tv_day = v.findViewById<TextView>(R.id.tv_day)
                val tv_class = v.findViewById<TextView>(R.id.tv_class)
                val tv_curriculum = v.findViewById<TextView>(R.id.tv_curriculum)
                val iv_share_icon = v.findViewById<AppCompatImageView>(R.id.iv_share_icon)
                val tv_save_bitmap = v.findViewById<TextView>(R.id.tv_save_bitmap)
                val tv_pyq = v.findViewById<TextView>(R.id.tv_pyq)
                val tv_wechat = v.findViewById<TextView>(R.id.tv_wechat)
                val tv_qq = v.findViewById<TextView>(R.id.tv_qq)
                val tv_qqkj = v.findViewById<TextView>(R.id.tv_qqkj)
                val tv_cancle = v.findViewById<TextView>(R.id.tv_cancle)
                val iv_qrcode = v.findViewById<AppCompatImageView>(R.id.iv_qrcode)

                // 头像：圆形裁剪，加载中和失败时显示默认头像
                val iconOptions = RequestOptions().dontTransform()
                // Circle-crops the avatar; default_head is shown while loading and if the load
                // fails.
                iconOptions.transform(GlideCircleTransform())
                iconOptions.error(R.mipmap.default_head)
                iconOptions.placeholder(R.mipmap.default_head)
                Glide.with(iv_icon).load(bean!!.userImgUrl).apply(iconOptions).into(iv_icon)

                val bgOptions = RequestOptions().dontTransform()
                bgOptions.error(R.mipmap.default_heng)
                bgOptions.placeholder(R.mipmap.default_heng)
                Glide.with(iv_bg).load(bean!!.curriculumImgUrl).apply(bgOptions).into(iv_bg)

                // The share icon has no placeholder or error image, so the view stays empty until
                // the image loads.
                Glide.with(iv_share_icon).load(bean!!.shareIcon).apply(RequestOptions().dontTransform()).into(iv_share_icon)

                tv_name.text = bean!!.userName
                tv_title.text = bean!!.curriculumName
                tv_count.text = "共" + bean!!.resourcesCount + "个配套资源"
                // If the qrcode string cannot be turned into an image, stringToBitmap returns null
                // and the view shows no image.
                iv_qrcode.setImageBitmap(stringToBitmap(bean!!.qrcode))
                val asks = bean!!.totalStudyTime / 60
                // Rounds totalStudyTime / 60 to the nearest whole number, with a remainder of 30
                // or more rounding up. For example, 150 gives 2 with remainder 30, so 3 is shown;
                // 149 gives remainder 29, so 2 is shown.
                val seconds = if (bean!!.totalStudyTime % 60 >= 30) asks + 1 else asks
                tv_second.text = seconds.toString()
                tv_day.text = bean!!.totalStudyDay
                tv_class.text = bean!!.totalStudyClass
                tv_curriculum.text = bean!!.totalStudyCurriculum

                tv_save_bitmap.setOnClickListener {
                    if (isClickAllowed(tv_save_bitmap)) {
                        // The card is captured again on each tap, so the saved image holds
                        // whatever the images have loaded by then.
                        val bitmap = getBitmapView(ll_center)
                        // API 29 (Android Q) and above write through MediaStore with a relative
                        // path; older versions write a file into the public Pictures directory.
                        if (Build.VERSION.SDK_INT >= 29) {
                            saveImageInQ(bitmap)
                        } else {
                            saveTheImageLegacyStyle(bitmap)
                        }
                    }
                }

                tv_pyq.setOnClickListener {
                    if (isClickAllowed(tv_pyq)) {
                        val bitmap = getBitmapView(ll_center)
                        share(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                    }
                }
                tv_wechat.setOnClickListener {
                    if (isClickAllowed(tv_wechat)) {
                        val bitmap = getBitmapView(ll_center)
                        share(SHARE_MEDIA.WEIXIN, bitmap)
                    }
                }
                tv_qq.setOnClickListener {
                    if (isClickAllowed(tv_qq)) {
                        val bitmap = getBitmapView(ll_center)
                        share(SHARE_MEDIA.QQ, bitmap)
                    }
                }
                tv_qqkj.setOnClickListener {
                    if (isClickAllowed(tv_qqkj)) {
                        val bitmap = getBitmapView(ll_center)
                        share(SHARE_MEDIA.QZONE, bitmap)
                    }
                }
                tv_cancle.setOnClickListener {
                    // Tapping cancel only closes the dialog; bean is kept.
                    if (isClickAllowed(tv_cancle)) dialog.dismiss()
                }
            }
        })
    }

    // 同一控件在间隔时间内的重复点击不处理
    private fun isClickAllowed(v: View, time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME): Boolean {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // ViewConstant holds one clickId and one clickTime for the whole app. A tap on a view
        // whose id differs from the last accepted one always passes. A repeat tap on the same view
        // passes only after more than time ms, and each accepted tap becomes the new reference.
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            return true
        }
        return false
    }

    internal fun share(platform: SHARE_MEDIA, bitmap: Bitmap) {
        // The UMShareAPI instance is stored in PublicStaticData.mShareAPI, which code outside this
        // class can reach, and it gets a default UMShareConfig.
        PublicStaticData.mShareAPI = UMShareAPI.get(context)
        val config = UMShareConfig()
        PublicStaticData.mShareAPI.setShareConfig(config)
        // If the target app is not installed, nothing is shown except a toast, and waitDialog is
        // not created.
        if (UmengUtils.isInstall(context, platform)) {

            waitDialog = DialogUtil.showLoadingDialog(context)

            try {
                val umImage = UMImage(context, bitmap)
                // The same bitmap serves as both the shared image and its thumbnail.
                umImage.setThumb(UMImage(context, bitmap))
                ShareAction(context).withMedia(umImage)
                    .withText("").setPlatform(platform)
                    .setCallback(shareListener).share()
            } catch (e: Exception) {
                // If building or starting the share throws, the loading dialog is closed here
                // because shareListener will not get onStart.
                waitDialog.dismiss()
                showToast("分享失败")
            }
        } else {
            showToast("没有安装应用")
        }
    }

    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            // Once the platform starts the share, both the card dialog and the loading dialog
            // close; onResult, onError and onCancel only show a toast.
            dialog.dismiss()
            waitDialog.dismiss()
        }

        override fun onResult(platform: SHARE_MEDIA) {
            showToast("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast(t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            showToast("取消分享")
        }
    }

    internal fun getBitmapView(v: View): Bitmap {
        // The view must already be laid out: its current width and height set the bitmap size, and
        // Bitmap.createBitmap throws when either is zero.
        val bt = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        if (bt != null) {
            val c = Canvas(bt)
            v.draw(c)
            // Detaches the canvas from the bitmap after drawing, so the returned bitmap is no
            // longer bound to it.
            c.setBitmap(null)
        }
        return bt!!
    }

    /**
     * 以MediaStore API（Android Q以上版本推荐使用，沙盒模式/分区存储）
     */
    fun saveImageInQ(bitmap: Bitmap) {
        // Names the file by the current time in milliseconds, for example IMG_1700000000000.jpg.
        val imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg"
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, imageFileName)
            put(MediaStore.Video.Media.MIME_TYPE, "image/jpg")
            put(
                MediaStore.Video.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
            // Marks the new gallery entry as pending while it is written; the update below clears
            // the flag to 0 so the image becomes visible.
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }


        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // If insert returns no uri, no stream is opened and nothing is compressed; use closes the
        // stream once the JPEG is written at quality 70.
        val outputStream = uri?.let { resolver.openOutputStream(it) }
        outputStream?.use { out ->
            // 把位图输出到指定的流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
        }
        values.clear()
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        resolver.update(uri!!, values, null, null)
        ToastUtil.showToast("保存成功")
    }

    /**
     * 直接写入公共图片目录，并登记到媒体库、通知扫描
     */
    fun saveTheImageLegacyStyle(bitmap: Bitmap) {
        val imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg"

        // Writes straight into the shared Pictures directory with a JPEG quality of 100, higher
        // than the 70 used on API 29 and above.
        val storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(storePath,imageFileName)
        FileOutputStream(file).use { out  ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }

        // 设置已存在的路径
        val values = ContentValues().apply {
            // Registers the existing file's absolute path with the media store, with the current
            // time as the date taken.
            put(MediaStore.Video.Media.DATA, file.absolutePath)
            put(MediaStore.Video.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Video.Media.DATE_TAKEN, "${System.currentTimeMillis()}")
        }
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.absolutePath)))
        ToastUtil.showToast("保存成功")
    }

    fun stringToBitmap(string: String): Bitmap? {
        // 将字符串转换成Bitmap类型
        var bitmap: Bitmap?
        try
        {
            val bitmapArray: ByteArray
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // turns into a null result.
            bitmapArray = Base64.decode(string, Base64.DEFAULT)
            // BitmapFactory.decodeByteArray returns null when the decoded bytes are not an image
            // format it can read, so null can also come from this line.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            bitmap = null
        }

        return bitmap
    }

}
