package com.britevan.libuser.model;

/**
 * The live SDKs' keys, part of APPConfig.
 */
public class CfgLiveKey {
    //声网 appId
    public String agoraAppId;
    //即构 appId
    public long zegoAppId;
    //即构 appSign
    public String zegoAppSign;
}
