/*
 * Toggles the favourite state of the current resource. After the shared ViewConstant debounce, it
 * sends resourceId and the requested state to the server, and CollectObserver handles the reply
 * for the activity.
 */
package software.alribex.study.activity.teacher

import android.view.View

import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant

/**
 * 收藏
 */
class CollectionClickListener(private val v: View, private val time: Int, activity: TeacherResourceDetailLookResourceActivity) : View.OnClickListener {
    private var activity: TeacherResourceDetailLookResourceActivity? = activity

    override fun onClick(v: View?) {
        val lastTime = ViewConstant.clickTime
        val curTime = System.currentTimeMillis()
        if (ViewConstant.clickId == this.v.id && curTime - lastTime <= time) return
        // 刷新点击时间及id
        ViewConstant.clickTime = curTime
        ViewConstant.clickId = this.v.id
        // The requested state is the opposite of ivShoucang's selection: unselected gives "1",
        // which becomes 1, and selected gives 0. The icon is not changed here.
        HttpMethod.submitTeacherResourceCollection(activity as RxFragmentActivity, null,  activity!!.resourceId, activity!!.binding.ivShoucang.isSelected.let { if (!it) "1" else "0" }.toInt(),
            CollectObserver(activity!!)
        )
    }
}
