/*
 * Three image shape choices, NO, ROUND and CIRCLE, with no behaviour here.
 */
package com.alrilio.library.widget.image;

public enum ImageType {
    NO,ROUND,CIRCLE
}
