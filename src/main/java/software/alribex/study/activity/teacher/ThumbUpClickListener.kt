/*
 * Toggles the like on the current resource. A debounced click sends 1 or 0 for resourceId
 * depending on ivGive's selection, and GiveObserver or CancelGiveObserver handles the reply.
 */
package software.alribex.study.activity.teacher

import android.view.View

import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant

/**
 * 点赞
 */
class ThumbUpClickListener(private val v: View, private val time: Int, activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {
    private var activity: TeacherResourceDetailLookResourceActivity? = activity

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        ViewConstant.clickId = this.v.id
        // When ivGive is selected the request carries 0 with CancelGiveObserver, and otherwise it
        // carries 1 with GiveObserver. Nothing here flips ivGive, so repeated taps past the
        // debounce send the same value while its selection is unchanged.
        if (activity!!.binding.ivGive.isSelected) {
            HttpMethod.submitTeacherResourceThumbUp(activity as RxFragmentActivity, null,
                    activity!!.resourceId, 0, CancelGiveObserver(activity!!))
        } else {
            HttpMethod.submitTeacherResourceThumbUp(activity as RxFragmentActivity, null,
                    activity!!.resourceId, 1, GiveObserver(activity!!))
        }
    }
}
