package com.britevan.libbas.model;

/**
 * Payload of the SingleString_Ret reply wrappers (HttpApiRestFinance.startPay): one string, the
 * order the pay service is handed.
 */
public class SingleString {
    public String value;
}
