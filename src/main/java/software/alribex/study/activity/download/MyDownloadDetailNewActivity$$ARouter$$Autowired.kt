/*
 * Copies the launch intent's "id" and "TYPE" extras into a MyDownloadDetailNewActivity, keeping
 * each field's current value when its extra is absent.
 */
package software.alribex.study.activity.download

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyDownloadDetailNewActivity$$ARouter$$Autowired` : ISyringe {
  private var  serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException when target is null or any other type.
    val substitute = target as MyDownloadDetailNewActivity
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    substitute.type = substitute.intent.getIntExtra("TYPE", substitute.type)
  }
}
