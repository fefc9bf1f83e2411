package com.britevan.http_new;

/**
 * Basic properties of a list or paged API response.
 */
public interface NewHttpRetArr {

    String getCode();
    String getMsg();
    Object getData();

    /**
     * The list converters read only code, msg, retArr and pageInfo.
     */
    Object getRetArr();
    Object getMap();
    Object getObj();

    NewPageInfo getPageInfo();
}
