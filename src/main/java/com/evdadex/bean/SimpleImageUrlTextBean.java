/*
 * Holds an int src and a text, both public and set together.
 */
package com.evdadex.bean;

public class SimpleImageUrlTextBean {
    public int src;
    public String text;

    public SimpleImageUrlTextBean(int src, String text) {
        this.src = src;
        this.text = text;
    }
}
