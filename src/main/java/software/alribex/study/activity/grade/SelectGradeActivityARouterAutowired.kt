/*
 * Copies launch extras into a SelectGradeActivity: the GRADE string goes to theGrade and the TYPE
 * int goes to type. When an extra is absent, or there are no extras at all, the field keeps its
 * current value.
 */
package software.alribex.study.activity.grade

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectGradeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SelectGradeActivity
    substitute.theGrade = substitute.intent.extras?.getString("GRADE", substitute.theGrade) ?: substitute.theGrade
    substitute.type = substitute.intent.getIntExtra("TYPE", substitute.type)
  }

  
}
