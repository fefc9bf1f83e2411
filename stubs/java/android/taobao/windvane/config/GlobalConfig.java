package android.taobao.windvane.config;

import android.content.Context;

/**
 * Stand-in for WindVane's GlobalConfig (shipped inside Alibaba's identity-check SDK; not served):
 * the static context that SDK sets up. Nothing in the app sets it, so it stays null.
 */
public class GlobalConfig {

    public static Context context;
}
