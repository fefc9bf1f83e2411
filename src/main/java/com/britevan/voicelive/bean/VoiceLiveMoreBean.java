/*
 * Plain data holder with a name, numeric id, source value and state.
 */
package com.britevan.voicelive.bean;

public class VoiceLiveMoreBean {
    public String name;
    public int id;
    public int src;
    public int state;

}
