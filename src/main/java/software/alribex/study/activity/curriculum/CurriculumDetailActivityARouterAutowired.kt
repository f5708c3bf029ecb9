/*
 * Copies the "id" and "RESOURCE_Id" intent extras into a CurriculumDetailActivity's id and
 * resourceId fields.
 */
package software.alribex.study.activity.curriculum

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurriculumDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: CurriculumDetailActivity = target as CurriculumDetailActivity
        // If the extras bundle is null, the elvis keeps the current value, and a missing key falls
        // back to that value through getString's default, so neither case clears the field.
        substitute.id =
            substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.resourceId =
            substitute.intent.extras?.getString("RESOURCE_Id", substitute.resourceId)
                ?: substitute.resourceId
    }
}
