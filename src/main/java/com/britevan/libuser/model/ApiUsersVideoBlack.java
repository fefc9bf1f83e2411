package com.britevan.libuser.model;

/**
 * The text-chat block between the user and another: textBlack 1 when the user blocked the other,
 * beTextBlack 1 when the other blocked the user.
 */
public class ApiUsersVideoBlack {
    public int textBlack;
    public int beTextBlack;
}
