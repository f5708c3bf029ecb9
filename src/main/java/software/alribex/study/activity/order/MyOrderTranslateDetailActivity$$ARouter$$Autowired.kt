/*
 * Fills MyOrderTranslateDetailActivity's id from the int extra "id" for ARouter. It returns early
 * when the intent has no extras, and keeps the current id when the key is absent.
 */
package software.alribex.study.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOrderTranslateDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var SERIALIZATION_SERVICE: SerializationService? = null
    override fun inject(`object`: Any?) {
        SERIALIZATION_SERVICE = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as MyOrderTranslateDetailActivity

        // Bundle数据
        val bundle = substitute.intent.extras ?: return
        substitute.id = bundle.getInt(
            "id",
            substitute.id
        )
    }
}
