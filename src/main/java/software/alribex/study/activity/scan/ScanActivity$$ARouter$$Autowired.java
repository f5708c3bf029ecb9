/*
 * Copies launch extras from a ScanActivity's intent into its @Autowired fields when ARouter calls
 * inject. Each field keeps its current value when its key is absent. The string fields also keep
 * their value when the intent has no extras bundle at all.
 */
package software.alribex.study.activity.scan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanActivity substitute = (ScanActivity)target;
    // getIntExtra falls back to the field's default on its own, so this key does not need the
    // null-extras check the string keys use.
    substitute.intoType = substitute.getIntent().getIntExtra("INTO_TYPE", substitute.intoType);
    // Keys are case-sensitive and differ from the field names: "name" fills bookName and "id"
    // fills bookId.
    substitute.image = substitute.getIntent().getExtras() == null ? substitute.image : substitute.getIntent().getExtras().getString("IMAGE", substitute.image);
    substitute.bookName = substitute.getIntent().getExtras() == null ? substitute.bookName : substitute.getIntent().getExtras().getString("name", substitute.bookName);
    substitute.tkl = substitute.getIntent().getExtras() == null ? substitute.tkl : substitute.getIntent().getExtras().getString("TKL", substitute.tkl);
    substitute.bookId = substitute.getIntent().getExtras() == null ? substitute.bookId : substitute.getIntent().getExtras().getString("id", substitute.bookId);
    substitute.selectBookId = substitute.getIntent().getExtras() == null ? substitute.selectBookId : substitute.getIntent().getExtras().getString("SELECT_ID", substitute.selectBookId);
  }
}
