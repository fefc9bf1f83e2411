package com.britevan.libuser.model;

/**
 * App configuration returned by getConfig.
 */
public class APPConfig {

    //直播 SDK 的 key
    public CfgLiveKey liveKey;
    //第三方登录方式，如 "1,2"（1 微信，2 QQ）
    public String loginType;
    //用户协议与隐私政策提示（HTML）
    public String xieyiRule;
}
