/*
 * Copies the extras name (String) and id (Long) from the target ChatActivity's intent. A missing
 * bundle, key or null name keeps the field's default. An id stored as an Int extra is not read by
 * getLongExtra and also leaves 0.
 */
package software.alribex.study.activity.ai

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the extras of /app/ChatActivity; ARouter loads this class by its name.
 */
class `ChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChatActivity

    substitute.name = substitute.intent.extras?.getString("name", substitute.name) ?: substitute.name
    substitute.id = substitute.intent.getLongExtra("id", substitute.id)
  }
}
