/*
 * Adds the three activity routes of the fans group to the atlas. Two of them declare typed extras
 * and one declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.fans.activity.FansActivity;
import com.britevan.fans.activity.FollowActivity;
import com.britevan.fans.activity.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$fans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FansActivity takes TYPE and user_id. Its user_id has the same type code as the one
    // FollowActivity declares below.
    atlas.put("/fans/FansActivity", RouteMeta.build(RouteType.ACTIVITY, FansActivity.class, "/fans/fansactivity", "fans", new HashMap<String, Integer>() {{put("TYPE", 3); put("user_id", 4); }}, -1, -2147483648));
    atlas.put("/fans/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/fans/followactivity", "fans", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    // SearchActivity declares no extras, hence the null map.
    atlas.put("/fans/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/fans/searchactivity", "fans", null, -1, -2147483648));
  }
}
