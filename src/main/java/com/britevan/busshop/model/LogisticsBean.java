package com.britevan.busshop.model;

/**
 * Payload of the LogisticsBean_Ret reply wrappers; the app reads none of its fields.
 */
public class LogisticsBean {
}
