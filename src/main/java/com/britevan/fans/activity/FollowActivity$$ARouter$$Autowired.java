/*
 * Reads the intent extra "user_id" into a FollowActivity's userId, with the field's current value
 * as the default, so a missing extra leaves it unchanged; target must be a FollowActivity.
 */
package com.britevan.fans.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowActivity substitute = (FollowActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
  }
}
