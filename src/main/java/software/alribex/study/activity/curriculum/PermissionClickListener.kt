/*
 * Lets a user who is not a tourist download the bought resource image, but only with
 * write-external-storage permission. If the permission is already held, it calls
 * clickBuyDownLoadImg directly. If not, a top tip explains why storage access is needed, and the
 * request is made with StoragePermissionCallback, which handles the result.
 */
package software.alribex.study.activity.curriculum

import android.Manifest
import android.view.View

import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.TopTipPop

class PermissionClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                if (PersimmionsUtil.getInstance().isHavePermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    activity.clickBuyDownLoadImg()
                } else {
                    // The tip is shown before the system request, so the explanation is on screen
                    // while the permission prompt appears.
                    TopTipPop().showTips(activity, "存储权限申请说明", "您下载资源或者上传图片时，需申请存储权限。")
                    PersimmionsUtil.getInstance().requestPermission(
                        activity,
                        StoragePermissionCallback(activity),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }
}
