/*
 * Adds the three activity routes of the KlcShopping group to the atlas that ARouter hands in,
 * keyed by their mixed-case paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.shopping.activity.MoveInAgreeActivity;
import com.britevan.shopping.activity.OrderManageActivity1;
import com.britevan.shopping.activity.ShopManageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcShopping implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap names the extras the screen takes, each with a numeric type code. Here
    // post and titleName carry the same code.
    atlas.put("/KlcShopping/MoveInAgreeActivity", RouteMeta.build(RouteType.ACTIVITY, MoveInAgreeActivity.class, "/klcshopping/moveinagreeactivity", "klcshopping", new HashMap<String, Integer>() {{put("post", 8); put("titleName", 8); }}, -1, -2147483648));
    atlas.put("/KlcShopping/OrderManageActivity1", RouteMeta.build(RouteType.ACTIVITY, OrderManageActivity1.class, "/klcshopping/ordermanageactivity1", "klcshopping", null, -1, -2147483648));
    // AuditRemake and AuditStatus carry different type codes, so each extra is declared with its
    // own type. OrderManageActivity1 above declares none.
    atlas.put("/KlcShopping/ShopManageActivity", RouteMeta.build(RouteType.ACTIVITY, ShopManageActivity.class, "/klcshopping/shopmanageactivity", "klcshopping", new HashMap<String, Integer>() {{put("AuditRemake", 8); put("AuditStatus", 3); }}, -1, -2147483648));
  }
}
