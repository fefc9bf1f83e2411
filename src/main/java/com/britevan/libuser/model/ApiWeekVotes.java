/*
 * Plain holder for a live room's ranking numbers; every amount is a double except the rank.
 */
package com.britevan.libuser.model;

/**
 * 直播间榜单数值
 */
public class ApiWeekVotes {
    public double roomVotes;
    //用户贡献钻石
    public double userVotes;
    //排名
    public int currentRanking;
    //当前直播间总钻石
    public double roomNowVotes;
    //与上一名差值
    public double fireGap;
}
