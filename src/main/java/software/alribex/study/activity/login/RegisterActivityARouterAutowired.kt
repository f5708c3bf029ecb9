/*
 * Copies intent extras into RegisterActivity's public fields when ARouter injects the target,
 * keeping each field's current value when its extra is absent.
 */
package software.alribex.study.activity.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as RegisterActivity
		substitute.type = substitute.intent.getIntExtra("type", substitute.type)
		substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)
		// For strings, a missing extras bundle or a null stored value both fall back to the
		// existing field, so these fields never become null.
		substitute.thirdPartyId = substitute.intent.extras?.getString("thirdPartyId", substitute.thirdPartyId) ?: substitute.thirdPartyId
		substitute.unionId = substitute.intent.extras?.getString("unionId", substitute.unionId) ?: substitute.unionId
		substitute.nickname = substitute.intent.extras?.getString("nickname", substitute.nickname) ?: substitute.nickname
		substitute.headImage = substitute.intent.extras?.getString("headImage", substitute.headImage) ?: substitute.headImage
	}
}
