/*
 * Adds the splash group's one route, which opens LauncherActivity, to the router's map with no
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranotra.ou.activity.LauncherActivity;

import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the stored path and group are lowercase.
    atlas.put("/splash/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/splash/launcheractivity", "splash", null, -1, -2147483648));
  }
}
