// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): opens the chat screen and the app's web page.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        Intent intent = new Intent(context, RongConversationActivity.class);
        intent.putExtra(CONVERSATION_TYPE, type.name());
        intent.putExtra(TARGET_ID, targetId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** ARouter "/web/webActivity" with the extra "web_page_url". */
    public static void routeToWebActivity(Context context, String url) {
        ARouter.getInstance().build("/web/webActivity").withString("web_page_url", url).navigation(context);
    }
}
