/*
 * Plain holder for one hot category: a name and an int display type.
 */
package com.britevan.libuser.model;

/**
 * 热门分类
 */
public class AppHotSort {
    public String name;
    public int showType;
}
