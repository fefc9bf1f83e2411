package com.britevan.busshop.model;

/**
 * Payload of the ShopAttrValue_Ret reply wrappers; the app reads none of its fields.
 */
public class ShopAttrValue {
}
