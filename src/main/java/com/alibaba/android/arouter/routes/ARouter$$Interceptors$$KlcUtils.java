/*
 * Registers RouterInterceptor in the router's interceptor map under the integer key 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.britevan.util.utils.RouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$KlcUtils implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // The key is the interceptor's priority, so any other interceptor using 8 would share this
    // key.
    interceptors.put(8, RouterInterceptor.class);
  }
}
