/*
 * Copies intent extras into a CastActivity's public fields. resourceId and isBuy keep their
 * current values when the extra is absent. resourceList is always replaced, so it becomes null
 * when that extra is missing. Any target that is not a CastActivity throws ClassCastException.
 */
package software.alribex.study.activity.cast

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import software.alribex.library.model.ResourceListBean

class `CastActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as CastActivity
        activity.resourceId = activity.intent.extras?.getString("resourceId", activity.resourceId) ?: activity.resourceId
        activity.isBuy = activity.intent.getBooleanExtra("isBuy", activity.isBuy)
        activity.resourceList = activity.intent.getSerializableExtra("resourceList") as java.util.ArrayList<ResourceListBean>?
    }
}
