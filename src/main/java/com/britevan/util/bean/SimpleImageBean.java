package com.britevan.util.bean;

/**
 * An id paired with an image resource.
 */
public class SimpleImageBean {
    public long id;
    public int src;

    public SimpleImageBean(long id, int src) {
        this.id = id;
        this.src = src;
    }
}
