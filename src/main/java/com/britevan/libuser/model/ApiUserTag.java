/*
 * Plain holder for one interest tag: a numeric id and its display name.
 */
package com.britevan.libuser.model;

/**
 * 兴趣标签
 */
public class ApiUserTag {
    public long id;
    public String name;
}
