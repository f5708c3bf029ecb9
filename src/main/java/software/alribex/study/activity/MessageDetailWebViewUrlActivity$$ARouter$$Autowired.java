/*
 * Copies launch extras into a MessageDetailWebViewUrlActivity's id, type and intoType fields when
 * ARouter calls inject on it. Each field keeps its current value when the Intent lacks the
 * matching key, so the field's initial value acts as the default.
 */
package software.alribex.study.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailWebViewUrlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailWebViewUrlActivity substitute = (MessageDetailWebViewUrlActivity)target;
    // Keys are case-sensitive: "id" is lowercase while "TYPE" and "INTO_TYPE" are uppercase,
    // matching the @Autowired names on the fields.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
    substitute.intoType = substitute.getIntent().getIntExtra("INTO_TYPE", substitute.intoType);
  }
}
