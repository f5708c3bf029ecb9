/*
 * Applies a confirmed thumb-up, or its cancel, to the old course screen: the flag, the count, the
 * toast and the two views.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * The old screen sends thumb-up and its cancel with this one observer, so a success flips the
 * flag, as CollectObserver does. The count and toasts are those of ThumbUpObserver and
 * CancelThumbUpObserver.
 */
class ThumbObserver(private val activity: CurriculumDetailActivity) : HandleMsgObserver<Any>(
    activity,
    false
) {
    override fun onSuccess(t: Any?) {
        activity.run {
            curriculumDetailBean.isThumbUp = !curriculumDetailBean.isThumbUp
            if (curriculumDetailBean.isThumbUp) {
                toast("点赞成功")
                curriculumDetailBean.thumbUpNum = curriculumDetailBean.thumbUpNum + 1
            } else {
                toast("取消点赞成功")
                // The count never drops below 0. Cancelling at 0 leaves 0 rather than -1, and
                // cancelling at 5 gives 4.
                curriculumDetailBean.thumbUpNum = if (curriculumDetailBean.thumbUpNum > 0) {
                    curriculumDetailBean.thumbUpNum - 1
                } else {
                    0
                }
            }
            // Both views are refreshed after either branch, so they follow the flipped flag.
            binding.tvGive.text = curriculumDetailBean.thumbUpNum.toString()
            binding.ivGive.isSelected = curriculumDetailBean.isThumbUp
        }
    }
}
