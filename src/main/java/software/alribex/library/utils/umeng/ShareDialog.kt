/*
 * Shows a share sheet that sends text to WeChat or QQ, or hands a URL to the system share flow,
 * and can also share an already downloaded file. showShareTextDialog builds the sheet and wires
 * its buttons; WeChat and QQ go through shareText, which checks the app is installed and shows a
 * loading dialog. QQ is then opened by a direct intent, and other platforms by an Umeng
 * ShareAction whose listener closes both dialogs when sharing starts. The dialog and waitDialog
 * fields are shared by these steps, so they must be assigned before shareQqText or the listener
 * run.
 */
package software.alribex.library.utils.umeng

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File
import java.io.IOException

import software.alribex.library.R
import software.alribex.library.service.DownLoadIntentService
import software.alribex.library.tool.FileAccessor
import software.alribex.library.tool.FileManager
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.FileShareUtil
import software.alribex.library.utils.SuffixNameTool
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.showToast

/**
 * 分享弹窗
 */
class ShareDialog(internal var context: Activity) {
    /**
     * Assigned by showShareTextDialog; the listener and shareQqText dismiss it, so they need that
     * call to have happened first.
     */
    internal lateinit var dialog: AlertDialog
    /**
     * Assigned in shareWeb or shareText only after the install check passes.
     */
    private lateinit var waitDialog: Dialog

    /**
     * desc is the text sent to WeChat and QQ, while shareUrl is what the system share button
     * passes on.
     */
    fun showShareTextDialog(title: String, desc: String, url: String, shareUrl: String) {
        dialog = DialogUtil.createMatchDialog(context, R.layout.dialog_share, object : DialogUtil.InitView {
            override fun initView(v: View) {
                val llCenter = v.findViewById<View>(R.id.ll_center) as LinearLayout
                val tvCancle = v.findViewById<View>(R.id.tv_cancle) as TextView
                val tvWechat = v.findViewById<View>(R.id.tv_wechat) as TextView
                val tvQq = v.findViewById<View>(R.id.tv_qq) as TextView
                val tvSystem = v.findViewById<View>(R.id.tv_system) as TextView
                tvWechat.click {
                    shareText(SHARE_MEDIA.WEIXIN, desc)
                }
                tvQq.click {
                    shareText(SHARE_MEDIA.QQ, desc)
                }
                tvSystem.click {
                    FileShareUtil.shareText(context, shareUrl)
                }
                // Tapping outside the options or on cancel closes the sheet without sharing.
                llCenter.click {
                    dialog.dismiss()
                }
                tvCancle.click {
                    dialog.dismiss()
                }
            }
        })
    }

    // 防止快速重复点击：同一控件在间隔时间内只响应一次
    private inline fun View.click(time: Int = ViewConstant.VIEW_CLICK_INTERVAL_TIME, crossinline block: () -> Unit) {
        // The last click time and id live in ViewConstant, so they are shared by every view using
        // click, not kept per view.
        setOnClickListener {
            val clickTime = ViewConstant.clickTime
            val currentTimeMillis = System.currentTimeMillis()
            // A click runs if it is on a different view than the last one or more than time ms
            // have passed; with time 500, view A at 1000 then A at 1300 is ignored, while B at
            // 1300 runs.
            if (ViewConstant.clickId != id || currentTimeMillis - clickTime > time) {
                ViewConstant.clickTime = currentTimeMillis
                ViewConstant.clickId = id
                block()
            }
        }
    }

    private fun shareWeb(share_media: SHARE_MEDIA, title: String, desc: String, url: String) {
        // Fetches the share API again and sets a fresh default config on each share.
        PublicStaticData.mShareAPI = UMShareAPI.get(context)
        val config = UMShareConfig()
        PublicStaticData.mShareAPI.setShareConfig(config)

        val isInstall = UmengUtils.isInstall(context, share_media)
        //没有安装应用
        if (!isInstall) {
            showToast("没有安装应用")
            return
        }
        // Dismissed either in the catch below or by shareListener.onStart once the SDK begins
        // sharing.
        waitDialog = DialogUtil.showLoadingDialog(context)
        try {
            val web = UMWeb(url)
            web.title = title//标题
            val image = UMImage(context, R.mipmap.ic_launcher)//缩略图
            web.setThumb(image)
            web.description = desc//描述
            ShareAction(context).setPlatform(share_media).withMedia(web).setCallback(shareListener).share()
        } catch (e: Exception) {
            waitDialog.dismiss()
            showToast("分享失败")
        }

    }

    /**
     * Stops with a toast when the target app is missing, so no loading dialog is left open.
     */
    internal fun shareText(shareMedia: SHARE_MEDIA, desc: String) {
        PublicStaticData.mShareAPI = UMShareAPI.get(context)
        val config = UMShareConfig()
        PublicStaticData.mShareAPI.setShareConfig(config)

        val isInstall = UmengUtils.isInstall(context, shareMedia)
        //没有安装应用
        if (!isInstall) {
            showToast("没有安装应用")
            return
        }
        waitDialog = DialogUtil.showLoadingDialog(context)
        try {
            // QQ skips the Umeng ShareAction and is launched through its own activity instead.
            if (shareMedia == SHARE_MEDIA.QQ) {
                shareQqText(desc)
            } else {
                ShareAction(context).withText(desc).setPlatform(shareMedia).setCallback(shareListener).share()
            }
        } catch (e: Exception) {
            waitDialog.dismiss()
            showToast("分享失败")
        }

    }

    /**
     * If QQ is not installed, startActivity throws; when called from shareText, that lands in its
     * catch, which closes the loading dialog.
     */
    fun shareQqText(content: String) {
        val intent1 = Intent(Intent.ACTION_SEND)
        intent1.type = "text/plain"// 设置发送内容的类型
        intent1.putExtra(Intent.EXTRA_SUBJECT, "分享")// 设置分享的主题
        intent1.putExtra(Intent.EXTRA_TEXT, content)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent1.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        context.startActivity(intent1)
        dialog.dismiss()
        waitDialog.dismiss()
    }

    /**
     * onStart closes the sheet and the loading dialog, so later callbacks only show a toast.
     */
    private val shareListener = object : UMShareListener {

        override fun onStart(share_media: SHARE_MEDIA) {

            dialog.dismiss()
            waitDialog.dismiss()
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            showToast("分享成功")
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            showToast(throwable.message)
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            showToast("取消分享")
        }
    }

    /**
     * Reports a file still downloading, shares it if a local copy exists, or asks the caller to
     * start the download.
     */
    private fun hasDownload(SpResourceId: String, SpFileType: String, onFileDownload: OnFileDownload) {
        val fileManager = FileManager.getInstance(context)
        fileManager.initLocalResourceList()
        val alList = DownLoadIntentService.allTask
        var hasFileStatus = 0  // 0:未下载 1：正在下载  2：已下载
        for (task in alList) {
            if (SpResourceId == task.resourceId) {
                hasFileStatus = 1
            }
        }
        var filePath = ""
        // This loop runs after the task scan, so a local copy turns status 1 into 2; an id found
        // in both lists counts as downloaded.
        for (task in FileManager.LocalResourceList) {
            if (SpResourceId == task.resourceId) {
                filePath = task.localPathDir
                hasFileStatus = 2
            }
        }
        when (hasFileStatus) {
            1 -> {
                ToastUtil.showToast("文件下载中，请稍后")
            }
            2 -> {
                //本地地址＋文件名称
                val path_file: String = filePath + File.separator + FileAccessor.getFileName(SpResourceId)
                val pathWithSuffix: String = path_file + SuffixNameTool.getSuffixReallyName(SpFileType)
                try {
                    FileAccessor.renameFile(path_file, pathWithSuffix)
                } catch (e: IOException) {
                    // A failed rename is only logged, and sharing still goes ahead with the
                    // suffixed path.
                    e.printStackTrace()
                }

                FileShareUtil.shareFile(context, pathWithSuffix)
            }
            else -> {
                ToastUtil.showToast("文件未下载，正在下载中，请稍后")
                // Starting the download is left to the caller through this callback.
                onFileDownload.onFileDownloadListener()
            }
        }
    }

    interface OnFileDownload {
        fun onFileDownloadListener()
    }
}
