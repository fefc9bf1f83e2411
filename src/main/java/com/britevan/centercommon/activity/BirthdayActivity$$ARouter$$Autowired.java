/*
 * Fills BirthdayActivity's two autowired string fields from its launch intent when ARouter injects
 * the activity.
 */
package com.britevan.centercommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BirthdayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BirthdayActivity substitute = (BirthdayActivity)target;
    // When the intent has no extras, or the key is absent, the field keeps the value it already
    // held, which is null for a fresh activity, so BirthdayActivity must handle both strings being
    // null.
    substitute.editConstellation = substitute.getIntent().getExtras() == null ? substitute.editConstellation : substitute.getIntent().getExtras().getString("editConstellation", substitute.editConstellation);
    substitute.editBirth = substitute.getIntent().getExtras() == null ? substitute.editBirth : substitute.getIntent().getExtras().getString("editBirth", substitute.editBirth);
  }
}
