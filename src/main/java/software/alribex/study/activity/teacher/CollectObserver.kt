/*
 * Handles a successful favourite request by flipping the favourite icon's selected state.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver

class CollectObserver(private val activity: TeacherResourceDetailLookResourceActivity) : HandleMsgObserver<Any>(activity, false) {

    override fun onSuccess(data: Any) {
        // The toast is chosen from the new state, so this flip must come before it.
        activity.binding.ivShoucang.isSelected = !activity.binding.ivShoucang.isSelected
        if (activity.binding.ivShoucang.isSelected) activity.toast("收藏成功")
        else activity.toast("取消收藏成功")
    }

}
