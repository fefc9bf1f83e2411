package com.tencent.smtt.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for X5's QbSdk (the X5 / TBS core is downloaded at run time and is native; not served):
 * keeps the settings the app gives; no X5 core is ever loaded, so web views are the framework's.
 */
public class QbSdk {

    private static final Map<String, Object> tbsSettings = new HashMap<>();

    public static void initTbsSettings(Map<String, Object> settings) {
        tbsSettings.putAll(settings);
    }

    public static Map<String, Object> getTbsSettings() {
        return tbsSettings;
    }
}
