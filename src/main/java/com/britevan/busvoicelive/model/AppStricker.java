/*
 * Element type of the list getStrickerList hands to its callback.
 */
package com.britevan.busvoicelive.model;

/**
 * 语音房表情
 */
public class AppStricker {
    public long id;
    public String name;
    public String url;
}
