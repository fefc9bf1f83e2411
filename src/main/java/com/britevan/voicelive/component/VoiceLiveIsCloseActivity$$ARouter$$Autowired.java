/*
 * Fills the close activity's appRoomInfo from the parcelable intent extra "extra_appRoomInfo",
 * leaving it null when that extra is absent.
 */
package com.britevan.voicelive.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buslive_new.model.AppRoomInfo;

public class VoiceLiveIsCloseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoiceLiveIsCloseActivity substitute = (VoiceLiveIsCloseActivity)target;
    substitute.appRoomInfo = substitute.getIntent().getParcelableExtra("extra_appRoomInfo");
  }
}
