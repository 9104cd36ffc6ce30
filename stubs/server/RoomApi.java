// Stand-in for the app's backend server: rooms (info, settings, seats, admins, blacklist, attention, footprints),
// home room lists, search and the room/home rankings computed from recorded gifts.
package server;

import server.AppServer.ApiError;
import server.AppServer.Req;
import server.Store.GiftRecord;
import server.Store.Room;
import server.Store.Seat;
import server.Store.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppServer.NONE;
import static server.AppServer.on;

final class RoomApi {
    static final long BG_DAY_PRICE = 100;

    static void register() {
        on("/room/get", r -> {
            Room room = Store.roomOf(r.l("roomUid", r.l("uid")));
            return room == null ? NONE : Store.roomJson(room, r.meOrNull());
        });
        on("/userroom/get", r -> {
            User u = Store.user(r.l("uid"));
            Room room = Store.roomOf(u.inRoom);
            return room == null ? NONE : Store.roomJson(room, r.meOrNull());
        });
        on("/room/open", r -> {
            User me = r.me();
            Room room = Store.openRoom(me);
            if (r.has("title")) room.title = r.s("title");
            if (r.has("roomDesc")) room.roomDesc = r.s("roomDesc");
            if (r.has("backPic")) room.backPic = r.s("backPic");
            room.roomPwd = r.s("roomPwd");
            room.open = true;
            return Store.roomJson(room, me);
        });
        on("/room/update", r -> update(r, false));
        on("/room/updateByAdmin", r -> update(r, true));
        on("/userroom/in", r -> { User me = r.me(); enter(me, Store.roomOf(r.l("roomUid"))); return NONE; });
        on("/userroom/out", r -> { User me = r.me(); Room room = Store.roomOf(me.inRoom); if (room != null) leave(me, room); return NONE; });
        on("/room/inRoom", r -> { User me = r.me(); Room room = need(r.l("roomUid")); footprint(me, room); return NONE; });
        on("/basicusers/v3/record", r -> { r.me(); return NONE; });
        on("/room/attention/attentions", r -> { Store.roomById(r.l("roomId")).attention.add(r.me().uid); return "ok"; });
        on("/room/attention/delAttentions", r -> { Store.roomById(r.l("roomId")).attention.remove(r.me().uid); return "ok"; });
        on("/room/attention/getRoomAttentionByUid", r -> {
            long uid = r.l("uid", r.me().uid);
            List<Object> out = new ArrayList<>();
            for (Room room : Store.rooms.values()) if (room.attention.contains(uid)) out.add(Store.roomJson(room, r.meOrNull()));
            return Store.page(out, r.page(), r.size());
        });
        on("/room/getUserFootPrintRoom", r -> {
            List<Object> out = new ArrayList<>();
            for (long owner : Store.footprints.getOrDefault(r.l("uid", r.me().uid), List.of()))
                if (Store.roomOf(owner) != null) out.add(Store.roomJson(Store.roomOf(owner), r.meOrNull()));
            return Store.page(out, r.page(), r.size());
        });
        on("/room/getRoomOnLineUserInfo", r -> members(r, Store.roomById(r.l("roomId")).online));
        on("/room/getRoomManagerUserInfo", r -> members(r, Store.roomById(r.l("roomId")).admins));
        on("/room/getRoomCarUserInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (long uid : Store.roomById(r.l("roomId")).online)
                if (Store.users.get(uid).wearing.containsKey("giftCar")) out.add(Store.userJson(Store.users.get(uid)));
            return out;
        });
        on("/room/getRoomVipUserInfo", r -> {
            int vip = r.i("vipType", 0);
            List<Object> out = new ArrayList<>();
            for (long uid : Store.roomById(r.l("roomId")).online)
                if (Store.users.get(uid).vipType > 0 && (vip == 0 || Store.users.get(uid).vipType == vip)) out.add(Store.userJson(Store.users.get(uid)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vipType", vip); m.put("vipPicUrl", ""); m.put("vipMedalUrl", ""); m.put("staticPicUrl", ""); m.put("vipDynamicPicUrl", "");
            m.put("userVOList", out);
            return m;
        });
        on("/room/mic/lockpos", r -> seatOp(r, true));
        on("/room/mic/lockmic", r -> seatOp(r, false));
        on("/room/charm/clear", r -> {
            Room room = need(r.l("roomUid"));
            User me = r.me();
            long target = r.l("uid", me.uid);
            if (target != me.uid) admin(room, me);
            room.micCharm.remove(target);
            RoomSocket.pushCharm(room);
            return NONE;
        });
        on("/room/charm/clearAllByAdmin", r -> {
            Room room = need(r.l("roomUid"));
            admin(room, r.me());
            room.micCharm.clear();
            RoomSocket.pushCharm(room);
            return NONE;
        });
        on("/room/micAnomalyDetection", r -> {
            Room room = Store.roomById(r.l("roomId"));
            r.me();
            for (Seat s : room.seats.values()) if (s.uid != 0 && !room.online.contains(s.uid)) return true;
            return false;
        });
        on("/room/reportAbnormalVoice", r -> { r.me(); Store.roomById(r.l("roomId")); return NONE; });
        on("/room/tag/all", r -> Store.tags);
        on("/room/bg/list", r -> {
            Room room = Store.roomById(r.l("roomId"));
            List<Object> out = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                String url = systemBg(i);
                m.put("id", i); m.put("name", "Background " + i); m.put("picUrl", url); m.put("vipLevel", bgVip(i)); m.put("vipType", bgVip(i));
                m.put("isVip", bgVip(i) > 0); m.put("select", url.equals(room.backPicUrl)); m.put("isSelect", url.equals(room.backPicUrl));
                out.add(m);
            }
            return out;
        });
        on("/room/bg/customizeBg", r -> {
            Room room = Store.roomById(r.l("roomId"));
            long left = room.bgExpire - System.currentTimeMillis();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dayPrice", BG_DAY_PRICE); m.put("dayList", List.of(7, 15, 30));
            m.put("bgList", room.customPic.isEmpty() || left <= 0 ? List.of()
                    : List.of(Map.of("id", room.roomId, "days", (int) (left / 86_400_000L) + 1, "picUrl", room.customPic)));
            return m;
        });
        // A bought theme joins the room's customized backgrounds; the owner then picks it in the settings.
        on("/room/customizeBg/buy", r -> {
            User me = r.me();
            Room room = Store.openRoom(me);
            long days = Math.max(1, r.l("days", 7)), price = BG_DAY_PRICE * days;
            if (me.gold < price) throw new ApiError(2103, "not enough gold");
            me.gold -= price;
            Store.bill(me.uid, 4, -price, 0, "room background");
            room.customPic = r.need("picUrl");
            room.bgExpire = Math.max(System.currentTimeMillis(), room.bgExpire) + days * 86_400_000L;
            return NONE;
        });
        on("/imroom/v1/fetchRoomManagers", r -> members(r, Store.roomById(r.l("room_id")).admins));
        on("/imroom/v1/fetchRoomMembers", r -> members(r, Store.roomById(r.l("room_id")).online));
        on("/imroom/v1/fetchRoomBlackList", r -> members(r, Store.roomById(r.l("room_id")).blacklist, r.i("start", 1), r.i("limit", 20)));
        on("/imroom/v1/fetchChatRoomMuteList", r -> members(r, Store.roomById(r.l("room_id")).muted));
        on("/imroom/v1/markChatRoomManager", r -> {
            Room room = Store.roomById(r.l("room_id"));
            if (room.uid != r.me().uid) throw new ApiError(403, "only the owner can set admins");
            long t = Store.user(r.l("account")).uid;
            if (r.flag("is_add")) room.admins.add(t); else room.admins.remove(t);
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("room_id", room.roomId); change.put("uid", t); change.put("is_add", room.admins.contains(t));
            if (room.admins.contains(t)) change.put("member", Store.memberJson(Store.user(t), room));
            RoomSocket.push(room, "managerChange", change);
            return report(Store.memberJson(Store.user(t), room));
        });
        on("/imroom/v1/markChatRoomBlackList", r -> {
            Room room = Store.roomById(r.l("room_id"));
            User me = r.me();
            admin(room, me);
            long t = Store.user(r.l("account")).uid;
            if (t == room.uid) throw new ApiError(403, "cannot blacklist the owner");
            if (r.flag("is_add")) {
                room.blacklist.add(t);
                kick(room, t, 100205);
                if (r.flag("synPersonBlackList")) Store.set(Store.blacks, me.uid).add(t);
            } else {
                room.blacklist.remove(t);
            }
            return report(Store.memberJson(Store.user(t), room));
        });
        on("/imroom/v1/kickMember", r -> {
            Room room = Store.roomById(r.l("room_id"));
            admin(room, r.me());
            long t = Store.user(r.l("account")).uid;
            if (t == room.uid) throw new ApiError(403, "cannot kick the owner");
            kick(room, t, 1);
            return report(Map.of());
        });
        on("/imroom/v1/markChatRoomMute", r -> {
            Room room = Store.roomById(r.l("room_id"));
            admin(room, r.me());
            long t = Store.user(r.l("account")).uid;
            if (r.flag("is_mute")) room.muted.add(t); else room.muted.remove(t);
            RoomSocket.push(room, "chatRoomMemberMute", Map.of("room_id", room.roomId, "uid", t, "is_mute", room.muted.contains(t)));
            return report(Store.memberJson(Store.user(t), room));
        });
        on("/search/room", r -> {
            String key = r.s("key").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (User u : Store.users.values()) {
                Room room = Store.roomOf(u.uid);
                boolean hit = String.valueOf(u.erbanNo).equals(key) || u.nick.toLowerCase().contains(key)
                        || room != null && (room.title.toLowerCase().contains(key) || String.valueOf(room.roomId).equals(key));
                if (!hit || key.isEmpty()) continue;
                Map<String, Object> m = Store.userFor(u, r.meOrNull());
                m.put("roomUid", room == null ? 0 : room.uid);
                if (room != null) { m.put("title", room.title); m.put("roomId", room.roomId); m.put("onlineNum", room.online.size()); }
                out.add(m);
            }
            return out;
        });
        // ---- home ----
        on("/home/homeBody", r -> Map.of("roomList", Store.page(roomList(r, r.i("tagId", 0)), r.page(), r.size())));
        on("/home/hotBody", r -> {   // the hot list: open rooms of every tag, by heat
            List<Object> hot = roomList(r, 0);
            hot.sort(Comparator.comparingLong(m -> -(long) ((Map<?, ?>) m).get("heat")));
            return Map.of("roomList", Store.page(hot, r.page(), r.size()));
        });
        on("/home/homeGuessRoom/v1", r -> Store.page(roomList(r, 0), 1, 6));
        on("/home/homeGuessRoom/stat", r -> { Store.roomById(r.l("roomId")).heat++; return "ok"; });
        on("/home/v2/homeHead", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> square = new ArrayList<>();
            for (int i = Math.max(0, Store.squareMsgs.size() - 20); i < Store.squareMsgs.size(); i++) square.add(Store.squareMsgs.get(i).get("brief"));
            List<Object> tags = new ArrayList<>();
            for (Map<String, Object> t : Store.tags) tags.add(Map.of("id", t.get("id"), "name", t.get("name")));
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("RICH", Store.page(rank(1, 1, false, r.meOrNull()), 1, 3));
            rank.put("CHARM", Store.page(rank(2, 1, false, r.meOrNull()), 1, 3));
            rank.put("ROOM", Store.page(rank(3, 1, false, r.meOrNull()), 1, 3));
            m.put("homeSquareInfos", square); m.put("bannerInfoList", Store.banners); m.put("bannersBelow", Store.banners);
            m.put("userPublicTopResultDTO", Store.publicTop); m.put("searchTags", tags); m.put("rankMap", rank);
            m.put("rich", rank.get("RICH")); m.put("charm", rank.get("CHARM")); m.put("room", rank.get("ROOM"));
            return m;
        });
        on("/allrank/queryCurrentRankForDateType", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rankVoList", Store.page(rank(r.i("rankType", 1), r.i("dateType", 1), false, r.meOrNull()), 1, r.i("limit", 50)));
            m.put("lastList", Store.page(rank(r.i("rankType", 1), r.i("dateType", 1), true, r.meOrNull()), 1, 3));
            m.put("countDown", periodStart(r.i("dateType", 1), 1) - System.currentTimeMillis());
            return m;
        });
        on("/allrank/queryLastRankForDateType", r -> Store.page(rank(r.i("rankType", 1), r.i("dateType", 1), true, r.meOrNull()), 1, r.i("limit", 3)));
        on("/roomctrb/queryByType", r -> roomRank(Store.roomById(r.l("room_id")), r.i("type", 1), r.i("dataType", 1)));
        on("/roomctrb/queryHourByType", r -> roomRank(need(r.l("roomUid")), r.i("type", 1), 0));
        on("/roomctrb/query", r -> roomRank(need(r.l("uid")), 1, 3));
        on("/roomctrb/queryRichTopThree", r -> {
            List<Map<String, Object>> list = roomRank(Store.roomById(r.l("roomId")), 1, 1);
            long total = 0;
            for (Map<String, Object> m : list) total += (Long) m.get("sumGold");
            return Map.of("list", list, "topThreeList", Store.page(list, 1, 3), "total", total);
        });
        // The room cup: the week's gift flow in the room reaches levels; the owner then rewards four admins, once a week.
        on("/act/roomCup/info", r -> {
            Room room = need(r.l("roomUid"));
            long flow = weekFlow(room);
            List<Object> levels = new ArrayList<>();
            int level = 0;
            for (int i = 0; i < CUP_LEVELS.length; i++) {
                levels.add(Map.of("levelType", i + 1, "roomWeekFlow", CUP_LEVELS[i]));
                if (flow >= CUP_LEVELS[i]) level = i + 1;
            }
            List<Long> rewarded = room.cupRewards.get(periodStart(2, 0));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currentLevelType", level); m.put("currentRoomWeekFlow", flow); m.put("levelList", levels);
            m.put("hasManager", !room.admins.isEmpty()); m.put("hideFlag", rewarded != null);
            m.put("alreadyRewardManagerUidList", rewarded == null ? List.of() : rewarded);
            return m;
        });
        on("/act/roomCup/sendRewards", r -> {
            Room room = need(r.l("roomUid"));
            if (room.uid != r.me().uid) throw new ApiError(403, "only the owner sends the rewards");
            if (weekFlow(room) < CUP_LEVELS[0]) throw new ApiError(1404, "the room cup has no level yet this week");
            if (room.cupRewards.containsKey(periodStart(2, 0))) throw new ApiError(1405, "the rewards of this week were sent");
            List<Long> picked = new ArrayList<>();
            for (String x : r.s("roomManagerUidList").replaceAll("[\\[\\] ]", "").split(","))
                if (!x.isEmpty() && room.admins.contains(Long.parseLong(x)) && !picked.contains(Long.parseLong(x))) picked.add(Long.parseLong(x));
            if (picked.size() != 4) throw new ApiError(1406, "pick four admins of the room");
            room.cupRewards.put(periodStart(2, 0), picked);
            return true;
        });
    }

    /** Levels of the room cup: the week's gift flow (gold) each level needs. */
    static final long[] CUP_LEVELS = {1000, 5000, 20000, 50000, 100000};

    static long weekFlow(Room room) {
        long flow = 0;
        for (GiftRecord g : Store.giftRecords) if (g.roomUid == room.uid && g.time >= periodStart(2, 0)) flow += g.gold;
        return flow;
    }

    static Room need(long ownerUid) {
        Room room = Store.roomOf(ownerUid);
        if (room == null) throw new ApiError(404, "room not found");
        return room;
    }

    static void admin(Room room, User u) {
        if (room.uid != u.uid && !room.admins.contains(u.uid)) throw new ApiError(403, "no permission");
    }

    private static Object update(Req r, boolean byAdmin) {
        User me = r.me();
        Room room = byAdmin ? need(r.l("roomUid")) : Store.openRoom(me);
        if (byAdmin) admin(room, me); else if (room.uid != me.uid) throw new ApiError(403, "not your room");
        if (r.p.containsKey("title")) room.title = r.s("title");
        if (r.p.containsKey("roomNotice")) room.roomNotice = r.s("roomNotice");
        if (r.p.containsKey("roomDesc")) room.roomDesc = r.s("roomDesc");
        if (r.p.containsKey("roomPwd")) room.roomPwd = r.s("roomPwd");
        if (r.has("tagId")) room.tagId = r.i("tagId", room.tagId);
        if (r.has("backPic")) room.backPicUrl = background(room, me, r.s("backPic"));
        if (r.has("backPic")) room.backPic = r.s("backPic");
        if (r.has("giftEffectSwitch")) room.giftEffectSwitch = r.i("giftEffectSwitch", 1);
        if (r.has("publicChatSwitch")) room.publicChatSwitch = r.i("publicChatSwitch", 0);
        if (r.has("isBlockGiftMsg")) room.isBlockGiftMsg = Boolean.parseBoolean(r.s("isBlockGiftMsg")) || "1".equals(r.s("isBlockGiftMsg"));
        if (r.has("micMode")) {
            room.micMode = r.i("micMode", room.micMode);
            Store.layoutSeats(room);
            pushSeats(room);
        }
        Map<String, Object> info = Store.roomJson(room, me);
        RoomSocket.pushRoomInfo(room);
        return info;
    }

    static String systemBg(int id) { return "bg/room_bg_" + id + ".png"; }

    /** The VIP level a system background needs (0: anyone). */
    static int bgVip(int id) { return id == 4 ? 1 : 0; }

    /** The picture of the background with that id (a system one, or the room's bought theme) as the user may pick it. */
    private static String background(Room room, User me, String id) {
        long n = Long.parseLong(id);
        if (n == room.roomId && !room.customPic.isEmpty() && room.bgExpire > System.currentTimeMillis()) return room.customPic;
        if (n < 1 || n > 4) throw new ApiError(404, "no such background");
        if (me.vipType < bgVip((int) n)) throw new ApiError(1403, "this background is for VIP" + bgVip((int) n));
        return systemBg((int) n);
    }

    private static Object seatOp(Req r, boolean lock) {
        Room room = need(r.l("roomUid"));
        admin(room, r.me());
        Seat s = room.seats.get(r.i("position", -99));
        if (s == null) throw new ApiError(404, "no such seat");
        int state = r.i("state", 0);
        if (lock) {
            s.posState = state;
            if (state == 1 && s.uid != 0) s.uid = 0;
        } else {
            s.micState = state;
        }
        RoomSocket.push(room, "QueueMemberUpdateNotice", Store.seatJson(room, s));
        return NONE;
    }

    static void pushSeats(Room room) {
        for (Seat s : room.seats.values()) RoomSocket.push(room, "QueueMemberUpdateNotice", Store.seatJson(room, s));
    }

    /** The IMReportBean shape some /imroom answers are read as. */
    private static Map<String, Object> report(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("res_data", Map.of("errno", 0, "errmsg", "", "data", data));
        m.put("errno", 0);
        return m;
    }

    static void enter(User u, Room room) {
        if (room == null) throw new ApiError(404, "room not found");
        if (u.inRoom != 0 && u.inRoom != room.uid && Store.roomOf(u.inRoom) != null) leave(u, Store.roomOf(u.inRoom));
        u.inRoom = room.uid;
        room.online.add(u.uid);
        footprint(u, room);
    }

    static void footprint(User u, Room room) {
        List<Long> f = Store.footprints.computeIfAbsent(u.uid, k -> new ArrayList<>());
        f.remove(room.uid);
        f.add(0, room.uid);
    }

    static void leave(User u, Room room) {
        room.online.remove(u.uid);
        if (u.inRoom == room.uid) u.inRoom = 0;
        for (Seat s : room.seats.values()) if (s.uid == u.uid) {
            s.uid = 0;
            RoomSocket.push(room, "QueueMemberUpdateNotice", Store.seatJson(room, s));
        }
    }

    static void kick(Room room, long uid, int reason) {
        User u = Store.user(uid);
        RoomSocket.push(room, "kickoff", Map.of("room_id", room.roomId, "uid", uid, "reason_no", reason));
        leave(u, room);
        RoomSocket.detach(uid, room.roomId);
    }

    private static List<Object> members(Req r, Iterable<Long> uids) {
        return members(r, uids, r.page(), Math.max(r.size(), r.i("limit", 0)));
    }

    private static List<Object> members(Req r, Iterable<Long> uids, int page, int size) {
        List<Object> out = new ArrayList<>();
        for (long uid : uids) if (Store.users.containsKey(uid)) {
            Map<String, Object> m = Store.userFor(Store.users.get(uid), r.meOrNull());
            m.putAll(Store.memberJson(Store.users.get(uid), null));
            out.add(m);
        }
        return Store.page(out, page, size);
    }

    private static List<Object> roomList(Req r, int tagId) {
        List<Room> list = new ArrayList<>();
        for (Room room : Store.rooms.values()) if (room.open && (tagId <= 0 || room.tagId == tagId)) list.add(room);
        list.sort(Comparator.comparingInt((Room x) -> -x.online.size()).thenComparingLong(x -> -x.heat).thenComparingLong(x -> -x.createTime));
        List<Object> out = new ArrayList<>();
        for (Room room : list) out.add(Store.roomJson(room, r.meOrNull()));
        return out;
    }

    /** Start of the day / week / month containing now (back = 0) or the one after it (back = 1) or before it (-1). */
    static long periodStart(int dateType, int shift) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        int field = Calendar.DAY_OF_MONTH;
        if (dateType == 2) { c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); field = Calendar.WEEK_OF_YEAR; }
        if (dateType == 3) { c.set(Calendar.DAY_OF_MONTH, 1); field = Calendar.MONTH; }
        c.add(field, shift);
        return c.getTimeInMillis();
    }

    /** rankType 1 = senders (rich), 2 = receivers (charm), 3 = rooms; dateType 1 day, 2 week, 3 month. */
    static List<Map<String, Object>> rank(int rankType, int dateType, boolean last, User viewer) {
        long from = periodStart(dateType, last ? -1 : 0), to = periodStart(dateType, last ? 0 : 1);
        Map<Long, Long> sums = new HashMap<>();
        for (GiftRecord g : Store.giftRecords) {
            if (g.time < from || g.time >= to) continue;
            long key = rankType == 1 ? g.from : rankType == 2 ? g.to : g.roomUid;
            if (key > 0) sums.merge(key, g.gold, Long::sum);
        }
        List<Map.Entry<Long, Long>> es = new ArrayList<>(sums.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        long prev = -1;
        for (Map.Entry<Long, Long> e : es) {
            User u = Store.users.get(e.getKey());
            if (u == null) continue;
            Map<String, Object> m = Store.userFor(u, viewer);
            if (rankType == 3 && Store.roomOf(u.uid) != null) {
                Room room = Store.roomOf(u.uid);
                m.put("roomId", room.roomId); m.put("title", room.title); m.put("roomUid", room.uid);
            }
            m.put("totalNum", e.getValue()); m.put("sumGold", e.getValue()); m.put("goldSum", e.getValue());
            m.put("distance", prev < 0 ? 0 : prev - e.getValue()); m.put("ranking", out.size() + 1);
            prev = e.getValue();
            out.add(m);
        }
        return out;
    }

    /** type 1 = contributors (senders in the room), 2 = receivers; dataType 1 day, 2 week, 3 month, 0 this hour. */
    static List<Map<String, Object>> roomRank(Room room, int type, int dataType) {
        long from = dataType == 0 ? System.currentTimeMillis() / 3_600_000L * 3_600_000L : periodStart(dataType, 0);
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (GiftRecord g : Store.giftRecords)
            if (g.roomUid == room.uid && g.time >= from) sums.merge(type == 2 ? g.to : g.from, g.gold, Long::sum);
        List<Map.Entry<Long, Long>> es = new ArrayList<>(sums.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : es) {
            Map<String, Object> m = Store.userJson(Store.user(e.getKey()));
            m.put("ctrbUid", e.getKey()); m.put("sumGold", e.getValue()); m.put("goldSum", e.getValue()); m.put("total", e.getValue());
            out.add(m);
        }
        return out;
    }
}
