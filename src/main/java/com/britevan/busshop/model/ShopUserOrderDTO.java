package com.britevan.busshop.model;

/**
 * Payload of the ShopUserOrderDTO_Ret reply wrappers; the app reads none of its fields.
 */
public class ShopUserOrderDTO {
}
