package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * Flips the collect icon's selected state after a successful request, and picks the toast from the
 * new state: selected means collected, unselected means removed.
 */
class CollectObserver(val activity: BookResourceActivity) : HandleMsgObserver<Any>(activity, false) {
    override fun onSuccess(model: Any?) {
        with(activity.binding) {
            ivShoucang.isSelected = !ivShoucang.isSelected
            if (ivShoucang.isSelected) {
                activity.toast("收藏成功")
            } else {
                activity.toast("取消收藏成功")
            }
        }
    }
}
