/*
 * Copies the long intent extra "user_id" into the target GiftActivity's userId field; if the extra
 * is absent, the field keeps its current value.
 */
package com.britevan.commonview.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class GiftActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GiftActivity substitute = (GiftActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
  }
}
