/*
 * Drives the room's function menu and the header dialogs against a local test server started with
 * one sensitive word. Each test opens a room, enters it through the UI, and sets up other users
 * through AppServer. It then opens a header view or a menu item and waits until the dialog, the
 * toast, the room data or the server's records show the result. The static helpers menu, charm and
 * assertRanked pick menu items, read seat charm and check ranking pages. leave quits the room
 * after every test.
 */
package com.torsafen.mobile.ui.room.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qgame.animplayer.AnimView;
import com.torsafen.core.bean.RoomCharmInfo;
import com.torsafen.core.find.VipListMultiItem;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.ui.room.avroom.activity.RoomPlayTipActivity;
import com.torsafen.mobile.ui.room.adapter.RoomVipUserAdapter;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.torsafen.tools.TestApp;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownText;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownView;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapItem;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapPopupItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's function menu and the dialogs of the room header. */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsTest {
    @BeforeClass
    public static void server() {
        // Set before the server starts; the notice test expects "rude" to be refused as a
        // sensitive word.
        System.setProperty("app.server.sensitiveWords", "rude");
        TestApp.startServer();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    /** The owner's notice edit refuses a sensitive word and saves the notice; a visitor reads it. */
    @Test
    public void noticeIsReadByVisitorsAndEditedByTheOwner() {
        long owner = openRoom("Notice", "");
        RoomFrameActivity own = enter(owner);
        own.findViewById(R.id.iv_notice).performClick();
        // For the owner, the notice icon starts RoomPlayTipActivity. Robolectric only records the
        // start, so the screen is built by hand from that intent.
        Intent edit = shadowOf(own).getNextStartedActivity();
        assertEquals(RoomPlayTipActivity.class.getName(), edit.getComponent().getClassName());
        RoomPlayTipActivity tip = Robolectric.buildActivity(RoomPlayTipActivity.class, edit).setup().get();
        EditText text = tip.findViewById(R.id.et_play);
        text.setText("rude");
        tip.findViewById(R.id.tv_save).performClick();
        // A sensitive word gives this toast and keeps the editor open.
        assertEquals(tip.getString(com.torsafen.core.R.string.内容含有敏感词_请保证文明用语), ShadowToast.getTextOfLatestToast());
        assertFalse(tip.isFinishing());
        text.setText("Be kind, sing loud");
        tip.findViewById(R.id.tv_save).performClick();
        // An accepted notice closes the editor once it is saved.
        TestApp.idleUntil("the notice saved", tip::isFinishing);
        own.finish();
        // Closes the owner's room and releases its data so the visitor below enters fresh.
        AvRoomDataManager.get().release();

        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        room.findViewById(R.id.iv_notice).performClick();
        TestApp.idleUntil("the notice dialog", () -> shownText("Be kind, sing loud") != null);
    }

    /** The online count opens the room's users: VIP users by level (aristocracy), then the admins and the online users; a rider's row previews the ride. */
    @Test
    public void onlineUsersAndNobilityOpenFromTheHeader() throws Exception {
        long admin = TestApp.signUp(phone(), "secret1");
        // Nicks let the dialog rows be found by their text.
        AppServer.as(admin, "/user/update", "nick", "Ann Admin");
        long vip = TestApp.signUp(phone(), "secret1");
        AppServer.as(vip, "/user/update", "nick", "Vic Vip");
        // VIP level 2 plus 200 gold for buying car 201, which is then put in use, so this user
        // shows as a rider.
        AppServer.setVip(vip, 2);
        AppServer.addGold(vip, 200);
        AppServer.as(vip, "/giftCar/purse", "carId", "201");
        AppServer.as(vip, "/giftCar/use", "carId", "201");
        long owner = openRoom("Crowd", "");
        AppServer.as(admin, "enterChatRoom", "roomUid", "" + owner);
        AppServer.as(vip, "enterChatRoom", "roomUid", "" + owner);
        // A third user, the one this device enters as.
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", "" + AvRoomDataManager.get().getRoomInfo().getRoomId(),
                "account", "" + admin, "is_add", "true");
        room.findViewById(R.id.tv_online_num1).performClick();
        TestApp.idleUntil("the admin and the online users", () -> shownText("Ann Admin") != null && shownText("Vic Vip") != null);
        RecyclerView nobility = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        List<VipListMultiItem> levels = ((RoomVipUserAdapter) nobility.getAdapter()).getData();
        // The nobility list holds one item per VIP level, five in all.
        TestApp.idleUntil("the five VIP levels", () -> levels.size() == 5);
        for (VipListMultiItem level : levels)
            assertEquals("VIP level " + level.getItemType(), level.getItemType() == 2 ? 1 : 0, level.getUserVOList().size());
        // By the loop above, index 3 is the type 2 item, so its one user must be the VIP.
        assertEquals(vip, levels.get(3).getUserVOList().get(0).getUid());

        RecyclerView rides = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_ride);
        // One ride row for the one rider, and it must be bound before it is tapped.
        TestApp.idleUntil("the rider", () -> rides.getChildCount() == 1 && rides.getChildAt(0).findViewById(R.id.id_nick_name_view) != null);
        rides.getChildAt(0).performClick();
        ViewGroup anim = ShadowDialog.getLatestDialog().findViewById(R.id.anim_view);
        // Tapping the row adds an AnimView to anim_view, which must be running.
        TestApp.idleUntil("the ride's effect playing", () -> anim.getChildAt(0) instanceof AnimView && ((AnimView) anim.getChildAt(0)).isRunning());
    }

    /** The rank area opens the room's ranking, computed from the gifts sent in the room: got and sent, per period. */
    @Test
    public void contributionRankingFromTheGiftsSentInTheRoom() throws Exception {
        long other = TestApp.signUp(phone(), "secret1");
        AppServer.as(other, "/user/update", "nick", "Olga Other");
        AppServer.addGold(other, 100);
        long owner = openRoom("Gifts", "");
        AppServer.as(owner, "/user/update", "nick", "Omar Owner");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.as(me, "/user/update", "nick", "Mia Me");
        AppServer.addGold(me, 1000);
        RoomFrameActivity room = enter(owner);
        // Olga's gift to the owner in this room, sent from another device.
        AppServer.as(other, "/gift/sendV3", "giftId", "1", "giftNum", "1", "roomUid", "" + owner, "targetUid", "" + owner);
        // My gift through the app's own model. Judging by the totals, it counts 200 against Olga's
        // 10.
        assertTrue(TestApp.await(NewRoomModel.INSTANCE.sendGift(room, 2, owner, null, 2, 1, false, false, 1)).isSuccess());

        room.findViewById(R.id.viewRankBg).performClick();
        // The header total is both gifts: 200 + 10 = 210.
        TestApp.idleUntil("the room's total in the header", () -> "210".contentEquals(((TextView) room.findViewById(R.id.tv_rank)).getText()));
        ViewPager tabs = ShadowDialog.getLatestDialog().findViewById(R.id.viewPager);
        // Got tab, daily and monthly: the owner has all 210 and no second user is checked.
        assertRanked(tabs, 0, 0, "Omar Owner", "210", null);
        assertRanked(tabs, 0, 2, "Omar Owner", "210", null);
        assertRanked(tabs, 1, 1, "Mia Me", "200", "Olga Other");
    }

    /** Tab `got` (0: got, 1: sent), period (0 daily, 1 weekly, 2 monthly): its first and second user and the first one's gold. */
    static void assertRanked(ViewPager tabs, int got, int period, String first, String gold, String second) {
        // The outer pager's page for got or sent holds a pager of periods.
        Fragment container = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(got);
        ViewPager periods = container.requireView().findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) periods.getAdapter()).getItem(period).requireView();
        // Waits until the page's first nick matches, since the pages load after the dialog opens.
        TestApp.idleUntil("the ranking " + got + "/" + period, () -> page.findViewById(R.id.tv_nick) != null
                && first.contentEquals(((TextView) page.findViewById(R.id.tv_nick)).getText()));
        // The gold text must match exactly, for example "210".
        assertEquals(gold, ((TextView) page.findViewById(R.id.tv_gold)).getText().toString());
        // The second nick is checked only when one is given.
        if (second != null) assertEquals(second, ((TextView) page.findViewById(R.id.tv_nick_two)).getText().toString());
    }

    /** With the week's gifts at cup level 1, the owner picks four admins on the room cup tab and sends them the rewards. */
    @Test
    public void ownerSendsTheRoomCupRewardsToFourAdmins() throws Exception {
        long[] admins = new long[4];
        // Four new users; only the first gets gold, for the gift that fills the cup.
        for (int i = 0; i < 4; i++) admins[i] = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(admins[0], 1000);
        long owner = openRoom("Cup", "");
        RoomFrameActivity room = enter(owner);
        for (long admin : admins)
            AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", "" + AvRoomDataManager.get().getRoomInfo().getRoomId(),
                    "account", "" + admin, "is_add", "true");
        // The only gift the room gets, sent by the first admin to the owner.
        AppServer.as(admins[0], "/gift/sendV3", "giftId", "3", "giftNum", "1", "roomUid", "" + owner, "targetUid", "" + owner);

        room.findViewById(R.id.viewRankBg).performClick();
        TestApp.idleUntil("the rank dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.viewPager) != null);
        ViewPager tabs = ShadowDialog.getLatestDialog().findViewById(R.id.viewPager);
        // The third tab is the room cup.
        tabs.setCurrentItem(2);
        View cup = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).requireView();
        TestApp.idleUntil("the cup levels", () -> cup.findViewById(R.id.tv_load_more) != null);
        // tv_load_more has to be tapped before the admin list can show four rows.
        cup.findViewById(R.id.tv_load_more).performClick();
        RecyclerView list = cup.findViewById(R.id.recycler_view_admin);
        // One row per admin marked above.
        TestApp.idleUntil("the four admins", () -> list.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            list.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // each pick redraws the list
        }
        cup.findViewById(R.id.tv_send_rewards).performClick();
        TestApp.idleUntil("the confirm", () -> shownView(R.id.btn_ok) != null);
        shownView(R.id.btn_ok).performClick();
        TestApp.idleUntil("the rewards sent", () -> room.getString(com.torsafen.core.R.string.Successful).equals(ShadowToast.getTextOfLatestToast()));
        // The server now lists four admins who got the reward.
        assertEquals(4, TestApp.await(NewRoomModel.INSTANCE.getRoomCashFlowList()).getData().getAlreadyRewardManagerUidList().size());
    }

    static void menu(RoomFrameActivity room, int item) {
        // Opens the room's function menu from iv_room_operate.
        room.findViewById(R.id.iv_room_operate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the reused menu lays its items out again
        // Taps the menu item whose text is the given string resource.
        tapItem(room.getString(item));
    }

    static long charm(long uid) {
        // Charm is looked up by the uid's string form; a user with no entry counts as 0.
        RoomCharmInfo c = AvRoomDataManager.get().micCharmInfo.get(String.valueOf(uid));
        return c == null ? 0 : c.getValue();
    }

    /** The owner clears the charm of their own seat, then of every seat, each after a confirm. */
    @Test
    public void ownerClearsOwnSeatCharmThenAllSeats() throws Exception {
        long guest = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(guest, 1000);
        long owner = openRoom("Charm", "");
        RoomFrameActivity room = enter(owner);
        AppServer.as(owner, "updateQueue", "micPosition", "-1");
        AppServer.as(guest, "enterChatRoom", "roomUid", "" + owner);
        // The guest enters and takes seat 2 from the server.
        AppServer.as(guest, "updateQueue", "micPosition", "2");
        // One gift of gift 2 sent to both the owner and the guest, which the wait expects to give
        // each seat 100 charm.
        AppServer.as(guest, "/gift/sendMultiple", "giftId", "2", "giftNum", "1", "roomUid", "" + owner, "targetUids", owner + "," + guest);
        TestApp.idleUntil("charm on both seats", () -> charm(owner) == 100 && charm(guest) == 100);

        menu(room, com.torsafen.core.R.string.清空自己魅力值);
        TestApp.idleUntil("the confirm", () -> shownView(R.id.tv_confirm) != null);
        shownView(R.id.tv_confirm).performClick();
        // Clearing my own seat zeroes only the owner's charm.
        TestApp.idleUntil("my seat's charm cleared", () -> charm(owner) == 0);
        // The guest's seat keeps its 100.
        assertEquals(100, charm(guest));

        menu(room, com.torsafen.core.R.string.清空麦位魅力值);
        TestApp.idleUntil("the confirm", () -> shownView(R.id.tv_confirm) != null);
        shownView(R.id.tv_confirm).performClick();
        // Clearing all seats also zeroes the guest's charm.
        TestApp.idleUntil("every seat's charm cleared", () -> charm(guest) == 0);
    }

    /** The owner checks the mic streams and gets the result as an image tip. */
    @Test
    public void ownerChecksTheMicStreams() {
        long owner = openRoom("Mic check", "");
        RoomFrameActivity room = enter(owner);
        menu(room, com.torsafen.core.R.string.Mic_anomaly_detection);
        // The result shows as a tip with the no-anomalies text.
        TestApp.idleUntil("the result tip", () -> shownText(room.getString(com.torsafen.core.R.string.Detection_complete_no_anomalies_found)) != null);
    }

    /** The owner closes the public screen: the input is disabled and nobody else can post; then opens it again. */
    @Test
    public void ownerClosesAndOpensThePublicScreen() throws Exception {
        long guest = TestApp.signUp(phone(), "secret1");
        long owner = openRoom("Quiet", "");
        RoomFrameActivity room = enter(owner);
        AppServer.as(guest, "enterChatRoom", "roomUid", "" + owner);
        menu(room, com.torsafen.core.R.string.关闭公屏);
        // The room's public chat switch reads 1 when closed and 0 when open, as the two waits
        // expect.
        TestApp.idleUntil("the public screen closed", () -> AvRoomDataManager.get().getRoomInfo().getPublicChatSwitch() == 1);
        // Closing the public screen disables the owner's message input.
        assertFalse(room.findViewById(R.id.ll_send_msg).isEnabled());
        try {
            // The server refuses a visitor's post, and AppServer.as reports that by throwing
            // RuntimeException.
            AppServer.as(guest, "sendText", "content", "anyone here?");
            fail("a visitor posted on a closed public screen");
        } catch (RuntimeException refused) {
            // the server refuses it
        }
        menu(room, com.torsafen.core.R.string.开启公屏);
        TestApp.idleUntil("the public screen open", () -> AvRoomDataManager.get().getRoomInfo().getPublicChatSwitch() == 0);
        assertTrue(room.findViewById(R.id.ll_send_msg).isEnabled());
        // Reopened, the same post goes through; a refusal would throw and fail the test.
        AppServer.as(guest, "sendText", "content", "anyone here?");
    }

    /** A visitor reports the room (its owner) under a category. */
    @Test
    public void visitorReportsTheRoom() {
        long owner = openRoom("Reported", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        menu(room, com.torsafen.core.R.string.Report_room);
        TestApp.idleUntil("the categories", () -> shownText(room.getString(com.torsafen.core.R.string.广告骚扰)) != null);
        // Picks one report category from the popup.
        tapPopupItem(room.getString(com.torsafen.core.R.string.广告骚扰));
        TestApp.idleUntil("the report toast", () -> room.getString(com.torsafen.core.R.string.举报成功_我们会尽快为您处理)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The server's last report names the owner as the reported uid and me as the reporter.
        assertEquals("" + owner, AppServer.lastReport().get("uid"));
        assertEquals("" + me, AppServer.lastReport().get("reportUid"));
    }
}
