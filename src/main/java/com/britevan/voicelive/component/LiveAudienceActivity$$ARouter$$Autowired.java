/*
 * Fills LiveAudienceActivity's autowired fields from the intent that started it: joinRoom comes
 * from the parcelable extra "ApiJoinRoom" and userList from the serializable extra "userList". An
 * extra that is absent leaves its field null.
 */
package com.britevan.voicelive.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiJoinRoom;

import java.util.ArrayList;

public class LiveAudienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveAudienceActivity substitute = (LiveAudienceActivity)target;
    substitute.joinRoom = (ApiJoinRoom) substitute.getIntent().getParcelableExtra("ApiJoinRoom");
    substitute.userList = (java.util.ArrayList<com.britevan.libuser.model.ApiUserBasicInfo>) substitute.getIntent().getSerializableExtra("userList");
  }
}
