/*
 * Plain holder pairing an avatar with the effect resource worn over it.
 */
package com.britevan.libuser.model;

/**
 * 用户佩戴特效
 */
public class ApiUserCacheEffects {
    public String avatar;
    //特效资源地址(头像框)
    public String resources;
}
