/*
 * Fills ShopManageActivity's auditRemake and auditStatus from the intent extras "AuditRemake" and
 * "AuditStatus", each falling back to the field's current value.
 */
package com.britevan.shopping.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopManageActivity substitute = (ShopManageActivity)target;
    substitute.auditRemake = substitute.getIntent().getExtras() == null ? substitute.auditRemake : substitute.getIntent().getExtras().getString("AuditRemake", substitute.auditRemake);
    // getIntExtra works on the intent itself, so no extras null check is needed; a missing key
    // leaves auditStatus at its current value.
    substitute.auditStatus = substitute.getIntent().getIntExtra("AuditStatus", substitute.auditStatus);
  }
}
