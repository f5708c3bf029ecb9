/*
 * Copies the launching intent's "id" extra into a ContributionDetailActivity, and looks up
 * ARouter's SerializationService while doing so.
 */
package software.alribex.study.activity.contribution

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContributionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ContributionDetailActivity
        // getIntExtra falls back to the field's current value, so a missing extra leaves id at -1.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    }
}
