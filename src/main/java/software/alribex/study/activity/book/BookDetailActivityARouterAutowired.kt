/*
 * When ARouter injects into a BookDetailActivity, this copies bookId, type and securityCodeBean
 * from its launch intent. bookId and type keep their current values when the extra is missing,
 * while securityCodeBean becomes null.
 */
package software.alribex.study.activity.book

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import software.alribex.library.model.BookSecurityCodeBean

class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: BookDetailActivity = target as BookDetailActivity
    // The null check on extras is there because getString with a default value must be called on a
    // non-null Bundle.
    substitute.bookId=if (substitute.intent.getExtras()==null) substitute.bookId else substitute.intent.extras!!.getString("bookId", substitute.bookId)
    substitute.type=substitute.intent.getIntExtra("type", substitute.type)
    substitute.securityCodeBean=substitute.intent.getParcelableExtra<BookSecurityCodeBean>("obj")
  }
}
