package com.britevan.libuser.model;

/**
 * 房管踢人
 */
public class ApiKickLive {
    //被踢用户id
    public long touid;
}
