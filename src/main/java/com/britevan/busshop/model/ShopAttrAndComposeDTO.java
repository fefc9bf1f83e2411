package com.britevan.busshop.model;

/**
 * Payload of the ShopAttrAndComposeDTO_Ret reply wrappers; the app reads none of its fields.
 */
public class ShopAttrAndComposeDTO {
}
