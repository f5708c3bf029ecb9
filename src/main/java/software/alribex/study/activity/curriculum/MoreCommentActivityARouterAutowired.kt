/*
 * Copies intent extras into MoreCommentActivity's id, resourceId and canComment fields, using the
 * activity's current values as defaults.
 */
package software.alribex.study.activity.curriculum

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoreCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MoreCommentActivity
        // If there are no extras or the key is absent, the field keeps its existing value.
        target.id = target.intent.extras?.getString("id", target.id) ?: target.id
        target.resourceId = target.intent.extras?.getString("RESOURCE_Id", target.resourceId) ?: target.resourceId
        // Read straight from the intent, with the field's current value as the default.
        target.canComment = target.intent.getBooleanExtra("CAN_COMMENT", target.canComment)
    }
}
