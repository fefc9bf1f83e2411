package com.evdadex.model;

/**
 * Payload of the aTestModle_Ret reply wrappers; the app reads none of its fields.
 */
public class aTestModle {
}
