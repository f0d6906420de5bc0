// Stand-in for SVGAPlayer (an animation renderer not served here): the sound manager singleton; init does nothing, there is no sound.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private SVGASoundManager() {
    }

    public void init() {
    }
}
