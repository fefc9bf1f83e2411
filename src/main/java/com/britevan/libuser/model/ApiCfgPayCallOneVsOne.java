/*
 * Holds one user's id, name and liveThumb string as plain public fields.
 */
package com.britevan.libuser.model;

/**
 * 心动用户
 */
public class ApiCfgPayCallOneVsOne {
    public long userId;
    public String userName;
    public String liveThumb;
}
