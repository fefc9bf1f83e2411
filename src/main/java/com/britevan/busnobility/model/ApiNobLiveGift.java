package com.britevan.busnobility.model;

/**
 * Item of the gift list replies (ApiService.getGiftList); the app reads none of its fields.
 */
public class ApiNobLiveGift {
}
