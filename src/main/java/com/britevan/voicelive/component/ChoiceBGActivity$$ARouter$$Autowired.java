/*
 * Fills ChoiceBGActivity's anchorId and roomId from the launching Intent's long extras of the same
 * names; when an extra is absent, getLongExtra returns the field's current value, so the field
 * stays unchanged.
 */
package com.britevan.voicelive.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceBGActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    ChoiceBGActivity substitute = (ChoiceBGActivity)target;
    substitute.anchorId = substitute.getIntent().getLongExtra("anchorId", substitute.anchorId);
    substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId);

  }
}
