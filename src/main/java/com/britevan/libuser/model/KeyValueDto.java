package com.britevan.libuser.model;

/**
 * 粉丝团特权
 */
public class KeyValueDto {

    //特权名称
    public String key;
    //特权图标
    public String value;
}
