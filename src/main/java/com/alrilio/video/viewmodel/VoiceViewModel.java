package com.alrilio.video.viewmodel;

/**
 * Adds nothing to VideoVoiceBaseModel; every request and result field is inherited unchanged.
 */
public class VoiceViewModel extends VideoVoiceBaseModel {


}
