/*
 * Plain holder of three public mutable fields, with no methods or checks.
 */
package com.britevan.libuser.model_fun;

public class APPFinance_iosPayCallBack {
    public String transactionId;
    public String payload;
    public long ruleId;
}
