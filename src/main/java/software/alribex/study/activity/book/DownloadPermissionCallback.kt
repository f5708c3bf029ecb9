/*
 * Receives the storage permission result for downloads. When it is granted, the activity's
 * download tap handler runs again; the not-asking case shows a reminder to enable storage in app
 * settings, and an error is ignored.
 */
package software.alribex.study.activity.book

import software.alribex.library.app.App
import software.alribex.library.utils.PersimmionsUtil

/**
 * 下载资源权限回执
 */
class DownloadPermissionCallback(
        private val activity: BookResourceActivity
) : PersimmionsUtil.OnRequestPermissionCallBack {

    override fun onPermissionOk() {
        activity.clickBuyDownLoadImg()
    }

    override fun onPermissionNotAsking(permission: String?) {
        PersimmionsUtil.getInstance().showRemindDialog(
                activity, "在设置-应用-" + App.appName + "-权限中开启存储权限,以正常使用该应用"
        )
    }

    override fun onPermissionError(permission: String?) {
    }
}
