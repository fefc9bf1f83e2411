/*
 * Copies the "anchor_id" long extra from the current intent into UserInfoActivity.uid when ARouter
 * injects it, keeping the uid already held if the extra is absent.
 */
package com.dranotra.ou.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    substitute.uid = substitute.getIntent().getLongExtra("anchor_id", substitute.uid);
  }
}
