/*
 * Copies the String extras resourceId and difficultyLevel from the target ExerciseActivity's
 * intent. Each keeps its current value when the intent has no extras bundle or the key is absent.
 */
package software.alribex.study.activity.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the extras of /app/ExerciseActivity; ARouter loads this class by its name.
 */
class `ExerciseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ExerciseActivity

    substitute.resourceId = substitute.intent.extras?.getString("resourceId", substitute.resourceId) ?: substitute.resourceId
    substitute.difficultyLevel = substitute.intent.extras?.getString("difficultyLevel", substitute.difficultyLevel) ?: substitute.difficultyLevel
  }
}
