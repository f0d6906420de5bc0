// Stand-in for SVGAPlayer (an animation renderer not served here): the logger singleton keeps the enabled flag.
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();
    private boolean logEnabled;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }
}
