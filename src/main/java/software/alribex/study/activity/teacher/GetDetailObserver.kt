/*
 * On a successful resource detail response, stores the bean in the activity, titles the page with
 * its resourceName and refreshes the detail views.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.TeacherResourceDetailLookResourceBean

/**
 * 获取资源详情
 */
class GetDetailObserver(private val activity: TeacherResourceDetailLookResourceActivity) :
    HandleMsgObserver<TeacherResourceDetailLookResourceBean>(activity) {

    override fun onSuccess(bean: TeacherResourceDetailLookResourceBean) {
        // Must come first, because the next line reads trBean and StartPlayClickListener ignores
        // clicks until it is set.
        activity.trBean = bean
        activity.setTitleText(activity.trBean.resourceName)
        activity.setDetailViewDetail()
    }
}
