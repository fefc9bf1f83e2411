package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGAVideoEntity (not served): a parsed animation. Nothing is parsed
 * here; it only holds the name of what it came from (asset name, URL or cache key).
 */
public class SVGAVideoEntity {

    final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
