/*
 * Handles a successful add-to-plan request. It posts an ADD_PLAN event with value 1, shows a
 * success toast and calls dismiss on activity.ad. It then marks the loaded curriculum as planned
 * and swaps the plan text for the already-added icon.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage
import software.alribex.library.utils.extend.visible

class CurriculumDetailNewActivityAddPlan1(private val activity : CurriculumDetailNewActivity ) :
    HandleMsgObserver<Any>(activity) {
    override fun onSuccess(response: Any?) {
        EventBusUtils.post(EventMessage(EventBusCode.ADD_PLAN, 1))
        ToastUtil.showToast("设置提醒成功")
        activity.ad.dismiss()
        // Setting addPlan keeps the bean in step with the swapped views for any later reads of
        // curriculumDetailBean.
        activity.curriculumDetailBean.addPlan = true
        activity.binding.layoutDetail.tvIntoStudyPlan.visible(false)
        activity.binding.layoutDetail.ivEarlyIntoStudyPlan.visible(true)
    }
}
