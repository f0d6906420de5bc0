// Backend stand-in: a small JDK HttpServer + Gson that answers the app's API paths from in-memory state, stores files and relays IM messages.
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    interface Handler { Object handle(Req r) throws Exception; }

    /** A refusal the app shows: HTTP 200 with this code and message. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static ApiError fail(String message) { return new ApiError(500, message); }

    /** A success with a message of its own (the app toasts many of them). */
    static final class Reply {
        final String message; final Object data;
        Reply(String message, Object data) { this.message = message; this.data = data; }
    }

    static final class Req {
        final StubServer server; final String path, token, version; final JsonElement body; final State.User user;
        Req(StubServer server, String path, String token, String version, JsonElement body, State.User user) {
            this.server = server; this.path = path; this.token = token; this.version = version; this.body = body; this.user = user;
        }
        Req with(JsonElement other) { return new Req(server, path, token, version, other, user); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        JsonElement get(String k) { JsonElement e = obj().get(k); return e == null || e.isJsonNull() ? null : e; }
        boolean has(String k) { return get(k) != null; }
        String str(String k) { JsonElement e = get(k); return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString(); }
        long num(String k, long def) {
            String s = str(k);
            try { return s.isEmpty() ? def : (long) Double.parseDouble(s); } catch (NumberFormatException ex) { return def; }
        }
        int page() { return (int) num("page", 1); }
        int limit(int def) { return (int) num("limit", def); }
    }

    final State state = new State();
    private final Map<String, Object[]> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;

    volatile String updateVersionName = System.getProperty("stub.update.versionName", "");
    volatile boolean updateForce = Boolean.parseBoolean(System.getProperty("stub.update.force", "false"));
    volatile String updateMessage = System.getProperty("stub.update.message", "修复已知问题，提升稳定性");
    volatile String updateUrl = System.getProperty("stub.update.url", "");
    volatile String helloPrice = System.getProperty("stub.price.hello", "10");
    volatile String messagePrice = System.getProperty("stub.price.message", "10");

    private StubServer() {
        UserRoutes.register(this);
        WalletRoutes.register(this);
        RelayRoutes.register(this);
    }

    private void initGifts() {
        String[][] g = {{"玫瑰", "10"}, {"棒棒糖", "20"}, {"爱心", "50"}, {"香吻", "100"}, {"啤酒", "200"}, {"蛋糕", "520"},
                {"钻戒", "1314"}, {"跑车", "3344"}, {"城堡", "5200"}, {"游艇", "6660"}, {"火箭", "8888"}, {"飞机", "9999"}};
        int[] colours = {0xE53935, 0xD81B60, 0x8E24AA, 0x3949AB, 0x1E88E5, 0x00897B, 0x43A047, 0xFDD835, 0xFB8C00, 0x6D4C41, 0x546E7A, 0x00ACC1};
        for (int i = 0; i < g.length; i++) {
            State.Gift gift = new State.Gift();
            gift.id = "G" + (i + 1); gift.name = g[i][0]; gift.price = Long.parseLong(g[i][1]);
            gift.icon = storeFile("gift" + (i + 1) + ".png", png(colours[i]));
            gift.svga = gift.icon;
            state.gifts.add(gift);
        }
    }

    static long price(String s) { try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return 0; } }

    void route(String path, boolean needsLogin, Handler h) { routes.put(path, new Object[]{needsLogin, h}); }

    // ---------------- lifecycle ----------------
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) { throw new IllegalStateException("stub server cannot bind port " + port, e); }
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.start();
        s.initGifts();
        s.log("stub server listening on " + s.baseUrl());
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); log("stub server stopped"); }
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    void log(String line) { log.add(line); System.out.println("[stub-server] " + line); }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (!"false".equals(System.getProperty("stub.seed"))) s.seedDemoUsers();
        Thread.currentThread().join();
    }

    // ---------------- HTTP ----------------
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("^[a-z]+://[^/]*", "").replaceAll("/+", "/").replaceAll("^/", "");
            byte[] raw = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) { serveFile(ex, path); return; }
            String token = Optional.ofNullable(ex.getRequestHeaders().getFirst("token")).orElse("").trim();
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (state) {
                State.User user = state.user(state.tokens.getOrDefault(token, ""));
                if (user != null) user.lastSeen = System.currentTimeMillis();
                Object[] r = routes.get(path);
                if (path.equals("files/upload")) r = new Object[]{true, (Handler) q -> upload(q, ex.getRequestURI().getRawQuery(), raw)};
                try {
                    if (r == null) throw new ApiError(404, "no such path: " + path);
                    if ((Boolean) r[0] && user == null) throw new ApiError(-2, "登录已失效，请重新登录");
                    JsonElement body = JsonNull.INSTANCE;
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    if (!path.equals("files/upload") && !text.isEmpty()) {
                        try { body = JsonParser.parseString(text); } catch (JsonParseException e) { throw new ApiError(400, "bad JSON body"); }
                    }
                    String version = Optional.ofNullable(ex.getRequestHeaders().getFirst("version")).orElse("").trim();
                    Object out = ((Handler) r[1]).handle(new Req(this, path, token, version, body, user));
                    answer.put("code", 200);
                    answer.put("message", out instanceof Reply ? ((Reply) out).message : "success");
                    answer.put("data", out instanceof Reply ? ((Reply) out).data : out);
                } catch (ApiError e) {
                    answer.put("code", e.code); answer.put("message", e.getMessage()); answer.put("data", null);
                } catch (Exception e) {
                    answer.put("code", 500); answer.put("message", "服务器错误: " + e); answer.put("data", null);
                    log("error on " + path + ": " + e);
                }
            }
            if (!path.startsWith("im/poll") && !path.startsWith("rtc/members")) log(ex.getRequestMethod() + " " + path + " -> " + answer.get("code"));
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("failure: " + e);
            send(ex, 200, "application/json;charset=UTF-8", ("{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    // ---------------- file store (object-storage stand-in) ----------------
    private Object upload(Req r, String query, byte[] raw) {
        String name = "file";
        if (query != null) for (String kv : query.split("&"))
            if (kv.startsWith("name=")) name = java.net.URLDecoder.decode(kv.substring(5), StandardCharsets.UTF_8);
        String url = storeFile(name, raw);
        log("stored " + raw.length + " bytes as " + url);
        return State.map("url", url, "name", name, "size", raw.length);
    }

    String storeFile(String name, byte[] bytes) {
        String safe = name.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.isEmpty()) safe = "file";
        String id = Long.toHexString(state.random.nextLong() & Long.MAX_VALUE);
        State.Stored s = new State.Stored();
        s.name = safe; s.bytes = bytes;
        synchronized (state) { state.files.put(id, s); }
        return "http://127.0.0.1:" + (http == null ? 0 : port()) + "/files/" + id + "/" + safe;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        State.Stored s;
        synchronized (state) { s = p.length >= 2 ? state.files.get(p[1]) : null; }
        if (s == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String type = URLConnection.guessContentTypeFromName(s.name);
        send(ex, 200, type == null ? "application/octet-stream" : type, s.bytes);
    }

    /** A 32x32 one-colour PNG (gift icons), written without AWT. */
    static byte[] png(int argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 32; y++) {
                raw.write(0);
                for (int x = 0; x < 32; x++) { raw.write(argb >> 16 & 255); raw.write(argb >> 8 & 255); raw.write(argb & 255); raw.write(255); }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray()); d.finish();
            byte[] buf = new byte[65536]; int n = d.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 6, 0, 0, 0});
            chunk(out, "IDAT", Arrays.copyOf(buf, n));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t); out.write(data);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---------------- operator methods for tests ----------------
    public void setUpdate(String versionName, boolean force, String message, String url) {
        updateVersionName = versionName == null ? "" : versionName; updateForce = force;
        if (message != null) updateMessage = message;
        if (url != null) updateUrl = url;
    }

    public void setPrices(String hello, String message) { if (hello != null) helloPrice = hello; if (message != null) messagePrice = message; }

    public String postImMessage(String senderId, String targetId, String objectName, String contentJson) {
        synchronized (state) {
            String extra = "";
            try { JsonElement e = JsonParser.parseString(contentJson).getAsJsonObject().get("extra"); if (e != null && !e.isJsonNull()) extra = e.getAsString(); } catch (Exception ignored) { }
            return state.addMessage(senderId, targetId, objectName, contentJson, extra).uid;
        }
    }

    /** A TX:System notice from the system account, in the shape SystemNotificationListAct parses from the extra. */
    public String postSystemNotice(String targetId, int type, String content) {
        synchronized (state) { return notice(targetId, type, content, null, null); }
    }

    String notice(String targetId, int type, String content, String imgUrl, String link) {
        State.Notice n = new State.Notice();
        n.id = state.nextId("N"); n.userId = targetId; n.type = type; n.content = content; n.imgUrl = imgUrl; n.link = link; n.time = System.currentTimeMillis();
        state.notices.add(n);
        String extra = gson.toJson(State.map("systemMessage", State.map("type", type, "imgUrl", imgUrl, "link", link, "content", content)));
        return state.addMessage(State.SYS_NOTICE, targetId, "TX:System", gson.toJson(State.map("content", content, "extra", extra)), extra).uid;
    }

    /** A TX:Online / TX:Recharge notice: content plus the extra {id,name,portrait,createTime} the notice screens read. */
    void personNotice(String sender, String target, String objectName, State.User about, String text) {
        String extra = gson.toJson(State.map("id", about.id, "name", text, "portrait", about.avatar, "createTime", State.time(System.currentTimeMillis())));
        state.addMessage(sender, target, objectName, gson.toJson(State.map("content", text, "extra", extra)), extra);
    }

    String json(Object o) { return gson.toJson(o); }

    public String lastSmsCode(String phone) { synchronized (state) { return state.smsCodes.get(phone.replace(" ", "")); } }

    public String lastOrderNo(String userId) {
        synchronized (state) {
            String last = null;
            for (State.Order o : state.orders.values()) if (o.userId.equals(userId)) last = o.orderNo;
            return last;
        }
    }

    /** Stands for the payment provider's callback: credits the order's diamonds once. */
    public boolean markOrderPaid(String orderNo) {
        synchronized (state) {
            State.Order o = state.orders.get(orderNo);
            State.User u = o == null ? null : state.user(o.userId);
            if (u == null || o.paid) return false;
            o.paid = true;
            state.book(u, 1, o.type, "充值钻石", o.diamond + o.give, 0, null);
            u.spent += o.money;
            personNotice(State.SYS_RECHARGE, u.id, "TX:Recharge", u, "充值成功，获得" + (o.diamond + o.give) / 10 + "钻石");
            log("order " + orderNo + " paid: +" + (o.diamond + o.give) + " diamonds(x10) for " + u.id);
            return true;
        }
    }

    /** Creates a complete user (profile filled, phone bound) as an operator would. Returns its userId. */
    public String createUser(String phone, String nickName, String sex, int age) {
        synchronized (state) {
            State.User u = state.newUser();
            u.phone = phone == null ? "" : phone; u.nickName = nickName; u.sex = sex;
            u.birthday = age > 0 ? (Calendar.getInstance().get(Calendar.YEAR) - age) + "-01-01" : "";
            u.messagePrice = price(messagePrice);
            log("operator created user " + u.id + " (" + nickName + ")");
            return u.id;
        }
    }

    public String tokenFor(String userId) { synchronized (state) { State.User u = state.user(userId); return u == null ? null : state.tokenOf(u); } }
    public String cloudTokenFor(String userId) { synchronized (state) { State.User u = state.user(userId); return u == null ? null : u.cloudToken; } }
    public String userIdByPhone(String phone) {
        synchronized (state) { for (State.User u : state.users.values()) if (!u.deleted && u.phone.equals(phone)) return u.id; return null; }
    }

    /** Operator wallet adjustment (values x10, as stored), booked as a ledger line. */
    public void adjustWallet(String userId, long diamonds, long points, String desc) {
        synchronized (state) { State.User u = state.user(userId); if (u != null) state.book(u, 9, 0, desc == null ? "系统调整" : desc, diamonds, points, null); }
    }

    /** A user's latest feedback: its text, and the url and portrait flag of the saved file it names (file1Id), or null. */
    public String[] lastAdvice(String userId) {
        synchronized (state) {
            for (int i = state.advices.size() - 1; i >= 0; i--) {
                Map<String, Object> a = state.advices.get(i);
                if (!userId.equals(a.get("userId"))) continue;
                State.SavedFile f = state.savedFiles.get(String.valueOf(a.get("file1Id")));
                return new String[]{(String) a.get("content"), f == null ? null : f.url, f == null ? null : String.valueOf(f.portrait)};
            }
            return null;
        }
    }

    public boolean reviewAlbum(String albumId, boolean approved) {
        synchronized (state) {
            for (State.Album a : state.albums) if (a.id.equals(albumId) && !a.deleted) { a.status = approved ? 1 : 2; return true; }
            return false;
        }
    }

    /** A few complete users with a post each, so a person starting the app sees lists. */
    public void seedDemoUsers() {
        String[][] demo = {{"13800000001", "小雨", "2", "23"}, {"13800000002", "晴天", "2", "26"}, {"13800000003", "阿杰", "1", "28"}, {"13800000004", "Lily", "2", "24"}};
        for (String[] d : demo) {
            String id = createUser(d[0], d[1], d[2], Integer.parseInt(d[3]));
            synchronized (state) {
                State.User u = state.user(id);
                u.avatar = storeFile("avatar" + id + ".png", png("2".equals(d[2]) ? 0xF06292 : 0x64B5F6));
                u.city = "深圳市"; u.province = "广东省"; u.height = "16" + d[3].charAt(1) + "cm"; u.autograph = "你好，我是" + d[1]; u.registered = true;
                State.Post p = new State.Post();
                p.id = state.nextId("D"); p.userId = id; p.type = 2; p.content = d[1] + "的第一条动态"; p.time = System.currentTimeMillis();
                state.posts.add(p);
            }
        }
    }
}
