package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGACallback (not served): told how an SVGAImageView's animation runs.
 * onRepeat has an empty default because one caller (VoiceLiveInfoComponentCopy) does not
 * implement it.
 */
public interface SVGACallback {

    void onPause();

    void onFinished();

    default void onRepeat() {
    }

    void onStep(int frame, double percentage);
}
