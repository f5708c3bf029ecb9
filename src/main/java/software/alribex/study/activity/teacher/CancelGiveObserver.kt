/*
 * Handles a successful un-like request by showing a toast, lowering the like count shown on screen
 * and flipping the like icon's selected state.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver

class CancelGiveObserver(private val activity: TeacherResourceDetailLookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(data: Any) {
        activity.toast("取消点赞成功")
        var clickNum = activity.binding.tvGive.text.toString().toInt()
        // Never goes below zero: "3" becomes "2", but "0" stays "0". Text that isn't a number
        // makes toInt throw.
        activity.binding.tvGive.text = if (clickNum>0) (--clickNum).toString() else clickNum.toString()
        activity.binding.ivGive.isSelected = !activity.binding.ivGive.isSelected
    }
}
