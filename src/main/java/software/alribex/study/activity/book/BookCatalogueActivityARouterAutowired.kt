/*
 * Copies the "chapterId" string extra from the activity's intent into its chapterId field. It
 * keeps the current value when the intent has no extras or no such key.
 */
package software.alribex.study.activity.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "chapterId" extra into BookCatalogueActivity.
 */
class `BookCatalogueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookCatalogueActivity
        substitute.chapterId =
            substitute.intent.extras?.getString("chapterId", substitute.chapterId)
                ?: substitute.chapterId
    }
}
