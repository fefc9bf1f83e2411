package com.britevan.libbas.model;

/**
 * Payload of the SingleString_Ret reply wrappers (HttpApiRestFinance.startPay); the app reads
 * none of its fields.
 */
public class SingleString {
}
