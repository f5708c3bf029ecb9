/*
 * Replaces the activity's recommendList with the response's list, then calls setDetailViewDetail.
 * The list must be filled first, before setDetailViewDetail runs.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailRecommendBean

class CurriculumDetailActivityGetRecommendObserver(private val activity: CurriculumDetailActivity) : HandleMsgObserver<CurriculumDetailRecommendBean>(activity){
    override fun onSuccess(response: CurriculumDetailRecommendBean?) {
        activity.recommendList.clear()
        // A null response throws on the !! here, after the list has already been cleared.
        activity.recommendList.addAll(response!!.recommendList)

        activity.setDetailViewDetail()
    }
}
