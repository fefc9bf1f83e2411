/*
 * Fills VoiceLiveAnchorActivity's two routed fields from the launching Intent: mApiJoinRoom from
 * the "ApiJoinRoom" Parcelable extra and anchorInfo from "AnchorInfo". A missing extra leaves its
 * field null, and initComponent sends one field or the other depending on the small-window flag.
 */
package com.britevan.voicelive.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buslive_new.model.AnchorCenterAnchorInfo;
import com.britevan.libuser.model.ApiJoinRoom;

public class VoiceLiveAnchorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoiceLiveAnchorActivity substitute = (VoiceLiveAnchorActivity)target;
    substitute.mApiJoinRoom = (ApiJoinRoom) substitute.getIntent().getParcelableExtra("ApiJoinRoom");
    substitute.anchorInfo = (AnchorCenterAnchorInfo) substitute.getIntent().getParcelableExtra("AnchorInfo");
  }
}
