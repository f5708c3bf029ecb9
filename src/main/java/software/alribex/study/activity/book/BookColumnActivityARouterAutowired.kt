/*
 * Fills BookColumnActivity's route fields from its launch intent: columnId from the extras bundle,
 * and showType and titleType as int extras; each field keeps its current value when its extra is
 * absent.
 */
package software.alribex.study.activity.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookColumnActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookColumnActivity
        // With no extras bundle the current columnId is kept; otherwise getString falls back to
        // that value when the key is missing.
        substitute.columnId = if ((substitute.intent.extras == null)) substitute.columnId else substitute.intent.extras!!.getString("columnId", substitute.columnId)
        substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
        substitute.titleType = substitute.intent.getIntExtra("titleType", substitute.titleType)
    }
}
