// Stand-in for the app's backend server: client init/config, version, square headline, activities, music,
// room games' HTTP side (records and ranks from state, treasure chest), and the rest of the app's endpoints.
package server;

import server.AppServer.ApiError;
import server.AppServer.Handler;
import server.AppServer.Req;
import server.Store.Gift;
import server.Store.Room;
import server.Store.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AppServer.NONE;
import static server.AppServer.on;

final class MiscApi {
    private static final SecureRandom RND = new SecureRandom();
    // A headline costs HEADLINE_PRICE, or HEADLINE_ROB_PRICE while another one is still shown (it is replaced).
    static final long HEADLINE_PRICE = 1000, HEADLINE_ROB_PRICE = 2000, HEADLINE_MINUTES = 10, CHEST_PRICE = 20;

    static void register() {
        on("/client/init", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("config", configure());
            m.put("splashVo", Store.splash);
            m.put("faceList", Store.faces);
            m.put("serverTime", System.currentTimeMillis());
            return m;
        });
        on("/client/configure", r -> configure());
        on("/client/channel", r -> Map.of("audit", false));
        on("/client/get/loginindexconf", r -> List.of());
        on("/sensitiveWord/regex", r -> {
            String words = setting("app.server.sensitiveWords", "APP_SERVER_SENSITIVE_WORDS", "");
            StringBuilder sb = new StringBuilder();
            for (String w : words.split(",")) if (!w.isBlank()) sb.append(sb.length() == 0 ? "" : "|").append(java.util.regex.Pattern.quote(w.trim()));
            return sb.toString();
        });
        on("/version/get", r -> {
            String mine = r.s("appVersion"), latest = setting("app.server.latestVersion", "APP_SERVER_LATEST_VERSION", mine);
            String forced = setting("app.server.forcedVersion", "APP_SERVER_FORCED_VERSION", "");
            int status = compare(mine, latest) >= 0 ? 1 : !forced.isEmpty() && compare(mine, forced) < 0 ? 3 : 2;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", status); m.put("updateVersion", latest); m.put("locationDesc", status == 1 ? "" : "A new version " + latest + " is available");
            m.put("downloadUrl", "market://details?id=com.torsafen.mobile");
            return m;
        });
        on("/client/log/upload", r -> { r.me(); return "ok"; });
        on("/usershare/save", r -> { r.me(); return Map.of("shareType", r.s("shareType"), "goldNum", 0); });
        on("/activity/query", r -> r.i("type", 0) == 2 ? Store.roomBanners : List.of());
        on("/official/activity/getActivityList", r -> Store.activities);
        on("/act/cp/app/activity/rank", r -> Map.of("list", List.of(), "cpList", List.of()));
        on("/act/monthRecharge/app/activity/rank", r -> List.of());
        // ---- square headline ----
        on("/publicTop/getConf", r -> Map.of("levelLimit", 0, "effectiveTime", HEADLINE_MINUTES, "basicGoldCost", HEADLINE_PRICE, "robGoldCost", HEADLINE_ROB_PRICE));
        on("/publicTop/get", r -> publicTop());
        on("/publicTop/purse", r -> {
            User me = r.me();
            String msg = r.need("msg");
            long price = headlinePrice();
            if (me.gold < price) throw new ApiError(2103, "not enough gold");
            me.gold -= price;
            Store.bill(me.uid, 4, -price, 0, "square headline");
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("uid", me.uid); top.put("nick", me.nick); top.put("avatar", me.avatar); top.put("vipType", me.vipType);
            top.put("msg", msg); top.put("createTime", System.currentTimeMillis());
            top.put("expireTime", System.currentTimeMillis() + HEADLINE_MINUTES * 60_000);
            Store.publicTop = top;
            return publicTop();
        });
        on("/room/getLobbyChatInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = Math.max(0, Store.squareMsgs.size() - 20); i < Store.squareMsgs.size(); i++) out.add(Store.squareMsgs.get(i).get("brief"));
            return out;
        });
        // ---- music: the songs users have uploaded (SONGS, files under /song/) and each user's list of songs added from them ----
        on("/item/song/songList", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : Store.songs.getOrDefault(me.uid, Map.of()).entrySet()) {
                Map<String, Object> s = song(e.getKey());
                if (matches(s, r.s("key"))) list.add(songJson(s, me));
            }
            return Map.of("songList", Store.page(list, r.page(), r.size()), "songCount", list.size());
        });
        on("/item/song/hotList", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : SONGS) if (matches(s, r.s("key"))) list.add(songJson(s, me));
            return Store.page(list, r.page(), r.size());
        });
        on("/item/song/add", r -> {
            User me = r.me();
            song(r.l("songId"));
            Store.songs.computeIfAbsent(me.uid, k -> new LinkedHashMap<>()).putIfAbsent(r.l("songId"), System.currentTimeMillis());
            return NONE;
        });
        on("/item/song/del", r -> {
            if (Store.songs.getOrDefault(r.me().uid, new LinkedHashMap<>()).remove(r.l("songId")) == null) throw new ApiError(404, "song not in your list");
            return NONE;
        });
        on("/item/song/play", r -> { r.me(); song(r.l("songId")).merge("singCount", 1, (a, b) -> (Integer) a + 1); return "ok"; });
        on("/item/song/download", r -> { r.me(); song(r.l("songId")).merge("downloadCount", 1, (a, b) -> (Integer) a + 1); return "ok"; });
        // ---- treasure chest (star trek): stNum openings at CHEST_PRICE each, each prize a gift into the backpack ----
        // StarTrekInfo: the chest (displayable), the games GameServer runs and the roulette page are open.
        on("/gift/starTrek/v2/getConf", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("displayable", true); m.put("stNumList", List.of(1, 10, 100)); m.put("progress", 0); m.put("price", CHEST_PRICE);
            for (String k : new String[]{"luckyStatus", "isCpRoomMarryGift"}) m.put(k, false);
            for (String k : new String[]{"pongpongStatus", "rouletteStatus", "luckySevenStatusNew", "ferrisWheelStatus", "speedRacingStatus"}) m.put(k, true);
            m.put("timeMachineStatus", 0);
            return m;
        });
        on("/gift/starTrek/getPrizePoolGift", r -> prizePool());
        on("/gift/starTrek/getSpacePrizePoolGift", r -> prizePool());
        on("/gift/starTrek/travel", MiscApi::chest);
        on("/gift/starTrek/spaceTravel", MiscApi::chest);
        on("/gift/starTrek/record", r -> chestRecords(r));
        on("/gift/starTrek/spaceRecord", r -> chestRecords(r));
        on("/gift/starTrek/userRank", r -> {
            Map<Long, Long> sum = new LinkedHashMap<>();
            for (Map<String, Object> m : Store.chestRecords) sum.merge((Long) m.get("uid"), (Long) m.get("goldPrice"), Long::sum);
            List<Object> out = new ArrayList<>();
            sum.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                Map<String, Object> u = Store.userJson(Store.user(e.getKey()));
                u.put("goldNum", e.getValue()); u.put("output", e.getValue());
                out.add(u);
            });
            return out;
        });
        on("/gift/starTrek/bubblePurse", r -> { r.me(); throw new ApiError(1404, "not available"); });
        // ---- other games and room extras: nothing recorded until played; actions that need a live game are refused ----
        for (String p : new String[]{"/lucky/rabbit/record", "/lucky/rabbit/luckyRecord", "/timeMachine/historyList", "/timeMachine/contributeList",
                "/redpack/v1/redPackList", "/room/highQuality/list"})
            on(p, r -> List.of());
        for (String p : new String[]{"/timeMachine/settleRank", "/room/boost/getRoostRank", "/luckyTreasure/getLuckyTreasureDetail", "/lucky/rabbit/getInfo",
                "/room/highQuality/getRecommend"})
            on(p, r -> Map.of("list", List.of(), "rankVOList", List.of(), "total", 0));
        for (String p : new String[]{"/lucky/rabbit/travel", "/gift/moonBox/giveV2", "/gift/moonBox/openBox",
                "/room/boost/boostPurse", "/room/boost/spaceBoostPurse", "/redpack/v1/sendRedPack", "/roomCharm/savePK", "/roomCharm/agree",
                "/room/highQuality/setRecommend", "/room/game/openOrClosePigFight", "/imroom/v1/barrage/send"})
            on(p, r -> { r.me(); throw new ApiError(1404, "this activity is not open"); });
        on("/gift/randomDraw/getDrawConf", r -> Map.of("displayable", false, "drawConfList", List.of()));
        on("/barrage/getFreeBarrage", r -> { r.me(); return Map.of("freeNum", 0, "price", 0); });
        on("/room/timer", r -> { Room room = Store.roomById(r.l("roomId")); RoomApi.admin(room, r.me()); return String.valueOf(r.l("second")); });
        on("/room/v1/recommendWorlds", r -> Map.of("list", List.of()));
        on("/room/v3/recommendWorlds", r -> Map.of("list", List.of()));
        on("/room/v3/update/recommendWorlds", r -> { r.me(); return "ok"; });
    }

    /** /{type}/listMall|list|purse|give|use and /{type}/user/list of the dress mall. */
    static Handler dynamic(String path) {
        String[] p = path.split("/");
        if (p.length < 3) return null;
        boolean known = false;
        for (Store.Mall m : Store.mall) known |= m.type.equals(p[1]);
        if (!known) return null;
        if (p.length == 4 && "user".equals(p[2]) && "list".equals(p[3])) return r -> UserApi.mallUserList(p[1], r);
        return p.length == 3 ? UserApi.mall(p[1], p[2]) : null;
    }

    private static Map<String, Object> configure() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timestamps", String.valueOf(System.currentTimeMillis()));
        m.put("lucky_treasure_chest_flag", 1); m.put("gift_preferential_switch", 0); m.put("pretendList", List.of());
        m.put("isExchangeAwards", "0"); m.put("send_pic_left_level", "1");
        return m;
    }

    /** The uploaded songs: id, title, artist, seconds (their files are tones of that length), play and download counts. */
    static final List<Map<String, Object>> SONGS = new ArrayList<>();

    static {
        String[][] s = {{"Evening Breeze", "Luna"}, {"Desert Road", "Sami"}, {"City Lights", "Luna"}};
        for (int i = 0; i < s.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1); m.put("title", s[i][0]); m.put("artist", s[i][1]); m.put("seconds", 3 + i); m.put("singCount", 0); m.put("downloadCount", 0);
            SONGS.add(m);
        }
    }

    static Map<String, Object> song(long id) {
        for (Map<String, Object> s : SONGS) if (((Integer) s.get("id")) == id) return s;
        throw new ApiError(404, "song not found");
    }

    private static boolean matches(Map<String, Object> s, String key) {
        String k = key.toLowerCase();
        return k.isEmpty() || ((String) s.get("title")).toLowerCase().contains(k) || ((String) s.get("artist")).toLowerCase().contains(k);
    }

    private static Map<String, Object> songJson(Map<String, Object> s, User me) {
        int id = (Integer) s.get("id"), seconds = (Integer) s.get("seconds");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id); m.put("songId", id); m.put("title", s.get("title")); m.put("artist", s.get("artist")); m.put("album", "");
        m.put("url", AppServer.baseUrl() + "/song/" + id + ".wav"); m.put("size", wav(seconds).length); m.put("duration", seconds);
        m.put("isUserSong", Store.songs.getOrDefault(me.uid, Map.of()).containsKey((long) id)); m.put("userNick", s.get("artist"));
        m.put("singCount", s.get("singCount")); m.put("downloadCount", s.get("downloadCount")); m.put("type", 1); m.put("songStatus", 1);
        return m;
    }

    /** A song's file: a 440 Hz tone of that many seconds, 8 kHz 8-bit mono WAV. */
    static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        return b.array();
    }

    /** GET /song/{id}.wav */
    static void songFile(com.sun.net.httpserver.HttpExchange ex) {
        try (ex) {
            byte[] out;
            try {
                out = wav((Integer) song(Long.parseLong(ex.getRequestURI().getPath().replaceAll("\\D", ""))).get("seconds"));
            } catch (RuntimeException e) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "audio/wav");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        }
    }

    private static Object publicTop() {
        Map<String, Object> top = Store.publicTop;
        if (top != null && (Long) top.get("expireTime") < System.currentTimeMillis()) Store.publicTop = top = null;
        List<Object> square = new ArrayList<>();
        for (int i = Math.max(0, Store.squareMsgs.size() - 20); i < Store.squareMsgs.size(); i++) square.add(Store.squareMsgs.get(i).get("brief"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userPublicTopResultDTO", top); m.put("homeSquareInfos", square); m.put("goldCost", headlinePrice());
        return m;
    }

    private static long headlinePrice() {
        Map<String, Object> top = Store.publicTop;
        return top != null && (Long) top.get("expireTime") >= System.currentTimeMillis() ? HEADLINE_ROB_PRICE : HEADLINE_PRICE;
    }

    private static List<Object> prizePool() {
        List<Object> out = new ArrayList<>();
        for (Gift g : Store.gifts) if (g.type == 1 || g.type == 2) out.add(Map.of("name", g.name, "coin", g.price, "icon", "", "giftId", g.id));
        return out;
    }

    private static Object chest(Req r) {
        User me = r.me();
        Room room = Store.roomById(r.l("roomId"));
        int n = Math.max(1, r.i("stNum", 1));
        if (me.gold < CHEST_PRICE * n) throw new ApiError(2112, "not enough gold");
        me.gold -= CHEST_PRICE * n;
        Store.bill(me.uid, 4, -CHEST_PRICE * n, 0, "treasure chest");
        List<Gift> pool = new ArrayList<>();
        for (Gift g : Store.gifts) if (g.type == 1 || g.type == 2) pool.add(g);
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            // Cheaper gifts come up more often: weight 1/price.
            double total = 0, x;
            for (Gift g : pool) total += 1.0 / g.price;
            x = RND.nextDouble() * total;
            for (Gift g : pool) { x -= 1.0 / g.price; if (x <= 0) { won.merge(g.id, 1, Integer::sum); break; } }
        }
        List<Object> prizes = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : won.entrySet()) {
            Gift g = GiftApi.gift(e.getKey());
            me.backpack.merge(g.id, e.getValue(), Integer::sum);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("uid", me.uid); rec.put("roomId", room.roomId); rec.put("giftId", g.id); rec.put("giftName", g.name);
            rec.put("giftNum", e.getValue()); rec.put("goldPrice", g.price * e.getValue()); rec.put("createTime", System.currentTimeMillis());
            rec.put("recordTime", System.currentTimeMillis()); rec.put("picUrl", ""); rec.put("giftPict", ""); rec.put("recordId", Store.id());
            Store.chestRecords.add(rec);
            prizes.add(rec);
        }
        return Map.of("commonGiftVOS", prizes, "additionalGiftVOS", List.of(), "giftList", prizes, "goldNum", me.gold, "costGold", CHEST_PRICE * n);
    }

    private static Object chestRecords(Req r) {
        long me = r.me().uid;
        List<Object> out = new ArrayList<>();
        for (int i = Store.chestRecords.size() - 1; i >= 0; i--) if ((Long) Store.chestRecords.get(i).get("uid") == me) out.add(Store.chestRecords.get(i));
        return Store.page(out, r.page(), r.size());
    }

    static String setting(String prop, String env, String def) {
        String v = System.getProperty(prop);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? def : v;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long parse(String s) { try { return Long.parseLong(s.replaceAll("\\D", "")); } catch (Exception e) { return 0; } }
}
