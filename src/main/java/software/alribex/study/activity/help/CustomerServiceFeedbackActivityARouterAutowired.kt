/*
 * Copies the "id" int extra into a CustomerServiceFeedbackActivity, keeping its current value, -1
 * by default, when the extra is absent.
 */
package software.alribex.study.activity.help

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomerServiceFeedbackActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomerServiceFeedbackActivity
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
  }

  
}
