// Stand-in for the app's backend server: its in-memory data (accounts, users, rooms, gifts, wallets, moments, ...)
// and the JSON views the app's beans read. All access runs under LOCK.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    static final Object LOCK = new Object();

    static final class User {
        long uid, erbanNo, birth, createTime, gold, diamond, charm, exper, inRoom;
        String nick, avatar = "", phone = "", globalRoaming = "", pwd = "", countryCode = "", signture = "", userDesc = "",
                region = "", googleId = "", facebookId = "";
        int gender = 1, vipType = 0, wrongPwd, chatPermission, luckyPieces;
        boolean newUser = true;
        final List<Map<String, Object>> photos = new ArrayList<>();
        final Map<String, Long> wearing = new HashMap<>();        // dress type -> item id
        final Map<String, Map<Long, Long>> owned = new HashMap<>(); // dress type -> item id -> expiry millis
        final Map<Integer, Integer> backpack = new HashMap<>();   // gift id -> count
    }

    static final class Seat {
        int pos, posState, micState;
        long uid;
        Seat(int pos) { this.pos = pos; }
    }

    static final class Room {
        long roomId, uid, createTime, heat, bgExpire;
        String title = "", roomNotice = "", roomDesc = "", roomPwd = "", backPic = "", backPicUrl = "", customPic = "";
        int type = 3, tagId, micMode = 1, giftEffectSwitch = 1, publicChatSwitch, audioLevel;
        boolean open = true, isBlockGiftMsg;
        final Set<Long> admins = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>(), muted = new LinkedHashSet<>(),
                online = new LinkedHashSet<>(), attention = new LinkedHashSet<>();
        final TreeMap<Integer, Seat> seats = new TreeMap<>();
        final Map<Long, Long> micCharm = new HashMap<>();
        final Map<Long, List<Long>> cupRewards = new HashMap<>();   // week start -> admins given the room cup rewards
        long bombCharge, bombAt, bombEnd;                    // gift bomb: gold charged, explosion and end times
        final List<Integer> bombPrizes = new ArrayList<>();  // gift ids still to be grabbed
        final Set<Long> bombGrabbed = new HashSet<>();
    }

    static final class Gift {
        final int id, type; final String name; final long price;   // type: the gift panel's tab (/gift/listV4 type)
        String effect = ""; int vip; boolean hit;   // effect file (/effects/...), VIP level it needs, lucky hit gift
        Gift(int id, int type, String name, long price) { this.id = id; this.type = type; this.name = name; this.price = price; }
    }

    static final class GiftRecord {
        long id, time, from, to, roomUid, gold; int giftId, num, sendType;
    }

    static final class Bill { long id, uid, time, gold, diamond, balance; int type; String title; }

    static final class Moment {
        long id, uid, createTime; String content = ""; int type = 1, topicId, state = 1; List<String> pics = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        long id, momentId, uid, replyTo, createTime; String content; final Set<Long> likes = new HashSet<>();
    }

    static final class Topic { final int id; final String title; Topic(int id, String title) { this.id = id; this.title = title; } }

    static final class Mall {
        final String type; final long id, price; final String name; final int days;
        Mall(String type, long id, String name, long price, int days) { this.type = type; this.id = id; this.name = name; this.price = price; this.days = days; }
    }

    static final AtomicLong SEQ = new AtomicLong(1000);
    static final Map<Long, User> users = new LinkedHashMap<>();
    static final Map<String, Long> phones = new HashMap<>();
    static final Map<String, Long> thirdIds = new HashMap<>();
    static final Map<String, Long> tokens = new HashMap<>();
    static final Map<String, Long> tickets = new HashMap<>();
    static final Map<String, String> sms = new HashMap<>();
    static final Map<Long, Room> rooms = new LinkedHashMap<>();          // by owner uid
    static final Map<Long, Set<Long>> follows = new HashMap<>();         // uid -> followed uids
    static final Map<Long, Set<Long>> blacks = new HashMap<>();          // uid -> blocked uids
    static final Map<Long, List<Long>> footprints = new HashMap<>();     // uid -> visited room owner uids, newest first
    static final List<long[]> visits = new ArrayList<>();                // {visitor, visited, time}
    static final List<GiftRecord> giftRecords = new ArrayList<>();
    static final List<Bill> bills = new ArrayList<>();
    static final Map<Long, Moment> moments = new LinkedHashMap<>();
    static final Map<Long, Comment> comments = new LinkedHashMap<>();
    static final List<Map<String, Object>> reports = new ArrayList<>();
    static final List<Map<String, Object>> feedbacks = new ArrayList<>();
    static final List<Map<String, Object>> squareMsgs = new ArrayList<>();
    static final Map<Long, Map<Long, Long>> songs = new HashMap<>();     // uid -> song id -> added time
    static final List<Map<String, Object>> chestRecords = new ArrayList<>();
    static Map<String, Object> publicTop;
    static final List<Gift> gifts = new ArrayList<>();
    static final List<Topic> topics = new ArrayList<>();
    static final List<Mall> mall = new ArrayList<>();
    static final List<Map<String, Object>> tags = new ArrayList<>();
    static final List<Map<String, Object>> countries = new ArrayList<>();
    static Map<String, Object> splash;                                        // the splash ad
    static final List<Map<String, Object>> banners = new ArrayList<>();       // the home banners
    static final List<Map<String, Object>> roomBanners = new ArrayList<>();   // the room screen's activity banners
    static final List<Map<String, Object>> faces = new ArrayList<>();         // the room faces (animated emoji)
    static final Map<String, byte[]> pictures = new HashMap<>();              // uploaded pictures by path
    /** CP links, formed by CP gifts: {uid a, uid b, intimacy, since, ended (0 while linked)}. */
    static final List<long[]> cps = new ArrayList<>();
    static final List<Map<String, Object>> activities = new ArrayList<>();   // official activities: title, page, logo

    static {
        reset();
    }

    static long id() { return SEQ.incrementAndGet(); }

    static void reset() {
        synchronized (LOCK) {
            for (Map<?, ?> m : List.<Map<?, ?>>of(users, phones, thirdIds, tokens, tickets, sms, rooms, follows, blacks, footprints,
                    moments, comments, songs)) m.clear();
            visits.clear(); giftRecords.clear(); bills.clear(); reports.clear(); feedbacks.clear(); squareMsgs.clear(); chestRecords.clear();
            cps.clear();
            gifts.clear(); topics.clear(); mall.clear(); tags.clear(); countries.clear(); banners.clear(); pictures.clear(); activities.clear();
            publicTop = null;
            SEQ.set(1000);
            // Catalogue data a real backend keeps in its database: gifts per panel tab, mall items, tags, topics, countries.
            String[][] g = {{"Rose", "10"}, {"Heart", "100"}, {"Crown", "1000"}, {"Lucky Clover", "20"}, {"Ring", "520"},
                    {"VIP Car", "5000"}, {"Custom Star", "3000"}, {"Flag", "50"}, {"Lucky Box", "100"}};
            int[] gt = {1, 1, 1, 2, 6, 3, 4, 5, 2};   // the panel's tabs: 1 gifts, 2 lucky, 3 VIP, 4 customized, 5 flag, 6 CP
            for (int i = 0; i < g.length; i++) gifts.add(new Gift(i + 1, gt[i], g[i][0], Long.parseLong(g[i][1])));
            gifts.get(2).effect = "crown.svga"; gifts.get(5).effect = "vip_car.mp4"; gifts.get(5).vip = 1; gifts.get(3).hit = true;
            String[] types = {"headwear", "giftCar", "float", "sonic", "bubble", "taillight", "card"};
            for (int t = 0; t < types.length; t++)
                for (int i = 1; i <= 2; i++) mall.add(new Mall(types[t], (t + 1) * 100 + i, (t == 1 ? "car" : types[t]) + " " + i, 200L * i, 7 * i));
            String[] tn = {"Chat", "Music", "Games", "Friends"};
            for (int i = 0; i < tn.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1); m.put("name", tn[i]); m.put("pict", ""); m.put("seq", i + 1);
                tags.add(m);
            }
            String[] tp = {"Daily life", "Music", "Travel"};
            for (int i = 0; i < tp.length; i++) topics.add(new Topic(i + 1, tp[i]));
            activities.add(Map.of("mainTitle", "Weekend party", "nextTitle", "Every Saturday",
                    "activityUrl", AppServer.baseUrl() + "/front/act-party/index.html", "logoUrl", ""));
            String[][] c = {{"Saudi Arabia", "SA", "966"}, {"United Arab Emirates", "AE", "971"}, {"Egypt", "EG", "20"},
                    {"Turkey", "TR", "90"}, {"United States", "US", "1"}, {"China", "CN", "86"}};
            for (int i = 0; i < c.length; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1); m.put("englishName", c[i][0]); m.put("arabicName", c[i][0]); m.put("countryCode", c[i][1]);
                m.put("phoneCode", c[i][2]); m.put("nationalFlagUrl", "");
                countries.add(m);
            }
            // What an operator sets in the back office: the splash ad and the home banners, each a picture and a link
            // (link type 2: the room of the uid given, 3: the web page given).
            String page = AppServer.baseUrl() + "/front/act-Recharge-rewards-monthly/index.html";
            splash = Map.of("type", 3, "link", page, "splashPict", picture("/pic/splash.png", 0xFF7043));
            banners.add(Map.of("bannerName", "Monthly recharge rewards", "skipType", 3, "skipUri", page,
                    "bannerPic", picture("/pic/banner-recharge.png", 0x42A5F5)));
            roomBanners.clear();
            roomBanners.add(Map.of("actName", "VIP privileges", "skipType", 3, "skipUrl", AppServer.baseUrl() + "/front/page-vip/index.html",
                    "alertWinPic", picture("/pic/banner-vip.png", 0xAB47BC)));
            // The room faces: each ends on one of its result pictures.
            faces.clear();
            String[][] f = {{"Dice", "6"}, {"Rock paper scissors", "3"}, {"Smile", "1"}};
            for (int i = 0; i < f.length; i++) {
                List<String> pics = new ArrayList<>();
                for (int k = 1; k <= Integer.parseInt(f[i][1]); k++) pics.add(picture("/face/" + (i + 1) + "_" + k + ".png", 0x26A69A + 0x1F1F * k));
                faces.add(Map.of("id", i + 1, "name", f[i][0], "svgaFace", "", "resultPics", pics));
            }
        }
    }

    /** Keeps a one-colour picture at the path and gives its address. */
    private static String picture(String path, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        pictures.put(path, out.toByteArray());
        return AppServer.baseUrl() + path;
    }

    static User user(long uid) {
        User u = users.get(uid);
        if (u == null) throw new AppServer.ApiError(404, "user not found");
        return u;
    }

    static User newUser(String nick) {
        User u = new User();
        u.uid = id();
        u.erbanNo = 100000 + u.uid;
        u.nick = nick == null || nick.isEmpty() ? "User" + u.erbanNo : nick;
        u.createTime = System.currentTimeMillis();
        users.put(u.uid, u);
        return u;
    }

    /** Tells the IM service (its in-process stand-in) an account's name and avatar, as on sign-up and profile change. */
    static void tellIm(User u) { com.netease.nimlib.impl.NimHub.INSTANCE.putUserInfo(String.valueOf(u.uid), u.nick, u.avatar, null); }

    static Set<Long> set(Map<Long, Set<Long>> m, long k) { return m.computeIfAbsent(k, x -> new LinkedHashSet<>()); }

    static boolean follows(long a, long b) { return set(follows, a).contains(b); }

    static boolean blocked(long a, long b) { return set(blacks, a).contains(b); }

    static int level(long v) { return (int) Math.sqrt(v / 100.0); }

    static Room roomOf(long ownerUid) { return rooms.get(ownerUid); }

    static Room roomById(long roomId) {
        for (Room r : rooms.values()) if (r.roomId == roomId) return r;
        throw new AppServer.ApiError(404, "room not found");
    }

    static int seatCount(Room r) { return r.micMode == 3 ? 15 : r.micMode == 2 ? 12 : 10; }

    static void layoutSeats(Room r) {
        int n = seatCount(r);
        for (int pos = -1; pos < n - 1; pos++) r.seats.putIfAbsent(pos, new Seat(pos));
        while (r.seats.lastKey() > n - 2) r.seats.remove(r.seats.lastKey());
    }

    static Room openRoom(User owner) {
        Room r = rooms.get(owner.uid);
        if (r == null) {
            r = new Room();
            r.roomId = id();
            r.uid = owner.uid;
            r.title = owner.nick + "'s room";
            r.createTime = System.currentTimeMillis();
            r.tagId = 1;
            rooms.put(owner.uid, r);
        }
        layoutSeats(r);
        return r;
    }

    static long received(long uid) { long s = 0; for (GiftRecord g : giftRecords) if (g.to == uid) s += g.gold; return s; }

    static void bill(long uid, int type, long gold, long diamond, String title) {
        Bill b = new Bill();
        b.id = id(); b.uid = uid; b.type = type; b.gold = gold; b.diamond = diamond; b.title = title; b.time = System.currentTimeMillis();
        b.balance = users.containsKey(uid) ? users.get(uid).gold : 0;
        bills.add(b);
    }

    // ---- JSON views ----

    static Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid); m.put("id", u.uid); m.put("erbanNo", u.erbanNo); m.put("nick", u.nick); m.put("avatar", u.avatar);
        m.put("gender", u.gender); m.put("birth", u.birth); m.put("birthStr", u.birth == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd").format(u.birth));
        m.put("signture", u.signture); m.put("userDesc", u.userDesc); m.put("region", u.region); m.put("countryCode", u.countryCode);
        m.put("phone", u.phone); m.put("global_roaming", u.globalRoaming); m.put("countryPhoneCode", country(u));
        m.put("nationalFlagUrl", ""); m.put("followNum", set(follows, u.uid).size()); m.put("fansNum", fans(u.uid).size());
        m.put("friendNum", friends(u.uid).size());
        m.put("experLevel", level(u.exper)); m.put("charmLevel", level(u.charm)); m.put("experLevelPic", ""); m.put("charmLevelPic", "");
        m.put("videoRoomExperLevel", 0); m.put("videoRoomExperLevelPic", "");
        m.put("vipType", u.vipType); m.put("vipPicUrl", ""); m.put("vipSurplusDay", 0); m.put("isRecentVisitors", u.vipType > 0);
        m.put("recentVisitors", u.vipType > 0); m.put("sendVipImg", u.vipType > 0);
        m.put("createTime", u.createTime); m.put("isNewRegister", u.newUser); m.put("googleUserId", u.googleId);
        m.put("facebookUserId", u.facebookId); m.put("superAdminFlag", false); m.put("bdManagerFlag", false);
        m.put("privatePhoto", u.photos);
        m.put("userCp", UserApi.topCp(u.uid));
        m.put("headwearUrl", wearName(u, "headwear")); m.put("carName", wearName(u, "giftCar")); m.put("carUrl", "");
        m.put("carFloatVapUrl", u.wearing.containsKey("giftCar") ? GiftApi.effectUrl("car.mp4") : "");
        m.put("bubbleName", wearName(u, "bubble")); m.put("sonicName", wearName(u, "sonic"));
        Room r = rooms.get(u.inRoom);
        if (r != null) {
            Map<String, Object> in = new LinkedHashMap<>();
            in.put("uid", r.uid); in.put("roomId", r.roomId); in.put("title", r.title); in.put("type", r.type); in.put("avatar", users.get(r.uid).avatar);
            m.put("roomUserinDTO", in);
        }
        return m;
    }

    /** The user's country as CountryInfo reads it: by phone code, else by country code; null when unknown. */
    static Map<String, Object> country(User u) {
        for (Map<String, Object> c : countries) if (c.get("phoneCode").equals(u.globalRoaming)) return c;
        for (Map<String, Object> c : countries) if (c.get("countryCode").equals(u.countryCode)) return c;
        return null;
    }

    private static String wearName(User u, String type) {
        Long id = u.wearing.get(type);
        if (id == null) return "";
        for (Mall x : mall) if (x.type.equals(type) && x.id == id) return x.name;
        return "";
    }

    /** A user as listed to a viewer: profile fields plus relation flags. */
    static Map<String, Object> userFor(User u, User viewer) {
        Map<String, Object> m = userJson(u);
        boolean fol = viewer != null && follows(viewer.uid, u.uid);
        m.put("isFollowFlag", fol); m.put("followFlag", fol); m.put("like", fol); m.put("fansFlag", fol);
        m.put("isMyFriend", viewer != null && fol && follows(u.uid, viewer.uid));
        m.put("userInRoom", u.inRoom > 0 && rooms.containsKey(u.inRoom) ? roomJson(rooms.get(u.inRoom), viewer) : null);
        m.put("inRoom", u.inRoom > 0); m.put("isInRoom", u.inRoom > 0); m.put("online", u.inRoom > 0); m.put("isValid", true);
        return m;
    }

    static Set<Long> fans(long uid) {
        Set<Long> s = new LinkedHashSet<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) if (e.getValue().contains(uid)) s.add(e.getKey());
        return s;
    }

    static Set<Long> friends(long uid) {
        Set<Long> s = new LinkedHashSet<>();
        for (long f : set(follows, uid)) if (follows(f, uid)) s.add(f);
        return s;
    }

    static Map<String, Object> roomJson(Room r, User viewer) {
        User o = users.get(r.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", r.roomId); m.put("uid", r.uid); m.put("roomUid", r.uid); m.put("title", r.title); m.put("type", r.type);
        m.put("roomNotice", r.roomNotice); m.put("roomDesc", r.roomDesc); m.put("avatar", o.avatar); m.put("nick", o.nick);
        m.put("erbanNo", o.erbanNo); m.put("gender", o.gender); m.put("vipType", o.vipType); m.put("nationalFlagUrl", "");
        m.put("onlineNum", r.online.size()); m.put("giftEffectSwitch", r.giftEffectSwitch); m.put("publicChatSwitch", r.publicChatSwitch);
        m.put("tagId", r.tagId); m.put("tagPict", ""); m.put("tagPictArabic", ""); m.put("roomTag", tagName(r.tagId));
        m.put("roomPwd", viewer != null && (viewer.uid == r.uid || r.admins.contains(viewer.uid)) ? r.roomPwd : "");
        m.put("lock", !r.roomPwd.isEmpty()); m.put("isLock", !r.roomPwd.isEmpty());
        m.put("backPic", r.backPic); m.put("backPicUrl", r.backPicUrl); m.put("audioLevel", r.audioLevel);
        m.put("micMode", r.micMode); m.put("classicMode", r.micMode == 1); m.put("joyMode", r.micMode == 2); m.put("partyMode", r.micMode == 3);
        m.put("isClassicMode", r.micMode == 1); m.put("isJoyMode", r.micMode == 2); m.put("isPartyMode", r.micMode == 3);
        m.put("realMode", false); m.put("isRealMode", false); m.put("isBlockGiftMsg", r.isBlockGiftMsg); m.put("valid", r.open);
        m.put("openTime", r.createTime); m.put("heat", r.heat); m.put("isGiftBombShowFlag", r.bombCharge > 0); m.put("isGiftBombOpenFlag", r.bombAt > 0);
        m.put("isFollow", viewer != null && r.attention.contains(viewer.uid));
        return m;
    }

    static String tagName(int id) {
        for (Map<String, Object> t : tags) if (((Integer) t.get("id")) == id) return (String) t.get("name");
        return "";
    }

    /** A room member as IMChatRoomMember reads it. */
    static Map<String, Object> memberJson(User u, Room r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account", String.valueOf(u.uid)); m.put("uid", u.uid); m.put("nick", u.nick); m.put("avatar", u.avatar); m.put("gender", u.gender);
        m.put("is_new_user", u.newUser); m.put("isIs_new_user", u.newUser); m.put("vipType", u.vipType); m.put("vipPicUrl", "");
        m.put("experLevel", level(u.exper)); m.put("exper_level_pic", ""); m.put("charmLevel", level(u.charm)); m.put("charm_level_pic", "");
        boolean onMic = false;
        if (r != null) for (Seat s : r.seats.values()) if (s.uid == u.uid) onMic = true;
        m.put("is_on_mic", onMic); m.put("is_creator", r != null && r.uid == u.uid); m.put("is_manager", r != null && r.admins.contains(u.uid));
        m.put("is_mute", r != null && r.muted.contains(u.uid)); m.put("headwear_url", wearName(u, "headwear"));
        return m;
    }

    static Map<String, Object> seatJson(Room r, Seat s) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> mic = new LinkedHashMap<>();
        mic.put("position", s.pos); mic.put("posState", s.posState); mic.put("micState", s.micState);
        m.put("room_id", r.roomId); m.put("position", s.pos); m.put("mic_info", mic);
        if (s.uid != 0 && users.containsKey(s.uid)) {
            Map<String, Object> mem = memberJson(users.get(s.uid), r);
            mem.put("mic_charm", r.micCharm.getOrDefault(s.uid, 0L));
            m.put("member", mem);
        }
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }
}
