// Stand-in for the app's backend server: users and profiles, follows/fans/friends, blacklists, visits, photos,
// reports, CP and bosom-friend relations, dress mall.
package server;

import server.AppServer.ApiError;
import server.AppServer.Req;
import server.Store.Mall;
import server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppServer.NONE;
import static server.AppServer.on;

final class UserApi {
    static void register() {
        on("/user/v3/get", r -> {
            User viewer = r.meOrNull();
            long q = r.l("queryUid", viewer == null ? 0 : viewer.uid);
            return Store.userFor(Store.user(q), viewer);
        });
        on("/user/list", r -> {
            List<Object> out = new ArrayList<>();
            for (String s : r.s("uids").split(",")) {
                User u = s.isBlank() ? null : Store.users.get(Long.parseLong(s.trim()));
                if (u != null) out.add(Store.userJson(u));
            }
            return out;
        });
        on("/user/update", r -> {
            User u = r.me();
            if (r.has("nick")) u.nick = r.s("nick");
            if (r.has("avatar")) u.avatar = r.s("avatar");
            if (r.has("gender")) u.gender = r.i("gender", u.gender);
            if (r.has("birth")) u.birth = parseBirth(r.s("birth"));
            if (r.has("signture")) u.signture = r.s("signture");
            if (r.has("userDesc")) u.userDesc = r.s("userDesc");
            if (r.has("region")) u.region = r.s("region");
            if (r.has("countryCode")) u.countryCode = r.s("countryCode");
            u.newUser = false;
            Store.tellIm(u);
            return Store.userJson(u);
        });
        on("/fans/like", r -> {
            User me = r.me();
            long t = r.l("likedUid");
            Store.user(t);
            if (t == me.uid) throw new ApiError(400, "cannot follow yourself");
            if ("1".equals(r.s("type"))) {
                if (Store.blocked(me.uid, t)) throw new ApiError(1457, "this user is in your blacklist");
                if (Store.blocked(t, me.uid)) throw new ApiError(1450, "you are in this user's blacklist");
                if (Store.set(Store.follows, me.uid).add(t)) Im.card(me.uid, t, 42, 1, Im.who(me));
            } else {
                Store.set(Store.follows, me.uid).remove(t);
            }
            return NONE;
        });
        on("/fans/islike", r -> Store.follows(r.l("uid", r.me().uid), r.l("isLikeUid")));
        on("/fans/following", r -> users(r, Store.set(Store.follows, r.me().uid)));
        on("/friend/listFriend", r -> users(r, Store.friends(r.me().uid)));
        on("/fans/fanslist", r -> Map.of("fansList", users(r, Store.fans(r.me().uid))));
        on("/user/blacklist/add", r -> {
            User me = r.me();
            long t = r.l("tgUid");
            Store.user(t);
            Store.set(Store.blacks, me.uid).add(t);
            Store.set(Store.follows, me.uid).remove(t);
            Store.set(Store.follows, t).remove(me.uid);
            return NONE;
        });
        on("/user/blacklist/del", r -> { Store.set(Store.blacks, r.me().uid).remove(r.l("tgUid")); return NONE; });
        on("/user/blacklist/list", r -> {
            List<Object> list = users(r, Store.set(Store.blacks, r.me().uid));
            for (Object u : list) ((Map<String, Object>) u).put("blacklistUid", ((Map<?, ?>) u).get("uid"));
            return Map.of("list", list, "total", Store.set(Store.blacks, r.me().uid).size());
        });
        on("/user/blacklist/checkBothSides", r -> {
            User me = r.me();
            long t = r.l("tgUid");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("inBlacklist", Store.blocked(me.uid, t)); m.put("inTgUserBlacklist", Store.blocked(t, me.uid));
            m.put("checkBothSides", Store.blocked(me.uid, t) || Store.blocked(t, me.uid)); m.put("muteFlag", false);
            m.put("uid", String.valueOf(t));
            return m;
        });
        on("/user/checkUserFansAndBlack", r -> {
            User me = r.me();
            User t = Store.user(r.l("tgUid"));
            Map<String, Object> m = Store.userFor(t, me);
            m.put("isValid", !Store.blocked(me.uid, t.uid));
            return m;
        });
        on("/user/checkUserOperation", r -> {
            User me = r.me();
            long t = r.l("tgUid", r.l("targetUid"));
            if (t > 0 && Store.blocked(t, me.uid)) throw new ApiError(1410, "you are in this user's blacklist");
            return NONE;
        });
        on("/userVisitRecord/visit", r -> {
            User me = r.me();
            long visited = r.l("visitUid");
            if (visited > 0 && visited != me.uid) {
                Store.visits.add(new long[]{me.uid, Store.user(visited).uid, System.currentTimeMillis()});
                List<Object> avatars = new ArrayList<>();
                for (Object v : visitors(visited)) if (avatars.size() < 3) avatars.add(((Map<?, ?>) v).get("avatar"));
                Im.notice(visited, 1008, 1, Map.of("avatar", avatars));
            }
            return NONE;
        });
        on("/userVisitRecord/getUserVisitRecordList", r -> {
            User me = r.me();
            return Store.page(visitors(r.l("visitUid", me.uid)), r.page(), r.size());
        });
        on("/photo/upload", r -> {
            User u = r.me();
            for (String url : r.need("photoStr").split(",")) {
                if (url.isBlank()) continue;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("pid", Store.id()); p.put("photoUrl", url.trim()); p.put("createTime", System.currentTimeMillis());
                u.photos.add(p);
            }
            return NONE;
        });
        on("/photo/delPhoto", r -> {
            long pid = r.l("pid");
            if (!r.me().photos.removeIf(p -> ((Long) p.get("pid")) == pid)) throw new ApiError(404, "photo not found");
            return NONE;
        });
        on("/user/report/save", r -> record(Store.reports, r, "reportType", "type", "reportUid", "uid", "phoneNo"));
        on("/circle/moments/report", r -> record(Store.reports, r, "momentsId", "commentId", "type", "reason"));
        on("/feedback", r -> record(Store.feedbacks, r, "contact", "feedbackDesc"));
        on("/banned/checkBanned", r -> {
            r.me();
            return Map.of("all", false, "room", false, "broadcast", false, "chat", false);
        });
        on("/client/userChatRestriction", r -> {
            int lv = Store.level(r.me().exper);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sendTextLevelLimit", 0); m.put("sendPicLevelLimit", 1); m.put("sendVoiceLevelLimit", 1);
            m.put("canSendText", true); m.put("canSendPic", lv >= 1); m.put("canSendVoice", lv >= 1);
            return m;
        });
        on("/user/setting/v1/get", r -> Map.of("chatPermission", Store.user(r.l("queryUid", r.me().uid)).chatPermission));
        on("/user/setting/v1/save", r -> { r.me().chatPermission = r.i("chatPermission", 0); return NONE; });
        on("/user/setInvite", r -> { r.me(); throw new ApiError(1404, "invite code not found"); });
        on("/user/get/newUserGiftCart", r -> { r.me(); return ""; });
        on("/user/newUserGreeting", r -> { r.me(); Store.user(r.l("targetUid")); return "ok"; });
        on("/medal/homePageMedal", r -> badges(Store.user(r.l("queryUid"))));
        on("/glory/getUser", r -> glory(Store.user(r.l("queryUid"))));
        on("/giftwall/get", r -> glory(Store.user(r.l("uid"))).get("giftList"));
        on("/certTag/list", r -> List.of());
        // Bosom friends: relations other users would have to request and accept; none exist until then.
        on("/user/greatFriend/userList", r -> Map.of("greatFriendVOS", List.of(), "greatFriendTotal", 0));
        on("/user/greatFriend/addClose", r -> { r.me(); Store.user(r.l("gfUid")); throw new ApiError(1404, "not friends yet"); });
        for (String p : new String[]{"/user/greatFriend/agree", "/user/greatFriend/refuse", "/user/cp/agree", "/user/cp/refuse"})
            on(p, r -> { r.me(); throw new ApiError(1404, "request not found"); });
        for (String p : new String[]{"/user/greatFriend/status", "/user/greatFriend/check", "/user/cp/status"})
            on(p, r -> { r.me(); return Map.of("status", 0); });
        // CP: a CP gift links sender and receiver (GiftApi.send -> cpGift); each link is seen from either side.
        on("/user/cp/cpSpace", r -> { r.me(); long q = r.l("queryUid"); return cpSpace(top(q), q); });
        on("/user/cp/cpSpace/my", r -> { long me = r.me().uid; return cpSpace(link(me, r.l("cpUid")), me); });
        on("/user/cp/cpList/my", r -> Map.of("cpList", cpList(r, r.me().uid)));
        on("/user/cp/cpList", r -> {
            r.me();
            long q = r.l("queryUid");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("maxCp", topCp(q)); m.put("cpList", cpList(r, q));
            return m;
        });
        on("/user/cp/cpHistory", r -> {
            long me = r.me().uid;
            List<Object> out = new ArrayList<>();
            for (int i = Store.cps.size() - 1; i >= 0; i--) {
                long[] c = Store.cps.get(i);
                if (c[4] > 0 && (c[0] == me || c[1] == me)) out.add(cpJson(c, me));
            }
            return Map.of("cpHistoryList", Store.page(out, r.page(), r.size()));
        });
        on("/user/cp/relieve", r -> {
            long me = r.me().uid;
            long[] c = link(me, r.l("cpUid"));
            if (c == null) throw new ApiError(1404, "no cp relation");
            c[4] = System.currentTimeMillis();
            long cp = c[0] == me ? c[1] : c[0];
            Im.card(me, cp, 200, 2002, Im.cp(Store.user(me), Store.user(cp)));
            return NONE;
        });
        for (String p : new String[]{"/user/cp/agreeRelieve", "/user/cp/cancelRelieve"})
            on(p, r -> { r.me(); throw new ApiError(1404, "no unlink is pending"); });
    }

    /** A CP gift of `gold` from one user to another: links them, or adds to their intimacy. */
    static void cpGift(long from, long to, long gold) {
        long[] c = link(from, to);
        if (c == null) {
            Store.cps.add(c = new long[]{from, to, 0, System.currentTimeMillis(), 0});
            Im.card(from, to, 200, 2001, Im.cp(Store.user(from), Store.user(to)));
        }
        c[2] += gold;
    }

    private static long[] link(long a, long b) {
        for (long[] c : Store.cps) if (c[4] == 0 && (c[0] == a && c[1] == b || c[0] == b && c[1] == a)) return c;
        return null;
    }

    /** A user's current links, closest first. */
    private static List<long[]> links(long uid) {
        List<long[]> out = new ArrayList<>();
        for (long[] c : Store.cps) if (c[4] == 0 && (c[0] == uid || c[1] == uid)) out.add(c);
        out.sort((x, y) -> Long.compare(y[2], x[2]));
        return out;
    }

    private static long[] top(long uid) { List<long[]> l = links(uid); return l.isEmpty() ? null : l.get(0); }

    /** The user's closest CP (UserInfo.userCp), or null. */
    static Map<String, Object> topCp(long uid) { long[] c = top(uid); return c == null ? null : cpJson(c, uid); }

    private static List<Object> cpList(Req r, long uid) {
        List<Object> out = new ArrayList<>();
        for (long[] c : links(uid)) out.add(cpJson(c, uid));
        return Store.page(out, r.page(), r.size());
    }

    /** CPInfo / CPHistoryInfo of a link as seen by `side`; level 1..4 by intimacy. */
    private static Map<String, Object> cpJson(long[] c, long side) {
        User u = Store.user(side), o = Store.user(c[0] == side ? c[1] : c[0]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("nick", u.nick); m.put("avatar", u.avatar); m.put("erbanNo", u.erbanNo);
        m.put("cpUid", o.uid); m.put("cpNick", o.nick); m.put("cpAvatar", o.avatar); m.put("cpErbanNo", o.erbanNo);
        m.put("cpIntimate", c[2]); m.put("level", (int) Math.min(4, 1 + c[2] / 5200));
        m.put("days", (c[4] == 0 ? System.currentTimeMillis() : c[4]) / 86_400_000L - c[3] / 86_400_000L + 1);
        m.put("initiateRelieveFlag", false);
        if (c[4] > 0) m.put("relieveTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(c[4]));
        return m;
    }

    /** CPSpaceInfo: the link and the CP gifts the two sent each other. */
    private static Map<String, Object> cpSpace(long[] c, long side) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cpSpaceSvgaUrl", ""); m.put("marryGift", List.of());
        List<Object> gifts = new ArrayList<>();
        if (c != null) {
            m.put("cp", cpJson(c, side)); m.put("maxCp", cpJson(c, side));
            Map<Integer, Integer> n = new LinkedHashMap<>();
            for (Store.GiftRecord g : Store.giftRecords)
                if (GiftApi.gift(g.giftId).type == 6 && (g.from == c[0] && g.to == c[1] || g.from == c[1] && g.to == c[0])) n.merge(g.giftId, g.num, Integer::sum);
            n.forEach((id, num) -> gifts.add(Map.of("giftNum", String.valueOf(num), "giftPic", "")));
        }
        m.put("generalGift", gifts);
        return m;
    }

    private static final String[] BADGES = {"Generous", "Charming", "Sweetheart"};

    /** Stars (0-3) of each badge, earned from the user's own record: gold sent in gifts, received in gifts, CP intimacy. */
    private static int[] stars(User u) {
        long sent = 0;
        for (Store.GiftRecord g : Store.giftRecords) if (g.from == u.uid) sent += g.gold;
        long[] cp = top(u.uid);
        long[] got = {sent, Store.received(u.uid), cp == null ? 0 : cp[2]};
        int[] out = new int[got.length];
        for (int i = 0; i < got.length; i++) out[i] = got[i] >= 10_000 ? 3 : got[i] >= 1_000 ? 2 : got[i] > 0 ? 1 : 0;
        return out;
    }

    /** MedalDetail: the earned badges, and the user's total stars with its rank among all users. */
    private static Map<String, Object> badges(User u) {
        int[] st = stars(u);
        int total = java.util.Arrays.stream(st).sum(), rank = 1;
        for (User o : Store.users.values()) if (java.util.Arrays.stream(stars(o)).sum() > total) rank++;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < st.length; i++) {
            if (st[i] == 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("medalId", i + 1); m.put("medalName", BADGES[i]); m.put("star", st[i]); m.put("level", st[i]);
            m.put("picUrl", ""); m.put("levelPicUrl", ""); m.put("svgaUrl", ""); m.put("description", BADGES[i] + " badge");
            list.add(m);
        }
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("uid", u.uid); me.put("erbanNo", u.erbanNo); me.put("nick", u.nick); me.put("avatar", u.avatar); me.put("star", total);
        me.put("seqNo", String.valueOf(rank));
        return Map.of("oneself", me, "medalList", list);
    }

    /** A user's visitors, newest visit first, each once. */
    private static List<Object> visitors(long target) {
        List<Object> out = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (int i = Store.visits.size() - 1; i >= 0; i--) {
            long[] v = Store.visits.get(i);
            if (v[1] != target || seen.contains(v[0])) continue;
            seen.add(v[0]);
            Map<String, Object> m = Store.userJson(Store.user(v[0]));
            m.put("time", v[2]); m.put("createTime", v[2]);
            m.put("visitTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(v[2]));
            out.add(m);
        }
        return out;
    }

    private static long parseBirth(String s) {
        try { return Long.parseLong(s); } catch (NumberFormatException e) {
            try { return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s).getTime(); } catch (Exception x) { return 0; }
        }
    }

    private static List<Object> users(Req r, Iterable<Long> uids) {
        User me = r.meOrNull();
        List<Object> all = new ArrayList<>();
        for (long id : uids) if (Store.users.containsKey(id)) all.add(Store.userFor(Store.users.get(id), me));
        return Store.page(all, r.page(), r.size());
    }

    private static Object record(List<Map<String, Object>> into, Req r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", r.me().uid);
        for (String k : keys) m.put(k, r.s(k));
        m.put("time", System.currentTimeMillis());
        into.add(m);
        return NONE;
    }

    private static Map<String, Object> glory(User u) {
        Map<Integer, long[]> byGift = new LinkedHashMap<>();
        for (Store.GiftRecord g : Store.giftRecords)
            if (g.to == u.uid) byGift.computeIfAbsent(g.giftId, k -> new long[2])[0] += g.num;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : byGift.entrySet()) {
            Store.Gift g = GiftApi.gift(e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("giftId", g.id); m.put("giftName", g.name); m.put("picUrl", ""); m.put("reciveCount", e.getValue()[0]);
            m.put("goldPrice", g.price);
            list.add(m);
        }
        // UserGloryInfo: one series of every catalogue gift, num = how many of it the user received.
        List<Object> series = new ArrayList<>();
        for (Store.Gift g : Store.gifts) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("giftId", g.id); m.put("giftName", g.name); m.put("goldPrice", g.price); m.put("picUrl", ""); m.put("vggUrl", "");
            m.put("num", byGift.containsKey(g.id) ? byGift.get(g.id)[0] : 0); m.put("seriesName", "Gifts");
            series.add(m);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("seriesName", "Gifts"); vo.put("totalNum", Store.gifts.size()); vo.put("getNum", byGift.size()); vo.put("gloryGiftVOS", series);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gloryTotalNum", Store.gifts.size()); m.put("gloryGetNum", byGift.size()); m.put("gloryVOS", List.of(vo));
        m.put("giftList", list); m.put("total", list.size());
        return m;
    }

    // ---- dress mall: /{type}/listMall|list, /{type}/purse, /{type}/give, /{type}/user/list, /{type}/use ----

    static AppServer.Handler mall(String type, String action) {
        String k = type.equals("giftCar") ? "car" : type;
        switch (action) {
            case "listMall": case "list":
                return r -> {
                    User me = r.meOrNull();
                    List<Object> out = new ArrayList<>();
                    for (Mall m : Store.mall) if (m.type.equals(type)) out.add(mallJson(m, me));
                    return Store.page(out, r.page(), r.size());
                };
            case "purse": case "give":
                return r -> {
                    User me = r.me();
                    Mall m = mallItem(type, r.l(k + "Id", r.l("id")));
                    User to = Store.user(r.l("targetUid", me.uid));
                    if (me.gold < m.price) throw new ApiError(2103, "not enough gold");
                    me.gold -= m.price;
                    Store.bill(me.uid, 4, -m.price, 0, "buy " + m.name);
                    Map<Long, Long> own = to.owned.computeIfAbsent(type, x -> new LinkedHashMap<>());
                    long base = Math.max(System.currentTimeMillis(), own.getOrDefault(m.id, 0L));
                    own.put(m.id, base + m.days * 86_400_000L);
                    return NONE;
                };
            case "use":
                return r -> {
                    User me = r.me();
                    long id = r.l(k + "Id", -1);
                    if (id <= 0 || "2".equals(r.s("type"))) {
                        me.wearing.remove(type);
                        return NONE;
                    }
                    Long exp = me.owned.getOrDefault(type, Map.of()).get(id);
                    if (exp == null || exp < System.currentTimeMillis()) throw new ApiError(1404, "item not owned");
                    me.wearing.put(type, id);
                    return NONE;
                };
            default:
                return null;
        }
    }

    static Object mallUserList(String type, Req r) {
        User u = Store.user(r.l("queryUid", r.me().uid));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : u.owned.getOrDefault(type, Map.of()).entrySet()) {
            if (e.getValue() < System.currentTimeMillis()) continue;
            Map<String, Object> m = mallJson(mallItem(type, e.getKey()), u);
            m.put("daysRemaining", (int) ((e.getValue() - System.currentTimeMillis()) / 86_400_000L) + 1);
            out.add(m);
        }
        return Store.page(out, r.page(), r.size());
    }

    private static Mall mallItem(String type, long id) {
        for (Mall m : Store.mall) if (m.type.equals(type) && m.id == id) return m;
        throw new ApiError(404, "item not found");
    }

    private static Map<String, Object> mallJson(Mall m, User me) {
        Map<String, Object> j = new LinkedHashMap<>();
        String n = m.type.equals("giftCar") ? "car" : m.type;
        j.put(n + "Id", m.id); j.put(n + "Name", m.name); j.put("goldPrice", m.price); j.put("picUrl", ""); j.put("vggUrl", "");
        j.put("vapUrl", ""); j.put("pagUrl", ""); j.put("effectiveTime", m.days); j.put("days", m.days); j.put("allowPurse", true);
        j.put("isPurse", me != null && Long.valueOf(m.id).equals(me.wearing.get(m.type)) ? 2 : 1); j.put("textColorCode", "");
        return j;
    }
}
