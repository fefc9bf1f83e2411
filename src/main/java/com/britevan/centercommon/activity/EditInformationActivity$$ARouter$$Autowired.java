/*
 * Copies the UserInfoDto parcelable extra into EditInformationActivity.userInfo when ARouter
 * injects the activity.
 */
package com.britevan.centercommon.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiUserInfo;

public class EditInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditInformationActivity substitute = (EditInformationActivity)target;
    // Unlike the string fields elsewhere, this overwrites the field outright, so a missing extra
    // leaves userInfo null, which onCreate then replaces with an empty ApiUserInfo.
    substitute.userInfo = (ApiUserInfo) substitute.getIntent().getParcelableExtra("UserInfoDto");
  }
}
