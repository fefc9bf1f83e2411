/*
 * Copies the "ApiUserBlocked" parcelable extra from the target activity's intent into its
 * apiUserBlocked field when ARouter injects into it.
 */
package com.dranotra.ou.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.ApiUserBlocked;

public class OuNewLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OuNewLoginActivity substitute = (OuNewLoginActivity)target;
    // Stays null when the extra is absent, which the activity reads as having no block notice to
    // show.
    substitute.apiUserBlocked = substitute.getIntent().getParcelableExtra("ApiUserBlocked");
  }
}
