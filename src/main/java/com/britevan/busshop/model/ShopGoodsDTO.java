package com.britevan.busshop.model;

/**
 * 直播间商品
 */
public class ShopGoodsDTO {
    //商品id
    public long goodsId;
    //排序
    public int sort;
    //商品显示状态，1或0
    public int checked;
    //渠道，1打开站内商品详情
    public int channelId;
    //商品链接，渠道不为1时打开
    public String productLinks;
}
