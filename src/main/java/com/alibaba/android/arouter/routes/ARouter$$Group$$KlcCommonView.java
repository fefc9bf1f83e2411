/*
 * Adds the KlcCommonView group's three activity routes to the router's path-to-route map, each
 * with its declared extras and their integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.commonview.activity.GiftActivity;
import com.britevan.commonview.activity.VideoReportActivity;
import com.britevan.commonview.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcCommonView implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // GiftActivity and VideoReportActivity both declare user_id with code 4, so a caller can pass
    // the same kind of extra to either.
    atlas.put("/KlcCommonView/GiftActivity", RouteMeta.build(RouteType.ACTIVITY, GiftActivity.class, "/klccommonview/giftactivity", "klccommonview", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    atlas.put("/KlcCommonView/VideoReportActivity", RouteMeta.build(RouteType.ACTIVITY, VideoReportActivity.class, "/klccommonview/videoreportactivity", "klccommonview", new HashMap<String, Integer>() {{put("user_id", 4); }}, -1, -2147483648));
    // The key ends in WebActivity while the target is WebViewActivity. This route declares four
    // extras: weburl and webpage_title share code 8, WebActivityType uses 3 and webTitleHide uses
    // 0.
    atlas.put("/KlcCommonView/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/klccommonview/webactivity", "klccommonview", new HashMap<String, Integer>() {{put("weburl", 8); put("webpage_title", 8); put("WebActivityType", 3); put("webTitleHide", 0); }}, -1, -2147483648));
  }
}
