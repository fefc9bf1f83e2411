/*
 * Copies the editPersonal string extra into PersonalActivity when ARouter injects the activity.
 */
package com.britevan.centercommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalActivity substitute = (PersonalActivity)target;
    // Missing extras or a missing key leave the field at its earlier value, null on a fresh
    // launch, which PersonalActivity checks before filling its text box.
    substitute.editPersonal = substitute.getIntent().getExtras() == null ? substitute.editPersonal : substitute.getIntent().getExtras().getString("editPersonal", substitute.editPersonal);
  }
}
