/*
 * Adds the one activity route of the KlcDynamicCircle group to the atlas map that ARouter passes
 * in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.dynamiccircle.activity.VideoActivity;

import java.util.Map;

public class ARouter$$Group$$KlcDynamicCircle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means no typed extras are declared. The key keeps its mixed case, while
    // the stored path and group are lowercase.
    atlas.put("/KlcDynamicCircle/Video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/klcdynamiccircle/video", "klcdynamiccircle", null, -1, -2147483648));
  }
}
