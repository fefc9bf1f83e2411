package com.britevan.busshop.model;

/**
 * Payload of the ShopBusinessOrderInfoDTO_Ret reply wrappers; the app reads none of its fields.
 */
public class ShopBusinessOrderInfoDTO {
}
