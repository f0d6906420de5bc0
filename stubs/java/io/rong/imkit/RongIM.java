// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): kit-level init, connect and logout.
package io.rong.imkit;

import android.app.Application;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() { return INSTANCE; }

    /** Keeps the context for the per-user store files and installs the kit's receive hook. */
    public static void init(Application application, String appKey) {
        RongIMClient.init(application, appKey);
        IMCenter.getInstance();
    }

    /** im/connect; on success polling starts and callback.onSuccess(userId) runs on the main thread. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        IMCenter.getInstance();
        RongIMClient.connect(token, callback);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationConfig().setConversationListBehaviorListener(listener);
    }

    /** Stops polling and disconnects. */
    public void logout() {
        RongIMClient.getInstance().logout();
        IMCenter.getInstance().notifyDataChanged();
    }
}
