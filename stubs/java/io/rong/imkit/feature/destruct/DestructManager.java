// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): burn-after-reading mode of the open chat.
package io.rong.imkit.feature.destruct;

public class DestructManager {
    /** The stand-in chat screen has no burn-after-reading mode, so it is never active. */
    public static boolean isActive() { return false; }
}
