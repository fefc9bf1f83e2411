/*
 * Holds one public string payload, obj, and nothing else.
 */
package com.britevan.event;

/**
 * 账户被禁用
 */
public class AccountDisableEvent {
    public String obj;
}
