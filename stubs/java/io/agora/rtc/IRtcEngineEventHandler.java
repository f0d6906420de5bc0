// Stand-in for Agora RTC (native media engine and a network service, can't run here): the engine callbacks the app overrides, empty by default.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onError(int err) { }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }

    public void onUserJoined(int uid, int elapsed) { }

    public void onUserOffline(int uid, int reason) { }
}
