package com.britevan.libuser.model;

/**
 * 用户离开房间
 */
public class ApiLeaveRoom {
    //离开用户id
    public long uid;
}
