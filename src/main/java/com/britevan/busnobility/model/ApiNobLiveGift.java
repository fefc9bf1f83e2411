package com.britevan.busnobility.model;

/**
 * Item of the gift list replies (ApiService.getGiftList).
 */
public class ApiNobLiveGift {
    public long id;
    public String giftname;
    public String gifticon;
}
