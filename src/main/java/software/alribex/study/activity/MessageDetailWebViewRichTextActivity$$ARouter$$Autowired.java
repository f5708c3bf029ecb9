/*
 * ARouter uses this to fill MessageDetailWebViewRichTextActivity: id comes from the long extra
 * "id", type from "TYPE" and intoType from "INTO_TYPE". A missing extra leaves the field at its
 * current value, which is 0 for a new activity.
 */
package software.alribex.study.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailWebViewRichTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailWebViewRichTextActivity substitute = (MessageDetailWebViewRichTextActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.intoType = substitute.getIntent().getIntExtra("INTO_TYPE", substitute.intoType);
  }
}
