/*
 * Hides the whole llMore search panel by setting its root to GONE, behind the same ViewConstant
 * debounce as the other detail-page listeners.
 */
package software.alribex.study.activity.teacher

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

/**
 * 隐藏搜索框
 */
class HideMoreClickListener(private val v: View, private val time: Int, activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {
    private var activity: TeacherResourceDetailLookResourceActivity? = activity

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        // Recorded before acting, so a repeat tap on this view within time ms is dropped even when
        // the panel is already hidden.
        ViewConstant.clickId = this.v.id
        activity?.binding?.llMore?.root?.visibility = View.GONE
    }
}
