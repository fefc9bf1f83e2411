/*
 * Copies the intent extras "user_id" and "TYPE" into a FansActivity's fields; an absent extra
 * defaults to the field's current value, so that field stays unchanged. target must be a
 * FansActivity, or the cast throws.
 */
package com.britevan.fans.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FansActivity substitute = (FansActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
  }
}
