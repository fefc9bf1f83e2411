/*
 * Copies the "fromWhere" string extra of the launching intent into MyCoinActivity.fromWhere,
 * keeping the field's current value when there are no extras or no such key.
 */
package com.britevan.money.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyCoinActivity, or this cast throws.
    MyCoinActivity substitute = (MyCoinActivity)target;
    substitute.fromWhere = substitute.getIntent().getExtras() == null ? substitute.fromWhere : substitute.getIntent().getExtras().getString("fromWhere", substitute.fromWhere);
  }
}
