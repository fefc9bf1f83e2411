/*
 * Copies the int extra "type" from the launching intent into MyExchangeActivity's type field when
 * ARouter injects into that activity.
 */
package com.dranotra.ou.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyExchangeActivity substitute = (MyExchangeActivity)target;
    // A missing extra leaves the field's current value, which is 0 unless it was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
