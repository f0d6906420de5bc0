/*
 * Holds five string keys for beauty-option levels, each spelled exactly like its own constant
 * name, so every key stays distinct and shows its name when printed.
 */
package com.alrilio.video.constants;

public class VideoAndVoiceCacheConstant {

    /****************************************视频连线美颜参数key值***********************************************/
    public static final String VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL = "VIDEO_BEAUTY_OPTIONS_LIGHTENING_CONTRAST_LEVEL";
    /**
     * A new key should follow the same pattern, since two constants with equal text could not be
     * told apart as keys.
     */
    public static final String VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL = "VIDEO_BEAUTY_OPTIONS_LIGHTENING_LEVEL";
    public static final String VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL = "VIDEO_BEAUTY_OPTIONS_SMOOTHNESS_LEVEL";
    public static final String VIDEO_BEAUTY_OPTIONS_REDNESS_LEVEL = "VIDEO_BEAUTY_OPTIONS_REDNESS_LEVEL";
    public static final String VIDEO_BEAUTY_OPTIONS_SHARPNESS_LEVEL = "VIDEO_BEAUTY_OPTIONS_SHARPNESS_LEVEL";
    /****************************************视频连线美颜参数key值***********************************************/

}
