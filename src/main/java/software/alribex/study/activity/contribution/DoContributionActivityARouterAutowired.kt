/*
 * Copies the "id" int extra of the target's intent into DoContributionActivity.activityId, keeping
 * the current value when that extra is absent.
 */
package software.alribex.study.activity.contribution

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoContributionActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException for any other target type.
        val substitute = target as DoContributionActivity

        substitute.activityId = substitute.intent.getIntExtra("id", substitute.activityId)
    }
}
