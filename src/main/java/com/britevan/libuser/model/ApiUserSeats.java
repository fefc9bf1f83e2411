/*
 * Plain holder for one seated guest: id, name, avatar and head frame.
 */
package com.britevan.libuser.model;

/**
 * 贵宾席用户
 */
public class ApiUserSeats {
    //用户id
    public long id;
    public String userName;
    public String avatar;
    //头像框
    public String headFrame;
}
