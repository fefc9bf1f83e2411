/*
 * Read-only view of a list HTTP result with code, message and paging.
 */
package com.britevan.http;

public interface HttpRetArr {
    public int getCode();
    public String getMsg();
    public Object getRetArr();
    public PageInfo getPageInfo();
}
