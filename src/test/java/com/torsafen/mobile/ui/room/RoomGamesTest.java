/*
 * Plays the room games from a room screen, reusing RoomFrameActivityTest's helpers to open and
 * enter rooms, with the server's betting phase set to five seconds. Each test opens a room, signs
 * up a player, usually gives them gold, enters, opens a game through the games menu or a room
 * icon, stakes, and then polls the wallet through gold() and the game's records. Where the drawn
 * result is random, the expected payout is computed from the recorded result. After each test the
 * room screens are closed and the room is left, as in RoomFrameActivityTest.
 */
package com.torsafen.mobile.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.core.ferriswheel.FerrisWheelInfo;
import com.torsafen.core.global.GlobalTravel;
import com.torsafen.core.spinwheel.SpinWheelRecordInfo;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.home.HomeModel;
import com.torsafen.mobile.ui.room.ferriswheel.activity.FerrisWheelActivity;
import com.torsafen.mobile.ui.room.ferriswheel.model.FerrisWheelModel;
import com.torsafen.mobile.ui.room.speedracing.SpeedRacingActivity;
import com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelActivity;
import com.torsafen.mobile.ui.room.spinwheel.model.SpinWheelModel;
import com.torsafen.mobile.ui.web.TransparentWebViewActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownText;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownView;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room games, from the room screen against the server stand-in and its game rounds. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest {
    @BeforeClass
    public static void server() {
        // Read by the server when it starts, so it is set first: each betting phase lasts five
        // seconds and the rounds come round quickly.
        System.setProperty("app.game.betSeconds", "5");
        TestApp.startServer();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    static long gold() {
        // Fetches the wallet fresh from the server through refreshWalletInfo(true) and waits for
        // it, so the balance reflects the latest wagers and payouts.
        return TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum();
    }

    /** Opens a game from the room's games menu and returns the screen it starts. */
    static <T extends Activity> T openGame(RoomFrameActivity room, int title, Class<T> cls) {
        tapGame(room, title);
        Intent[] next = new Intent[1];
        // The game is started from the room screen, so its intent is taken from there and then
        // used to build the game screen, visible so that enabled and shown states can be checked.
        TestApp.idleUntil("the game screen", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, next[0]).setup().visible().get();
    }

    /** Taps a game in the room's games menu (which, like the menu button, drops a tap within 500 ms of the last). */
    static void tapGame(RoomFrameActivity room, int title) {
        // The games button is tapped only once it is visible, and idling on both sides keeps this
        // tap and the menu item's tap outside the 500 ms windows.
        TestApp.idleUntil("the games button", () -> room.findViewById(R.id.ic_game).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        room.findViewById(R.id.ic_game).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapItem(room.getString(title));
    }

    @Test
    public void treasureChestFromTheGamesMenuAsksToRechargeThenOpensWithGold() {
        long owner = openRoom("Games", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        tapGame(room, com.torsafen.core.R.string.Treasure_Chest);
        TestApp.idleUntil("the chest", () -> shownView(R.id.tv_content) != null);
        // With no gold, opening the chest must bring up the prompt with the recharge string
        // resource.
        shownView(R.id.tv_content).performClick();
        TestApp.idleUntil("the recharge prompt", () -> shownText(room.getString(com.torsafen.core.R.string.余额不足_是否充值)) != null);

        AppServer.addGold(me, 100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the chest drops a tap within 500 ms of the last
        shownView(R.id.tv_content).performClick();
        TestApp.idleUntil("the prizes", () -> shownView(R.id.gift_listview) != null && shownView(R.id.gift_listview).getVisibility() == View.VISIBLE);
        TestApp.idleUntil("the chest paid for", () -> gold() < 100_000);
        shownView(R.id.iv_close).performClick();
        // Closing the chest dismisses its dialog, so its content view is no longer found in any
        // showing dialog.
        TestApp.idleUntil("the chest closed", () -> shownView(R.id.tv_content) == null);
    }

    /** A watermelon wager of 100 in an open round is taken from the wallet; the drawn round pays 2x on a watermelon. */
    @Test
    public void luckySevenWagerIsTakenFromTheWalletAndTheDrawnRoundPaysIt() {
        long owner = openRoom("Lucky", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1_000);
        RoomFrameActivity room = enter(owner);
        SpinWheelActivity game = openGame(room, com.torsafen.core.R.string.Lucky777, SpinWheelActivity.class);
        // The coin button's enabled state marks an open betting phase; tapping the first result
        // slot then stakes 100, leaving 1,000 - 100 = 900.
        TestApp.idleUntil("betting open", () -> game.findViewById(R.id.img_coin_100).isEnabled());
        game.findViewById(R.id.img_result_bg_1).performClick();
        TestApp.idleUntil("my wager shown", () -> game.findViewById(R.id.tv_input1).getVisibility() == View.VISIBLE);
        assertEquals(900, gold());

        long roomId = AvRoomDataManager.get().getRoomInfo().getRoomId();
        List<SpinWheelRecordInfo>[] records = new List[1];
        // Polls my records until the round is drawn and shows up.
        TestApp.idleUntil("the drawn round in my records", () -> !(records[0] = TestApp.await(SpinWheelModel.INSTANCE.getUserLotteryRecord(roomId)).getData()).isEmpty());
        SpinWheelRecordInfo r = records[0].get(0);
        assertEquals(100L, (long) r.getInputGoldNum());
        // A result of type 1 pays 2 x 100 = 200; any other type pays 0, so the wallet ends at 900
        // or 1,100.
        assertEquals(r.getLotteryNumberType() == 1 ? 200L : 0L, (long) r.getLotteryGoldNum());
        assertEquals(900 + r.getLotteryGoldNum(), gold());
    }

    /** 10 gold on cabin 3; the drawn round is in my records with my wager, and pays 7x when cabin 3 comes up. */
    @Test
    public void ferrisWheelWagerOnACabinIsSettledByTheDrawnRound() {
        long owner = openRoom("Ferris", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1_000);
        RoomFrameActivity room = enter(owner);
        FerrisWheelActivity game = openGame(room, com.torsafen.core.R.string.Ferris_Wheel, FerrisWheelActivity.class);
        View cabin = game.findViewById(R.id.ferrisWheelView3);
        // The cabin is enabled only while betting is open; one tap stakes 10, leaving 990.
        TestApp.idleUntil("betting open", cabin::isEnabled);
        cabin.performClick();
        TestApp.idleUntil("my wager taken", () -> gold() == 990);

        List<FerrisWheelInfo>[] records = new List[1];
        TestApp.idleUntil("the drawn round in my records", () -> !(records[0] = TestApp.await(FerrisWheelModel.INSTANCE.getUserWagerRecord(1)).getData()).isEmpty());
        FerrisWheelInfo r = records[0].get(0);
        assertEquals(1, r.getWagerList().size());
        assertEquals(3, (int) r.getWagerList().get(0).getLotteryNumber());
        assertEquals(10, (int) r.getWagerList().get(0).getWagerGoldNum());
        // Cabin 3 coming up pays 7 x 10 = 70, so the wallet is 1,060, otherwise 990; the win
        // rank's entry for me must show the same amount.
        long won = r.getLotteryNumber() == 3 ? 70 : 0;
        assertEquals(won, (long) r.getLotteryGoldNum());
        assertEquals(990 + won, gold());
        assertEquals(won, (long) TestApp.await(FerrisWheelModel.INSTANCE.getFerrisWheelWinRank()).getData().getMy().getLotteryGoldNum());
    }

    /** From a round's start, "first four" and "last four" put 50 on every car; the race ends with its result dialog,
     *  where the winning car's 350 shows as my win, and in my win count. */
    @Test
    public void speedRacingOnEveryCarShowsTheRaceResultAndMyWin() {
        long owner = openRoom("Racing", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1_000);
        RoomFrameActivity room = enter(owner);
        SpeedRacingActivity game = openGame(room, com.torsafen.core.R.string.Speed_Racing, SpeedRacingActivity.class);
        View firstFour = game.findViewById(R.id.btnType9);
        // Waits through one open phase and its race so the wagers go in at the start of a fresh
        // betting phase, inside the five seconds.
        TestApp.idleUntil("betting open", firstFour::isEnabled);
        TestApp.idleUntil("the race", () -> !firstFour.isEnabled());
        TestApp.idleUntil("the next round's betting", firstFour::isEnabled);
        firstFour.performClick();
        game.findViewById(R.id.btnType10).performClick();
        // The first four and last four buttons put 50 on each of the eight cars: 1,000 - 8 x 50 =
        // 600.
        TestApp.idleUntil("my wagers taken", () -> gold() == 600);

        TestApp.idleUntil("the result", () -> shownText(game.getString(com.torsafen.core.R.string.You_have_won)) != null);
        // Exactly one staked car wins, paying 7 x 50 = 350, shown in the result dialog and the win
        // count, and the wallet becomes 600 + 350 = 950.
        assertEquals("350", ((TextView) shownView(R.id.tv_gold)).getText().toString());
        assertEquals("350", ((TextView) game.findViewById(R.id.tvWinCount)).getText().toString());
        assertEquals(950, gold());
    }

    /** 100 on each of the eight cities shows on each city and in the balance; the drawn city pays 700 and the round
     *  ends with my result; the next round, which nobody stakes on or wins, ends with its result too. */
    @Test
    public void globalTravelStakesShowAndEachRoundEndsWithItsResult() {
        long owner = openRoom("Travel", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1_000);
        RoomFrameActivity room = enter(owner);
        String roomId = "" + AvRoomDataManager.get().getRoomInfo().getRoomId();
        TestApp.idleUntil("the globe", () -> room.findViewById(R.id.iv_global).getVisibility() == View.VISIBLE);
        TestApp.idleUntil("a betting phase just begun", () -> {
            GlobalTravel g = TestApp.await(HomeModel.INSTANCE.globalTravelInfo(roomId)).getData();
            // Requires betting step 1 with countdown - 10 of at least 4: a countdown of 15 passes
            // (15 - 10 = 5), while 13 gives 3 and waits for the next round.
            return g.getStep() == 1 && g.getCountdown() - 10 >= 4;
        });
        room.findViewById(R.id.iv_global).performClick();
        TestApp.idleUntil("the betting countdown", () -> shownView(R.id.random_rv) != null
                && Screens.text(shownView(R.id.random_rv).getRootView(), room.getString(com.torsafen.core.R.string.请选择_)) != null);
        // two_tv is chosen before the cities are tapped, after which each of the eight city taps
        // stakes 100: 1,000 - 800 = 200 in the balance.
        shownView(R.id.two_tv).performClick();
        ViewGroup cities = (ViewGroup) shownView(R.id.random_rv);
        for (int i = 0; i < 8; i++) cities.getChildAt(i).performClick();
        TestApp.idleUntil("the stakes in my balance", () -> "200".contentEquals(((TextView) shownView(R.id.coin_tv)).getText()));
        for (int i = 0; i < 8; i++) assertTrue(cities.getChildAt(i).findViewById(R.id.put_in_tv).isShown()
                && "100".contentEquals(((TextView) cities.getChildAt(i).findViewById(R.id.put_in_tv)).getText()));
        assertEquals(200, gold());

        TestApp.idleUntil("the result", () -> shownText(room.getString(com.torsafen.core.R.string.You_have_won)) != null);
        // The drawn city pays 700 on its 100 stake, so the wallet becomes 200 + 700 = 900.
        assertEquals("700", ((TextView) shownView(R.id.this_harvest_tv)).getText().toString());
        assertEquals(900, gold());
        TestApp.idleUntil("the next round", () -> shownText(room.getString(com.torsafen.core.R.string.You_have_won)) == null);
        TestApp.idleUntil("the next round's result", () -> shownText(room.getString(com.torsafen.core.R.string.本轮未参与)) != null);
        assertEquals("--", ((TextView) shownView(R.id.one_name_tv)).getText().toString());
    }

    /** The room's roulette icon opens the roulette page over the room. */
    @Test
    public void rouletteIconOpensTheRoulettePage() {
        long owner = openRoom("Roulette", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        TestApp.idleUntil("the roulette icon", () -> room.findViewById(R.id.iv_roulette).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.iv_roulette).performClick();
        // Read straight after the click, with no idling, so the roulette icon's tap must start the
        // page at once.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(TransparentWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page is the transparent web view opened on BaseUrl.ROULETTE, passed as the "url"
        // extra.
        assertEquals(BaseUrl.ROULETTE, next.getStringExtra("url"));
    }
}
