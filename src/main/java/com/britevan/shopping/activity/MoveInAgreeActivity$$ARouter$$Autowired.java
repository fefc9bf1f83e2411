/*
 * Copies the route's extras into a MoveInAgreeActivity's titleName and post fields, keeping each
 * field's current value when the intent has no extras or lacks that key.
 */
package com.britevan.shopping.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoveInAgreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a MoveInAgreeActivity or the cast throws; the fields are only filled once
    // inject has run, so it must come before onCreate reads them.
    MoveInAgreeActivity substitute = (MoveInAgreeActivity)target;
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
    substitute.post = substitute.getIntent().getExtras() == null ? substitute.post : substitute.getIntent().getExtras().getString("post", substitute.post);
  }
}
