package com.britevan.busshop.model;

/**
 * Payload of the ShopBusinessDTO_Ret reply wrappers; the app reads none of its fields.
 */
public class ShopBusinessDTO {
}
