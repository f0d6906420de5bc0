// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): link taps in message text; true = handled.
package io.rong.imkit.widget;

public interface ILinkClickListener {
    boolean onLinkClick(String link);
}
