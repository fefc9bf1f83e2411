/*
 * Lets an ARouter provider lookup under the PretreatmentService interface name resolve to
 * Navigations at /host/navigations.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.britevan.host.Navigations;

import java.util.Map;

/** The host's provider (tests only): the navigations record. */
public class ARouter$$Providers$$host implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // ARouter keys providers by the full interface name, so this key must match
    // PretreatmentService's class name exactly.
    providers.put("com.alibaba.android.arouter.facade.service.PretreatmentService", RouteMeta.build(RouteType.PROVIDER, Navigations.class, "/host/navigations", "host", null, -1, -2147483648));
  }
}
