// Stand-in for the app's backend server: gift catalogue and sending (wallet debit, receiver charm, records,
// room push), lucky gift returns, the room's gift bomb, gift effect files, wallet (changes told through the IM
// stand-in), bills, charge products and purchase orders (never paid here), diamond exchange.
package server;

import server.AppServer.ApiError;
import server.AppServer.Req;
import server.Store.Bill;
import server.Store.Gift;
import server.Store.GiftRecord;
import server.Store.Room;
import server.Store.Seat;
import server.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import static server.AppServer.NONE;
import static server.AppServer.on;

final class GiftApi {
    static void register() {
        on("/gift/listV4", r -> {
            User me = r.meOrNull();
            int type = r.i("type", 1);
            List<Object> list = new ArrayList<>();
            for (Gift g : Store.gifts) if (g.type == type) list.add(giftJson(g, me));
            return Map.of("gift", list);
        });
        on("/gift/getBackPackGift", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : me.backpack.entrySet()) if (e.getValue() > 0) list.add(giftJson(gift(e.getKey()), me));
            return list;
        });
        on("/gift/sendV3", r -> send(r, List.of(r.l("targetUid")), 3));
        on("/gift/sendMultiple", r -> send(r, uids(r.s("targetUids")), 14));
        on("/gift/sendWholeMicroV3", r -> send(r, uids(r.s("targetUids")), 12));
        on("/gift/getSendGiftRecord", r -> {
            User me = r.me();
            long roomUid = r.l("roomUid");
            List<Object> out = new ArrayList<>();
            for (int i = Store.giftRecords.size() - 1; i >= 0; i--) {
                GiftRecord g = Store.giftRecords.get(i);
                if (g.from != me.uid || (roomUid != 0 && g.roomUid != roomUid)) continue;
                // The room's record list reads the gift, the sender and the receivers as nested objects.
                Map<String, Object> m = receiveJson(g);
                m.put("gift", giftJson(gift(g.giftId), null)); m.put("sendUser", Store.userJson(me));
                m.put("targetUsers", List.of(Store.userJson(Store.user(g.to))));
                out.add(m);
            }
            return Store.page(out, r.page(), r.size());
        });
        on("/purse/query", r -> wallet(r.me()));
        on("/gift/bomb/roomBombInfo", GiftApi::bombInfo);
        on("/gift/bomb/draw", GiftApi::bombDraw);
        on("/gift/starTrek/purse", r -> wallet(r.me()));
        on("/billgiftrecord/getRecvGiftRecord", r -> records(r, g -> g.to == r.me().uid, true));
        on("/billgiftrecord/getSendGiftRecord", r -> records(r, g -> g.from == r.me().uid, false));
        on("/billgiftrecord/getRoomRecvGiftRecord", r -> flatRecords(r, g -> g.roomUid == r.l("roomUid") && g.to == r.me().uid));
        on("/billgiftrecord/getRoomSendGiftRecord", r -> flatRecords(r, g -> g.roomUid == r.l("roomUid") && g.from == r.me().uid));
        on("/billgiftrecord/getHallRecvGiftRecord", r -> {
            long gold = 0;
            for (GiftRecord g : Store.giftRecords) if (g.roomUid == r.l("roomUid")) gold += g.gold;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("records", flatRecords(r, g -> g.roomUid == r.l("roomUid"))); m.put("totalGoldNum", gold); m.put("totalCharmNum", gold);
            return m;
        });
        on("/billgiftrecord/getSendGiftDetail", r -> flatRecords(r, g -> g.id == r.l("recordId")));
        on("/billgiftrecord/getGoldCharge", r -> billRecords(r, b -> b.uid == r.me().uid && b.type == 1));
        // AllGoldRecordInfo: [{date "yyyy-MM-dd", detailList [{dateTime, description, goldAmount (change), goldNum (balance after)}]}],
        // newest first, paged by bill; startTime/endTime are days ("yyyy-MM-dd") or millis.
        on("/billgiftrecord/getAllGoldRecord", r -> {
            User me = r.me();
            long from = time(r.s("startTime"), false), to = time(r.s("endTime"), true);
            List<Bill> rows = new ArrayList<>();
            for (int i = Store.bills.size() - 1; i >= 0; i--) {
                Bill b = Store.bills.get(i);
                if (b.uid == me.uid && b.gold != 0 && b.time >= from && b.time <= to) rows.add(b);
            }
            java.text.SimpleDateFormat day = fmt("yyyy-MM-dd"), at = fmt("yyyy-MM-dd HH:mm:ss");
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (Bill b : Store.page(rows, r.page(), r.size())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("dateTime", at.format(b.time)); m.put("description", b.title); m.put("goldAmount", b.gold); m.put("goldNum", b.balance);
                days.computeIfAbsent(day.format(b.time), k -> new ArrayList<>()).add(m);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : days.entrySet()) out.add(Map.of("date", e.getKey(), "detailList", e.getValue()));
            return out;
        });
        on("/billgiftrecord/getConsumerRecord", r -> Store.page(flatRecords(r, g -> g.from == r.me().uid), 1, Integer.MAX_VALUE));
        on("/chargeprod/list", r -> {
            List<Object> out = new ArrayList<>();
            long[][] p = {{1, 60, 99}, {2, 300, 499}, {3, 1200, 1999}, {4, 6000, 9999}};
            for (long[] x : p) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("chargeProdId", "coins_" + x[1]); m.put("prodName", String.valueOf(x[1])); m.put("money", x[2] / 100.0);
                m.put("goldNum", x[1]); m.put("channel", r.s("channelType", "7")); m.put("seqNo", x[0]);
                out.add(m);
            }
            return out;
        });
        on("/googlePlay/createOrder", r -> {
            User me = r.me();
            long id = Store.id();
            return Map.of("recordId", String.valueOf(id), "chargeRecordId", String.valueOf(id), "orderId", String.valueOf(id), "uid", me.uid, "chargeProdId", r.need("chargeProdId"));
        });
        // No purchase can be made here: the billing stand-in answers "unpaid", and a server verifies nothing unpaid.
        on("/googlePlay/verify", r -> { r.me(); throw new ApiError(2201, "purchase not paid"); });
        on("/charge/apply", r -> { r.me(); throw new ApiError(2201, "payment channel unavailable"); });
        on("/replaceCharge/getInfo", r -> { r.me(); return Map.of("isReplaceCharge", false, "switchStatus", false, "isOpen", false); });
        on("/purse/dailyPayAward", r -> { r.me(); return Map.of("status", 0, "list", List.of()); });
        on("/change/gold", r -> {
            User me = r.me();
            long d = r.l("diamondNum");
            if (d <= 0 || d > me.diamond) throw new ApiError(2103, "not enough diamonds");
            me.diamond -= d;
            me.gold += d;
            Store.bill(me.uid, 3, d, -d, "diamond exchange");
            walletChanged(me);
            return Map.of("goldNum", me.gold, "diamondNum", me.diamond);
        });
        on("/withDraw/exchange", r -> { User me = r.me(); return Map.of("diamondNum", me.diamond, "isNotBoundPhone", me.phone.isEmpty()); });
        // Withdrawal options {pid, diamonds, dollars}: a request takes the diamonds and waits for a payout made outside the app.
        long[][] cash = {{1, 1000, 10}, {2, 5000, 50}, {3, 10000, 100}};
        on("/withDraw/findList", r -> {
            r.me();
            List<Object> out = new ArrayList<>();
            for (long[] c : cash) out.add(Map.of("cashProdId", c[0], "diamondNum", c[1], "cashNum", c[2], "cashProdName", "$" + c[2]));
            return out;
        });
        on("/withDraw/v2/withDrawCash", r -> {
            User me = r.me();
            long[] c = null;
            for (long[] x : cash) if (x[0] == r.l("pid")) c = x;
            if (c == null) throw new ApiError(404, "no such withdrawal option");
            if (me.phone.isEmpty()) throw new ApiError(1404, "bind a phone first");
            if (me.diamond < c[1]) throw new ApiError(2103, "not enough diamonds");
            me.diamond -= c[1];
            Store.bill(me.uid, 6, 0, -c[1], "withdraw $" + c[2]);
            return Map.of("uid", me.uid, "diamondNum", me.diamond, "redBeanNum", 0);
        });
    }

    static Gift gift(int id) {
        for (Gift g : Store.gifts) if (g.id == id) return g;
        throw new ApiError(8000, "gift not found");
    }

    /** A gift's giftType: its tab, except the kinds the app tells apart, 8 lucky and 24 CP. */
    private static int kind(Gift g) { return g.type == 2 ? 8 : g.type == 6 ? 24 : g.type; }

    private static Map<String, Object> giftJson(Gift g, User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("giftId", g.id); m.put("giftName", g.name); m.put("goldPrice", g.price);
        m.put("giftType", kind(g));
        m.put("giftUrl", ""); m.put("picUrl", ""); m.put("vggUrl", g.effect.endsWith(".svga") ? effectUrl(g.effect) : "");
        m.put("vapUrl", g.effect.endsWith(".mp4") ? effectUrl(g.effect) : ""); m.put("vipType", g.vip);
        m.put("vipPicUrl", ""); m.put("hasEffect", !g.effect.isEmpty()); m.put("isExpressGift", false); m.put("hitGift", g.hit);
        m.put("userGiftPurseNum", me == null ? 0 : me.backpack.getOrDefault(g.id, 0));
        return m;
    }

    private static List<Long> uids(String s) {
        List<Long> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.isBlank()) out.add(Long.parseLong(x.trim()));
        return out;
    }

    private static Object send(Req r, List<Long> targets, int first) {
        User me = r.me();
        Gift g = gift(r.i("giftId", 0));
        int num = Math.max(1, r.i("giftNum", 1));
        Room room = Store.roomOf(r.l("roomUid"));
        Set<Long> to = new LinkedHashSet<>();
        for (long t : targets) if (t > 0 && Store.users.containsKey(t)) to.add(t);
        if (to.isEmpty()) throw new ApiError(400, "no receiver");
        if (me.vipType < g.vip) throw new ApiError(8001, "a VIP" + g.vip + " gift");
        long cost = g.price * num * to.size();
        boolean backpack = r.i("consumeType", 1) == 2;
        if (backpack) {
            int have = me.backpack.getOrDefault(g.id, 0);
            if (have < num * to.size()) throw new ApiError(8002, "not enough gifts in backpack");
            me.backpack.put(g.id, have - num * to.size());
        } else {
            if (me.gold < cost) throw new ApiError(2103, "not enough gold");
            me.gold -= cost;
            Store.bill(me.uid, 2, -cost, 0, "send " + g.name);
        }
        int wealth = Store.level(me.exper);
        me.exper += cost;
        List<Object> users = new ArrayList<>();
        List<User> upCharm = new ArrayList<>();
        for (long t : to) {
            User u = Store.user(t);
            long v = g.price * num;
            int charm = Store.level(u.charm);
            u.charm += v;
            u.diamond += v / 2;
            if (Store.level(u.charm) > charm) upCharm.add(u);
            Store.bill(t, 5, 0, v / 2, "received " + g.name);
            if (g.type == 6) UserApi.cpGift(me.uid, t, v);
            GiftRecord rec = new GiftRecord();
            rec.id = Store.id(); rec.time = System.currentTimeMillis(); rec.from = me.uid; rec.to = t; rec.giftId = g.id;
            rec.num = num; rec.gold = v; rec.roomUid = room == null ? 0 : room.uid; rec.sendType = first;
            Store.giftRecords.add(rec);
            if (room != null) {
                room.heat += v;
                for (Seat s : room.seats.values()) if (s.uid == t) room.micCharm.merge(t, v, Long::sum);
            }
            users.add(Store.userJson(u));
        }
        if (room != null) {
            // GiftReceiveInfo: the sender, the gift (giftInfo) and every receiver (targetUsers).
            Map<String, Object> data = new LinkedHashMap<>(receiveJson(Store.giftRecords.get(Store.giftRecords.size() - 1)));
            data.put("roomId", String.valueOf(room.roomId)); data.put("sendUser", Store.userJson(me));
            data.put("giftInfo", giftJson(g, null)); data.put("gift", giftJson(g, null)); data.put("cpGift", g.type == 6);
            data.put("targetUids", new ArrayList<>(to)); data.put("targetUsers", users); data.put("personCount", to.size());
            data.put("sendAll", first == 12); data.put("consumeType", backpack ? 2 : 1);
            RoomSocket.pushCustom(room, me, custom(first, first, data));
            RoomSocket.pushCharm(room);
            if (Store.level(me.exper) > wealth) upgrade(room, me, 1);
            for (User u : upCharm) upgrade(room, u, 2);
            if (g.type == 2) lucky(room, me, g, num * to.size());
            chargeBomb(room, me, cost);
        }
        if (room != null && r.i("timeMachineLimit", 0) == 1) Im.timeMachineCards(me, g, to, room);
        walletChanged(me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goldCost", backpack ? 0 : cost); m.put("goldNum", me.gold); m.put("giftId", g.id); m.put("giftNum", num);
        m.put("targetUids", new ArrayList<>(to));
        return m;
    }

    static Map<String, Object> custom(int first, int second, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("first", first); m.put("second", second); m.put("data", data);
        return m;
    }

    /** A level reached by sending (type 1, wealth) or receiving (2, charm): the room plays its upgrade effect (83/831). */
    private static void upgrade(Room room, User u, int type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("erbanNo", u.erbanNo); m.put("roomUid", room.uid); m.put("nick", u.nick); m.put("avatar", u.avatar);
        m.put("levelType", type); m.put("level", Store.level(type == 1 ? u.exper : u.charm));
        m.put("levelUpgradeVapUrl", effectUrl("upgrade.mp4")); m.put("levelPicUrl", ""); m.put("isPAGView", false);
        RoomSocket.pushCustom(room, u, custom(83, 831, m));
    }

    /**
     * Lucky gifts: every 10th piece a user sends pays back ten times its price (34/2 to the sender, 34/3 on the
     * public screen); every 50th also wins a star-lucky prize, a gift put into the backpack (73/731).
     */
    private static void lucky(Room room, User me, Gift g, int pieces) {
        int before = me.luckyPieces;
        me.luckyPieces += pieces;
        int wins = me.luckyPieces / 10 - before / 10;
        if (wins > 0) {
            long gold = g.price * 10 * wins;
            me.gold += gold;
            Store.bill(me.uid, 6, gold, 0, "lucky gift return");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatar", me.avatar); m.put("uid", me.uid); m.put("nick", me.nick); m.put("proportion", 10); m.put("outputGold", gold);
            m.put("roomUid", room.uid); m.put("giftId", g.id); m.put("giftName", g.name); m.put("picUrl", ""); m.put("giftGold", g.price);
            m.put("giftNum", wins); m.put("createTime", System.currentTimeMillis());
            RoomSocket.pushCustomTo(room, me, custom(34, 2, m));
            RoomSocket.pushCustom(room, me, custom(34, 3, m));
        }
        if (me.luckyPieces / 50 > before / 50) {
            Gift prize = anyGift();
            me.backpack.merge(prize.id, 1, Integer::sum);
            Map<String, Object> p = giftJson(prize, me);
            p.put("giftType", 1); p.put("uid", me.uid); p.put("nick", me.nick);
            RoomSocket.pushCustom(room, me, custom(73, 731, Map.of("params", p)));
        }
    }

    // ---- the room's gift bomb: gifts sent in a room charge it; when full it explodes and its prizes can be grabbed ----

    static final long BOMB_FULL = 10_000, BOMB_COUNTDOWN = 3_000, BOMB_OPEN = 60_000;
    private static final java.util.Random RANDOM = new java.util.Random();

    /** A prize drawn at random from the gifts of the panel's first tab. */
    private static Gift anyGift() {
        List<Gift> pool = new ArrayList<>();
        for (Gift x : Store.gifts) if (x.type == 1) pool.add(x);
        return pool.get(RANDOM.nextInt(pool.size()));
    }

    private static void chargeBomb(Room room, User from, long gold) {
        expireBomb(room);
        if (room.bombAt > 0 || gold <= 0) return;
        room.bombCharge += gold;
        if (room.bombCharge >= BOMB_FULL) {
            room.bombAt = System.currentTimeMillis() + BOMB_COUNTDOWN;
            room.bombEnd = room.bombAt + BOMB_OPEN;
            for (int i = 0; i < 3; i++) room.bombPrizes.add(anyGift().id);
            Map<String, Object> info = bombJson(room, from);
            for (Room any : Store.rooms.values()) RoomSocket.pushCustom(any, from, custom(75, 751, info));
            RoomSocket.pushCustom(room, from, custom(76, 761, info));
        }
        RoomSocket.pushCustom(room, from, custom(74, 741, bombJson(room, from)));
    }

    /** A bomb whose grabbing time is over starts charging again from nothing. */
    private static void expireBomb(Room room) {
        if (room.bombAt > 0 && System.currentTimeMillis() > room.bombEnd) {
            room.bombCharge = 0; room.bombAt = 0; room.bombEnd = 0;
            room.bombPrizes.clear(); room.bombGrabbed.clear();
        }
    }

    /** GiftBombInfo of a room's bomb as the given user sees it. */
    private static Map<String, Object> bombJson(Room room, User u) {
        User owner = Store.user(room.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", room.roomId); m.put("roomUid", room.uid); m.put("erbanNo", u.erbanNo); m.put("roomErbanNo", owner.erbanNo);
        m.put("uid", u.uid); m.put("bombUid", u.uid); m.put("nick", u.nick); m.put("bombNick", u.nick); m.put("avatar", u.avatar);
        m.put("countDownTimestamp", room.bombAt); m.put("bombTimestamp", room.bombEnd); m.put("currentTimestamp", System.currentTimeMillis());
        m.put("showFlag", room.bombCharge > 0); m.put("bombRate", Math.min(100.0, room.bombCharge * 100.0 / BOMB_FULL));
        m.put("bombType", 2); m.put("bombSvgaUrl", effectUrl("bomb.svga")); m.put("bombUrl", ""); m.put("bombRoomScreenUrl", "");
        m.put("bombPagUrl", ""); m.put("prizeUrl", ""); m.put("giftUrl", "");
        m.put("prizeDescription", room.bombPrizes.size() + " gifts"); m.put("bombPrizeDescription", room.bombPrizes.size() + " gifts");
        m.put("giftDescription", ""); m.put("jumpRule", false); m.put("win", false);
        return m;
    }

    static Object bombInfo(Req r) {
        User me = r.me();
        Room room = Store.roomById(r.l("roomId"));
        expireBomb(room);
        return bombJson(room, me);
    }

    /** A grab: before the bomb explodes the app shows its rules; after, one random prize each while any are left. */
    static Object bombDraw(Req r) {
        User me = r.me();
        Room room = Store.roomById(r.l("roomId"));
        expireBomb(room);
        Map<String, Object> m = bombJson(room, me);
        if (room.bombAt == 0 || System.currentTimeMillis() < room.bombAt) {
            m.put("jumpRule", true);
            return m;
        }
        if (room.bombPrizes.isEmpty() || !room.bombGrabbed.add(me.uid)) return m;
        Gift prize = gift(room.bombPrizes.remove(RANDOM.nextInt(room.bombPrizes.size())));
        me.backpack.merge(prize.id, 1, Integer::sum);
        m.put("win", true); m.put("giftDescription", prize.name); m.put("giftUrl", "");
        return m;
    }

    // ---- effect files and wallet changes ----

    /** chatRoomMemberIn: the member, and for a user riding a car its entry effect (come_info), which the room plays. */
    static Map<String, Object> memberIn(Room r, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("room_id", r.roomId); m.put("member", Store.memberJson(u, r)); m.put("online_num", r.online.size());
        if (u.wearing.containsKey("giftCar")) {
            Map<String, Object> come = new LinkedHashMap<>();
            come.put("account", u.uid); come.put("nickName", u.nick); come.put("avatar", u.avatar); come.put("vipType", u.vipType);
            come.put("carName", Store.userJson(u).get("carName")); come.put("carImgUrl", ""); come.put("carFloatVapUrl", effectUrl("car.mp4"));
            come.put("experLevel", Store.level(u.exper));
            m.put("come_info", come);
        }
        return m;
    }

    static String effectUrl(String name) { return AppServer.baseUrl() + "/effects/" + name; }

    /** The effect files the server hands out: the players take any bytes, so each holds its own name. */
    static void effect(com.sun.net.httpserver.HttpExchange ex) {
        String name = ex.getRequestURI().getPath().substring("/effects/".length());
        boolean known = name.equals("upgrade.mp4") || name.equals("bomb.svga") || name.equals("car.mp4");
        synchronized (Store.LOCK) {
            for (Gift g : Store.gifts) known |= name.equals(g.effect);
        }
        try (ex) {
            byte[] out = (name + " effect").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.sendResponseHeaders(known ? 200 : 404, known ? out.length : -1);
            if (known) ex.getResponseBody().write(out);
        } catch (java.io.IOException ignored) {
        }
    }

    /** Tells the user's app through the IM service (custom notification first 5) that the wallet changed. */
    static void walletChanged(User u) {
        com.netease.nimlib.impl.NimHub im = com.netease.nimlib.impl.NimHub.INSTANCE;
        if (!String.valueOf(u.uid).equals(im.getAccount())) return;
        com.netease.nimlib.sdk.msg.model.CustomNotification n = new com.netease.nimlib.sdk.msg.model.CustomNotification();
        n.setSessionId(String.valueOf(u.uid));
        n.setContent(AppServer.GSON.toJson(custom(5, 1, wallet(u))));
        im.deliverCustomNotification(n);
    }

    static Map<String, Object> receiveJson(GiftRecord g) {
        User from = Store.user(g.from), to = Store.user(g.to);
        Gift gift = gift(g.giftId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("recordId", g.id); m.put("uid", from.uid); m.put("nick", from.nick); m.put("avatar", from.avatar);
        m.put("targetUid", to.uid); m.put("targetNick", to.nick); m.put("targetAvatar", to.avatar);
        m.put("giftId", gift.id); m.put("giftName", gift.name); m.put("giftType", kind(gift)); m.put("giftNum", g.num);
        m.put("goldPrice", gift.price); m.put("roomUid", g.roomUid); m.put("giftSendTime", g.time); m.put("consumeType", 1);
        Room room = Store.roomOf(g.roomUid);
        m.put("roomId", room == null ? 0 : room.roomId);
        return m;
    }

    private static Map<String, Object> wallet(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("goldNum", u.gold); m.put("diamondNum", u.diamond); m.put("depositNum", 0);
        m.put("chargeGoldNum", u.gold); m.put("nobleGoldNum", 0); m.put("lightNum", 0); m.put("spaceNum", 0);
        m.put("isReplaceCharge", false); m.put("replaceDiamondNum", 0);
        return m;
    }

    private static Map<String, Object> recordJson(GiftRecord g, boolean received) {
        Gift gift = gift(g.giftId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("recordId", g.id); m.put("giftName", gift.name); m.put("giftPict", ""); m.put("picUrl", ""); m.put("giftNum", g.num);
        m.put("giftType", gift.type); m.put("goldPrice", gift.price); m.put("srcNick", Store.user(g.from).nick);
        m.put("targetNick", Store.user(g.to).nick); m.put("recordTime", g.time); m.put("createTime", g.time); m.put("date", g.time);
        m.put("sendTimestamps", g.time); m.put("goldNum", String.valueOf(g.gold)); m.put("consumeGoldNum", g.gold);
        m.put("reciveGoldNum", received ? g.gold : 0); m.put("reciveCharmNum", received ? g.gold : 0);
        m.put("reciveDiamondNum", received ? g.gold / 2 : 0); m.put("goldCost", g.gold);
        m.put("showStr", (received ? "received " : "sent ") + gift.name + " x" + g.num);
        return m;
    }

    private static List<Object> flatRecords(Req r, Predicate<GiftRecord> f) {
        List<Object> out = new ArrayList<>();
        for (int i = Store.giftRecords.size() - 1; i >= 0; i--) if (f.test(Store.giftRecords.get(i))) out.add(recordJson(Store.giftRecords.get(i), true));
        return Store.page(out, r.page(), r.size());
    }

    /** GetGiftRecord: {"records": [{dayStartMillis: [records of that day]}, ...]}, newest first, paged by record. */
    private static Object records(Req r, Predicate<GiftRecord> f, boolean received) {
        long from = time(r.s("starTime", r.s("startTime")), false), to = time(r.s("endTime"), true);
        int giftType = r.i("giftType", 0);
        String erbanNo = r.s("erbanNo");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = Store.giftRecords.size() - 1; i >= 0; i--) {
            GiftRecord g = Store.giftRecords.get(i);
            if (!f.test(g) || g.time < from || g.time > to || giftType != 0 && gift(g.giftId).type != giftType) continue;
            if (!erbanNo.isEmpty() && !erbanNo.equals(String.valueOf(Store.user(received ? g.from : g.to).erbanNo))) continue;
            rows.add(recordJson(g, received));
        }
        return byDay(Store.page(rows, r.page(), r.size()));
    }

    private static Object billRecords(Req r, Predicate<Bill> f) {
        List<Map<String, Object>> rows = new ArrayList<>();
        long from = time(r.s("starTime", r.s("startTime")), false), to = time(r.s("endTime"), true);
        for (int i = Store.bills.size() - 1; i >= 0; i--) {
            Bill b = Store.bills.get(i);
            if (f.test(b) && b.time >= from && b.time <= to) rows.add(billJson(b));
        }
        return byDay(Store.page(rows, r.page(), r.size()));
    }

    private static Object byDay(List<Map<String, Object>> rows) {
        TreeMap<Long, List<Object>> days = new TreeMap<>((a, b) -> Long.compare(b, a));
        for (Map<String, Object> m : rows) {
            long t = (Long) m.get("recordTime");
            java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Riyadh"));
            c.setTimeInMillis(t);
            c.set(java.util.Calendar.HOUR_OF_DAY, 0); c.set(java.util.Calendar.MINUTE, 0); c.set(java.util.Calendar.SECOND, 0); c.set(java.util.Calendar.MILLISECOND, 0);
            days.computeIfAbsent(c.getTimeInMillis(), k -> new ArrayList<>()).add(m);
        }
        List<Object> records = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> e : days.entrySet()) records.add(Map.of(String.valueOf(e.getKey()), e.getValue()));
        return Map.of("records", records);
    }

    /** Days are the app's: Saudi time (UTC+3). */
    private static java.text.SimpleDateFormat fmt(String pattern) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern, java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Riyadh"));
        return f;
    }

    /** A day ("yyyy-MM-dd": its start, or its end when `end`) or millis; no bound when empty. */
    private static long time(String v, boolean end) {
        if (v.isEmpty()) return end ? Long.MAX_VALUE : 0;
        try { return Long.parseLong(v); } catch (NumberFormatException e) {
            try { return fmt("yyyy-MM-dd").parse(v).getTime() + (end ? 86_399_999L : 0); } catch (Exception x) { return end ? Long.MAX_VALUE : 0; }
        }
    }

    private static Map<String, Object> billJson(Bill b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("recordId", b.id); m.put("recordTime", b.time); m.put("createTime", b.time); m.put("date", b.time);
        m.put("goldNum", String.valueOf(b.gold)); m.put("showStr", b.title); m.put("objType", b.type); m.put("diamondNum", b.diamond);
        return m;
    }
}
