/*
 * Handles a download click on the resource for non-tourist users, after the shared click throttle.
 * If WRITE_EXTERNAL_STORAGE is already granted, it calls the activity's clickBuyDownLoadImg
 * directly. Otherwise it shows a top banner that explains the storage need and then asks the
 * system for the permission. The result goes to DownloadPermissionCallback.
 */
package software.alribex.study.activity.book

import android.Manifest
import android.view.View
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.TopTipPop

class DownloadClickListener(private val v: View, private val time: Int, val activity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            // Tourists get no response here at all: no banner, no permission request and no
            // download.
            if (!this.activity.mUser.isTourist(this.activity)) {
                // The permission is checked again on every accepted click, so a change made in
                // system settings takes effect on the next click.
                if (PersimmionsUtil.getInstance()
                        .isHavePermission(
                            this.activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                ) {
                    this.activity.clickBuyDownLoadImg()
                } else {
                    //显示顶部重要通知弹窗
                    TopTipPop().showTips(
                        this.activity,
                        "存储权限申请说明",
                        "您下载资源或者上传图片时，需申请存储权限。"
                    )
                    // The explanation banner is shown before the system request so the reason is
                    // visible while the user decides. DownloadPermissionCallback receives the result.
                    PersimmionsUtil.getInstance()
                        .requestPermission(
                            this.activity,
                            DownloadPermissionCallback(this.activity),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                }
            }
        }
    }
}
