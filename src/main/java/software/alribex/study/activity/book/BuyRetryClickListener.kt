/*
 * Handles a debounced buy tap on the book resource screen. Free books are added to the bag
 * straight away, and paid books open the scan screen, first asking for the camera permission if it
 * is missing. The debounce state lives in the shared ViewConstant fields, so any listener that
 * uses them can block or unblock this one.
 */
package software.alribex.study.activity.book

import android.Manifest
import android.view.View
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.Constant
import software.alribex.library.utils.PersimmionsUtil
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.view.TopTipPop

/**
 * Same flow as BuyClickListener, but replies go to AddBookSecondObserver and
 * ScanPermissionCallBack2.
 */
class BuyRetryClickListener(
    private val v: View,
    private val time: Int,
    private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        // A tap passes if more than time ms have passed since the last recorded tap, or if it
        // comes from another view id. For example, with time 1000 and a last tap on this view at
        // 5000, a tap at 5800 is dropped.
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            // Nothing further runs when isTourist returns true.
            if (!activity.mUser.isTourist(activity)) {
                //免费购买
                if (activity.bookResourceBean.isFreeBook) {
                    HttpMethod.addBag(activity.bookId, AddBookSecondObserver(activity))
                } else {
                    val permissions = arrayOf(Manifest.permission.CAMERA)
                    if (PersimmionsUtil.getInstance().lacksPermissions(activity, permissions)) {
                        TopTipPop().showTips(activity, "相机权限申请说明", "为了使用拍照扫一扫等功能，需申请相机权限。")
                        PersimmionsUtil.getInstance().requestPermission(
                            activity,
                            ScanPermissionCallBack2(activity),
                            *permissions
                        )
                    } else {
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
