/*
 * Starts the update download when the install button is clicked, after the shared ViewConstant
 * debounce passes. From API 27 (O_MR1) it first requests the install-apps permission and hands the
 * download to UpdateDialogPermissionCallback. On older versions it runs the same steps at once:
 * lock the dialog, disable the button, build the file path and start DownloadService.
 */
package software.alribex.library.utils

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import software.alribex.library.R
import software.alribex.library.service.DownloadService
import software.alribex.library.utils.extend.ViewConstant

class UpdateDialogInstallClickListener(private val v: View,
                                       private val time: Int,
                                       private val updateDialog: Ref.ObjectRef<Dialog>,
                                       private val dialogRightBtn: Ref.ObjectRef<TextView>,
                                       private val context: Activity,
                                       private val versionCode: String,
                                       private val url: String) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                PersimmionsUtil.getInstance().requestInstallAppPermission(context,
                        UpdateDialogPermissionCallback(updateDialog, dialogRightBtn, context, versionCode, url))
            } else {
                // The dialog is made non-cancelable and the button disabled with a downloading
                // label, so the user cannot close the dialog or start a second download while this
                // one runs.
                updateDialog.element.setCancelable(false)
                updateDialog.element.setCanceledOnTouchOutside(false)

                dialogRightBtn.element.isEnabled = false
                dialogRightBtn.element.text = "下载中..."

                var path = ""
                // With external storage mounted, the prefix is the app's external Downloads
                // directory; otherwise it stays empty. For versionCode "12" the file becomes
                // <dir>/MES12.apk.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    path = path + context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                }
                path =
                        "$path/MES$versionCode.apk"
                LogUtil.e("MES", path)
                DownloadService.startDownload(context, url, path, R.mipmap.ic_launcher, R.mipmap.ic_launcher)
            }
        }
    }
}
