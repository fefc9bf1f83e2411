/*
 * Copies the launching intent's extras into an AnchorVerifyResultActivity's fields: the int
 * "VerifyResult" and the parcelable "AuthInfo", which initData then reads.
 */
package com.britevan.centercommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.AppUserAuthInfo;

public class AnchorVerifyResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorVerifyResultActivity substitute = (AnchorVerifyResultActivity)target;
    // Passing the field's current value as the default leaves it unchanged, 0 on a fresh activity,
    // when the extra is absent.
    substitute.verifyResult = substitute.getIntent().getIntExtra("VerifyResult", substitute.verifyResult);
    // This is null when "AuthInfo" was not sent.
    substitute.appUserAuthInfo = (AppUserAuthInfo) substitute.getIntent().getParcelableExtra("AuthInfo");
  }
}
