package software.alribex.study.activity.book

import android.Manifest
import android.view.View
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.Constant
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.TopTipPop

class BuyClickListener(
        private val v: View,
        private val time: Int,
        private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        // Debounce shared through ViewConstant: a repeat click on this view within time ms does
        // nothing.
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                //免费购买
                if (activity.bookResourceBean.isFreeBook) {
                    // Free books are added to the bag at once with no camera check; AddBookObserver
                    // handles the reply.
                    HttpMethod.addBag(activity.bookId, AddBookObserver(activity))
                } else {
                    val permissions = arrayOf(Manifest.permission.CAMERA)
                    // Paid books go through the scan screen, which needs the camera. If the
                    // permission is missing, the tip is shown and the request result goes to
                    // ScanPermissionCallBack.
                    if (PersimmionsUtil.getInstance().lacksPermissions(activity, permissions)) {
                        TopTipPop().showTips(activity, "相机权限申请说明", "为了使用拍照扫一扫等功能，需申请相机权限。")
                        PersimmionsUtil.getInstance().requestPermission(
                                activity,
                                ScanPermissionCallBack(activity),
                                *permissions
                        )
                    } else {
                        // The camera is already granted, so the scan screen opens directly.
                        Constant.APP.jumpScanActivity(
                                activity, 1,
                                activity.bookResourceBean.bookImageUrl,
                                activity.bookResourceBean.bookName,
                                activity.bookResourceBean.paperBookCode,
                                activity.bookId, ""
                        )
                    }
                }
            }
        }
    }

}
