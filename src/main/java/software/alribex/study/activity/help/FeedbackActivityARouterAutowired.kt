/*
 * Fills `FeedbackActivity`'s public fields from its launching intent. It keeps the current value
 * of each field when the extra or the whole extras bundle is absent.
 */
package software.alribex.study.activity.help

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类
class `FeedbackActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        // Resolved on each inject, but not used by any of the assignments below.
        serializationService  = ARouter.getInstance().navigation(SerializationService::class.java)
        
        // The cast assumes only a `FeedbackActivity` is passed in.
        val it = `object` as FeedbackActivity
        it.sourceType = it.intent.getIntExtra("SOURCE_TYPE",it.sourceType)
        // Falls back to the field's default when no extras exist, for example `resourceId` stays
        // "".
        it.resourceId = if (null == it.intent.extras) it.resourceId else (it.intent.extras!!.getString("RESOURCE_Id",it.resourceId))
        it.firstChapter = if (null == it.intent.extras) it.firstChapter else (it.intent.extras!!.getString("firstChapter",it.firstChapter))
        it.lastChapter = if (null == it.intent.extras) it.lastChapter else (it.intent.extras!!.getString("lastChapter",it.lastChapter))
        it.name = if (null == it.intent.extras) it.name else (it.intent.extras!!.getString("name",it.name))
        it.imageUrl = if (null == it.intent.extras) it.imageUrl else (it.intent.extras!!.getString("IMAGE",it.imageUrl))
        
    }
}
