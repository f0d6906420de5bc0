// Backend stand-in: account, profile, social-graph, album, post and system-config paths (USER-SERVER, PRODUCER-SERVER, SYSTEM-SERVER).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.server.State.*;
import stub.server.StubServer.Reply;
import stub.server.StubServer.Req;

import java.util.*;
import java.util.stream.Collectors;

import static stub.server.State.key;
import static stub.server.State.map;
import static stub.server.StubServer.fail;

/**
 * Registers the account, profile, social-graph, album, post, report and system-info routes on the
 * stub server, and every route reads and writes the shared in-memory State held by the server
 * instead of any persistent store. Login needs either an openId or a phone that passed checkCode.
 * The SMS route replies that a code was sent but only writes the six-digit code to the server log.
 * Real-name registration only checks the ID-card format. The initial-info reply mixes the server's
 * configured update and price settings with fixed launch, hotline, price and text-library values.
 */
final class UserRoutes {
    private UserRoutes() { }

    static final String PHONE = "1\\d{10}";

    static void register(StubServer s) {
        State st = s.state;
        // ---- SMS, login, account ----
        s.route("SYSTEM-SERVER/sms/send/code", false, r -> {
            String phone = r.str("phone").replace(" ", "");
            if (!phone.matches(PHONE)) throw fail("请输入正确的手机号");
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(phone, code);
            s.log("SMS code for " + phone + ": " + code);
            return new Reply("验证码已发送", "验证码已发送");
        });
        s.route("USER-SERVER/account/registry/login", false, r -> {
            String openId = r.str("openId"), phone = r.str("phone").replace(" ", "");
            User u = null;
            if (!openId.isEmpty()) {
                for (User x : st.users.values()) if (!x.deleted && openId.equals(x.openId)) u = x;
                if (u == null) {
                    u = st.newUser(); u.openId = openId;
                    u.nickName = r.str("nickName"); if (r.str("avatar").startsWith("http")) u.avatar = r.str("avatar");
                    u.messagePrice = StubServer.price(s.messagePrice);
                }
            } else {
                if (!phone.matches(PHONE)) throw fail("请输入正确的手机号");
                checkCode(st, phone, r.str("code"));
                for (User x : st.users.values()) if (!x.deleted && phone.equals(x.phone)) u = x;
                if (u == null) { u = st.newUser(); u.phone = phone; u.messagePrice = StubServer.price(s.messagePrice); }
            }
            st.newToken(u);
            u.lastSeen = System.currentTimeMillis();
            if (!u.nickName.isEmpty())
                for (String k : st.follows) if (k.endsWith(">" + u.id)) s.personNotice(State.SYS_ONLINE, k.split(">")[0], "TX:Online", u, u.nickName + "上线了");
            s.log("login " + u.id + (openId.isEmpty() ? " by phone " + phone : " by openId " + openId));
            return new Reply("登录成功", st.profile(u, u));
        });
        s.route("api/loginregister/logout", true, r -> { st.tokens.remove(r.token); return new Reply("退出成功", "退出成功"); });
        s.route("USER-SERVER/basic/profile/edit", true, r -> edit(s, r));
        s.route("USER-SERVER/basic/realName/registration", true, r -> {
            String name = r.str("realName"), card = r.str("cardNum");
            if (name.isEmpty()) throw fail("请输入真实姓名");
            if (!card.matches("\\d{17}[\\dXx]|\\d{15}")) throw fail("身份证号码格式不正确");
            r.user.realName = name; r.user.cardNum = card.toUpperCase(); r.user.registered = true;
            return new Reply("实名认证成功", "实名认证成功");
        });
        s.route("USER-SERVER/basic/profile/bindPhone", true, r -> {
            String phone = r.str("phone").replace(" ", "");
            if (!phone.matches(PHONE)) throw fail("请输入正确的手机号");
            for (User x : st.users.values()) if (!x.deleted && x != r.user && phone.equals(x.phone)) throw fail("该手机号已被其他账号绑定");
            checkCode(st, phone, r.str("code"));
            r.user.phone = phone;
            return new Reply("绑定成功", "绑定成功");
        });
        s.route("USER-SERVER/account/unsubscribe", true, r -> {
            String phone = r.str("phone").replace(" ", "");
            if (!r.user.phone.isEmpty() && !r.user.phone.equals(phone)) throw fail("手机号与当前账号不一致");
            checkCode(st, phone, r.str("code"));
            r.user.deleted = true;
            st.tokens.values().removeIf(id -> id.equals(r.user.id));
            s.log("user " + r.user.id + " unsubscribed: " + r.str("reason"));
            return new Reply("账号已注销", "账号已注销");
        });
        s.route("USER-SERVER/account/location", true, r -> {
            User u = r.user;
            u.longitude = Double.parseDouble(r.str("longitude").isEmpty() ? "0" : r.str("longitude"));
            u.latitude = Double.parseDouble(r.str("latitude").isEmpty() ? "0" : r.str("latitude"));
            if (r.has("province")) u.province = r.str("province");
            if (r.has("city")) u.city = r.str("city");
            if (r.has("area")) u.area = r.str("area");
            return new Reply("位置已更新", "位置已更新");
        });

        // ---- profiles ----
        s.route("USER-SERVER/basic/profile", true, r -> {
            String id = r.str("viewUserId");
            User t = id.isEmpty() ? r.user : st.user(id);
            if (t == null) throw fail("用户不存在");
            if (t != r.user) visit(s, r.user, t);
            return st.profile(t, r.user);
        });
        s.route("USER-SERVER/basic/my", true, r -> st.profile(r.user, r.user));
        s.route("USER-SERVER/basic/getBasicById", true, r -> {
            String id = r.str("userId");
            if (State.SYSTEM_NAMES.containsKey(id)) return map("userId", id, "nickName", State.SYSTEM_NAMES.get(id), "avatar", "", "sex", "0");
            User t = st.user(id);
            if (t == null) throw fail("用户不存在");
            Map<String, Object> m = st.card(t, r.user);
            String alias = st.aliases.get(key(r.user.id, t.id));
            if (alias != null && !alias.isEmpty()) m.put("nickName", alias);
            return m;
        });
        s.route("USER-SERVER/basic/commendAccost", true, r -> people(st, r.user, true).stream()
                .filter(u -> !st.accosted(r.user.id, u.id)).limit(6).map(u -> st.card(u, r.user)).collect(Collectors.toList()));

        // ---- follow / like / visit / block / alias ----
        s.route("USER-SERVER/follow/switch", true, r -> {
            User t = other(st, r, "followUserId");
            String k = key(r.user.id, t.id);
            if (st.follows.remove(k)) return new Reply("已取消关注", "0");
            if (st.blocked(r.user.id, t.id)) throw fail("你们之间存在拉黑关系，无法关注");
            st.follows.add(k); st.followTimes.put(k, System.currentTimeMillis());
            return new Reply("关注成功", "1");
        });
        s.route("USER-SERVER/follow/attention/me", true, r -> State.page(related(st, r.user, false), r.page(), r.limit(10)));
        s.route("USER-SERVER/follow/me/attentionList", true, r -> State.page(related(st, r.user, true), r.page(), r.limit(10)));
        s.route("USER-SERVER/follow/homePage", true, r -> {
            String type = r.str("type");
            List<Object> rows;
            if ("2".equals(type)) rows = new ArrayList<>(related(st, r.user, true));
            else {
                List<User> l = people(st, r.user, true);
                if ("3".equals(type)) l.sort((a, b) -> Long.compare(b.created, a.created));
                rows = l.stream().map(u -> st.card(u, r.user)).collect(Collectors.toList());
            }
            return State.page(rows, r.page(), r.limit(10));
        });
        s.route("USER-SERVER/like/list", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (User u : people(st, r.user, true)) {
                if (st.likes.containsKey(key(r.user.id, u.id))) continue;
                Map<String, Object> c = st.card(u, r.user);
                c.put("likeStatus", Boolean.TRUE.equals(st.likes.get(key(u.id, r.user.id))));
                rows.add(c);
            }
            return State.page(rows, r.page(), r.limit(100));
        });
        s.route("USER-SERVER/like/switch", true, r -> {
            User t = other(st, r, "likeUserId");
            String k = key(r.user.id, t.id), like = r.str("like");
            boolean wasLiked = Boolean.TRUE.equals(st.likes.get(k));
            boolean now = like.isEmpty() ? !wasLiked : like.equals("1") || like.equals("true");
            st.likes.put(k, now);
            if (now && !wasLiked) {
                st.likeTimes.put(k, System.currentTimeMillis());
                if (!st.blocked(r.user.id, t.id)) st.addMessage(r.user.id, t.id, "TX:Like", s.json(map("content", r.user.nickName + "喜欢了你")), "");
            }
            return new Reply(now ? "喜欢成功" : "已取消喜欢", now ? "1" : "0");
        });
        s.route("USER-SERVER/like/likeMe", true, r -> {
            List<Object> rows = new ArrayList<>();
            st.likes.forEach((k, v) -> {
                String[] p = k.split(">");
                User u = st.user(p[0]);
                if (v && p[1].equals(r.user.id) && u != null && !st.blocked(u.id, r.user.id)) {
                    Map<String, Object> c = st.card(u, r.user);
                    c.put("likeTime", State.time(st.likeTimes.getOrDefault(k, 0L)));
                    c.put("createTime", c.get("likeTime"));
                    rows.add(0, c);
                }
            });
            return State.page(rows, r.page(), r.limit(10));
        });
        s.route("USER-SERVER/userVisit/visitMe", true, r -> {
            LinkedHashMap<String, Visit> latest = new LinkedHashMap<>();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                Visit v = st.visits.get(i);
                if (v.to.equals(r.user.id) && !latest.containsKey(v.from) && st.user(v.from) != null && !st.blocked(v.from, r.user.id)) latest.put(v.from, v);
            }
            List<Object> rows = new ArrayList<>();
            for (Visit v : latest.values()) {
                Map<String, Object> c = st.card(st.user(v.from), r.user);
                c.put("visitTime", State.time(v.time)); c.put("createTime", State.time(v.time));
                c.put("visitCount", st.visits.stream().filter(x -> x.from.equals(v.from) && x.to.equals(v.to)).count());
                rows.add(c);
            }
            return State.page(rows, r.page(), r.limit(10));
        });
        s.route("USER-SERVER/userShield/search", true, r -> {
            List<Object> rows = new ArrayList<>();
            st.blocks.forEach((k, t) -> {
                String[] p = k.split(">");
                User u = st.user(p[1]);
                if (p[0].equals(r.user.id) && u != null)
                    rows.add(0, map("userId", r.user.id, "shieldUserId", u.id, "nickName", u.nickName, "avatar", u.avatar, "shieldTime", State.time(t)));
            });
            return State.page(rows, r.page(), r.limit(10));
        });
        s.route("USER-SERVER/userShield/defriendOrRemove", true, r -> {
            User t = other(st, r, "shieldUserId");
            String k = key(r.user.id, t.id);
            if (st.blocks.remove(k) != null) return new Reply("已移出黑名单", "0");
            st.blocks.put(k, System.currentTimeMillis());
            st.follows.remove(k);
            return new Reply("拉黑成功", "1");
        });
        s.route("USER-SERVER/userAlias/addOrUpdate", true, r -> {
            User t = other(st, r, "aliasUserId");
            String alias = r.str("userAlias");
            if (alias.length() > 20) throw fail("备注不能超过20个字");
            if (alias.isEmpty()) st.aliases.remove(key(r.user.id, t.id)); else st.aliases.put(key(r.user.id, t.id), alias);
            return new Reply(alias.isEmpty() ? "备注已清除" : "备注成功", alias);
        });

        // ---- album ----
        s.route("USER-SERVER/userAlbum/add", true, r -> {
            List<String[]> files = files(r);
            if (files.isEmpty()) throw fail("请选择照片");
            long have = st.albums.stream().filter(a -> !a.deleted && a.userId.equals(r.user.id)).count();
            if (have + files.size() > 15) throw fail("相册最多15张照片");
            for (String[] f : files) {
                Album a = new Album();
                a.id = st.nextId("A"); a.userId = r.user.id; a.url = f[2]; a.name = f[0]; a.fileId = a.id; a.order = (int) ++have; a.time = System.currentTimeMillis();
                st.albums.add(a);
            }
            return new Reply("上传成功，等待审核", files.size());
        });
        s.route("USER-SERVER/userAlbum/list", true, r -> st.albums.stream().filter(a -> !a.deleted && a.userId.equals(r.user.id))
                .map(a -> map("albumId", a.id, "userId", a.userId, "photoUrl", a.url, "photoName", a.name, "fileId", a.fileId, "checkStatus", a.status,
                        "deleteStatus", "0", "photoOrder", a.order, "isShow", false, "createTime", State.time(a.time), "updateTime", State.time(a.time)))
                .collect(Collectors.toList()));
        s.route("USER-SERVER/userAlbum/update", true, r -> {
            for (Album a : st.albums)
                if (a.id.equals(r.str("albumId")) && a.userId.equals(r.user.id) && !a.deleted) {
                    if ("1".equals(r.str("deleteStatus"))) a.deleted = true;
                    return new Reply(a.deleted ? "删除成功" : "修改成功", a.id);
                }
            throw fail("照片不存在");
        });

        // ---- posts ----
        s.route("USER-SERVER/dynamic/add", true, r -> {
            List<String[]> files = files(r);
            String content = r.str("content");
            if (content.isEmpty() && files.isEmpty()) throw fail("请输入动态内容或选择图片");
            if (content.length() > 1000) throw fail("内容不能超过1000字");
            Post p = new Post();
            p.id = st.nextId("D"); p.userId = r.user.id; p.title = r.str("title"); p.content = content; p.time = System.currentTimeMillis();
            for (String[] f : files) p.files.add(f[2]);
            boolean video = "3".equals(r.str("type")) || files.stream().anyMatch(f -> f[2].toLowerCase().matches(".*\\.(mp4|mov|3gp|avi|mkv|webm)$"));
            p.type = files.isEmpty() ? 2 : video ? 3 : 1;
            st.posts.add(p);
            return new Reply("发布成功", p.id);
        });
        s.route("USER-SERVER/dynamic/delete", true, r -> {
            Post p = post(st, r.str("dynamicId"));
            if (!p.userId.equals(r.user.id)) throw fail("只能删除自己的动态");
            p.deleted = true;
            return new Reply("删除成功", p.id);
        });
        s.route("PRODUCER-SERVER/dynamic/thumb", true, r -> {
            Post p = post(st, r.str("dynamicId"));
            boolean on = p.thumbs.add(r.user.id);
            if (!on) p.thumbs.remove(r.user.id);
            return new Reply(on ? "点赞成功" : "已取消点赞", String.valueOf(p.thumbs.size()));
        });
        s.route("USER-SERVER/dynamic/queryList", true, r -> State.page(feed(st, r.user, p -> {
            String city = r.user.city, their = st.users.get(p.userId).city;
            return city.isEmpty() || city.equals(their);
        }), r.page(), r.limit(10)));
        s.route("USER-SERVER/dynamic/attentionList", true, r ->
                State.page(feed(st, r.user, p -> st.follows.contains(key(r.user.id, p.userId))), r.page(), r.limit(10)));
        s.route("USER-SERVER/dynamic/user/list", true, r -> {
            String id = r.str("viewUserId").isEmpty() ? r.user.id : r.str("viewUserId");
            return State.page(feed(st, r.user, p -> p.userId.equals(id)), r.page(), r.limit(8));
        });

        // ---- reports, feedback, files ----
        s.route("USER-SERVER/report/save", true, r -> {
            if (r.str("type").isEmpty() && r.str("reason").isEmpty()) throw fail("请选择举报类型");
            Map<String, Object> m = map("reporterId", r.user.id, "dynamicId", r.str("dynamicId"), "reportUserId", r.str("reportUserId"),
                    "type", r.str("type"), "reportType", r.num("reportType", 0), "reason", r.str("reason"),
                    "files", files(r).stream().map(f -> f[2]).collect(Collectors.toList()), "time", State.time(System.currentTimeMillis()));
            st.reports.add(m);
            s.log("report saved: " + s.json(m));
            return new Reply("举报成功，我们会尽快处理", st.reports.size());
        });
        s.route("USER-SERVER/advice/save", true, r -> {
            if (r.str("content").isEmpty()) throw fail("请输入反馈内容");
            st.advices.add(map("userId", r.user.id, "content", r.str("content"), "file1Id", r.str("file1Id"), "time", State.time(System.currentTimeMillis())));
            return new Reply("提交成功", "提交成功");
        });
        s.route("USER-SERVER/file/save", true, r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) throw fail("没有要保存的文件");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                Req f = r.with(e);
                SavedFile sf = new SavedFile();
                sf.fileId = st.nextId("F"); sf.userId = r.user.id; sf.url = f.str("fileUrl"); sf.name = f.str("fileName");
                sf.size = f.num("fileSize", 0); sf.type = (int) f.num("fileType", 1); sf.width = (int) f.num("fileWidth", 0);
                sf.height = (int) f.num("fileHeight", 0); sf.portrait = (int) f.num("portrait", 0); sf.duration = f.num("fileDuration", 0);
                if (sf.url.isEmpty()) throw fail("文件地址为空");
                st.savedFiles.put(sf.fileId, sf);
                out.add(map("fileId", sf.fileId, "fileUrl", sf.url, "fileName", sf.name, "fileType", sf.type, "fileSize", sf.size));
            }
            return out;
        });

        // ---- system ----
        s.route("SYSTEM-SERVER/app/initial/info", false, r -> {
            String client = r.version;
            boolean need = !s.updateVersionName.isEmpty() && (client.isEmpty() || compare(s.updateVersionName, client) > 0);
            Map<String, Object> update = map("versionName", s.updateVersionName.isEmpty() ? client : s.updateVersionName,
                    "mustUpdate", need && s.updateForce ? 1 : 0, "needUpdate", need ? 1 : 0, "downloadUrl", s.updateUrl, "updateMessage", need ? s.updateMessage : "");
            Map<String, Object> init = map("launchUrl", "", "launchJumpUrl", "", "launchJumpUrlIsOutLink", "0", "serviceTelephone", "400-000-0000",
                    "announcement", "", "allShieldRegion", "", "charge", "", "textLibrary", "你好呀|在吗？|很高兴认识你", "showWithdrawal", 1,
                    "launchTitle", "", "videoPrice", 200, "voicePrice", 100, "showHelloPrice", s.helloPrice, "showMessagePrice", s.messagePrice);
            return map("updateInfo", update, "initialInfo", init);
        });
        s.route("SYSTEM-SERVER/sys/notice/list", true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Notice n : st.notices)
                if (n.userId == null || n.userId.isEmpty() || n.userId.equals(r.user.id))
                    rows.add(0, map("noticeId", n.id, "type", n.type, "content", n.content, "imgUrl", n.imgUrl, "link", n.link, "createTime", State.time(n.time)));
            return State.page(rows, r.page(), r.limit(10));
        });
    }

    // ---------------- helpers ----------------
    static void checkCode(State st, String phone, String code) {
        String want = st.smsCodes.get(phone);
        if (code.isEmpty()) throw fail("请输入验证码");
        if (want == null || !want.equals(code)) throw fail("验证码错误");
        st.smsCodes.remove(phone);
    }

    static User other(State st, Req r, String field) {
        User t = st.user(r.str(field));
        if (t == null) throw fail("用户不存在");
        if (t == r.user) throw fail("不能对自己进行此操作");
        return t;
    }

    static Post post(State st, String id) {
        for (Post p : st.posts) if (p.id.equals(id) && !p.deleted) return p;
        throw fail("动态不存在或已删除");
    }

    /** Users a viewer may see in lists: complete profiles, not the viewer, no block either way; opposite sex first when asked. */
    static List<User> people(State st, User viewer, boolean oppositeSex) {
        List<User> l = new ArrayList<>();
        for (User u : st.users.values()) {
            if (u.deleted || u == viewer || u.nickName.isEmpty() || st.blocked(viewer.id, u.id)) continue;
            if (oppositeSex && ("1".equals(viewer.sex) || "2".equals(viewer.sex)) && viewer.sex.equals(u.sex)) continue;
            l.add(u);
        }
        l.sort((a, b) -> st.online(a) != st.online(b) ? (st.online(a) ? -1 : 1) : Long.compare(b.lastSeen, a.lastSeen));
        return l;
    }

    /** Follow rows: whom the viewer follows (mine=true) or who follows the viewer, newest first. */
    static List<Object> related(State st, User viewer, boolean mine) {
        List<Object> rows = new ArrayList<>();
        for (String k : st.follows) {
            String[] p = k.split(">");
            if (!(mine ? p[0] : p[1]).equals(viewer.id)) continue;
            User u = st.user(mine ? p[1] : p[0]);
            if (u == null) continue;
            Map<String, Object> c = st.card(u, viewer);
            c.put("followUserId", p[1]); c.put("followTime", State.time(st.followTimes.getOrDefault(k, 0L)));
            rows.add(0, c);
        }
        return rows;
    }

    static List<Object> feed(State st, User viewer, java.util.function.Predicate<Post> keep) {
        List<Object> rows = new ArrayList<>();
        for (int i = st.posts.size() - 1; i >= 0; i--) {
            Post p = st.posts.get(i);
            if (p.deleted || st.user(p.userId) == null || st.blocked(viewer.id, p.userId) || !keep.test(p)) continue;
            rows.add(st.postView(p, viewer));
        }
        return rows;
    }

    /** files[] entries {fileName,fileSize,fileUrl} as {name,size,url}. */
    static List<String[]> files(Req r) {
        List<String[]> out = new ArrayList<>();
        JsonElement f = r.get("files");
        if (f != null && f.isJsonArray()) for (JsonElement e : (JsonArray) f) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String url = o.has("fileUrl") && !o.get("fileUrl").isJsonNull() ? o.get("fileUrl").getAsString() : "";
            if (url.isEmpty()) throw fail("文件地址为空");
            out.add(new String[]{o.has("fileName") && !o.get("fileName").isJsonNull() ? o.get("fileName").getAsString() : "", o.has("fileSize") ? o.get("fileSize").getAsString() : "0", url});
        }
        return out;
    }

    static void visit(StubServer s, User from, User to) {
        State st = s.state;
        long now = System.currentTimeMillis();
        boolean recent = false;
        for (Visit v : st.visits) if (v.from.equals(from.id) && v.to.equals(to.id) && now - v.time < 10 * 60_000) recent = true;
        Visit v = new Visit();
        v.from = from.id; v.to = to.id; v.time = now;
        st.visits.add(v);
        if (!recent && !st.blocked(from.id, to.id)) st.addMessage(from.id, to.id, "TX:Visit", s.json(map("content", from.nickName + "看过你")), "");
    }

    static Object edit(StubServer s, Req r) {
        State st = s.state;
        User u = r.user;
        boolean registry = "true".equals(r.str("registry"));
        String nick = r.str("nickName"), sex = r.str("sex");
        String birthday = r.str("birthday");
        if (registry) {
            if (nick.isEmpty()) throw fail("请输入昵称");
            if (!sex.equals("1") && !sex.equals("2")) throw fail("请选择性别");
            if (User.age(birthday) <= 0) throw fail("请选择年龄");
        }
        if (!nick.isEmpty()) { if (nick.length() > 20) throw fail("昵称不能超过20个字"); u.nickName = nick; }
        if (sex.matches("[012]")) u.sex = sex;
        if (!birthday.isEmpty()) {
            if (!birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) throw fail("生日格式不正确");
            u.birthday = birthday;
        }
        for (String k : new String[]{"societyId", "avatar"}) if (r.str(k).startsWith("http")) u.avatar = r.str(k);
        String avatarFile = findUrl(r.get("avatarFile")), videoFile = findUrl(r.get("videoFile"));
        if (avatarFile != null) u.avatar = avatarFile;
        if (videoFile != null) { u.videoUrl = videoFile; u.previewFile = videoFile; }
        if (r.has("province")) u.province = r.str("province");
        if (r.has("city")) u.city = r.str("city");
        if (r.has("autograph")) u.autograph = r.str("autograph");
        if (r.has("height")) u.height = r.str("height");
        if (r.has("weight")) u.weight = r.str("weight");
        if (r.has("constellation")) u.constellation = r.str("constellation");
        if (r.has("profession")) u.profession = r.str("profession");
        if (r.has("education")) u.education = r.str("education");
        if (r.has("income")) u.income = r.str("income");
        if (r.has("marriage")) u.marriage = (int) r.num("marriage", u.marriage);
        String videoId = r.str("videoFileId");
        if (!videoId.isEmpty()) {
            SavedFile f = st.savedFiles.get(videoId);
            if (f == null) throw fail("视频文件不存在");
            u.videoFileId = videoId; u.videoUrl = f.url; u.previewFile = f.url;
        }
        return new Reply("保存成功", st.profile(u, u));
    }

    /** The first http(s) string inside an upload descriptor (UploadMineBean: size, name, path, type). */
    static String findUrl(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonPrimitive()) return e.getAsString().startsWith("http") ? e.getAsString() : null;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) { String u = findUrl(x.getValue()); if (u != null) return u; }
        return null;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
