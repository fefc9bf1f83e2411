/*
 * Adds the money group's single route, which opens MyCoinActivity, to the router's path-to-route
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.money.activity.MyCoinActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$money implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // fromWhere is declared with type code 8. Priority -1 and extra Integer.MIN_VALUE match every
    // other group.
    atlas.put("/money/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/money/mycoinactivity", "money", new HashMap<String, Integer>() {{put("fromWhere", 8); }}, -1, -2147483648));
  }
}
