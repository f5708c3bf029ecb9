/*
 * Stores the loaded curriculum detail on the activity and sets the title from curriculumName.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailBean

class CurriculumDetailActivityGetDetailObserver(private val activity: CurriculumDetailActivity) :
    HandleMsgObserver<CurriculumDetailBean>(activity) {
    override fun onSuccess(response: CurriculumDetailBean?) {
        activity.curriculumDetailBean = response!!
        // id and resourceId are overwritten with the server's values before refushComment runs, so
        // anything it reads from these fields is up to date.
        activity.id = activity.curriculumDetailBean.curriculumId
        activity.resourceId = activity.curriculumDetailBean.resourceId
        activity.setTitleText(response.curriculumName)

        activity.refushComment()
    }
}
