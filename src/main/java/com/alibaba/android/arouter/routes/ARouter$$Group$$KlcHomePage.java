/*
 * Adds one route to the router's map: the KlcHomePage path HomePageActivityNew, which opens
 * UserInfoActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranotra.ou.activity.UserInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcHomePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigation matches this path, not the class name; anchor_id is declared with type code 4.
    atlas.put("/KlcHomePage/HomePageActivityNew", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/klchomepage/homepageactivitynew", "klchomepage", new HashMap<String, Integer>() {{put("anchor_id", 4); }}, -1, -2147483648));
  }
}
