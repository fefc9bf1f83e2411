/*
 * Public fields are filled by name from one entry of the ranking reply.
 */
package com.britevan.busgame.model;

/**
 * 抽奖排行榜条目
 */
public class GamePrizeRecordDTO {
    public String avatar;
    public long coins;
    public long userId;
    public String userName;
}
