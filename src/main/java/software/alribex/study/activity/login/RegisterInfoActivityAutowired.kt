/*
 * Copies launch extras into `RegisterInfoActivity`'s public fields. Each key falls back to the
 * field's current value when it is absent, so the defaults 0 and "" survive.
 */
package software.alribex.study.activity.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService //解析，序列化
            : SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) //解析
        val target = `object` as RegisterInfoActivity
        // The int keys use `getIntExtra` defaults, while the string keys first check `extras` for
        // null, since `extras!!` would throw without extras.
        target.type = target.intent.getIntExtra("type", target.type)
        target.phone = if (null != target.intent.extras) target.intent.extras!!.getString(
            "phone",
            target.phone
        ) else target.phone
        target.code = if (null != target.intent.extras) target.intent.extras!!.getString(
            "code",
            target.code
        ) else target.code
        target.thirdPartyId = if (null != target.intent.extras) target.intent.extras!!.getString(
            "thirdPartyId",
            target.thirdPartyId
        ) else target.thirdPartyId
        target.unionId = if (null != target.intent.extras) target.intent.extras!!.getString(
            "unionId",
            target.unionId
        ) else target.unionId
        target.loginType = target.intent.getIntExtra("loginType", target.loginType)
    }
}
