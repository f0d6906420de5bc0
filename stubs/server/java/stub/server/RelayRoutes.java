// Backend stand-in: the IM message relay (for the IM SDK stand-in) and RTC channel membership (for the RTC stand-in).
package stub.server;

import com.google.gson.JsonElement;
import stub.server.State.*;
import stub.server.StubServer.ApiError;
import stub.server.StubServer.Req;

import java.util.*;

import static stub.server.State.map;

/**
 * Registers the relay routes: each IM route maps the request token to a user through cloudTokens,
 * failing on an unknown one, and then works on the shared message list in State. Sending refuses a
 * sender the receiver has blocked, and when a sex "1" sender sends a billed type to a receiver
 * with a positive price, books that price off the sender's diamonds onto the receiver's points, or
 * fails if diamonds fall short. Poll returns the caller's undeleted incoming messages with seq
 * above "after"; the RTC routes keep per-channel member sets.
 */
final class RelayRoutes {
    private RelayRoutes() { }

    /** Chat messages a man pays the receiver's message price for. */
    static final Set<String> BILLED = Set.of("RC:TxtMsg", "RC:ImgMsg", "RC:VcMsg", "RC:HQVCMsg", "RC:SightMsg", "RC:FileMsg", "RC:GIFMsg", "RC:LBSMsg", "RC:ImgTextMsg");

    static void register(StubServer s) {
        State st = s.state;
        s.route("im/connect", false, r -> map("userId", imUser(st, r).id));
        s.route("im/send", false, r -> {
            User me = imUser(st, r);
            String target = r.str("targetId"), objectName = r.str("objectName");
            if (target.isEmpty() || objectName.isEmpty()) throw new ApiError(33003, "targetId and objectName are required");
            User to = st.user(target);
            if (to != null && st.blocks.containsKey(State.key(to.id, me.id))) throw new ApiError(405, "对方已拒收你的消息");
            if (to != null && "1".equals(me.sex) && BILLED.contains(objectName) && to.messagePrice > 0) {
                if (me.diamonds < to.messagePrice) {
                    st.addMessage(State.SYS_NOTICE, me.id, "TX:NotEnough", s.json(map("content", "钻石余额不足，请充值后再发消息")), "");
                    throw new ApiError(500, "钻石余额不足，请先充值");
                }
                st.book(me, WalletRoutes.T_MESSAGE, 0, "发送消息", -to.messagePrice, 0, to.id);
                st.book(to, WalletRoutes.T_MESSAGE, 0, "消息收益", 0, to.messagePrice, me.id);
            }
            Msg m = st.addMessage(me.id, target, objectName, r.str("content"), r.str("extra"));
            return map("uid", m.uid, "sentTime", m.sentTime, "senderId", m.senderId, "seq", m.seq);
        });
        s.route("im/poll", false, r -> {
            User me = imUser(st, r);
            me.lastSeen = System.currentTimeMillis();
            long after = r.num("after", 0);
            List<Object> out = new ArrayList<>();
            for (Msg m : st.messages) if (m.seq > after && !m.deleted && m.targetId.equals(me.id)) out.add(st.msgView(m));
            return out;
        });
        s.route("im/history", false, r -> {
            User me = imUser(st, r);
            String other = r.str("targetId"), objectName = r.str("objectName");
            long before = r.num("dateTime", 0);
            if (before <= 0) before = Long.MAX_VALUE;
            int count = (int) r.num("count", 20);
            List<Object> out = new ArrayList<>();
            for (int i = st.messages.size() - 1; i >= 0 && out.size() < count; i--) {
                Msg m = st.messages.get(i);
                boolean between = m.senderId.equals(me.id) && m.targetId.equals(other) || m.senderId.equals(other) && m.targetId.equals(me.id);
                if (between && !m.deleted && m.sentTime < before && (objectName.isEmpty() || objectName.equals(m.objectName))) out.add(st.msgView(m));
            }
            return out;
        });
        s.route("im/expansion", false, r -> {
            User me = imUser(st, r);
            Msg m = message(st, r.str("uid"));
            if (m == null || !(m.senderId.equals(me.id) || m.targetId.equals(me.id))) throw new ApiError(34010, "message not found");
            JsonElement e = r.get("expansion");
            if (e != null && e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> m.expansion.put(x.getKey(), x.getValue().isJsonNull() ? null : x.getValue().getAsString()));
            m.expansion.values().removeIf(Objects::isNull);
            return map("uid", m.uid, "expansion", m.expansion);
        });
        s.route("im/delete", false, r -> {
            User me = imUser(st, r);
            int n = 0;
            JsonElement uids = r.get("uids");
            if (uids != null && uids.isJsonArray()) for (JsonElement e : uids.getAsJsonArray()) {
                Msg m = message(st, e.getAsString());
                if (m != null && !m.deleted && (m.senderId.equals(me.id) || m.targetId.equals(me.id))) { m.deleted = true; n++; }
            }
            return map("deleted", n);
        });

        // ---- RTC channel membership ----
        s.route("rtc/join", false, r -> {
            String channel = channel(r);
            LinkedHashSet<Long> members = st.channels.computeIfAbsent(channel, k -> new LinkedHashSet<>());
            members.add(r.num("uid", 0));
            Room room = st.rooms.get(channel);
            if (room != null && room.status > 0 && members.size() >= 2) { room.status = 2; if (room.started == 0) room.started = System.currentTimeMillis(); }
            s.log("rtc join " + channel + " uid " + r.num("uid", 0) + " -> " + members);
            return map("channel", channel, "members", new ArrayList<>(members));
        });
        s.route("rtc/leave", false, r -> {
            String channel = channel(r);
            LinkedHashSet<Long> members = st.channels.getOrDefault(channel, new LinkedHashSet<>());
            members.remove(r.num("uid", 0));
            if (members.isEmpty()) st.channels.remove(channel);
            s.log("rtc leave " + channel + " uid " + r.num("uid", 0));
            return map("channel", channel, "members", new ArrayList<>(members));
        });
        s.route("rtc/members", false, r -> map("channel", channel(r), "members", new ArrayList<>(st.channels.getOrDefault(channel(r), new LinkedHashSet<>()))));
    }

    static User imUser(State st, Req r) {
        User u = st.user(st.cloudTokens.getOrDefault(r.str("token"), ""));
        if (u == null) throw new ApiError(31004, "IM token is invalid");
        return u;
    }

    static Msg message(State st, String uid) { for (Msg m : st.messages) if (m.uid.equals(uid)) return m; return null; }

    static String channel(Req r) {
        String c = r.str("channel");
        if (c.isEmpty()) throw new ApiError(400, "channel is required");
        return c;
    }
}
