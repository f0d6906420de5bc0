/*
 * Follows a text message from sender to receiver. The sender sends it from the conversation
 * screen; the receiver signs in, polls, sees it unread in the chat list and opens it. find is a
 * depth-first search used to reach the input field.
 */
package com.example.rongim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ChatTest extends RongTestBase {

    @Test
    public void textReachesTheOtherSideUnreadUntilOpened() {
        String b = newUser("小美", "2");
        String a = newUser("小丽", "2");
        connect(a);
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.PRIVATE, b);
        RongConversationActivity chat = (RongConversationActivity) start(shadowOf(app).getNextStartedActivity());
        View root = chat.findViewById(android.R.id.content);
        ((EditText) find(root, EditText.class)).setText("周末一起看电影吗");
        withText(root, "发送").performClick();
        waitUntil(() -> texts(root).contains("周末一起看电影吗"));

        loginAs(b, "小美", "2");
        poll();
        FragmentActivity tab = host(fragment("/rongIM/chat_fragment"));
        View list = tab.findViewById(R.id.container);
        waitUntil(() -> texts(list).contains("周末一起看电影吗"));
        // The row's unread badge reads 1 for the single message.
        assertTrue(texts(list).contains("1"));

        // The clickable row is two levels above the text view that holds the message.
        View row = (View) withText(list, "周末一起看电影吗").getParent().getParent();
        row.performClick();
        RongConversationActivity opened = (RongConversationActivity) start(shadowOf(tab).getNextStartedActivity());
        assertTrue(texts(opened.findViewById(android.R.id.content)).contains("周末一起看电影吗"));
        // A one-element array lets the callback write the count. The starting value of -1 makes
        // the check fail if the callback has not run, since the assertion follows the call with no
        // wait.
        int[] unread = {-1};
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer n) { unread[0] = n; }

            @Override
            public void onError(RongIMClient.ErrorCode e) { }
        });
        assertEquals(0, unread[0]);
    }

    /**
     * Searches in pre-order: it returns the view itself if it matches, otherwise the first match
     * among its children in order, or null when there is none.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
