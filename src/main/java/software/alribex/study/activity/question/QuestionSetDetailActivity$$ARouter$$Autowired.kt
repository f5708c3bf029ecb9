/*
 * Copies the intent's "id" int extra into QuestionSetDetailActivity.exerciseId, keeping the
 * field's current value when the extra is absent, after looking up ARouter's SerializationService;
 * a target of another type fails the cast.
 */
package software.alribex.study.activity.question

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `QuestionSetDetailActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as QuestionSetDetailActivity
    substitute.exerciseId = substitute.intent.getIntExtra("id", substitute.exerciseId)
  }
}
