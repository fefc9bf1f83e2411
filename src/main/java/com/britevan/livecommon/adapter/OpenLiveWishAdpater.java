package com.britevan.livecommon.adapter;

/**
 * The wish list of the form that opens a voice live room; the form holds one but shows no list
 * yet.
 */
public class OpenLiveWishAdpater {
}
