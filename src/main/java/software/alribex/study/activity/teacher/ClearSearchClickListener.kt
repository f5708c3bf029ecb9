/*
 * Empties the resource search box in the llMore panel of
 * TeacherResourceDetailLookResourceActivity. Before that, the click must pass the debounce it
 * shares with the other detail-page listeners through ViewConstant's last click time and view id.
 */
package software.alribex.study.activity.teacher

import android.view.View

import software.alribex.library.utils.extend.ViewConstant

/**
 * 清除搜索框内容
 */
class ClearSearchClickListener(private val v: View, private val time: Int, activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {
    private var activity: TeacherResourceDetailLookResourceActivity? = activity

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        // A click is dropped only when this view was the last one recorded and at most time ms
        // have passed, so a click on any other view in between lets the next one through.
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        ViewConstant.clickId = this.v.id
        activity?.binding?.llMore?.etResourceKey?.setText("")
    }
}
