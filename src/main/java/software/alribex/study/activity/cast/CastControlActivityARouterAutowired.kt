/*
 * Copies the launch intent's extras into a CastControlActivity's resourceId, isBuy and
 * resourceList fields. Each extra that is absent leaves its field's current value.
 */
package software.alribex.study.activity.cast

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import software.alribex.library.model.ResourceListBean

class `CastControlActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CastControlActivity
        // The extras bundle is checked first because intent.extras is null when the intent was
        // started with no extras at all.
        substitute.resourceId = if (null == substitute.intent.extras) substitute.resourceId else substitute.intent.extras!!.getString("resourceId", substitute.resourceId)
        substitute.isBuy = substitute.intent.getBooleanExtra("isBuy", substitute.isBuy)
        // A missing resourceList extra keeps the field's current value.
        (substitute.intent.getSerializableExtra("resourceList") as? ArrayList<ResourceListBean>)?.let { substitute.resourceList = it }
    }
}
