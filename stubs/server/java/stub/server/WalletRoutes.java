// Backend stand-in: wallet, orders, withdrawals, ledgers, charge settings, greetings, gifts and 1v1 call rooms (ORDER-SERVER and the paying USER-SERVER paths).
package stub.server;

import com.google.gson.JsonElement;
import stub.server.State.*;
import stub.server.StubServer.ApiError;
import stub.server.StubServer.Reply;
import stub.server.StubServer.Req;

import java.text.SimpleDateFormat;
import java.util.*;

import static stub.server.State.map;
import static stub.server.StubServer.fail;

final class WalletRoutes {
    private WalletRoutes() { }

    static final int T_RECHARGE = 1, T_HELLO = 2, T_GIFT = 3, T_MESSAGE = 4, T_VOICE = 5, T_VIDEO = 6, T_WITHDRAW = 7, T_EXCHANGE = 8, T_SYSTEM = 9;

    static void register(StubServer s) {
        State st = s.state;
        // ---- wallet ----
        s.route("USER-SERVER/userWallet/myWallet", true, r -> st.wallet(r.user));
        s.route("USER-SERVER/userWallet/account", true, r -> map("userId", r.user.id, "diamond", r.user.diamonds, "showDiamond", r.user.diamonds / 10f, "integral", r.user.integral));
        s.route("USER-SERVER/account/giveDiamond", true, r -> {
            if (r.user.awardGiven) return new Reply("新人奖励已领取", false);
            r.user.awardGiven = true;
            st.book(r.user, T_SYSTEM, 0, "新人注册奖励", 200, 0, null);
            return new Reply("获得新人奖励20钻石", true);
        });
        s.route("USER-SERVER/chargingSetting/getById", true, r -> {
            User u = r.str("userId").isEmpty() ? r.user : st.user(r.str("userId"));
            if (u == null) throw fail("用户不存在");
            return st.charging(u);
        });
        s.route("USER-SERVER/chargingSetting/update", true, r -> {
            User u = r.user;
            long msg = r.num("messagePrice", u.messagePrice), voice = r.num("voicePrice", u.voicePrice), video = r.num("videoPrice", u.videoPrice);
            if (msg < 0 || voice < 0 || video < 0 || msg > 100000 || voice > 100000 || video > 100000) throw fail("价格设置不正确");
            u.messagePrice = msg; u.voicePrice = (int) voice; u.videoPrice = (int) video;
            u.voiceAnswer = (int) r.num("voiceAnswer", u.voiceAnswer); u.videoPhone = (int) r.num("videoPhone", u.videoPhone);
            return new Reply("修改成功", st.charging(u));
        });

        // ---- recharge orders (never paid by a route: see StubServer.markOrderPaid) ----
        s.route("ORDER-SERVER/orderRecharge/creatOrderRecharge", true, r -> {
            long money = r.num("money", -1), diamond = r.num("diamond", -1);
            int type = (int) r.num("orderType", 0);
            long[] pkg = null;
            for (long[] p : State.RECHARGE) if (p[0] == money && p[1] == diamond) pkg = p;
            if (pkg == null) throw fail("充值套餐不存在");
            if (type != 1 && type != 2) throw fail("请选择支付方式");
            Order o = new Order();
            o.orderNo = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++st.idSeq);
            o.userId = r.user.id; o.money = money; o.diamond = diamond; o.give = pkg[2]; o.type = type; o.time = System.currentTimeMillis();
            st.orders.put(o.orderNo, o);
            s.log("order " + o.orderNo + " created for " + r.user.id + ": " + money + " fen, unpaid");
            String nonce = Long.toHexString(st.random.nextLong() & Long.MAX_VALUE);
            // The Alipay order string here has no sign or sign_type and puts out_trade_no and
            // total_amount at the top level. Alipay's app-pay string instead carries them inside
            // biz_content and is RSA-signed, so this string cannot start a real Alipay payment.
            // total_amount is the fen amount divided by 100 and printed as a double, so 600 fen
            // gives 6.0.
            String alipay = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.orderNo + "&total_amount=" + money / 100.0 + "&subject=" + r.str("orderDesc");
            // The returnMap keys follow WeChat Pay's APP payment fields, but appid and partnerid
            // are fixed strings. sign is only the hex of Java's String.hashCode of orderNo plus
            // nonce. WeChat Pay checks a signature made with the merchant key over the sorted
            // parameters, so these values would not pass that check.
            return map("type", type, "orderNo", o.orderNo, "data", alipay, "returnMap", map("appid", "stub-wechat-app", "partnerid", "stub-partner",
                    "prepayid", o.orderNo, "noncestr", nonce, "timestamp", String.valueOf(o.time / 1000), "sign", Integer.toHexString((o.orderNo + nonce).hashCode())));
        });
        s.route("ORDER-SERVER/order/search", true, r -> State.page(lines(st, r.user, true, "", ""), r.page(), r.limit(10)));
        s.route("ORDER-SERVER/order/integralAll", true, r -> State.page(lines(st, r.user, false, r.str("orderTypeId"), r.str("pay")), r.page(), r.limit(10)));
        s.route("ORDER-SERVER/order/integralExchange", true, r -> {
            long diamond = r.num("diamond", -1), integral = r.num("integral", -1);
            long[] pkg = null;
            for (long[] p : State.EXCHANGE) if (p[0] == integral && p[1] == diamond) pkg = p;
            if (pkg == null) throw fail("兑换套餐不存在");
            if (r.user.integral < integral) throw fail("您的积分不足");
            st.book(r.user, T_EXCHANGE, 4, "积分兑换钻石", diamond + pkg[2], -integral, null);
            return new Reply("兑换成功", st.wallet(r.user));
        });

        // ---- withdrawals ----
        s.route("USER-SERVER/withdrawBind/getById", true, r -> st.withdrawAccounts.get(r.user.id + ":" + r.num("withdrawType", 0)));
        s.route("USER-SERVER/withdrawBind/save", true, r -> {
            int type = (int) r.num("withdrawType", -1);
            if (type != 0 && type != 2) throw fail("不支持的提现方式");
            if (r.str("payeeRealName").isEmpty() || (type == 0 ? r.str("payeeId") : r.str("cardNumber")).isEmpty()) throw fail("请填写完整的账户信息");
            Map<String, Object> a = map("userId", r.user.id, "withdrawType", type, "status", 2);
            for (String k : new String[]{"payeeRealName", "payeeId", "payeePhone", "cardNumber", "cardName", "cardId", "cardPhone"}) a.put(k, r.str(k));
            st.withdrawAccounts.put(r.user.id + ":" + type, a);
            return new Reply("绑定成功", "绑定成功");
        });
        s.route("ORDER-SERVER/orderWithdraw/withdraw", true, r -> {
            int type = (int) r.num("orderType", -1);
            Map<String, Object> acc = st.withdrawAccounts.get(r.user.id + ":" + type);
            if (acc == null) throw fail("请先绑定提现账户");
            long integral = r.num("integral", -1), money = r.num("money", -1);
            long[] pkg = null;
            for (long[] p : State.CASH) if (p[0] == integral) pkg = p;
            if (pkg == null) throw fail("提现套餐不存在");
            if (money != pkg[2] && money != pkg[1]) throw fail("提现金额不正确");
            if (r.user.integral < integral) throw fail("积分不足，无法提现");
            st.book(r.user, T_WITHDRAW, type, "积分提现", 0, -integral, null);
            Withdrawal w = new Withdrawal();
            w.id = st.nextId("W"); w.userId = r.user.id; w.realName = (String) acc.get("payeeRealName"); w.money = money; w.integral = integral;
            w.orderType = type; w.time = System.currentTimeMillis();
            st.withdrawals.add(w);
            return new Reply("提现申请已提交，请等待审核", w.id);
        });
        s.route("ORDER-SERVER/orderWithdraw/withdrawList", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Withdrawal w : st.withdrawals)
                if (w.userId.equals(r.user.id))
                    rows.add(0, map("withdrawId", w.id, "userId", w.userId, "orderStatus", w.status, "createTime", State.time(w.time), "realName", w.realName,
                            "remark", "", "orderType", w.orderType, "otherTradeId", "", "money", w.money, "integral", w.integral, "deleteStatus", 0, "payTime", null, "isShow", false));
            return State.page(rows, r.page(), r.limit(15));
        });

        // ---- greetings ----
        s.route("ORDER-SERVER/message/hello", true, r -> {
            JsonElement list = r.get("messageHellos");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("请选择打招呼的对象");
            List<User> targets = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                User t = st.user(r.with(e).str("receiverId"));
                if (t != null && t != r.user && !targets.contains(t) && !st.blocked(r.user.id, t.id) && !st.accosted(r.user.id, t.id)) targets.add(t);
            }
            if (targets.isEmpty()) return new Reply("已经打过招呼了", 0);
            long price = "1".equals(r.user.sex) ? StubServer.price(s.helloPrice) : 0;
            if (price * targets.size() > r.user.diamonds) throw fail("钻石余额不足，请先充值");
            String[] words = {"你好呀", "在吗？", "很高兴认识你"};
            for (User t : targets) {
                st.accosts.add(State.key(r.user.id, t.id));
                if (price > 0) { st.book(r.user, T_HELLO, 0, "打招呼", -price, 0, t.id); st.book(t, T_HELLO, 0, "收到招呼", 0, price, r.user.id); }
                String text = words[st.random.nextInt(words.length)];
                // A greeting comes with the gift its price buys: the chat draws it as "<gift>x1".
                Gift g = st.gifts.stream().filter(x -> x.price == StubServer.price(s.helloPrice)).findFirst().orElse(st.gifts.get(0));
                String extra = s.json(map("gift", map("url", g.icon, "name", g.name)));
                st.addMessage(r.user.id, t.id, "TX:Hello", s.json(map("content", text, "extra", extra)), extra);
            }
            return new Reply(targets.size() == 1 ? "打招呼成功" : "搭讪成功", targets.size());
        });

        // ---- gifts ----
        s.route("USER-SERVER/gift/list", true, r -> {
            List<Object> l = new ArrayList<>();
            for (Gift g : st.gifts) l.add(st.giftView(g));
            return map("diamond", r.user.diamonds, "showDiamond", r.user.diamonds / 10, "giftList", l);
        });
        s.route("USER-SERVER/giftGive/give", true, r -> {
            User to = UserRoutes.other(st, r, "receiveId");
            Gift gift = null;
            for (Gift g : st.gifts) if (g.id.equals(r.str("giftId"))) gift = g;
            if (gift == null) throw fail("礼物不存在");
            long n = r.num("giftCount", 1);
            if (n < 1 || n > 10000) throw fail("礼物数量不正确");
            long cost = gift.price * n;
            if (cost > r.user.diamonds) throw fail("钻石余额不足，请先充值");
            st.book(r.user, T_GIFT, 0, "赠送" + gift.name + "x" + n, -cost, 0, to.id);
            st.book(to, T_GIFT, 0, "收到" + gift.name + "x" + n, 0, cost, r.user.id);
            GiftGive gg = new GiftGive();
            gg.giftId = gift.id; gg.senderId = r.user.id; gg.receiverId = to.id; gg.count = n; gg.time = System.currentTimeMillis();
            st.giftGives.add(gg);
            return new Reply("赠送成功", map("diamond", r.user.diamonds, "showDiamond", r.user.diamonds / 10f));
        });
        s.route("USER-SERVER/giftGive/search", true, r -> {
            LinkedHashMap<String, long[]> byGift = new LinkedHashMap<>();
            long total = 0;
            for (int i = st.giftGives.size() - 1; i >= 0; i--) {
                GiftGive g = st.giftGives.get(i);
                if (!g.receiverId.equals(r.user.id)) continue;
                byGift.computeIfAbsent(g.giftId, k -> new long[1])[0] += g.count;
                total += g.count;
            }
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, long[]> e : byGift.entrySet())
                for (Gift g : st.gifts) if (g.id.equals(e.getKey())) { Map<String, Object> m = st.giftView(g); m.put("giftCount", e.getValue()[0]); rows.add(m); }
            Map<String, Object> page = State.page(rows, r.page(), r.limit(12));
            page.put("totalCount", total);
            return map("userId", r.user.id, "avatar", r.user.avatar, "nickName", r.user.nickName, "giftGiveList", page);
        });

        // ---- 1v1 calls ----
        s.route("USER-SERVER/room/create", true, r -> {
            int type = (int) r.num("roomType", 2);
            if (type != 1 && type != 2) throw fail("通话类型不正确");
            expire(st);
            String id = r.str("receiveId").equals(r.user.id) || r.str("receiveId").isEmpty() ? r.str("sendId") : r.str("receiveId");
            User callee = st.user(id);
            if (callee == null || callee == r.user) throw fail("对方用户不存在");
            if (st.blocked(r.user.id, callee.id)) throw fail("你们之间存在拉黑关系，无法通话");
            if ((type == 1 ? callee.voiceAnswer : callee.videoPhone) == 0) throw fail("对方已关闭" + (type == 1 ? "语音" : "视频") + "接听");
            for (Room mine; (mine = st.activeRoom(r.user.id)) != null; ) {
                if (mine.status == 2 && !r.user.id.equals(mine.callerId)) throw fail("你正在通话中");
                end(st, mine, mine.status == 2 ? 3 : r.user.id.equals(mine.callerId) ? 1 : 2, 0);
            }
            if (st.activeRoom(callee.id) != null) throw new ApiError(-20, "对方正在通话中，请稍后再试");
            Room room = new Room();
            room.id = st.nextId("room"); room.type = type; room.callerId = r.user.id; room.calleeId = callee.id; room.created = System.currentTimeMillis();
            pair(room, r.user, callee);
            User payee = st.user(room.payeeId);
            room.price = type == 1 ? payee.voicePrice : payee.videoPrice;
            room.callId = newCall(st, room).id;
            st.rooms.put(room.id, room);
            s.log("room " + room.id + " " + r.user.id + " -> " + callee.id + " type " + type + " price " + room.price);
            return roomView(st, room, r.user);
        });
        s.route("USER-SERVER/room/answer", true, r -> {
            Room room = room(st, r);
            if (room == null || room.status == 0) throw new ApiError(-3, "通话已结束");
            User payer = st.user(room.payerId), payee = st.user(room.payeeId);
            long now = System.currentTimeMillis();
            if (room.started == 0) room.started = now;
            room.status = 2;
            if (r.user != payer || payee == null)
                return map("diamond", r.user.diamonds, "showDiamond", r.user.diamonds / 10f, "callId", room.callId, "lastTime", room.lastBill);
            if (room.lastBill > 0 && now - room.lastBill < 30_000) throw new ApiError(-100, "本分钟已计费，请稍后再试");
            if (payer.diamonds < room.price) throw fail("钻石余额不足，通话已结束");
            int t = room.type == 1 ? T_VOICE : T_VIDEO;
            String what = room.type == 1 ? "语音通话" : "视频通话";
            st.book(payer, t, 0, what + "消费", -room.price, 0, payee.id);
            st.book(payee, t, 0, what + "收益", 0, room.price, payer.id);
            room.billed++; room.lastBill = now;
            return map("diamond", payer.diamonds, "showDiamond", payer.diamonds / 10f, "callId", room.callId, "lastTime", now, "billedMinutes", room.billed);
        });
        s.route("USER-SERVER/room/hangUp", true, r -> {
            Room room = room(st, r);
            if (room != null && room.status > 0) end(st, room, room.status == 2 ? 3 : 1, r.num("callTime", -1));
            return new Reply("已挂断", room == null ? null : callView(st, call(st, room.callId), r.user));
        });
        s.route("USER-SERVER/room/abort", true, r -> {
            Room room = room(st, r);
            if (room != null && room.status > 0) end(st, room, room.status == 2 ? 3 : 2, -1);
            return new Reply("已取消", room == null ? null : callView(st, call(st, room.callId), r.user));
        });
        s.route("USER-SERVER/callRecord/search", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Call c : st.calls)
                if (c.senderId.equals(r.user.id) || r.user.id.equals(c.receiverId)) rows.add(0, callView(st, c, r.user));
            return State.page(rows, r.page(), r.limit(10));
        });
        s.route("SYSTEM-SERVER/room/match/join", true, r -> {
            int type = (int) r.num("roomType", 1);
            expire(st);
            Room room = null;
            for (Room x : st.rooms.values()) {
                User c = st.user(x.callerId);
                if (x.match && x.status == 1 && x.calleeId == null && x.type == type && c != null && c != r.user
                        && !(c.sex.equals(r.user.sex) && !"0".equals(c.sex)) && !st.blocked(c.id, r.user.id)) room = x;
            }
            if (room == null) {
                Room mine = st.activeRoom(r.user.id);
                if (mine != null) end(st, mine, 1, 0);
                room = new Room();
                room.id = st.nextId("match"); room.type = type; room.match = true; room.callerId = r.user.id; room.created = System.currentTimeMillis();
                room.price = type == 1 ? 100 : 200;
                st.rooms.put(room.id, room);
            } else {
                room.calleeId = r.user.id;
                pair(room, st.user(room.callerId), r.user);
                User payee = st.user(room.payeeId);
                room.price = type == 1 ? payee.voicePrice : payee.videoPrice;
            }
            return map("userId", r.user.id, "roomId", room.id, "roomName", "速配房间", "roomType", type, "diamond", room.price, "masterUserId", room.callerId,
                    "createTime", State.time(room.created), "roomStatus", room.status, "showDiamond", room.price / 10,
                    "rtcToken", "rtc-" + room.id + "-" + r.user.number, "rtmToken", "rtm-" + r.user.id, "otherUserId", room.calleeId == null ? "" : room.callerId);
        });
    }

    // ---------------- helpers ----------------
    /** Ledger lines of one user, newest first: diamond lines (order/search) or point lines filtered by orderTypeId/pay. */
    static List<Object> lines(State st, User u, boolean diamonds, String type, String pay) {
        List<Object> rows = new ArrayList<>();
        for (Entry e : st.ledger) {
            if (!e.userId.equals(u.id) || (diamonds ? e.diamond : e.integral) == 0) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(e.orderTypeId))) continue;
            if (!pay.isEmpty() && !pay.equals(String.valueOf(e.pay))) continue;
            rows.add(0, st.ledgerLine(e));
        }
        return rows;
    }

    /** The paying side is the man of the pair ("1"), else the caller; the other side earns. */
    static void pair(Room room, User caller, User callee) {
        boolean calleePays = !"1".equals(caller.sex) && "1".equals(callee.sex);
        room.payerId = calleePays ? callee.id : caller.id;
        room.payeeId = calleePays ? caller.id : callee.id;
    }

    static Call newCall(State st, Room room) {
        Call c = new Call();
        c.id = st.nextId("call"); c.roomId = room.id; c.senderId = room.callerId; c.receiverId = room.calleeId;
        c.callType = room.type; c.type = room.match ? 1 : 0; c.time = System.currentTimeMillis();
        st.calls.add(c);
        return c;
    }

    static Call call(State st, String id) { for (Call c : st.calls) if (c.id.equals(id)) return c; return null; }

    static Room room(State st, Req r) {
        Room room = st.rooms.get(r.str("roomId"));
        return room != null ? room : st.activeRoom(r.user.id);
    }

    /** Ends a room; status 1 cancelled/missed, 2 refused, 3 answered. */
    static void end(State st, Room room, int status, long callTime) {
        room.status = 0;
        st.channels.remove(room.id);
        Call c = call(st, room.callId);
        if (c == null) return;
        c.status = status;
        long fromClock = room.started > 0 ? (System.currentTimeMillis() - room.started) / 1000 : 0;
        c.duration = status == 3 ? (callTime > 0 ? callTime : fromClock) : 0;
    }

    /** Unanswered rooms ring for at most 90 s; billed calls whose payer stopped paying for 150 s are over. */
    static void expire(State st) {
        long now = System.currentTimeMillis();
        for (Room r : st.rooms.values()) {
            if (r.status == 1 && now - r.created > 90_000) end(st, r, 1, 0);
            else if (r.status == 2 && r.lastBill > 0 && now - r.lastBill > 150_000) end(st, r, 3, 0);
        }
    }

    static Map<String, Object> roomView(State st, Room room, User viewer) {
        User payer = st.user(room.payerId), payee = st.user(room.payeeId);
        return map("roomId", room.id, "roomType", room.type, "userId", room.callerId, "masterUserId", room.calleeId, "roomName", payee.nickName + "的房间",
                "roomRemark", "", "roomStatus", room.status, "coverFileId", payee.avatar, "diamond", room.price, "callId", room.callId,
                "rtcToken", "rtc-" + room.id + "-" + viewer.number, "rtmToken", "rtm-" + viewer.id, "createTime", State.time(room.created),
                "femaleCreatorInfo", info(room, payee), "maleInfo", info(room, payer));
    }

    static Map<String, Object> info(Room room, User u) {
        return map("id", u.id, "userNumber", u.number, "name", u.nickName, "portrait", u.avatar, "sex", Integer.parseInt(u.sex),
                "rtcToken", "rtc-" + room.id + "-" + u.number, "rtmToken", "rtm-" + u.id);
    }

    static Map<String, Object> callView(State st, Call c, User viewer) {
        if (c == null) return null;
        User other = st.users.get(viewer.id.equals(c.senderId) ? c.receiverId : c.senderId);
        return map("callId", c.id, "roomId", c.roomId, "senderId", c.senderId, "receiverId", c.receiverId, "nickName", other == null ? "" : other.nickName,
                "avatar", other == null ? "" : other.avatar, "createTime", State.time(c.time), "callType", c.callType, "status", c.status,
                "duration", c.duration, "type", c.type);
    }
}
