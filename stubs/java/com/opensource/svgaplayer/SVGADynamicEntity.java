package com.opensource.svgaplayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for SVGAPlayer's SVGADynamicEntity (not served): the images that replace named layers
 * of an animation, kept by layer key.
 */
public class SVGADynamicEntity {

    final Map<String, String> dynamicImageUrls = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrls.put(forKey, url);
    }
}
