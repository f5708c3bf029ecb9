/*
 * Fills a PayActivity's curriculumDetailBean from the Serializable extra stored under "OBJ" in its
 * launching intent, and looks up ARouter's SerializationService first.
 */
package software.alribex.study.activity.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import software.alribex.library.model.CurriculumDetailBean

class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PayActivity
        // PayActivity reads this field in its initView, so this must run before that.
        substitute.curriculumDetailBean = substitute.intent.getSerializableExtra("OBJ") as CurriculumDetailBean
    }
}
