// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): the app's hook around sending and receiving (IMKit 5.0-5.2.1 shape).
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    /** Called after the message is stored; true = consumed (the receive listeners are not called). */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** Called before sending; true = do not send. */
    boolean interceptOnSendMessage(Message message);

    /** Called after a successful send, after the send callback. */
    boolean interceptOnSentMessage(Message message);
}
