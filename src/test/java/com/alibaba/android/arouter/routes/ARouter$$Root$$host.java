/*
 * Points ARouter's group index at ARouter$$Group$$host for paths in group host.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The host's route root (tests only). */
public class ARouter$$Root$$host implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key is the group name, which is the first segment of a path.
    routes.put("host", ARouter$$Group$$host.class);
  }
}
