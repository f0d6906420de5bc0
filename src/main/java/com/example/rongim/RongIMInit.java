package com.example.rongim;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.CustomBusyStatusMessage;
import io.rong.imkit.CustomGiftTextMessage;
import io.rong.imkit.CustomHangUpTextMessage;
import io.rong.imkit.CustomHelloTextMessage;
import io.rong.imkit.CustomSystemTextMessage;
import io.rong.imkit.CustomTextMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.CustomGiftMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.CustomHelloTextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.CustomSystemMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.CustomTextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

/**
 * The IM SDK's start, run once from the Application: the kit, the app's own message types and the
 * item providers that draw them in the chat screen.
 */
public class RongIMInit {
    private static boolean providersAdded;

    public static void init(Application application) {
        RongIM.init(application, null);
        List<Class<? extends MessageContent>> myMessages = new ArrayList<>();
        myMessages.add(CustomGiftTextMessage.class);
        myMessages.add(CustomHelloTextMessage.class);
        myMessages.add(CustomTextMessage.class);
        myMessages.add(CustomSystemTextMessage.class);
        myMessages.add(CustomHangUpTextMessage.class);
        myMessages.add(CustomBusyStatusMessage.class);
        RongIMClient.registerMessageType(myMessages);
        // The kit keeps its providers for the life of the process, so a second Application (as
        // in tests) adds none again.
        if (!providersAdded) {
            providersAdded = true;
            RongConfigCenter.conversationConfig().addMessageProvider(new CustomGiftMessageItemProvider());
            RongConfigCenter.conversationConfig().addMessageProvider(new CustomHelloTextMessageItemProvider());
            RongConfigCenter.conversationConfig().addMessageProvider(new CustomTextMessageItemProvider());
            RongConfigCenter.conversationConfig().addMessageProvider(new CustomSystemMessageItemProvider());
        }
    }
}
