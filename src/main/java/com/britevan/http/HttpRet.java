/*
 * Read-only view of a single-object HTTP result: code, message, payload.
 */
package com.britevan.http;

public interface HttpRet {
    public int getCode();
    public String getMsg();
    public Object getObj();
}
