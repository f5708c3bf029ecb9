/*
 * Fills a WebViewRichTextActivity's richText from the "url" extra and its title from the "title"
 * extra when ARouter injects into it. If the Intent carries no extras bundle, or a key is missing,
 * each field keeps its existing value.
 */
package software.alribex.study.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewRichTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewRichTextActivity substitute = (WebViewRichTextActivity)target;
    substitute.richText = substitute.getIntent().getExtras() == null ? substitute.richText : substitute.getIntent().getExtras().getString("url", substitute.richText);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
