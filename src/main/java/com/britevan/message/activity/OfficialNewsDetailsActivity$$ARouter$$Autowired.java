/*
 * Fills OfficialNewsDetailsActivity's id and content fields from its launching intent and keeps a
 * field's current value when its extra is absent; ARouter's inject calls this with the activity
 * instance.
 */
package com.britevan.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfficialNewsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfficialNewsDetailsActivity substitute = (OfficialNewsDetailsActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    // getExtras returns null when the intent has no extras, so this check guards the getString
    // call.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
