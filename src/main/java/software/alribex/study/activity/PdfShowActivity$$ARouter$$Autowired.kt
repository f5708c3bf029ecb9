/*
 * Copies the "url", "id", "title" and "share_url" string extras from the launching intent into the
 * matching fields of a PdfShowActivity, leaving a field's current value whenever the extras bundle
 * or that key is absent.
 */
package software.alribex.study.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the intent extras
public class `PdfShowActivity$$ARouter$$Autowired`:ISyringe{
	private var serializationService:SerializationService?=null
	override fun inject(target:Any){
		serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws ClassCastException for any target other than a PdfShowActivity.
		target as PdfShowActivity
		// getString returns the passed default for a missing key, and the elvis covers a null
		// extras bundle.
		target.url=target.intent.extras?.getString("url", target.url)?:target.url
		target.resourseId=target.intent.extras?.getString("id", target.resourseId)?:target.resourseId
		target.title=target.intent.extras?.getString("title", target.title)?:target.title
		target.shareUrl=target.intent.extras?.getString("share_url", target.shareUrl)?:target.shareUrl
	}
}
