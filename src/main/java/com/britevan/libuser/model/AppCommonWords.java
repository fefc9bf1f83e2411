/*
 * Plain holder for one common phrase; its only field is the text.
 */
package com.britevan.libuser.model;

/**
 * 常用语
 */
public class AppCommonWords {
    public String name;
}
