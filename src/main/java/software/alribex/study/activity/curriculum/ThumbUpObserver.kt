/*
 * Handles a successful like response: shows a toast, adds one to the bean's like count, and
 * updates the count text and the selected state of the like icon.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

class ThumbUpObserver(private val activity: CurriculumDetailNewActivity) : HandleMsgObserver<Any>(
    activity,
    false
) {
    override fun onSuccess(t: Any?) {
        activity.run {
            toast("点赞成功")
            curriculumDetailBean.thumbUpNum = curriculumDetailBean.thumbUpNum + 1
            binding.tvGive.text = curriculumDetailBean.thumbUpNum.toString()

            curriculumDetailBean.isThumbUp = true
            binding.ivGive.isSelected = curriculumDetailBean.isThumbUp
        }
    }
}
