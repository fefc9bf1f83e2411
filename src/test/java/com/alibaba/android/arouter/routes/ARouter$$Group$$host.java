/*
 * Registers the only route of group host: the path /host/navigations resolves to Navigations as a
 * provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.host.Navigations;

import java.util.Map;

/** The host's route group (tests only). */
public class ARouter$$Group$$host implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter loads this table the first time a path in group host is asked for.
    atlas.put("/host/navigations", RouteMeta.build(RouteType.PROVIDER, Navigations.class, "/host/navigations", "host", null, -1, -2147483648));
  }
}
