/*
 * Fills the target VideoReportActivity's userId from the long intent extra "user_id"; if the extra
 * is absent, the field keeps its prior value.
 */
package com.britevan.commonview.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class VideoReportActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    VideoReportActivity substitute = (VideoReportActivity)target;
    substitute.userId = substitute.getIntent().getLongExtra("user_id", substitute.userId);
  }
}
