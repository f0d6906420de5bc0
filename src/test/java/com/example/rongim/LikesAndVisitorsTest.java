/*
 * Checks the "likes me" and visitors lists. A like or a profile view is made through the server;
 * the liked or viewed user then signs in, opens the list by route and presses its row's operation
 * button. Liking back must show the dialog from /app/SpeedDialogProvider and set the row's like
 * status. Greeting a visitor must set the row's accost status and send a TX:Hello message that
 * carries a gift.
 */
package com.example.rongim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alrilio.common.bean.GiftRongBean;
import com.alrilio.common.provider.SpeedDialogProvider;
import com.example.rongim.api.RongRepo;
import com.example.rongim.view.adapter.LoveMeAdapter;
import com.example.rongim.view.adapter.RecentVisitorsAdapter;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.CustomHelloTextMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class LikesAndVisitorsTest extends RongTestBase {

    /** Stands in for kchat's match dialog at /app/SpeedDialogProvider while kchat is not on this branch. */
    public static class SpeedDialogStandIn implements SpeedDialogProvider {
        @Override
        public DialogFragment getDialogProvider(String targetId) {
            return new DialogFragment();
        }

        @Override
        public void init(Context context) {
        }
    }

    @Test
    public void likesMeListsTheLikerAndLikingBackOpensTheMatchDialog() {
        String b = newUser("小美", "2");
        String a = newUser("阿强", "1");
        // The server must accept the like with code 200 before b looks at the list.
        assertEquals(200, RongRepo.getInstance().love(b).blockingGet().getCode());
        loginAs(b, "小美", "2");
        routeIfMissing("/app/SpeedDialogProvider", RouteType.PROVIDER, SpeedDialogStandIn.class);

        FragmentActivity screen = open("/rongIM/LoveMeActivity");
        RecyclerView list = screen.findViewById(R.id.mLoveMeList);
        LoveMeAdapter adapter = (LoveMeAdapter) list.getAdapter();
        waitUntil(() -> list.getChildCount() > 0 && texts(list).contains("阿强"));
        assertEquals(a, adapter.getData().get(0).getUserId());
        // The liker comes first in the list, and its like status is false before the button is
        // pressed.
        assertTrue(!adapter.getData().get(0).isLikeStatus());

        list.getChildAt(0).findViewById(R.id.mOperationButton).performClick();
        // Both conditions hold once liking back succeeds: the dialog is shown under
        // "speedDialogProvider" and the row's like status turns true.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("speedDialogProvider") != null
                && adapter.getData().get(0).isLikeStatus());
    }

    @Test
    public void visitorsListsWhoViewedTheProfileAndGreetingSendsAHello() throws Exception {
        String b = newUser("小美", "2");
        String a = newUser("阿强", "1");
        // Viewing b's profile as a records a as b's visitor.
        api(a, "USER-SERVER/basic/profile", "{\"viewUserId\":\"" + b + "\"}");
        loginAs(b, "小美", "2");

        FragmentActivity screen = open("/rongIM/RecentVisitorsActivity");
        RecyclerView list = screen.findViewById(R.id.mRecentVisitorsList);
        RecentVisitorsAdapter adapter = (RecentVisitorsAdapter) list.getAdapter();
        waitUntil(() -> list.getChildCount() > 0 && texts(list).contains("阿强"));
        assertEquals(a, adapter.getData().get(0).getUserId());

        list.getChildAt(0).findViewById(R.id.mOperationButton).performClick();
        // The wait holds until the row's accost status turns true after the greeting.
        waitUntil(() -> adapter.getData().get(0).isAccostStatus());
        List<Message> sent = new ArrayList<>();
        // Reads up to five messages of the conversation with a from the server's history; the wait
        // below covers a callback that may come later.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, a, 0, 5, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) { sent.addAll(messages); }

            @Override
            public void onError(RongIMClient.ErrorCode e) { }
        });
        waitUntil(() -> !sent.isEmpty());
        assertEquals("TX:Hello", sent.get(0).getObjectName());
        assertNotNull(((CustomHelloTextMessage) sent.get(0).getContent()).getContent());
        // The hello's extra is the JSON of a GiftRongBean whose gift is named "玫瑰".
        assertEquals("玫瑰", new Gson().fromJson(sent.get(0).getContent().getExtra(), GiftRongBean.class).gift.name);
    }
}
