/*
 * Copies route extras into CurriculumDetailNewActivity. inject casts its argument to that
 * activity, then reads the "id" and "RESOURCE_Id" string extras into the matching fields.
 */
package software.alribex.study.activity.curriculum

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @description: AutoWired
 */
// ARouter finds this class by name, so it keeps the generated naming scheme
class `CurriculumDetailNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CurriculumDetailNewActivity


        // Passing the current value as the default, and again after ?:, means a missing bundle,
        // key or value leaves the field unchanged.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id)?: substitute.id
        substitute.resourceId = substitute.intent.extras?.getString("RESOURCE_Id", substitute.resourceId)?: substitute.resourceId

    }
}
