/*
 * Injects the resourceId route parameter into TeacherResourceDetailLookResourceActivity. ARouter
 * finds this class by its name, so the name must stay exactly as written.
 */
package software.alribex.study.activity.teacher

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入，类名由 ARouter 按名称查找
 */
class `TeacherResourceDetailLookResourceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TeacherResourceDetailLookResourceActivity

        // Keeps the current resourceId when the intent has no extras or no "RESOURCE_Id" key, so
        // the sender must use that exact key casing.
        substitute.resourceId = substitute.intent.extras?.getString("RESOURCE_Id", substitute.resourceId) ?: substitute.resourceId

    }
}
