package com.alrilio.myfaceui;

/**
 * Action liveness page: the same hand-back as the silent page, chosen when the console config
 * turns action liveness on.
 */
public class FaceLivenessExpActivity extends FaceDetectExpActivity {
}
