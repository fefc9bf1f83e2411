package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.fans.activity.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$fans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fans/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/fans/searchactivity", "fans", null, -1, -2147483648));
  }
}
