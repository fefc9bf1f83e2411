/*
 * Copies the isOpenYoung int extra into YoungPatternActivity when ARouter injects the activity.
 */
package com.britevan.centercommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungPatternActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungPatternActivity substitute = (YoungPatternActivity)target;
    // getIntExtra returns the field's current value when the extra is absent, so no null check on
    // the extras is needed here, unlike the string fields elsewhere.
    substitute.isOpenYoung = substitute.getIntent().getIntExtra("isOpenYoung", substitute.isOpenYoung);
  }
}
