/*
 * Handles a successful like request by adding one to the shown like count and flipping the like
 * icon's selected state.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver

class GiveObserver(private val activity: TeacherResourceDetailLookResourceActivity) :HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(data: Any) {
        activity.toast("点赞成功")
        // "4" becomes "5". Text that isn't a number makes toInt throw.
        activity.binding.tvGive.text = (activity.binding.tvGive.text.toString().toInt()+1).toString()
        activity.binding.ivGive.isSelected = !activity.binding.ivGive.isSelected
    }
}
