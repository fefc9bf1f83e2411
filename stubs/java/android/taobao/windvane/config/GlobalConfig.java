package android.taobao.windvane.config;

import android.content.Context;

/**
 * Stand-in for WindVane's GlobalConfig (shipped inside Alibaba's identity-check SDK; not served):
 * the static context that SDK sets up (the RPVerify stand-in's init sets it to the application context).
 */
public class GlobalConfig {

    public static Context context;
}
