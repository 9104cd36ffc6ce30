package com.torsafen.mobile.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.core.spinwheel.SpinWheelRecordInfo;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.room.spinwheel.activity.SpinWheelActivity;
import com.torsafen.mobile.ui.room.spinwheel.model.SpinWheelModel;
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

/** C46–C52: the room games, from the room screen against the server stand-in and its game rounds. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesTest {
    @BeforeClass
    public static void server() {
        System.setProperty("app.game.betSeconds", "4");
        TestApp.startServer();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    static long gold() {
        return TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum();
    }

    /** Opens a game from the room's games menu and returns the screen it starts. */
    static <T extends Activity> T openGame(RoomFrameActivity room, int title, Class<T> cls) {
        TestApp.idleUntil("the games button", () -> room.findViewById(R.id.ic_game).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.ic_game).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the menu drops a second tap within 500 ms
        tapItem(room.getString(title));
        Intent[] next = new Intent[1];
        TestApp.idleUntil("the game screen", () -> (next[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, next[0]).setup().visible().get();
    }

    @Test
    public void treasureChestFromTheGamesMenuAsksToRechargeThenOpensWithGold() {
        long owner = openRoom("Games", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        TestApp.idleUntil("the games button", () -> room.findViewById(R.id.ic_game).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.ic_game).performClick();
        tapItem(room.getString(com.torsafen.core.R.string.Treasure_Chest));
        TestApp.idleUntil("the chest", () -> shownView(R.id.tv_content) != null);
        shownView(R.id.tv_content).performClick();
        TestApp.idleUntil("the recharge prompt", () -> shownText(room.getString(com.torsafen.core.R.string.余额不足_是否充值)) != null);

        AppServer.addGold(me, 100_000);
        TestApp.idleUntil("a second tap", () -> { shownView(R.id.tv_content).performClick(); return true; });
        TestApp.idleUntil("the prizes", () -> shownView(R.id.gift_listview) != null && shownView(R.id.gift_listview).getVisibility() == View.VISIBLE);
        assertTrue(TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum() < 100_000);
    }

    /** C48: a watermelon wager of 100 in an open round is taken from the wallet; the drawn round pays 2x on a watermelon. */
    @Test
    public void luckySevenWagerIsTakenFromTheWalletAndTheDrawnRoundPaysIt() {
        long owner = openRoom("Lucky", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 1_000);
        RoomFrameActivity room = enter(owner);
        SpinWheelActivity game = openGame(room, com.torsafen.core.R.string.Lucky777, SpinWheelActivity.class);
        TestApp.idleUntil("betting open", () -> game.findViewById(R.id.img_coin_100).isEnabled());
        game.findViewById(R.id.img_result_bg_1).performClick();
        TestApp.idleUntil("my wager shown", () -> game.findViewById(R.id.tv_input1).getVisibility() == View.VISIBLE);
        assertEquals(900, gold());

        long roomId = AvRoomDataManager.get().getRoomInfo().getRoomId();
        List<SpinWheelRecordInfo>[] records = new List[1];
        TestApp.idleUntil("the drawn round in my records", () -> !(records[0] = TestApp.await(SpinWheelModel.INSTANCE.getUserLotteryRecord(roomId)).getData()).isEmpty());
        SpinWheelRecordInfo r = records[0].get(0);
        assertEquals(100L, (long) r.getInputGoldNum());
        assertEquals(r.getLotteryNumberType() == 1 ? 200L : 0L, (long) r.getLotteryGoldNum());
        assertEquals(900 + r.getLotteryGoldNum(), gold());
    }
}
