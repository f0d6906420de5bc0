/*
 * Names the four rectangle corners, one constant each, with no behaviour.
 */
package com.alrilio.library.widget.image;

public enum RoundIndex {
    TOP_LEFT,TOP_RIGHT,BOTTOM_LEFT,BOTTOM_RIGHT
}
