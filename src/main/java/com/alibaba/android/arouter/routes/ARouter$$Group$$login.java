/*
 * Registers the login group's three activity routes in the router's path-to-route map; only the
 * register route declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.login.component.RegisterActivity;
import com.britevan.login.component.RequiredInfoActivity;
import com.britevan.login.component.TagSelectActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // from_page is declared with code 8 and FindPwdOrRegister with code 3. The other two routes
    // pass null and declare no extras.
    atlas.put("/login/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/registeractivity", "login", new HashMap<String, Integer>() {{put("from_page", 8); put("FindPwdOrRegister", 3); }}, -1, -2147483648));
    atlas.put("/login/RequiredInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RequiredInfoActivity.class, "/login/requiredinfoactivity", "login", null, -1, -2147483648));
    atlas.put("/login/TagSelectActivity", RouteMeta.build(RouteType.ACTIVITY, TagSelectActivity.class, "/login/tagselectactivity", "login", null, -1, -2147483648));
  }
}
