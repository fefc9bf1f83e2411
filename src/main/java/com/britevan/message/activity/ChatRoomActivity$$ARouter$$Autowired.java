/*
 * Copies the route's extras into ChatRoomActivity's @Autowired fields when ARouter injects the
 * activity, and each field keeps its current value when its extra is absent. TO_UID and Name are
 * read as strings from the extras bundle, with a guard for a missing bundle. isSingle is read
 * directly as a boolean extra.
 */
package com.britevan.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    substitute.toUid = substitute.getIntent().getExtras() == null ? substitute.toUid : substitute.getIntent().getExtras().getString("TO_UID", substitute.toUid);
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("Name", substitute.name);
  }
}
