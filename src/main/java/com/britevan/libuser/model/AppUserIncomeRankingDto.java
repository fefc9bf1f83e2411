/*
 * One income-ranking row: rank, user's avatar and name, invitation count and amount earned.
 */
package com.britevan.libuser.model;

/**
 * 收入排行榜
 */
public class AppUserIncomeRankingDto {

    //排名
    public double serialNumber;
    //头像、昵称
    public String avatar;
    public String username;
    //邀请人数
    public int numberOfInvitations;
    //获得金额
    public double totalAmount;
}
