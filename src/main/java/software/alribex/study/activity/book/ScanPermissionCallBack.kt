/*
 * Handles the camera-permission result for scanning. When it is granted, it opens the scan screen
 * with the current book's image, name, paper code and id. When the callback reports it will not
 * ask again, it shows a reminder to enable the permission under settings, naming App.appName.
 */
package software.alribex.study.activity.book

import software.alribex.library.app.App
import software.alribex.library.utils.Constant
import software.alribex.library.utils.PersimmionsUtil

/**
 * 扫描权限
 */
class ScanPermissionCallBack(private val activity: BookResourceActivity) : PersimmionsUtil.OnRequestPermissionCallBack {
    override fun onPermissionOk() {
        Constant.APP.jumpScanActivity(activity, 1, activity.bookResourceBean.bookImageUrl, activity.bookResourceBean.bookName, activity.bookResourceBean.paperBookCode, activity.bookId, "")
    }

    override fun onPermissionError(permission: String) {
    }

    override fun onPermissionNotAsking(permission: String) {
        PersimmionsUtil.getInstance().showRemindDialog(activity, "在设置-应用-" + App.appName + "-权限中开启相机权限,以正常使用该应用")

    }
}
