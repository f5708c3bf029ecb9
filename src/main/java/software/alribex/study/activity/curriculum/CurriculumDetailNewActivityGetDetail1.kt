/*
 * Stores the fetched CurriculumDetailBean on the activity, copies its ids, sets the title to the
 * curriculum name and then calls refushComment.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean

class CurriculumDetailNewActivityGetDetail1(private val activity : CurriculumDetailNewActivity) : HandleMsgObserver<CurriculumDetailBean>(activity) {
    override fun onSuccess(response: CurriculumDetailBean?) {
        activity.curriculumDetailBean = response!!
        // This overwrites the id and resourceId injected from the route extras, so later clicks
        // use the ids from the response.
        activity.id = activity.curriculumDetailBean.curriculumId
        activity.resourceId = activity.curriculumDetailBean.resourceId
        activity.setTitleText(response.curriculumName)
        activity.refushComment()
    }
}
