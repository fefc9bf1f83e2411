package com.britevan.libuser.model;

/**
 * 充值套餐
 */
public class ApiAppChargeRulesResp {
    //套餐ID
    public long id;
    //可得松果数
    public long coin;
    //价格（元）
    public double money;
}
