package software.alribex.study.activity.curriculum

import software.alribex.library.app.App
import software.alribex.library.utils.PersimmionsUtil

/**
 * Handles the result of the storage permission request. When the permission is granted, it goes on
 * with the buy/download image action. When the user has chosen never to be asked again, it shows a
 * dialog that points to the app's permission settings. A plain denial does nothing.
 */
class StoragePermissionCallback(val activity: CurriculumDetailNewActivity) : PersimmionsUtil.OnRequestPermissionCallBack {
    override fun onPermissionOk() {
        activity.clickBuyDownLoadImg()
    }

    override fun onPermissionError(permission: String?) {
    }

    override fun onPermissionNotAsking(permission: String?) {
        PersimmionsUtil.getInstance().showRemindDialog(activity,"在设置-应用-${App.appName}-权限中开启存储权限,以正常使用该应用")
    }
}
