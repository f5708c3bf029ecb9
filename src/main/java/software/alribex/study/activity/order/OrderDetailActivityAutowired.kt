/*
 * Injects OrderDetailActivity: inject casts the target and copies the intent's "id" int extra into
 * its id field, keeping the current value when the extra is missing.
 */
package software.alribex.study.activity.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: OrderDetailActivity = target as OrderDetailActivity
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id)
  }

  private var serializationService: SerializationService? = null
}
