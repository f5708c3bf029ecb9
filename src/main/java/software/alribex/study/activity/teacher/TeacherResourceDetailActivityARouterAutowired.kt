/*
 * Injects route arguments into TeacherResourceDetailActivity: inject casts the target and reads
 * the "id" int extra from its intent, falling back to the field's current value.
 */
package software.alribex.study.activity.teacher

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeacherResourceDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null
  override fun inject(obj: Any) {
    /** Object Autowired */
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    obj as TeacherResourceDetailActivity

    obj.id = obj.intent.getIntExtra("id", obj.id)
  }
}
