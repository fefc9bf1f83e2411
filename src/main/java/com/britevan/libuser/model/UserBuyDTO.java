package com.britevan.libuser.model;

/** Goods purchase message of the live room (onBuyGoodsRoom); no caller reads its fields. */
public class UserBuyDTO {
}
