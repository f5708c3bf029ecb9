/*
 * Copies the int extras id and TYPE from the current intent of the target, which must be a
 * MainActivity, into its fields. A missing extra leaves the field's present value, so -1 stays
 * unless a push supplied one.
 */
package software.alribex.study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the extras of /app/MainActivity; ARouter loads this class by its name.
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MainActivity

    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    substitute.type = substitute.intent.getIntExtra("TYPE", substitute.type)
  }
}
