/*
 * One track with a String id and an int progress, and no logic.
 */
package com.britevan.libuser.model;

/**
 * 音乐
 */
public class ApiMusic {
    public String id;
    public String name;
    //作者
    public String authors;
    public int progress;
}
