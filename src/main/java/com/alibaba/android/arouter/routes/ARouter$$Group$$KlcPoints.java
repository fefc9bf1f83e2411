/*
 * Adds the one activity route of the KlcPoints group to the atlas that ARouter hands to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.points.activity.FansContributionActivity;

import java.util.Map;

public class ARouter$$Group$$KlcPoints implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // There are no typed extras, so the map is null. The mixed-case key sits beside a lowercase
    // path and group.
    atlas.put("/KlcPoints/FansContributionActivity", RouteMeta.build(RouteType.ACTIVITY, FansContributionActivity.class, "/klcpoints/fanscontributionactivity", "klcpoints", null, -1, -2147483648));
  }
}
