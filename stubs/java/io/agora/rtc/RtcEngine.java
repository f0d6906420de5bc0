// Stand-in for Agora RTC (native media engine and a network service, can't run here): channel membership through the app's stub server (rtc/join, rtc/members, rtc/leave), no media; audio, camera, video views and beauty settings kept in fields.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One engine lives at a time: create() replaces (and destroys) the previous one, destroy() releases
 * the last one created. After joinChannel the engine asks the server to join, reports
 * onJoinChannelSuccess, then polls the channel's members every 500 ms and reports onUserJoined for
 * each other uid that appears and onUserOffline (reason 0, quit) for each that goes. Callbacks are
 * posted to the main thread and are dropped once the engine has left the channel or was destroyed.
 */
public class RtcEngine {
    static final int ERR_FAILED = 1;
    static final int ERR_INVALID_ARGUMENT = 2;
    static final int ERR_REFUSED = 5;
    static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    private static final long POLL_MS = 500;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private static RtcEngine sEngine;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rtc-engine");
        t.setDaemon(true);
        return t;
    });
    private final Set<Integer> remotes = new HashSet<>();
    private ScheduledFuture<?> poll;
    private volatile String channel;
    private volatile int uid;
    private volatile int session; // bumped on every join/leave/destroy so stale callbacks are dropped
    private volatile boolean destroyed;
    private boolean defaultToSpeaker;
    private boolean speakerOn;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private int mixingVolume = 100;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean frontCamera = true;
    private boolean beautyEnabled;
    private io.agora.rtc.video.BeautyOptions beautyOptions;
    private boolean videoEnabled;
    private io.agora.rtc.video.VideoCanvas localCanvas;
    private io.agora.rtc.video.VideoCanvas remoteCanvas;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || handler == null) throw new IllegalArgumentException("context and handler are required");
        if (sEngine != null) sEngine.release();
        sEngine = new RtcEngine(handler);
        return sEngine;
    }

    public static synchronized void destroy() {
        if (sEngine != null) {
            sEngine.release();
            sEngine = null;
        }
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) return -ERR_REFUSED;
        if (channelName == null || channelName.isEmpty()) return -ERR_INVALID_ARGUMENT;
        if (channel != null) return -ERR_JOIN_CHANNEL_REJECTED;
        channel = channelName;
        // When optionalUid is 0, Agora's service assigns the uid; this stub picks one locally at
        // random, from 1 to Integer.MAX_VALUE - 1.
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        speakerOn = defaultToSpeaker;
        final int s = ++session;
        final long start = System.currentTimeMillis();
        final String ch = channel;
        final int me = uid;
        // Agora joins over its own service and pushes member events; this stub asks the app's
        // server through rtc/join and then learns members only by polling rtc/members every 500
        // ms, so joins and departures are reported up to one poll late.
        worker.execute(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("channel", ch);
            body.addProperty("uid", me);
            JsonArray members;
            try {
                members = post("rtc/join", body);
            } catch (IOException e) {
                synchronized (RtcEngine.this) {
                    if (s == session) channel = null;
                }
                deliver(s, () -> handler.onError(ERR_JOIN_CHANNEL_REJECTED));
                return;
            }
            deliver(s, () -> handler.onJoinChannelSuccess(ch, me, (int) (System.currentTimeMillis() - start)));
            update(s, members, start);
            synchronized (RtcEngine.this) {
                if (s == session) {
                    poll = worker.scheduleWithFixedDelay(() -> {
                        JsonObject q = new JsonObject();
                        q.addProperty("channel", ch);
                        try {
                            update(s, post("rtc/members", q), start);
                        } catch (IOException | RuntimeException ignored) {
                            // a failed poll is retried on the next tick
                        }
                    }, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
                }
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        final JsonObject body = new JsonObject();
        body.addProperty("channel", channel);
        body.addProperty("uid", uid);
        session++;
        channel = null;
        remotes.clear();
        if (poll != null) poll.cancel(false);
        poll = null;
        if (!worker.isShutdown()) {
            worker.execute(() -> {
                try {
                    post("rtc/leave", body);
                } catch (IOException ignored) {
                    // the server drops the member on its own terms
                }
            });
        }
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        this.defaultToSpeaker = defaultToSpeaker;
        this.speakerOn = defaultToSpeaker;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerOn = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerOn;
    }

    /**
     * The value is only stored: Agora applies it to live audio, but no audio is captured or played
     * here, and the same holds for the playback and mixing volume setters.
     */
    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return -ERR_INVALID_ARGUMENT;
        mixingVolume = volume;
        return 0;
    }

    /**
     * Mute, camera switch and beauty settings are only kept in fields; Agora applies them to the
     * captured streams, but no stream exists here.
     */
    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, io.agora.rtc.video.BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    /** A view for a video to be drawn in; nothing is drawn here. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Only a flag is set, and the canvas setters below only store their argument; unlike Agora, no
     * camera opens and nothing is rendered into a canvas's view.
     */
    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setupLocalVideo(io.agora.rtc.video.VideoCanvas local) {
        localCanvas = local;
        return 0;
    }

    public int setupRemoteVideo(io.agora.rtc.video.VideoCanvas remote) {
        remoteCanvas = remote;
        return 0;
    }

    private synchronized void release() {
        if (destroyed) return;
        leaveChannel();
        destroyed = true;
        session++;
        worker.shutdown(); // the queued leave request still runs
    }

    /** Compares the server's member list with the remote uids already reported. */
    private void update(int s, JsonArray members, long start) {
        Set<Integer> now = new HashSet<>();
        if (members != null) {
            for (JsonElement e : members) {
                try {
                    now.add(e.getAsInt());
                } catch (RuntimeException ignored) {
                    // not a uid
                }
            }
        }
        now.remove(uid);
        synchronized (this) {
            if (s != session) return;
            for (final Integer r : now) {
                if (remotes.add(r)) deliver(s, () -> handler.onUserJoined(r, (int) (System.currentTimeMillis() - start)));
            }
            for (final Integer r : new HashSet<>(remotes)) {
                if (!now.contains(r)) {
                    remotes.remove(r);
                    // Agora gives reason 0 only for a user who quit and 1 for one who dropped;
                    // this stub reports 0 for any uid missing from the member list.
                    deliver(s, () -> handler.onUserOffline(r, 0));
                }
            }
        }
    }

    private void deliver(final int s, final Runnable callback) {
        main.post(() -> {
            if (s == session && !destroyed) callback.run();
        });
    }

    /** POSTs JSON to {base}path and returns data.members (null when absent); IOException unless code is 200. */
    private static JsonArray post(String path, JsonObject body) throws IOException {
        String base = System.getProperty("kchat.api.base", "https://api.service.example/");
        if (!base.endsWith("/")) base += "/";
        Request request = new Request.Builder().url(base + path).post(RequestBody.create(JSON, body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            try {
                JsonObject root = new JsonParser().parse(text).getAsJsonObject();
                if (!root.has("code") || root.get("code").getAsInt() != 200) throw new IOException(path + " answered " + text);
                JsonElement data = root.get("data");
                if (data == null || !data.isJsonObject()) return null;
                JsonElement members = data.getAsJsonObject().get("members");
                return members != null && members.isJsonArray() ? members.getAsJsonArray() : null;
            } catch (RuntimeException e) {
                throw new IOException("bad answer from " + path + ": " + text, e);
            }
        } catch (RuntimeException e) {
            throw new IOException(path + " failed", e);
        }
    }
}
