package com.britevan.libuser.model;

/** Socket message payload for live goods status; no caller reads its fields. */
public class ApiShopLiveGoods {
}
