/*
 * Registers one activity route for the APP group by adding its metadata to the path-to-route map
 * that the router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranotra.ou.activity.VoiceLiveAnchorCenterActivity;

import java.util.Map;

public class ARouter$$Group$$APP implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups match the mixed-case key, while the metadata keeps a lowercase path and group; null
    // means the activity declares no extras.
    atlas.put("/APP/VoiceLiveAnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceLiveAnchorCenterActivity.class, "/app/voiceliveanchorcenteractivity", "app", null, -1, -2147483648));
  }
}
