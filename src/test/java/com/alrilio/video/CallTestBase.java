package com.alrilio.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.bean.VideoAndVoiceRoomBean;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.provider.VideoAndVoiceMessageProvider;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.kchat.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.server.CallDesk;

/**
 * Call and gift tests run as one signed-in user; the other user acts as another phone would,
 * through the server. The IM side (invites, hang-up and gift messages) is another part's: the two
 * IM providers are replaced by recorders for the test, so it checks what the screens hand them.
 */
public abstract class CallTestBase extends AppTestBase {
    protected static final String POST_GIFT = "/kit/post_gift_provider";
    protected static final String INVITES = "/app/VideoAndVoiceMessageProvider";
    protected static final String RECHARGE = "/main/recharge_dialog_fragment";

    private final List<RouteMeta> replaced = new ArrayList<>();

    @Before
    public void recordImProviders() {
        Posts.log.clear();
        Invites.log.clear();
        TXCacheUtils.putBoolean("on_phone", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        replace(RouteMeta.build(RouteType.PROVIDER, Posts.class, POST_GIFT, "kit", -1, Integer.MIN_VALUE));
        replace(RouteMeta.build(RouteType.PROVIDER, Invites.class, INVITES, "app", -1, Integer.MIN_VALUE));
        if (route(RECHARGE) == null) {
            replace(RouteMeta.build(RouteType.FRAGMENT, RechargeStandIn.class, RECHARGE, "main", -1, Integer.MIN_VALUE));
        }
    }

    @After
    public void restoreRoutes() {
        for (RouteMeta original : replaced) {
            if (original.getDestination() != null) ARouter.getInstance().addRouteGroup(atlas -> atlas.put(original.getPath(), original));
        }
        TXCacheUtils.putBoolean("on_phone", false);
    }

    /** Puts a route in place of the one at its path, keeping the old one to put back. */
    private void replace(RouteMeta meta) {
        RouteMeta old = route(meta.getPath());
        replaced.add(old != null ? old : RouteMeta.build(meta.getType(), null, meta.getPath(), meta.getGroup(), -1, Integer.MIN_VALUE));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(meta.getPath(), meta));
    }

    private static RouteMeta route(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (RuntimeException e) {
            return null;
        }
        return RouteMeta.build(postcard.getType(), postcard.getDestination(), path, postcard.getGroup(), postcard.getPriority(), postcard.getExtra());
    }

    /** A request as the other user's phone makes it; returns the answer's envelope. */
    protected static JsonObject asUser(String userId, String path, String json) {
        String token = userId == null ? "" : server.tokenFor(userId);
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The other user's phone joins the call's channel. */
    protected static void otherSideJoins(String userId, String roomId) {
        asUser(null, "rtc/join", "{\"channel\":\"" + roomId + "\",\"uid\":" + CallDesk.number(server, userId) + "}");
    }

    /** The intent the chooser starts a call with. */
    protected static Intent callIntent(Class<? extends Activity> screen, String receiveId, String sendId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("receiveId", receiveId)
                .putExtra("sendId", sendId).putExtra("model", 1).putExtra("direction", 0);
    }

    /** Records the hang-up and gift messages the screens ask the IM side to send. */
    public static class Posts implements PostGiftProvider {
        public static final List<String> log = new ArrayList<>();

        @Override
        public void init(android.content.Context context) {
        }

        @Override
        public void postGiftProvider(String giftName, String giftUrl, int giftAmount, String targetId, String giftSVGUrl, int showPrice) {
            log.add("gift " + giftName + " x" + giftAmount + " to " + targetId + " " + showPrice);
        }

        @Override
        public void postHangUpProvider(String targetId, String sendId, String receiveId, String channelName) {
            log.add("hangUp to " + targetId + " " + sendId + ">" + receiveId + " " + channelName);
        }
    }

    /** Records the call invites the screens ask the IM side to send. */
    public static class Invites implements VideoAndVoiceMessageProvider {
        public static final List<String> log = new ArrayList<>();

        @Override
        public void init(android.content.Context context) {
        }

        @Override
        public void postVideoMessage(String targetId, VideoAndVoiceRoomBean bean) {
            log.add("video to " + targetId + " room " + bean.getRoomId());
        }

        @Override
        public void postVoiceMessage(String targetId, VideoAndVoiceRoomBean bean) {
            log.add("voice to " + targetId + " room " + bean.getRoomId());
        }
    }

    /** Stands for the app part's recharge dialog where that part is not built in. */
    public static class RechargeStandIn extends DialogFragment {
    }
}
