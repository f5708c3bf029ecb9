/*
 * Permission callback for the update flow. Once install permission is granted, it performs the
 * same download steps as the pre-API-27 branch of UpdateDialogInstallClickListener. When the
 * request ends in onPermissionNotAsking, it shows a reminder instead.
 */
package software.alribex.library.utils

import android.app.Activity
import android.app.Dialog
import android.os.Environment
import android.widget.TextView
import kotlin.jvm.internal.Ref
import software.alribex.library.R
import software.alribex.library.app.App
import software.alribex.library.service.DownloadService

class UpdateDialogPermissionCallback(private val updateDialog: Ref.ObjectRef<Dialog>,
                                     private val dialogRightBtn: Ref.ObjectRef<TextView>,
                                     private val context: Activity,
                                     private val versionCode: String,
                                     private val url: String) : software.alribex.library.utils.PersimmionsUtil.OnOkPermissionCallBack() {
    override fun onPermissionOk() {
        // The dialog and button are read from their holders when the permission answer arrives,
        // not when the callback was created.
        updateDialog.element.setCancelable(false)
        updateDialog.element.setCanceledOnTouchOutside(false)

        dialogRightBtn.element.isEnabled = false
        dialogRightBtn.element.text = "下载中..."

        var path = ""
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            path = path + context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        }
        path =
                "$path/MES$versionCode.apk"
        LogUtil.e("MES", path)
        DownloadService.startDownload(context, url, path, R.mipmap.ic_launcher, R.mipmap.ic_launcher)
    }

    override fun onPermissionNotAsking(permission: String) {
        // The reminder is shown on AppManager's current activity and names App.appName in the
        // settings path where the install permission is switched on.
        software.alribex.library.utils.PersimmionsUtil.getInstance().showRemindDialog(AppManager.getAppManager().currentActivity(), "在设置-应用-${App.appName}-权限中开启安装应用权限，以正常使用该应用")
    }
}
