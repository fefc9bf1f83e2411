/*
 * Maps four group names to the classes whose loadInto adds each group's routes, so the router can
 * find a group's routes from its name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key is the group segment used in that group's route keys, for example APP for
    // /APP/VoiceLiveAnchorCenterActivity and splash for /splash/LauncherActivity.
    routes.put("APP", ARouter$$Group$$APP.class);
    routes.put("KlcHomePage", ARouter$$Group$$KlcHomePage.class);
    routes.put("KlcMainPage", ARouter$$Group$$KlcMainPage.class);
    routes.put("splash", ARouter$$Group$$splash.class);
  }
}
