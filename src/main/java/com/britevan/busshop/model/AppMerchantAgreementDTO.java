package com.britevan.busshop.model;

/**
 * 商家入驻信息
 */
public class AppMerchantAgreementDTO {
    //商家状态，0时跳入驻协议页
    public int status;
    //入驻协议标题
    public String postTitle;
    //入驻协议内容
    public String postExcerpt;
    //审核备注
    public String remake;
}
