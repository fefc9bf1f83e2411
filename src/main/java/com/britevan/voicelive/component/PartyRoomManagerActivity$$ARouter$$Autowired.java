/*
 * Copies the launching Intent's Parcelable extra under key "ApiJoinRoom" into
 * PartyRoomManagerActivity.mApiJoinRoom. If this inject does not run before onCreate reads that
 * field, the field stays null and every action on that screen stops with a toast.
 */
package com.britevan.voicelive.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiJoinRoom;

public class PartyRoomManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyRoomManagerActivity substitute = (PartyRoomManagerActivity)target;
    substitute.mApiJoinRoom = (ApiJoinRoom) substitute.getIntent().getParcelableExtra("ApiJoinRoom");
  }
}
