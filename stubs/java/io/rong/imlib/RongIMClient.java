// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): connection, relay calls, polling and the local message store.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.rong.common.RLog;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to the backend's IM relay (base URL: system property kchat.api.base) and keeps the local
 * history. Callbacks run on the main thread (at once when called from it). Local-store calls work
 * on the calling thread; relay calls run on one worker thread, or inline when the system property
 * kchat.im.sync is "true" (test plumbing). After connect, a daemon thread polls every
 * kchat.im.pollMs ms (default 300; 0 or less: no background polling, call pollNow()).
 * With a Context from init, the store of each user is kept in files/rong_im_USERID.json.
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static Handler mainHandler;
    private static Context appContext;
    private static OnReceiveMessageWrapperListener receiveListener;

    static {
        registerMessageType(Arrays.<Class<? extends MessageContent>>asList(TextMessage.class, InformationNotificationMessage.class));
    }

    // ---- nested API types

    public static class ErrorCode {
        /**
         * The SDK's ErrorCode is an enum with getValue() and getMessage(). In this stub it is a
         * class with public code and msg fields. Relay errors are new instances carrying the
         * relay's code, so callers must compare code rather than identity.
         */
        public static final ErrorCode UNKNOWN = new ErrorCode(-1, "unknown error");
        public static final ErrorCode RC_NET_CHANNEL_INVALID = new ErrorCode(30001, "not connected");
        public static final ErrorCode RC_NET_UNAVAILABLE = new ErrorCode(30002, "network unavailable");
        public static final ErrorCode PARAMETER_ERROR = new ErrorCode(33003, "parameter error");
        public final int code;
        public final String msg;

        public ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "ErrorCode{" + code + ", " + msg + "}";
        }
    }

    public enum ConnectionErrorCode {
        /**
         * Only three values exist here, so valueOf turns any other relay code into UNKNOWN. The
         * SDK's enum has many more connection error codes.
         */
        RC_CONN_TOKEN_INCORRECT(31004), RC_NET_UNAVAILABLE(30002), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() { return value; }

        public static ConnectionErrorCode valueOf(int code) {
            for (ConnectionErrorCode c : values()) if (c.value == code) return c;
            return UNKNOWN;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; offline: from the first poll after connect. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }

    private static class ApiException extends Exception {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- state

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-im-worker");
        t.setDaemon(true);
        return t;
    });
    private final Object pollLock = new Object();
    private OkHttpClient http;
    private volatile String token;
    private volatile String userId;
    private volatile int pollGeneration;
    private volatile boolean firstPoll;
    private Thread poller;
    private MessageBlockListener blockListener;
    // the store, guarded by "this"
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Integer> conversations = new LinkedHashMap<>(); // "TYPE:targetId" -> unread
    private int nextId = 1;
    private long lastSeq;
    private File storeFile;

    public static RongIMClient getInstance() { return INSTANCE; }

    /** Keeps the application context (for the store files). The app key is not used by the relay. */
    public static void init(Context context, String appKey) {
        // The appKey is ignored in this stub, unlike the SDK, which needs it to identify the app
        // on RongCloud's servers.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Each class needs @MessageTag and a public (byte[]) constructor; received bodies are decoded by object name. */
    public static void registerMessageType(List<Class<? extends MessageContent>> classes) {
        for (Class<? extends MessageContent> cls : classes) {
            MessageTag tag = cls.getAnnotation(MessageTag.class);
            if (tag == null) throw new IllegalArgumentException(cls.getName() + " has no @MessageTag");
            try {
                cls.getConstructor(byte[].class);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(cls.getName() + " has no public (byte[]) constructor");
            }
            TYPES.put(tag.value(), cls);
        }
    }

    /** The kit's hook for every received message (set by IMCenter). */
    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) { receiveListener = listener; }
    public static void connect(final String token, final ConnectCallback callback) { INSTANCE.doConnect(token, callback); }
    public String getCurrentUserId() { return userId; }

    /** Stops polling and forgets the connection; the stored history stays in its file. */
    public void logout() {
        stopPolling();
        synchronized (this) {
            token = null;
        }
    }

    // ---- connection and polling

    private void doConnect(final String newToken, final ConnectCallback cb) {
        stopPolling();
        work(() -> {
            try {
                // The SDK opens its own long connection to RongCloud's servers. This stub instead
                // checks the token with one JSON POST to the relay, and a relay error code reaches
                // the callback through ConnectionErrorCode.valueOf.
                JSONObject data = (JSONObject) post("im/connect", new JSONObject().put("token", newToken));
                final String uid = data.getString("userId");
                synchronized (this) {
                    if (appContext != null || !uid.equals(userId)) load(uid); // the file is the truth; without one, memory is kept per user
                    token = newToken;
                    userId = uid;
                    firstPoll = true;
                }
                deliver(() -> {
                    if (cb == null) return;
                    // This stub always reports DATABASE_OPEN_SUCCESS, since it has no database
                    // that could fail to open. The SDK reports DATABASE_OPEN_ERROR when its local
                    // database cannot be opened.
                    cb.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    cb.onSuccess(uid);
                });
                startPolling();
            } catch (ApiException e) {
                deliver(() -> {
                    if (cb != null) cb.onError(ConnectionErrorCode.valueOf(e.code));
                });
            } catch (Exception e) {
                RLog.e(TAG, "connect failed", e);
                deliver(() -> {
                    if (cb != null) cb.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                });
            }
        });
    }

    private void startPolling() {
        // In this stub, incoming messages arrive by polling im/poll rather than by push over a
        // persistent connection as in the SDK. Delivery can therefore lag by up to the poll
        // interval, and it stops entirely when kchat.im.pollMs is 0 or less.
        final long interval = Long.getLong("kchat.im.pollMs", 300L);
        if (interval <= 0) return;
        synchronized (pollLock) {
            final int generation = ++pollGeneration;
            poller = new Thread(() -> {
                while (pollGeneration == generation) {
                    try {
                        pollNow();
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        return;
                    } catch (RuntimeException e) {
                        RLog.e(TAG, "poll failed", e);
                    }
                }
            }, "rong-im-poll");
            poller.setDaemon(true);
            poller.start();
        }
    }

    private void stopPolling() {
        pollGeneration++;
        Thread t = poller;
        if (t != null) t.interrupt();
        poller = null;
    }

    /**
     * Test/plumbing hook: one synchronous im/poll. New messages are stored, then handed to the
     * receive listener (inline on the main thread, else posted to it). Returns how many arrived.
     */
    public int pollNow() {
        synchronized (pollLock) {
            final String myToken = token;
            final String me = userId;
            if (myToken == null) return 0;
            Object data;
            try {
                data = post("im/poll", new JSONObject().put("token", myToken).put("after", lastSeq));
            } catch (Exception e) {
                RLog.e(TAG, "poll: " + e.getMessage());
                return 0;
            }
            final boolean offline = firstPoll;
            firstPoll = false;
            List<Message> received = new ArrayList<>();
            JSONArray items = data instanceof JSONArray ? (JSONArray) data : new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) continue;
                Message m = fromRelay(item, me);
                synchronized (this) {
                    if (!myToken.equals(token)) break;
                    long seq = item.optLong("seq");
                    if (seq <= lastSeq) continue;
                    lastSeq = seq;
                    store(m);
                    save();
                }
                received.add(m);
            }
            final int n = received.size();
            for (int i = 0; i < n; i++) {
                final Message m = received.get(i);
                final int left = n - 1 - i;
                deliver(() -> {
                    OnReceiveMessageWrapperListener l = receiveListener;
                    // hasPackage is always false here. In the SDK it tells whether more offline
                    // message packages are still to come from the server.
                    if (l != null) l.onReceived(m, left, false, offline);
                });
            }
            return n;
        }
    }

    // ---- sending (IMCenter adds the interceptor and UI refresh around this)

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback cb) {
        // pushContent and pushData are ignored in this stub. The SDK uses them for the remote push
        // notification shown to an offline recipient.
        final String myToken = token;
        MessageContent content = message.getContent();
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if (content != null && content.getExtra() != null) message.setExtra(content.getExtra());
        synchronized (this) {
            if (myToken != null && content != null) {
                store(message);
                save();
            }
        }
        deliver(() -> {
            if (cb != null) cb.onAttached(message);
        });
        if (myToken == null || content == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            final ErrorCode code = content == null ? ErrorCode.PARAMETER_ERROR : ErrorCode.RC_NET_CHANNEL_INVALID;
            deliver(() -> {
                if (cb != null) cb.onError(message, code);
            });
            return;
        }
        work(() -> {
            ErrorCode error = null;
            try {
                JSONObject body = new JSONObject().put("token", myToken).put("targetId", message.getTargetId())
                        .put("objectName", message.getObjectName()).put("content", new String(content.encode(), UTF8))
                        .put("extra", content.getExtra());
                JSONObject data = (JSONObject) post("im/send", body);
                synchronized (this) {
                    message.setUId(data.optString("uid", null));
                    message.setSentTime(data.optLong("sentTime", message.getSentTime()));
                    message.setSentStatus(Message.SentStatus.SENT);
                    save();
                }
            } catch (ApiException e) {
                error = new ErrorCode(e.code, e.getMessage());
            } catch (Exception e) {
                RLog.e(TAG, "send failed", e);
                error = ErrorCode.RC_NET_UNAVAILABLE;
            }
            final ErrorCode err = error;
            if (err != null) {
                synchronized (this) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    save();
                }
            }
            deliver(() -> {
                if (cb == null) return;
                if (err == null) cb.onSuccess(message);
                else cb.onError(message, err);
            });
        });
    }

    // ---- local history

    /** Newest first; oldestId <= 0 starts at the newest; objectName null = any type. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName, int oldestId, int count, ResultCallback<List<Message>> cb) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = messages.get(i);
                if (m.getConversationType() == type && m.getTargetId().equals(targetId)
                        && (objectName == null || objectName.equals(m.getObjectName()))
                        && (oldestId <= 0 || m.getMessageId() < oldestId)) result.add(m);
            }
        }
        succeed(cb, result);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestId, int count, ResultCallback<List<Message>> cb) {
        getHistoryMessages(type, targetId, null, oldestId, count, cb);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> cb) {
        Message found = null;
        synchronized (this) {
            for (Message m : messages) if (uid != null && uid.equals(m.getUId())) found = m;
        }
        if (found != null) succeed(cb, found);
        else fail(cb, ErrorCode.PARAMETER_ERROR);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> cb) {
        int total = 0;
        synchronized (this) {
            for (Integer n : conversations.values()) total += n;
        }
        succeed(cb, total);
    }

    /** Visible conversations, most recent first. */
    public void getConversationList(ResultCallback<List<Conversation>> cb) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Integer> e : conversations.entrySet()) {
                String[] parts = e.getKey().split(":", 2);
                Conversation.ConversationType type = Conversation.ConversationType.valueOf(parts[0]);
                list.add(new Conversation(type, parts[1], e.getValue(), latest(type, parts[1])));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(timeOf(b.getLatestMessage()), timeOf(a.getLatestMessage())));
        succeed(cb, list);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        synchronized (this) {
            String key = key(type, targetId);
            if (conversations.containsKey(key)) conversations.put(key, 0);
            for (Message m : messages) {
                if (m.getConversationType() == type && m.getTargetId().equals(targetId)) m.setReceivedStatus(new Message.ReceivedStatus(1));
            }
            save();
        }
        succeed(cb, true);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> cb) {
        synchronized (this) {
            for (int id : messageIds) {
                for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                    Message m = it.next();
                    if (m.getMessageId() != id) continue;
                    it.remove();
                    String key = key(m.getConversationType(), m.getTargetId());
                    Integer unread = conversations.get(key);
                    if (unread != null && unread > 0 && countsAsUnread(m)) conversations.put(key, unread - 1);
                }
            }
            save();
        }
        succeed(cb, true);
    }

    /** Hides the conversation and drops its unread count; its messages stay in the history. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        synchronized (this) {
            conversations.remove(key(type, targetId));
            save();
        }
        succeed(cb, true);
    }

    /** Local only: stored as received from senderId (counted as unread unless the status says read). */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId, Message.ReceivedStatus status, MessageContent content, ResultCallback<Message> cb) {
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSenderUserId(senderId);
        m.setReceivedStatus(status);
        m.setSentStatus(Message.SentStatus.SENT);
        m.setSentTime(System.currentTimeMillis());
        m.setReceivedTime(m.getSentTime());
        if (content != null) m.setExtra(content.getExtra());
        synchronized (this) {
            store(m);
            save();
        }
        succeed(cb, m);
    }

    // ---- relay calls on the history

    /** im/history: messages between us older than dateTime (0 = now), newest first; not stored. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, final String targetId, final long dateTime, final int count, final ResultCallback<List<Message>> cb) {
        // The type argument is ignored: the request carries only targetId, and fromRelay builds
        // PRIVATE messages. The SDK fetches history for the given conversation type.
        final String myToken = token;
        final String me = userId;
        if (myToken == null) {
            fail(cb, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        work(() -> {
            try {
                Object data = post("im/history", new JSONObject().put("token", myToken).put("targetId", targetId)
                        .put("dateTime", dateTime).put("count", count));
                List<Message> list = new ArrayList<>();
                JSONArray items = data instanceof JSONArray ? (JSONArray) data : new JSONArray();
                for (int i = 0; i < items.length(); i++) {
                    if (items.optJSONObject(i) != null) list.add(fromRelay(items.optJSONObject(i), me));
                }
                succeed(cb, list);
            } catch (ApiException e) {
                fail(cb, new ErrorCode(e.code, e.getMessage()));
            } catch (Exception e) {
                fail(cb, ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }

    /** im/delete for the messages' uids (the local copies are left to deleteMessages). */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] msgs, final OperationCallback cb) {
        // type and targetId are not sent to the relay, only the messages' uids. The SDK deletes
        // within the given conversation.
        final String myToken = token;
        final JSONArray uids = new JSONArray();
        if (msgs != null) for (Message m : msgs) if (m != null && m.getUId() != null) uids.put(m.getUId());
        if (myToken == null || uids.length() == 0) {
            operationDone(cb, myToken == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR);
            return;
        }
        work(() -> operationDone(cb, call("im/delete", new JSONObject(), myToken, "uids", uids)));
    }

    /** im/expansion, then merges the keys into the stored message with that uid. */
    public void updateMessageExpansion(final Map<String, String> expansion, final String uid, final OperationCallback cb) {
        final String myToken = token;
        if (myToken == null || uid == null || expansion == null) {
            operationDone(cb, myToken == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR);
            return;
        }
        work(() -> {
            ErrorCode err = call("im/expansion", new JSONObject(), myToken, "uid", uid, "expansion", new JSONObject(expansion));
            if (err == null) {
                synchronized (this) {
                    for (Message m : messages) if (uid.equals(m.getUId())) m.getExpansion().putAll(expansion);
                    save();
                }
            }
            operationDone(cb, err);
        });
    }

    /** Kept for the app; the relay never blocks a message, so it is never called. */
    public void setMessageBlockListener(MessageBlockListener listener) { blockListener = listener; }

    // ---- helpers

    private ErrorCode call(String path, JSONObject body, String myToken, Object... keyValues) {
        try {
            body.put("token", myToken);
            for (int i = 0; i + 1 < keyValues.length; i += 2) body.put((String) keyValues[i], keyValues[i + 1]);
            post(path, body);
            return null;
        } catch (ApiException e) {
            return new ErrorCode(e.code, e.getMessage());
        } catch (Exception e) {
            RLog.e(TAG, path + " failed", e);
            return ErrorCode.RC_NET_UNAVAILABLE;
        }
    }

    /** POSTs JSON and returns the envelope's data; a code other than 200 throws ApiException. */
    private Object post(String path, JSONObject body) throws IOException, JSONException, ApiException {
        String base = System.getProperty("kchat.api.base", "https://api.service.example/");
        if (!base.endsWith("/")) base += "/";
        synchronized (this) {
            if (http == null) {
                http = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
            }
        }
        Request request = new Request.Builder().url(base + path).post(RequestBody.create(JSON_TYPE, body.toString())).build();
        try (Response response = http.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (text.isEmpty()) throw new IOException("HTTP " + response.code() + " with empty body");
            JSONObject envelope = new JSONObject(text);
            int code = envelope.optInt("code", response.code());
            if (code != 200) throw new ApiException(code, envelope.optString("message", "HTTP " + response.code()));
            return envelope.opt("data");
        }
    }

    private Message fromRelay(JSONObject item, String me) {
        String sender = item.optString("senderId");
        boolean mine = sender.equals(me);
        String objectName = item.optString("objectName");
        Object raw = item.opt("content");
        String body = raw == null || raw == JSONObject.NULL ? "" : raw.toString();
        String extra = item.isNull("extra") ? null : item.optString("extra");
        MessageContent content = decode(objectName, body.getBytes(UTF8));
        if (content.getExtra() == null && extra != null) content.setExtra(extra);
        // Every relay message becomes a PRIVATE conversation here, keyed by the other party's id.
        // Group and other conversation types that the SDK supports therefore never appear.
        Message m = Message.obtain(mine ? item.optString("targetId") : sender, Conversation.ConversationType.PRIVATE, content);
        m.setObjectName(objectName);
        m.setSenderUserId(sender);
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setUId(item.optString("uid", null));
        m.setSentTime(item.optLong("sentTime"));
        m.setReceivedTime(System.currentTimeMillis());
        m.setSentStatus(Message.SentStatus.SENT);
        m.setExtra(extra);
        m.setExpansion(toMap(item.optJSONObject("expansion")));
        return m;
    }

    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> cls = TYPES.get(objectName);
        if (cls != null) {
            try {
                return cls.getConstructor(byte[].class).newInstance((Object) data);
            } catch (Exception e) {
                RLog.e(TAG, "decode " + objectName + " failed", e);
            }
        }
        return new UnknownMessage(objectName, data);
    }

    private static int flagOf(MessageContent content) {
        if (content instanceof UnknownMessage) return MessageTag.ISCOUNTED;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static boolean countsAsUnread(Message m) {
        return (flagOf(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED
                && m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead();
    }

    /** Under lock: keeps persisted types (gives the id), shows the conversation, counts unread. */
    private void store(Message m) {
        if ((flagOf(m.getContent()) & MessageTag.ISPERSISTED) == 0) return;
        m.setMessageId(nextId++);
        messages.add(m);
        String key = key(m.getConversationType(), m.getTargetId());
        Integer unread = conversations.get(key);
        conversations.put(key, (unread == null ? 0 : unread) + (countsAsUnread(m) ? 1 : 0));
    }

    private Message latest(Conversation.ConversationType type, String targetId) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) return m;
        }
        return null;
    }

    private static long timeOf(Message m) { return m == null ? 0 : Math.max(m.getSentTime(), m.getReceivedTime()); }
    private static String key(Conversation.ConversationType type, String targetId) { return type.name() + ":" + targetId; }

    private static HashMap<String, String> toMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json == null) return map;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, json.optString(k));
        }
        return map;
    }

    private void load(String uid) {
        messages.clear();
        conversations.clear();
        nextId = 1;
        lastSeq = 0;
        storeFile = appContext == null ? null : new File(appContext.getFilesDir(), "rong_im_" + uid.replaceAll("[^A-Za-z0-9_-]", "_") + ".json");
        if (storeFile == null || !storeFile.exists()) return;
        try (RandomAccessFile f = new RandomAccessFile(storeFile, "r")) {
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            JSONObject json = new JSONObject(new String(bytes, UTF8));
            nextId = json.optInt("nextId", 1);
            lastSeq = json.optLong("lastSeq");
            JSONObject convs = json.optJSONObject("conversations");
            for (Iterator<String> it = convs == null ? Collections.<String>emptyIterator() : convs.keys(); it.hasNext(); ) {
                String k = it.next();
                conversations.put(k, convs.optInt(k));
            }
            JSONArray list = json.optJSONArray("messages");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                Message m = Message.obtain(o.getString("target"), Conversation.ConversationType.valueOf(o.getString("type")),
                        decode(o.getString("obj"), o.optString("content").getBytes(UTF8)));
                m.setObjectName(o.getString("obj"));
                m.setMessageId(o.getInt("id"));
                m.setUId(o.optString("uid", null));
                m.setSenderUserId(o.optString("sender", null));
                m.setMessageDirection(Message.MessageDirection.valueOf(o.getString("dir")));
                m.setSentStatus(Message.SentStatus.valueOf(o.getString("status")));
                m.setReceivedStatus(new Message.ReceivedStatus(o.optInt("read")));
                m.setSentTime(o.optLong("sent"));
                m.setReceivedTime(o.optLong("recv"));
                m.setExtra(o.optString("extra", null));
                m.setExpansion(toMap(o.optJSONObject("exp")));
                messages.add(m);
            }
        } catch (Exception e) {
            RLog.e(TAG, "cannot read " + storeFile, e);
        }
    }

    /** Under lock: writes the whole store (small) to the user's file. */
    private void save() {
        if (storeFile == null) return;
        try {
            JSONArray list = new JSONArray();
            for (Message m : messages) {
                list.put(new JSONObject().put("id", m.getMessageId()).put("uid", m.getUId()).put("type", m.getConversationType().name())
                        .put("target", m.getTargetId()).put("sender", m.getSenderUserId()).put("dir", m.getMessageDirection().name())
                        .put("obj", m.getObjectName()).put("content", new String(m.getContent().encode(), UTF8))
                        .put("extra", m.getExtra()).put("sent", m.getSentTime()).put("recv", m.getReceivedTime())
                        .put("read", m.getReceivedStatus().getFlag()).put("status", m.getSentStatus().name())
                        .put("exp", new JSONObject(m.getExpansion())));
            }
            JSONObject json = new JSONObject().put("nextId", nextId).put("lastSeq", lastSeq)
                    .put("conversations", new JSONObject(conversations)).put("messages", list);
            File tmp = new File(storeFile.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(UTF8));
            }
            if (!tmp.renameTo(storeFile)) RLog.e(TAG, "cannot replace " + storeFile);
        } catch (Exception e) {
            RLog.e(TAG, "cannot write " + storeFile, e);
        }
    }

    private void work(Runnable task) {
        if (Boolean.getBoolean("kchat.im.sync")) task.run();
        else worker.execute(task);
    }

    /** Runs on the main thread: at once when already there, else posted. */
    private static void deliver(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        synchronized (RongIMClient.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    private static <T> void succeed(final ResultCallback<T> cb, final T value) { if (cb != null) deliver(() -> cb.onSuccess(value)); }
    private static void fail(final ResultCallback<?> cb, final ErrorCode code) { if (cb != null) deliver(() -> cb.onError(code)); }

    private static void operationDone(final OperationCallback cb, final ErrorCode error) {
        if (cb == null) return;
        deliver(() -> {
            if (error == null) cb.onSuccess();
            else cb.onError(error);
        });
    }
}
