/*
 * Copies the two extras of a RegisterActivity's intent into its fromPage and findPwdOrRegister
 * fields. When the extra is absent, or the intent has no extras bundle, the field keeps its
 * current value.
 */
package com.britevan.login.component;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("from_page", substitute.fromPage);
    substitute.findPwdOrRegister = substitute.getIntent().getIntExtra("FindPwdOrRegister", substitute.findPwdOrRegister);
  }
}
