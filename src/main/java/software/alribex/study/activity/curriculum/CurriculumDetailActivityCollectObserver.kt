/*
 * Updates the old course screen after a collect or uncollect request succeeds.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver

/**
 * The old screen's twin of CollectObserver, which is bound to CurriculumDetailNewActivity.
 */
class CurriculumDetailActivityCollectObserver(private val activity: CurriculumDetailActivity) : HandleMsgObserver<Any>(
    activity,
    false
) {
    override fun onSuccess(t: Any?) {
        activity.run {
            // The response body is ignored and the local flag is flipped, so the flag stays right
            // only while each request matches the state shown.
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
