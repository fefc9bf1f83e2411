/*
 * Copies the editOther string extra and the TYPE int extra into NameActivity when ARouter injects
 * the activity.
 */
package com.britevan.centercommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NameActivity substitute = (NameActivity)target;
    // Each field keeps its earlier value when its extra is absent; for type that value is 0, so a
    // launch without TYPE edits the nickname.
    substitute.editOther = substitute.getIntent().getExtras() == null ? substitute.editOther : substitute.getIntent().getExtras().getString("editOther", substitute.editOther);
    substitute.type = substitute.getIntent().getIntExtra("TYPE", substitute.type);
  }
}
