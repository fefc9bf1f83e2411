package com.britevan.busnobility.model;

import com.britevan.libuser.model.NobLiveGift;

/**
 * Item of the gift list replies (ApiService.getGiftList): a gift of the room's gift panel, with its
 * id, its price in coins and its animation.
 */
public class ApiNobLiveGift extends NobLiveGift {
    public long id;
    //单价（松果）
    public double needcoin;
    public String giftswf;
    public String videoUrl;
}
