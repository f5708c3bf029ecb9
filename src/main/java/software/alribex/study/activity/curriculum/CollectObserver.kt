/*
 * Handles a successful collect or uncollect response by flipping the bean's collect flag, updating
 * the icon's selected state and showing the matching toast.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

class CollectObserver(private val activity: CurriculumDetailNewActivity) : HandleMsgObserver<Any>(
    activity,
    false
) {
    override fun onSuccess(t: Any?) {
        activity.run {
            // Flips the flag instead of reading the response, so each success must answer exactly
            // one toggle request.
            curriculumDetailBean.isCollect = !curriculumDetailBean.isCollect
            binding.ivShoucang.isSelected = curriculumDetailBean.isCollect
            if (curriculumDetailBean.isCollect) {
                toast("收藏成功")
            } else {
                toast("取消收藏成功")
            }
        }
    }
}
