/*
 * Handles a successful add-plan request by posting an ADD_PLAN event with payload 1 and showing a
 * success toast. It then closes the activity's ad dialog and marks the current curriculum as added
 * to the plan.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.utils.ToastUtil
import software.alribex.library.utils.eventbus.EventBusCode
import software.alribex.library.utils.eventbus.EventBusUtils
import software.alribex.library.utils.eventbus.EventMessage

class CurriculumDetailActivityAddPlanObserver(private val activity: CurriculumDetailActivity) : HandleMsgObserver<Any>(activity){
    override fun onSuccess(t: Any?) {
        EventBusUtils.post(
            EventMessage(
                EventBusCode.ADD_PLAN,
                1
            )
        )

        ToastUtil.showToast("设置提醒成功")

        activity.ad.dismiss()

        // The flag is set before notifyItemChanged(0), so the rebind of the first row reads the
        // updated value.
        activity.curriculumDetailBean.isAddPlan = true
        activity.adapter.notifyItemChanged(0)
    }
}
