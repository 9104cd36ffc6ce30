// Stand-in for the room games' servers: the socket.io namespaces of lucky seven, ferris wheel and speed racing that the
// game screens join through SocketIOManager (served by netty-socketio on 127.0.0.1 at the port of the app's
// UriProvider.GAME_SOCKET_URL: app.game.url, else the HTTP port plus two), the global travel rounds (/pongpong/*, over
// HTTP), and the games' record and rank endpoints, answered from the rounds played. Each game runs rounds on a timer:
// betting for app.game.betSeconds (default 30), then a winner drawn at random, the wagers taken from and the wins paid
// into the wallets in Store, and a result phase.
package server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import server.AppServer.ApiError;
import server.AppServer.Req;
import server.Store.Room;
import server.Store.User;

import java.net.URI;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static server.AppServer.on;

final class GameServer {
    private static final SecureRandom RND = new SecureRandom();
    private static SocketIOServer io;
    private static ScheduledExecutorService timer;
    static final Map<String, Game> GAMES = new LinkedHashMap<>();

    /** One round: the wagers (uid -> pick -> gold), the drawn number and the wins. */
    static final class Round {
        final long id, start = System.currentTimeMillis();
        long drawTime;
        int number;
        final Map<Long, Map<Integer, Long>> bets = new LinkedHashMap<>();
        final Map<Long, Long> wins = new LinkedHashMap<>();
        Round(long id) { this.id = id; }
    }

    /** A game: `slots` numbers drawn from; phase 1 betting, 2 drawing (global travel only), 3 showing the result. */
    static final class Game {
        final String name, prefix, roundKey, statusKey, pickKey;
        final int slots, drawSeconds, showSeconds;
        SocketIONamespace ns;
        Round round;
        final List<Round> played = new ArrayList<>();
        int phase;
        long phaseEnd;

        Game(String name, String prefix, String roundKey, String statusKey, String pickKey, int slots, int drawSeconds, int showSeconds) {
            this.name = name; this.prefix = prefix; this.roundKey = roundKey; this.statusKey = statusKey; this.pickKey = pickKey;
            this.slots = slots; this.drawSeconds = drawSeconds; this.showSeconds = showSeconds;
        }

        long left() { return Math.max(0, (phaseEnd - System.currentTimeMillis() + 999) / 1000); }

        /** Lucky seven: number 1 is the 777 (pick 2), 2-5 watermelon (1), 6-9 lemon (3). */
        int kind(int number) { return !"luckySeven".equals(name) ? number : number == 1 ? 2 : number <= 5 ? 1 : 3; }

        int picks() { return "luckySeven".equals(name) ? 3 : slots; }

        long odds(int pick) { return !"luckySeven".equals(name) ? slots - 1 : pick == 2 ? 8 : 2; }

        void emit(String event, Object data) { if (ns != null) ns.getBroadcastOperations().sendEvent(prefix + event, data); }
    }

    static void register() {
        GAMES.clear();
        for (Game g : new Game[]{new Game("luckySeven", "lucky_seven", "luckySevenRoundId", "luckySevenStatus", "lotteryNumberType", 9, 0, 10),
                new Game("ferrisWheel", "ferris_wheel", "ferrisWheelRoundId", "ferrisWheelStatus", "lotteryNumber", 8, 0, 10),
                new Game("speedRacing", "speed_racing", "roundId", "status", "lotteryNumber", 8, 0, 10),
                new Game("pongpong", "", "roundId", "step", "cityId", 8, 5, 5)})
            GAMES.put(g.name, g);
        Game lucky = GAMES.get("luckySeven"), ferris = GAMES.get("ferrisWheel"), speed = GAMES.get("speedRacing"), pong = GAMES.get("pongpong");
        on("/luckySeven/userLotteryRecord", r -> {
            long me = r.me().uid;
            List<Object> out = new ArrayList<>();
            for (Round d : newest(lucky)) {
                if (!d.bets.containsKey(me)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("luckySevenRoundId", d.id); m.put("inputGoldNum", staked(d, me)); m.put("lotteryGoldNum", d.wins.getOrDefault(me, 0L));
                m.put("lotteryNumberType", lucky.kind(d.number)); m.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d.drawTime));
                out.add(m);
            }
            return out;
        });
        on("/luckySeven/winRank", r -> rankOf(lucky, 0, r.me()));
        on("/ferrisWheel/winRank", r -> rankOf(ferris, 0, r.me()));
        on("/speedRacing/winRank", r -> rankOf(speed, r.i("dayOffset", 0), r.me()));
        on("/ferrisWheel/ferrisWheelRoundRecord", r -> Store.page(rounds(ferris, 0), r.page(), r.size()));
        on("/speedRacing/roundRecord", r -> Store.page(rounds(speed, 0), r.page(), r.size()));
        on("/ferrisWheel/userWagerRecord", r -> Store.page(rounds(ferris, r.me().uid), r.page(), r.size()));
        on("/speedRacing/userWagerRecord", r -> Store.page(rounds(speed, r.me().uid), r.page(), r.size()));
        // ---- global travel: 8 cities; step 1 betting, 2 drawing, 3 the result ----
        on("/pongpong/getInfo", r -> {
            User me = r.me();
            Round last = pong.played.isEmpty() ? null : pong.played.get(pong.played.size() - 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", me.uid); m.put("step", pong.phase); m.put("goldNum", me.gold); m.put("profitNum", wonToday(pong, me.uid));
            m.put("countdown", pong.left() + (pong.phase == 1 ? pong.drawSeconds + pong.showSeconds : pong.phase == 2 ? pong.showSeconds : 0));
            m.put("startTime", String.valueOf(pong.round.start));
            List<Object> history = new ArrayList<>(), putIn = new ArrayList<>();
            for (Round d : newest(pong)) if (history.size() < 10) history.add(Map.of("cityId", d.number));
            Map<Integer, Long> mine = pong.round.bets.getOrDefault(me.uid, Map.of());
            for (int c = 1; c <= pong.slots; c++) putIn.add(Map.of("cityId", c, "goldNum", mine.getOrDefault(c, 0L)));
            m.put("historyResult", history); m.put("userPutInList", putIn);
            if (last != null) {
                m.put("lotteryCity", Map.of("cityId", last.number));
                m.put("userResultDTO", pongRecord(last, me.uid));
                List<Object> mvp = new ArrayList<>();
                for (Map<String, Object> w : winners(last)) if (mvp.size() < 3) mvp.add(w);
                m.put("usersMvpList", mvp);
            }
            return m;
        });
        on("/pongpong/travel", r -> { wager(pong, r.me(), List.of(r.i("cityId", 0)), r.l("goldNum")); return AppServer.NONE; });
        on("/pongpong/myRank", r -> {
            long me = r.me().uid;
            List<Object> out = new ArrayList<>();
            for (Round d : newest(pong)) if (d.bets.containsKey(me)) out.add(pongRecord(d, me));
            return Store.page(out, r.page(), r.size());
        });
        on("/pongpong/getCityRank", r -> {
            List<Object> out = new ArrayList<>();
            for (Round d : newest(pong)) out.add(Map.of("id", d.id, "cityId", d.number, "roundId", d.id, "createTime", d.drawTime));
            return Store.page(out, r.page(), r.size());
        });
        on("/pongpong/luckyUserRank", r -> {
            User me = r.me();
            List<Map<String, Object>> rank = rankRows(pong, 0);
            Map<String, Object> mine = null;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> row : rank) {
                Map<String, Object> m = Map.of("uid", row.get("uid"), "nick", row.get("nick"), "avatar", row.get("avatar"), "rank", row.get("seq"), "total", row.get("winGoldNum"));
                list.add(m);
                if (me.uid == (Long) row.get("uid")) mine = m;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("myRankVO", mine != null ? mine : Map.of("uid", me.uid, "nick", me.nick, "avatar", me.avatar, "rank", 0, "total", 0));
            m.put("rankVOList", list);
            return m;
        });
    }

    static synchronized void start() {
        if (timer != null) return;
        URI url = URI.create(MiscApi.setting("app.game.url", "APP_GAME_URL", "http://127.0.0.1:" + (AppServer.port() + 2)));
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(url.getPort());
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        for (Game g : GAMES.values()) if (!g.prefix.isEmpty()) listen(g, io.addNamespace("/" + g.name));
        io.start();
        timer = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "game rounds"); t.setDaemon(true); return t; });
        for (Game g : GAMES.values()) timer.execute(() -> begin(g));
    }

    static synchronized void stop() {
        if (timer != null) timer.shutdownNow();
        if (io != null) io.stop();
        timer = null;
        io = null;
        for (Game g : GAMES.values()) { g.played.clear(); g.round = null; g.ns = null; }
    }

    private static void listen(Game g, SocketIONamespace ns) {
        g.ns = ns;
        ns.addConnectListener(client -> {
            synchronized (Store.LOCK) {
                Long uid = Store.tickets.get(client.getHandshakeData().getSingleUrlParam("ticket"));
                if (uid == null || !Store.users.containsKey(uid)) { client.disconnect(); return; }
                client.set("uid", uid);
                client.sendEvent(g.prefix + "_info", info(g, Store.users.get(uid)));
            }
        });
        ns.addEventListener(g.prefix + "_user_wager", Map.class, (client, data, ack) -> {
            Map<String, Object> res = new LinkedHashMap<>();
            synchronized (Store.LOCK) {
                try {
                    Object pick = data.get(g.pickKey);
                    List<Integer> picks = new ArrayList<>();
                    if (pick instanceof List) for (Object o : (List<?>) pick) picks.add(((Number) o).intValue());
                    else if (pick instanceof Number) picks.add(((Number) pick).intValue());
                    User u = Store.user(client.get("uid"));
                    wager(g, u, picks, ((Number) data.getOrDefault("wagerGoldNum", 0)).longValue());
                    res.put("code", 200); res.put("message", "success"); res.put("data", Map.of("userGoldNum", u.gold));
                } catch (ApiError e) {
                    res.put("code", e.code); res.put("message", e.getMessage());
                }
            }
            ack(ack, res);
        });
        ns.addEventListener("user_purse_gold", Map.class, (client, data, ack) -> {
            double gold;
            synchronized (Store.LOCK) { User u = Store.users.get((Long) client.get("uid")); gold = u == null ? 0 : u.gold; }
            ack(ack, gold);
        });
    }

    private static void ack(AckRequest ack, Object data) { if (ack.isAckRequested()) ack.sendAckData(data); }

    /** Takes a wager of `gold` on each pick from the user's wallet while the round is open for betting. */
    static void wager(Game g, User u, List<Integer> picks, long gold) {
        if (g.phase != 1) throw new ApiError(1500, "betting is closed, wait for the next round");
        if (gold <= 0 || picks.isEmpty()) throw new ApiError(400, "nothing to wager");
        for (int p : picks) if (p < 1 || p > g.picks()) throw new ApiError(400, "no such pick " + p);
        long total = gold * picks.size();
        if (u.gold < total) throw new ApiError(2103, "not enough gold");
        u.gold -= total;
        Store.bill(u.uid, 4, -total, 0, g.name + " wager");
        Map<Integer, Long> mine = g.round.bets.computeIfAbsent(u.uid, k -> new LinkedHashMap<>());
        List<Object> record = new ArrayList<>();
        for (int p : picks) {
            mine.merge(p, gold, Long::sum);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", u.uid); m.put(g.pickKey, p); m.put("wagerGoldNum", gold); m.put("inputGoldNum", mine.get(p));
            record.add(m);
        }
        if (g.prefix.isEmpty()) return;
        Map<Integer, Long> sums = new LinkedHashMap<>();
        for (Map<Integer, Long> b : g.round.bets.values()) b.forEach((p, v) -> sums.merge(p, v, Long::sum));
        int hot = sums.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
        g.emit(g.name.equals("ferrisWheel") ? "_hot_fire_wager" : "_wager_record", record);
        if (!g.name.equals("speedRacing")) g.emit("_hot_wager", Map.of(g.name.equals("luckySeven") ? "hotLotteryNumberType" : "hotLotteryNumber", hot));
    }

    private static void begin(Game g) {
        synchronized (Store.LOCK) {
            g.round = new Round(g.played.size() + 1L);
            g.phase = 1;
            g.phaseEnd = System.currentTimeMillis() + betSeconds() * 1000L;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(g.roundKey, g.round.id); m.put(g.statusKey, 1); m.put("countDownSeconds", betSeconds());
            g.emit("_start", m);
        }
        if (g.drawSeconds > 0) timer.schedule(() -> { synchronized (Store.LOCK) { g.phase = 2; g.phaseEnd += g.drawSeconds * 1000L; } }, betSeconds(), TimeUnit.SECONDS);
        timer.schedule(() -> draw(g), betSeconds() + g.drawSeconds, TimeUnit.SECONDS);
    }

    /** Draws the number, pays the wins into the wallets and tells the players; the next round starts after the result. */
    private static void draw(Game g) {
        synchronized (Store.LOCK) {
            Round d = g.round;
            d.number = 1 + RND.nextInt(g.slots);
            d.drawTime = System.currentTimeMillis();
            for (Map.Entry<Long, Map<Integer, Long>> e : d.bets.entrySet()) {
                long win = 0;
                for (Map.Entry<Integer, Long> b : e.getValue().entrySet()) if (b.getKey() == g.kind(d.number)) win += b.getValue() * g.odds(b.getKey());
                User u = Store.users.get(e.getKey());
                if (win == 0 || u == null) continue;
                u.gold += win;
                Store.bill(u.uid, 4, win, 0, g.name + " win");
                d.wins.put(u.uid, win);
            }
            g.played.add(d);
            g.phase = 3;
            g.phaseEnd = System.currentTimeMillis() + g.showSeconds * 1000L;
            List<Map<String, Object>> winners = winners(d);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lotteryNumber", d.number); m.put(g.roundKey, d.id);
            if (g.name.equals("luckySeven")) m.put("lotteryNumberType", g.kind(d.number));
            if (g.name.equals("speedRacing")) m.put("winRankList", winners);
            g.emit("_lottery_win", winners);
            g.emit("_lottery", m);
            if (g.prefix.isEmpty()) {
                // Global travel: every room hears that the round is drawn (custom 72/721, the room's event 110), with its
                // top winner; a round nobody won names no one (uid 0, from the room's owner).
                User top = winners.isEmpty() ? null : Store.user((Long) winners.get(0).get("uid"));
                Map<String, Object> data = Map.of("nick", top == null ? "" : top.nick, "uid", top == null ? 0L : top.uid,
                        "goldNum", top == null ? 0L : winners.get(0).get("winGoldNum"), "cityId", d.number);
                for (Room r : Store.rooms.values()) if (!r.online.isEmpty()) RoomSocket.pushCustom(r, top == null ? Store.user(r.uid) : top, Map.of("first", 72, "second", 721, "data", data));
            }
        }
        timer.schedule(() -> begin(g), g.showSeconds, TimeUnit.SECONDS);
    }

    static int betSeconds() { return Integer.parseInt(MiscApi.setting("app.game.betSeconds", "APP_GAME_BET_SECONDS", "30")); }

    /** What a player joining sees: the round, its phase and countdowns, the history, their wagers and balance. */
    private static Map<String, Object> info(Game g, User u) {
        Round d = g.phase == 3 && !g.played.isEmpty() ? g.played.get(g.played.size() - 1) : g.round;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(g.roundKey, d.id); m.put(g.statusKey, g.phase == 1 ? 1 : 3);
        m.put("countDownSeconds", g.phase == 1 ? g.left() : 0);
        m.put(g.name.equals("speedRacing") ? "speedRacingCountDownSeconds" : g.name + "CountDownSeconds", g.phase == 3 ? g.left() : 0);
        m.put("userGoldNum", u.gold); m.put("userWinGoldNum", wonToday(g, u.uid));
        List<Integer> history = new ArrayList<>();
        for (Round p : newest(g)) if (history.size() < 10) history.add(g.kind(p.number));
        m.put(g.name.equals("luckySeven") ? "lotteryNumberTypeList" : "lotteryNumberList", history);
        List<Object> mine = new ArrayList<>(), recent = new ArrayList<>();
        for (Map.Entry<Integer, Long> b : d.bets.getOrDefault(u.uid, Map.of()).entrySet()) mine.add(Map.of(g.pickKey, b.getKey(), "inputGoldNum", b.getValue()));
        for (Map.Entry<Long, Map<Integer, Long>> e : d.bets.entrySet())
            for (Map.Entry<Integer, Long> b : e.getValue().entrySet()) recent.add(Map.of("uid", e.getKey(), g.pickKey, b.getKey(), "wagerGoldNum", b.getValue()));
        m.put("userWagerDetailList", mine); m.put("recentlyWagerVOList", recent);
        if (g.phase == 3) {
            m.put("lotteryNumber", d.number); m.put("lotteryNumberType", g.kind(d.number));
            m.put(g.name.equals("luckySeven") ? "winRankTopThreeList" : "winRankTopList", winners(d));
        }
        if (g.name.equals("speedRacing")) {
            List<Object> odds = new ArrayList<>();
            for (int p = 1; p <= g.slots; p++) odds.add(Map.of("lotteryNumber", p, "odds", g.odds(p)));
            m.put("oddsList", odds);
        }
        return m;
    }

    private static List<Round> newest(Game g) {
        List<Round> out = new ArrayList<>(g.played);
        java.util.Collections.reverse(out);
        return out;
    }

    private static long staked(Round d, long uid) {
        long s = 0;
        for (long v : d.bets.getOrDefault(uid, Map.of()).values()) s += v;
        return s;
    }

    private static long wonToday(Game g, long uid) { return wonBetween(g, uid, RoomApi.periodStart(1, 0), Long.MAX_VALUE); }

    private static long wonBetween(Game g, long uid, long from, long to) {
        long s = 0;
        for (Round d : g.played) if (d.drawTime >= from && d.drawTime < to) s += d.wins.getOrDefault(uid, 0L);
        return s;
    }

    /** A player as the rank rows read it: seq, profile and the gold won. */
    private static Map<String, Object> row(User u, int seq, long won) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seq", seq); m.put("uid", u.uid); m.put("nick", u.nick); m.put("avatar", u.avatar); m.put("erbanNo", u.erbanNo);
        m.put("gender", u.gender); m.put("winGoldNum", won); m.put("lotteryGoldNum", won);
        return m;
    }

    /** The winners of a round, most won first. */
    private static List<Map<String, Object>> winners(Round d) {
        List<Map<String, Object>> out = new ArrayList<>();
        d.wins.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            User u = Store.users.get(e.getKey());
            if (u == null) return;
            Map<String, Object> m = row(u, out.size() + 1, e.getValue());
            m.put("roundId", d.id); m.put("lotteryNumber", d.number); m.put("lotteryTime", d.drawTime);
            out.add(m);
        });
        return out;
    }

    /** The day's winners (dayOffset 0 today, -1 yesterday), most won first. */
    private static List<Map<String, Object>> rankRows(Game g, int dayOffset) {
        long from = RoomApi.periodStart(1, dayOffset), to = RoomApi.periodStart(1, dayOffset + 1);
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (Round d : g.played) if (d.drawTime >= from && d.drawTime < to) d.wins.forEach((uid, v) -> sums.merge(uid, v, Long::sum));
        List<Map<String, Object>> out = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            if (Store.users.containsKey(e.getKey())) out.add(row(Store.users.get(e.getKey()), out.size() + 1, e.getValue()));
        });
        return out;
    }

    private static Map<String, Object> rankOf(Game g, int dayOffset, User me) {
        List<Map<String, Object>> rank = rankRows(g, dayOffset);
        Map<String, Object> mine = row(me, 0, 0);
        for (Map<String, Object> r : rank) if ((Long) r.get("uid") == me.uid) mine = r;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("my", mine); m.put("rankList", rank); m.put("lotteryGoldNum", mine.get("winGoldNum"));
        return m;
    }

    /** Drawn rounds, newest first: all of them (uid 0), or those the user wagered in, with their wagers and win. */
    private static List<Object> rounds(Game g, long uid) {
        List<Object> out = new ArrayList<>();
        for (Round d : newest(g)) {
            if (uid != 0 && !d.bets.containsKey(uid)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(g.roundKey, d.id); m.put("lotteryNumber", d.number); m.put("lotteryTime", d.drawTime);
            m.put("startTime", d.start); m.put("wagerTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d.start));
            if (uid != 0) {
                List<Object> wagers = new ArrayList<>();
                for (Map.Entry<Integer, Long> b : d.bets.get(uid).entrySet())
                    wagers.add(Map.of("lotteryNumber", b.getKey(), "wagerGoldNum", b.getValue(), "winFlag", b.getKey() == d.number, "openNumber", d.number));
                m.put("wagerList", wagers); m.put("inputGoldNum", staked(d, uid)); m.put("lotteryGoldNum", d.wins.getOrDefault(uid, 0L));
            }
            out.add(m);
        }
        return out;
    }

    /** A global-travel round as the user's record: the cities they put gold on, the drawn city and what they won. */
    private static Map<String, Object> pongRecord(Round d, long uid) {
        List<Object> cities = new ArrayList<>();
        for (Map.Entry<Integer, Long> b : d.bets.getOrDefault(uid, Map.of()).entrySet())
            cities.add(Map.of("cityId", b.getKey(), "goldNum", b.getValue(), "isPick", b.getKey() == d.number));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roundId", d.id); m.put("cityId", d.number); m.put("cityDTOList", cities); m.put("lotteryGoldNum", d.wins.getOrDefault(uid, 0L));
        m.put("createTime", d.drawTime);
        return m;
    }
}
