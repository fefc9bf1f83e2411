package com.britevan.util.bean;

/**
 * An id paired with an image resource.
 */
public class SimpleImgBean {
    public long id;
    public int src;

    public SimpleImgBean(long id, int src) {
        this.id = id;
        this.src = src;
    }
}
