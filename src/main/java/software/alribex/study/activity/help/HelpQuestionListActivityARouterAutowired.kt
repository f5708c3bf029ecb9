/*
 * Sets HelpQuestionListActivity's type field from the "TYPE" int extra of the intent that started
 * it, when ARouter runs injection for that activity.
 */
package software.alribex.study.activity.help

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HelpQuestionListActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as HelpQuestionListActivity
        // If the extra is missing, the field keeps its current value, which is -1 by default.
        substitute.type =  substitute.intent.getIntExtra("TYPE",substitute.type)
    }
}
