/*
 * Populates an ExerciseExerciseActivity from its launch intent: inject looks up ARouter's
 * SerializationService, then copies the "exerciseDetailBean" serializable extra into the
 * activity's field.
 */
package software.alribex.study.activity.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import software.alribex.library.model.ExerciseDetailBean

class `ExerciseExerciseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as ExerciseExerciseActivity

        // Callers must put this key; a missing extra makes the non-null cast throw.
        substitute.exerciseDetailBean = substitute.intent.getSerializableExtra("exerciseDetailBean") as ExerciseDetailBean
    }

}
