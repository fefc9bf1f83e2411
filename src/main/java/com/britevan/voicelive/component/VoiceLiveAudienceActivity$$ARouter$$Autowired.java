/*
 * Fills the audience activity's fields from its launch intent. The room id is read as a long under
 * "VocieLiveRoom", and the activity's current roomid is the fallback when that extra is absent.
 * The join result is read as a parcelable under "ApiJoinRoom" and becomes null when that extra is
 * missing.
 */
package com.britevan.voicelive.component;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiJoinRoom;

public class VoiceLiveAudienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VoiceLiveAudienceActivity substitute = (VoiceLiveAudienceActivity)target;
    substitute.roomid = substitute.getIntent().getLongExtra("VocieLiveRoom", substitute.roomid);
    substitute.retModel = substitute.getIntent().getParcelableExtra("ApiJoinRoom");
  }
}
