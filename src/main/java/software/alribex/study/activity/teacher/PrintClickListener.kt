/*
 * Starts printing the shown resource from a debounced click, but stops first when the user is a
 * tourist.
 */
package software.alribex.study.activity.teacher

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

/**
 * 打印
 */
class PrintClickListener(private val v: View, private val time: Int, activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {
    private var activity: TeacherResourceDetailLookResourceActivity? = activity

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        ViewConstant.clickId = this.v.id
        // 判断是否是游客登录
        if (activity!!.mUser.isTourist(activity!!)){
            return
        }
        activity?.print()
    }
}
