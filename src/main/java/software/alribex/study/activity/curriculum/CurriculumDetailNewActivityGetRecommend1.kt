/*
 * Replaces the activity's recommendList with the response's list, throwing on a null response.
 * Only then does it call setDetailViewDetail, so that call sees the fresh list.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.CurriculumDetailRecommendBean

class CurriculumDetailNewActivityGetRecommend1(private val activity : CurriculumDetailNewActivity  ) :
    HandleMsgObserver<CurriculumDetailRecommendBean>(activity) {
    override fun onSuccess(response: CurriculumDetailRecommendBean?) {
        activity.recommendList.clear()
        activity.recommendList.addAll(response!!.recommendList)
        activity.setDetailViewDetail()
    }
}
