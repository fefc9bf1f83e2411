/*
 * Pairs an int image reference with a text label; the empty constructor leaves src as 0 and text
 * as null.
 */
package com.evdadex.bean;

public class SimpleImageSrcTextBean {
    public int src;
    public String text;

    public SimpleImageSrcTextBean() {
    }

    public SimpleImageSrcTextBean(int src, String text) {
        this.src = src;
        this.text = text;
    }
}
