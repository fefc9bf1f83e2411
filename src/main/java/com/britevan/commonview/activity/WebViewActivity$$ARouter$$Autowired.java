/*
 * Copies the "weburl", "webpage_title" and "WebActivityType" intent extras into the matching
 * WebViewActivity fields.
 */
package com.britevan.commonview.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // A missing extra keeps the field's current value.
    substitute.webUrl = substitute.getIntent().getExtras() == null ? substitute.webUrl : substitute.getIntent().getExtras().getString("weburl", substitute.webUrl);
    // getExtras() is null when the intent carries no extras, hence the check before each getString
    // call.
    substitute.webpageTitle = substitute.getIntent().getExtras() == null ? substitute.webpageTitle : substitute.getIntent().getExtras().getString("webpage_title", substitute.webpageTitle);
    // getIntExtra handles a missing extra itself, so no null check is needed; the type stays 0
    // unless the extra or an earlier value set it.
    substitute.webActivityType = substitute.getIntent().getIntExtra("WebActivityType", substitute.webActivityType);
  }
}
