// Backend stand-in: the server's in-memory state (users, social graph, posts, wallet, calls, IM store) and the JSON views computed from it.
package stub.server;

import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Holds the whole server state in memory and builds the JSON maps the routes return. Pair
 * relations such as follows, blocks and accosts are keyed "a>b" by key(), so direction matters,
 * and count() splits the key to count existing, undeleted partners. newUser derives id and number
 * from the user count and registers an IM token; book changes a wallet, adds spending or earnings
 * toward the wealth and charm levels (each capped at 10), and logs the resulting balances;
 * addMessage stamps a rising seq that polling reads. Views show diamonds and points divided by 10.
 */
final class State {
    static final String SYS_NOTICE = "10000000", SYS_ONLINE = "10000001", SYS_RECHARGE = "10000002";
    static final Map<String, String> SYSTEM_NAMES = Map.of(SYS_NOTICE, "系统通知", SYS_ONLINE, "上线提醒", SYS_RECHARGE, "充值提醒");

    static final class User {
        String id, phone = "", openId = "", nickName = "", sex = "0", birthday = "", avatar = "";
        String province = "", city = "", area = "", autograph = "", height = "", weight = "", constellation = "";
        String profession = "", education = "", income = "", videoFileId = "", videoUrl = "", previewFile = "";
        String realName = "", cardNum = "", cloudToken;
        int number, marriage, voiceAnswer = 1, videoPhone = 1, voicePrice = 100, videoPrice = 200;
        long messagePrice = 10, diamonds, integral, spent, earned, created, lastSeen;
        boolean registered, deleted, awardGiven;
        double longitude, latitude;

        int age() { return age(birthday); }
        static int age(String birthday) {
            if (birthday.length() < 4) return 0;
            try {
                Calendar now = Calendar.getInstance(), b = Calendar.getInstance();
                b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
                int a = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
                if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) a--;
                return Math.max(a, 0);
            } catch (Exception e) { return 0; }
        }
        int levelOfWealth() { return (int) Math.min(10, spent / 1000); }
        int levelOfCharm() { return (int) Math.min(10, earned / 1000); }
    }

    static final class Post { String id, userId, title = "", content = ""; int type; List<String> files = new ArrayList<>(); long time; boolean deleted; Set<String> thumbs = new LinkedHashSet<>(); }
    static final class Album { String id, userId, url, name, fileId; int status, order; long time; boolean deleted; }
    static final class SavedFile { String fileId, userId, url, name; long size, duration; int type, width, height, portrait; }
    static final class Entry { String id, userId, desc, receiverId = ""; int orderTypeId, pay; long diamond, integral, balD, balI, time; }
    static final class Order { String orderNo, userId; long money, diamond, give; int type; boolean paid; long time; }
    static final class Withdrawal { String id, userId, realName; long money, integral, time; int orderType, status = 1; }
    static final class Room { String id, callerId, calleeId, payerId, payeeId, callId; int type, status = 1, billed; long price, created, started, lastBill; boolean match; }
    static final class Call { String id, roomId, senderId, receiverId; int callType, status = 1, type; long duration, time; }
    static final class Gift { String id, name, icon, svga; long price; }
    static final class GiftGive { String giftId, senderId, receiverId; long count, time; }
    static final class Notice { String id, userId, content, imgUrl, link; int type; long time; }
    static final class Msg { long seq, sentTime; String uid, senderId, targetId, objectName, content, extra; Map<String, String> expansion = new LinkedHashMap<>(); boolean deleted; }
    static final class Visit { String from, to; long time; }
    static final class Stored { String name; byte[] bytes; }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), cloudTokens = new HashMap<>(), smsCodes = new HashMap<>(), latestToken = new HashMap<>();
    final Set<String> follows = new LinkedHashSet<>(), accosts = new LinkedHashSet<>();
    final Map<String, Boolean> likes = new LinkedHashMap<>();
    final Map<String, Long> likeTimes = new HashMap<>(), followTimes = new HashMap<>(), blocks = new LinkedHashMap<>();
    final Map<String, String> aliases = new HashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Album> albums = new ArrayList<>();
    final Map<String, SavedFile> savedFiles = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> withdrawAccounts = new HashMap<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Call> calls = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<GiftGive> giftGives = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(), advices = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, LinkedHashSet<Long>> channels = new HashMap<>();
    final Map<String, Stored> files = new HashMap<>();
    final Random random = new Random();
    long seq, idSeq = 1000;

    // recharge / exchange / withdrawal packages: diamonds and points are stored x10, money in fen
    static final long[][] RECHARGE = {{600, 600, 0}, {3000, 3000, 100}, {9800, 9800, 500}, {19800, 19800, 1500}};
    static final long[][] EXCHANGE = {{1000, 1000, 0}, {5000, 5000, 200}, {10000, 10000, 500}};
    static final long[][] CASH = {{1000, 1000, 950}, {5000, 5000, 4750}, {10000, 10000, 9500}};

    String nextId(String prefix) { return prefix + (++idSeq); }

    User user(String id) { User u = users.get(id); return u == null || u.deleted ? null : u; }

    User newUser() {
        User u = new User();
        u.number = 100001 + users.size();
        u.id = String.valueOf(20000001 + users.size());
        u.created = u.lastSeen = System.currentTimeMillis();
        u.cloudToken = "im-" + UUID.randomUUID();
        cloudTokens.put(u.cloudToken, u.id);
        users.put(u.id, u);
        return u;
    }

    String newToken(User u) { String t = UUID.randomUUID().toString().replace("-", ""); tokens.put(t, u.id); latestToken.put(u.id, t); return t; }

    String tokenOf(User u) { String t = latestToken.get(u.id); return t != null && tokens.containsKey(t) ? t : newToken(u); }

    static String key(String a, String b) { return a + ">" + b; }
    boolean blocked(String a, String b) { return blocks.containsKey(key(a, b)) || blocks.containsKey(key(b, a)); }
    boolean accosted(String from, String to) { return accosts.contains(key(from, to)); }
    boolean online(User u) { return System.currentTimeMillis() - u.lastSeen < 5 * 60_000; }
    int count(Set<String> set, String prefix, boolean asFirst) {
        int n = 0;
        for (String k : set) { String[] p = k.split(">"); if ((asFirst ? p[0] : p[1]).equals(prefix) && user(asFirst ? p[1] : p[0]) != null) n++; }
        return n;
    }
    Room activeRoom(String userId) {
        for (Room r : rooms.values()) if (r.status > 0 && (userId.equals(r.callerId) || userId.equals(r.calleeId))) return r;
        return null;
    }

    /** Adds diamonds/points to a user's wallet and records a ledger line (negative = spent). */
    Entry book(User u, int type, int pay, String desc, long diamond, long integral, String other) {
        u.diamonds += diamond; u.integral += integral;
        if (diamond < 0) u.spent -= diamond;
        if (integral > 0) u.earned += integral;
        Entry e = new Entry();
        e.id = nextId("O"); e.userId = u.id; e.orderTypeId = type; e.pay = pay; e.desc = desc; e.diamond = diamond; e.integral = integral;
        e.balD = u.diamonds; e.balI = u.integral; e.time = System.currentTimeMillis(); e.receiverId = other == null ? "" : other;
        ledger.add(e);
        return e;
    }

    Msg addMessage(String sender, String target, String objectName, String content, String extra) {
        Msg m = new Msg();
        m.seq = ++seq; m.uid = "MSG-" + UUID.randomUUID(); m.senderId = sender; m.targetId = target;
        m.objectName = objectName; m.content = content == null ? "{}" : content; m.extra = extra == null ? "" : extra;
        m.sentTime = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    // ---------- views ----------
    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }
    static String ago(long ms) {
        long s = (System.currentTimeMillis() - ms) / 1000;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        if (s < 30 * 86400L) return s / 86400 + "天前";
        return time(ms).substring(0, 10);
    }
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A user as list rows show it; viewer decides follow/accost/like flags. */
    Map<String, Object> card(User u, User viewer) {
        String vid = viewer == null ? "" : viewer.id;
        boolean follow = follows.contains(key(vid, u.id)), accost = accosted(vid, u.id), reg = u.registered;
        return map("userId", u.id, "id", String.valueOf(u.number), "userNumber", u.number, "nickName", u.nickName, "avatar", u.avatar,
                "sex", u.sex, "age", u.age(), "birthday", u.birthday, "height", u.height, "weight", u.weight, "profession", u.profession,
                "autograph", u.autograph, "city", u.city, "province", u.province,
                "isRegistration", reg, "registration", reg, "userStatus", online(u) ? 1 : 0,
                "isFollow", follow, "follow", follow, "isAccost", accost, "accostStatus", accost,
                "likeStatus", Boolean.TRUE.equals(likes.get(key(vid, u.id))), "select", false,
                "levelOfWealth", u.levelOfWealth(), "levelOfCharm", u.levelOfCharm());
    }

    List<String> photos(User u) {
        List<String> l = new ArrayList<>();
        for (Album a : albums) if (!a.deleted && a.status == 1 && a.userId.equals(u.id)) l.add(a.url);
        return l;
    }

    /** Full profile: the union of UserInfoBean, DetailsBean and PersonalHomeBean fields. */
    Map<String, Object> profile(User u, User viewer) {
        Map<String, Object> m = card(u, viewer);
        boolean self = viewer != null && viewer.id.equals(u.id);
        List<String> postImages = new ArrayList<>();
        int postCount = 0;
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (p.deleted || !p.userId.equals(u.id)) continue;
            postCount++;
            if (p.type == 1) postImages.addAll(p.files);
        }
        m.putAll(map("phone", self ? u.phone : "", "isPhone", !u.phone.isEmpty(), "realName", self ? u.realName : "", "cardNum", self ? u.cardNum : "",
                "area", u.area, "constellation", u.constellation, "education", u.education, "income", u.income, "marriage", u.marriage,
                "videoFileId", u.videoFileId, "videoUrl", u.videoUrl, "previewFile", u.previewFile, "audioUrl", "", "audioFileId", "", "qq", "",
                "followNum", count(follows, u.id, true), "fansNum", count(follows, u.id, false), "dynamicList", postCount,
                "fileUrlList", postImages, "photoList", photos(u),
                "userAlias", viewer == null ? "" : aliases.getOrDefault(key(viewer.id, u.id), "")));
        if (self) { m.put("accessToken", tokenOf(u)); m.put("cloudToken", u.cloudToken); }
        return m;
    }

    Map<String, Object> postView(Post p, User viewer) {
        User a = users.get(p.userId);
        Map<String, Object> m = card(a, viewer);
        m.putAll(map("dynamicId", p.id, "type", p.type, "title", p.title, "content", p.content, "fileUrlList", new ArrayList<>(p.files),
                "previewFile", p.files.isEmpty() ? "" : p.files.get(0), "thumbsCount", p.thumbs.size(), "commentCount", 0,
                "isThumb", viewer != null && p.thumbs.contains(viewer.id), "isShield", viewer != null && blocked(viewer.id, a.id),
                "createTime", time(p.time), "createTimeStr", ago(p.time), "currentPosition", a.city));
        return m;
    }

    Map<String, Object> ledgerLine(Entry e) {
        return map("orderId", e.id, "userId", e.userId, "orderDesc", e.desc, "createTime", time(e.time), "updateTime", time(e.time),
                "diamond", e.diamond, "integral", e.integral, "showDiamond", e.diamond / 10f, "showIntegral", e.integral / 10f,
                "balanceDiamond", e.balD, "balanceIntegral", e.balI, "showBalanceDiamond", e.balD / 10f, "showBalanceIntegral", e.balI / 10f,
                "orderTypeId", e.orderTypeId, "pay", e.pay, "receiverId", e.receiverId, "amount", "", "isShow", false);
    }

    Map<String, Object> wallet(User u) {
        List<Object> rech = new ArrayList<>(), exch = new ArrayList<>(), cash = new ArrayList<>();
        for (long[] p : RECHARGE) rech.add(map("amount", p[0], "diamond", p[1], "giveDiamond", p[2], "showDiamond", p[1] / 10f, "showGiveDiamond", p[2] / 10f, "deleteStatus", 0));
        for (long[] p : EXCHANGE) exch.add(map("integral", p[0], "diamond", p[1], "giveDiamond", p[2], "showIntegral", p[0] / 10f, "showDiamond", p[1] / 10f, "deleteStatus", 0));
        for (long[] p : CASH) cash.add(map("integral", p[0], "amount", p[1], "cashWithdrawalAmount", p[2], "showIntegral", p[0] / 10f, "deleteStatus", 0));
        return map("userId", u.id, "createTime", time(u.created), "updateTime", time(System.currentTimeMillis()), "diamond", u.diamonds,
                "showDiamond", u.diamonds / 10f, "integral", u.integral, "showIntegral", u.integral / 10f, "currency", 0, "blocked", 0,
                "cashWithdrawalAmount", 0, "amountDiamondList", rech, "priceIntegralDiamondList", exch, "priceIntegralAmountList", cash);
    }

    Map<String, Object> charging(User u) {
        return map("userId", u.id, "messagePrice", u.messagePrice, "showMessagePrice", u.messagePrice / 10f, "voiceAnswer", u.voiceAnswer,
                "voicePrice", u.voicePrice, "showVoicePrice", u.voicePrice / 10f, "videoPhone", u.videoPhone, "videoPrice", u.videoPrice,
                "showVideoPrice", u.videoPrice / 10f, "userStatus", online(u) ? 1 : 0, "levelOfWealth", u.levelOfWealth(), "levelOfCharm", u.levelOfCharm());
    }

    Map<String, Object> giftView(Gift g) {
        return map("giftId", g.id, "giftName", g.name, "giftIcoUrl", g.icon, "giftSvgaUrl", g.svga, "giftPrice", g.price, "showGiftPrice", g.price / 10);
    }

    Map<String, Object> msgView(Msg m) {
        return map("seq", m.seq, "uid", m.uid, "senderId", m.senderId, "targetId", m.targetId, "objectName", m.objectName,
                "content", m.content, "extra", m.extra, "sentTime", m.sentTime, "expansion", m.expansion);
    }

    /** One page of rows plus the paging numbers every list bean reads. */
    static Map<String, Object> page(List<?> all, int page, int limit) {
        page = Math.max(page, 1); limit = limit <= 0 ? 10 : limit;
        int from = Math.min((page - 1) * limit, all.size()), to = Math.min(from + limit, all.size());
        return map("list", new ArrayList<>(all.subList(from, to)), "totalCount", all.size(), "totalPage", (all.size() + limit - 1) / limit,
                "currentPage", page, "pageSize", limit);
    }
}
