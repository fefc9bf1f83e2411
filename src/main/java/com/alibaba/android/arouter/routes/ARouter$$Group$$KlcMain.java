/*
 * Adds the single activity route of the KlcMain group to the atlas map that ARouter passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.main.activity.MeetAudienceManyActivity;

import java.util.Map;

public class ARouter$$Group$$KlcMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The screen declares no typed extras. The key is mixed case, but the path and group inside
    // the meta are lowercase.
    atlas.put("/KlcMain/MeetAudienceManyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceManyActivity.class, "/klcmain/meetaudiencemanyactivity", "klcmain", null, -1, -2147483648));
  }
}
