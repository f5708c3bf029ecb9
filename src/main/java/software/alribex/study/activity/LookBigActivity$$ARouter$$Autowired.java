/*
 * ARouter uses this to fill LookBigActivity: image_list comes from the "image_list" serializable
 * extra and becomes null when that extra is absent. position comes from the "position" int extra
 * and keeps its current value when absent.
 */
package software.alribex.study.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookBigActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookBigActivity substitute = (LookBigActivity)target;
    substitute.image_list = (java.util.ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("image_list");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
