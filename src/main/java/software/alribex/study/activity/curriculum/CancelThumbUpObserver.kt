/*
 * Handles a successful cancel-like response on the course detail screen: shows a toast, lowers the
 * stored like count by one without going below zero, and syncs the count text and like icon with
 * the bean.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

class CancelThumbUpObserver(private val activity: CurriculumDetailNewActivity) : HandleMsgObserver<Any>(
    activity,
    false
) {
    override fun onSuccess(t: Any?) {
        activity.run {
            toast("取消点赞成功")
            curriculumDetailBean.thumbUpNum = if (curriculumDetailBean.thumbUpNum > 0) {
                curriculumDetailBean.thumbUpNum - 1
            } else {
                0
            }
            binding.tvGive.text = curriculumDetailBean.thumbUpNum.toString()

            curriculumDetailBean.isThumbUp = false
            binding.ivGive.isSelected = curriculumDetailBean.isThumbUp
        }
    }
}
