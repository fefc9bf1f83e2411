/*
 * Holds a name, an int image reference and an int state for one entry.
 */
package com.evdadex.bean;

public class VoiceMoreBean{

    public String name;
    public int src;
    public int state;
}
