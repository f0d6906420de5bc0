/*
 * Adds nothing to VideoVoiceBaseModel; every request and result field is inherited unchanged.
 */
package com.alrilio.video.viewmodel;

public class VideoViewModel extends VideoVoiceBaseModel {

}
