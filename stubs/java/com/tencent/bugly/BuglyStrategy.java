package com.tencent.bugly;

/**
 * Stand-in for Bugly's BuglyStrategy (Bugly is native and remote): the settings handed to
 * Bugly.init; only the app channel is set by the app.
 */
public class BuglyStrategy {

    private String appChannel;

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAppChannel() {
        return appChannel;
    }
}
