/*
 * Registers the KlcMainPage group's six activity routes in the router's path-to-route map. Each
 * path is linked to its activity class, and two of the routes also declare extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranotra.ou.activity.BlockListActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.MyExchangeActivity;
import com.dranotra.ou.activity.MyWalletActivity;
import com.dranotra.ou.activity.OuNewLoginActivity;
import com.dranotra.ou.activity.OuLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcMainPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Four of the six routes pass null for parameters, so they declare no extras. All six use -1
    // as priority and Integer.MIN_VALUE as extra.
    atlas.put("/KlcMainPage/BlockListActivity", RouteMeta.build(RouteType.ACTIVITY, BlockListActivity.class, "/klcmainpage/blocklistactivity", "klcmainpage", null, -1, -2147483648));
    atlas.put("/KlcMainPage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/klcmainpage/mainactivity", "klcmainpage", null, -1, -2147483648));
    // type is declared with code 3, the same name and code as on the KlcCenterCommon account
    // cancellation route.
    atlas.put("/KlcMainPage/MyExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, MyExchangeActivity.class, "/klcmainpage/myexchangeactivity", "klcmainpage", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/KlcMainPage/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/klcmainpage/mywalletactivity", "klcmainpage", null, -1, -2147483648));
    atlas.put("/KlcMainPage/OuLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OuLoginActivity.class, "/klcmainpage/ouloginactivity", "klcmainpage", null, -1, -2147483648));
    // ApiUserBlocked carries code 10, the same code used for AuthInfo, UserInfoDto and the
    // ApiJoinRoom extras in other groups.
    atlas.put("/KlcMainPage/OuNewLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OuNewLoginActivity.class, "/klcmainpage/ounewloginactivity", "klcmainpage", new HashMap<String, Integer>() {{put("ApiUserBlocked", 10); }}, -1, -2147483648));
  }
}
