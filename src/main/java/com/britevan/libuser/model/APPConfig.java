package com.britevan.libuser.model;

/**
 * App configuration returned by getConfig.
 */
public class APPConfig {

    //直播 SDK 的 key
    public CfgLiveKey liveKey;
}
