/*
 * Copies the resourceId and columnId string extras from the launching intent into a
 * BookResourceActivity's fields, as the ARouter ISyringe hook that fills annotated fields when the
 * activity is injected.
 */
package software.alribex.study.activity.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookResourceActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BookResourceActivity
        // When the extras are absent or the key is missing, the field keeps its current value, so
        // a default already set on the activity survives.
        substitute.resourceId = substitute.intent.extras?.getString("resourceId", substitute.resourceId) ?: substitute.resourceId
        substitute.columnId = substitute.intent.extras?.getString("columnId", substitute.columnId) ?: substitute.columnId
    }
}
