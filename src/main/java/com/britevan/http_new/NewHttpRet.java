package com.britevan.http_new;

/**
 * Basic properties of a single-object API response.
 */
public interface NewHttpRet {

    String getCode();
    String getMsg();

    /**
     * The convert callbacks read only code, msg and obj from this.
     */
    Object getData();
    Object getMap();
    Object getObj();
}
