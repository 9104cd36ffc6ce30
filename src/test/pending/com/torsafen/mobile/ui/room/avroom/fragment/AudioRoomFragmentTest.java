package com.torsafen.mobile.ui.room.avroom.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.home.HomeModel;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.ui.room.avroom.activity.RoomPlayTipActivity;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C20–C21, C27–C28, C31–C33, C46–C47: what a visitor and the owner reach from the room screen. */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomFragmentTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    @Test
    public void userCardOfTheOwnerOpensTheGiftPanelAndSendingAGiftDebitsTheWallet() {
        long owner = openRoom("Gifts", "");
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 5000);
        RoomFrameActivity room = enter(owner);

        room.findViewById(R.id.iv_room_owner).performClick();
        TestApp.idleUntil("the owner's card", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_gift) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.tv_send_gift).performClick();

        View panel = room.findViewById(R.id.gift_selector);
        assertEquals(View.VISIBLE, panel.getVisibility());
        TextView gold = room.findViewById(R.id.textGold);
        TestApp.idleUntil("the balance in the panel", () -> "5000".contentEquals(gold.getText()));
        room.findViewById(R.id.btnSend).performClick();
        TestApp.idleUntil("the panel to close after sending", () -> panel.getVisibility() != View.VISIBLE);
        long left = TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum();
        assertTrue("debited: " + left, left < 5000);
    }

    @Test
    public void followTheRoomAndUnfollowIt() {
        long owner = openRoom("Follow me", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        android.widget.ImageView follow = room.findViewById(R.id.iv_follow);
        follow.performClick();
        TestApp.idleUntil("the followed icon", () -> follow.getDrawable() != null
                && shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_room_follow_pre);
        assertTrue(TestApp.await(HomeModel.INSTANCE.getRoomAttentionList(me, 1)).stream().anyMatch(r -> r.getUid() == owner));
        follow.performClick();
        TestApp.idleUntil("the unfollowed icon", () -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_room_follow);
        assertTrue(TestApp.await(HomeModel.INSTANCE.getRoomAttentionList(me, 1)).isEmpty());
    }

    @Test
    public void noticeIsReadByVisitorsAndEditedByTheOwner() {
        long owner = openRoom("Notice", "");
        RoomFrameActivity own = enter(owner);
        own.findViewById(R.id.iv_notice).performClick();
        Intent edit = shadowOf(own).getNextStartedActivity();
        assertEquals(RoomPlayTipActivity.class.getName(), edit.getComponent().getClassName());
        RoomPlayTipActivity tip = Robolectric.buildActivity(RoomPlayTipActivity.class, edit).setup().get();
        ((EditText) tip.findViewById(R.id.et_play)).setText("Be kind, sing loud");
        tip.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil("the notice saved", tip::isFinishing);
        own.finish();
        AvRoomDataManager.get().release();

        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        room.findViewById(R.id.iv_notice).performClick();
        TestApp.idleUntil("the notice dialog", () -> shownText("Be kind, sing loud") != null);
    }

    @Test
    public void onlineUsersAndTheContributionRankingOpenFromTheHeader() {
        long owner = openRoom("Crowd", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        room.findViewById(R.id.tv_online_num1).performClick();
        TestApp.idleUntil("the members tab", () -> shownText(room.getString(com.torsafen.core.R.string.Members)) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.view_empty).performClick();

        room.findViewById(R.id.viewRankBg).performClick();
        TestApp.idleUntil("the ranking dialog", () -> ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog());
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

    @Test
    public void reportTheOwnerFromTheUserCardMenu() {
        long owner = openRoom("Report", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        room.findViewById(R.id.iv_room_owner).performClick();
        TestApp.idleUntil("the owner's card", () -> shownView(R.id.iv_more) != null);
        shownView(R.id.iv_more).performClick();
        TestApp.idleUntil("the user menu", () -> shownText(room.getString(com.torsafen.core.R.string.举报用户)) != null);
        tapPopupItem(room.getString(com.torsafen.core.R.string.举报用户));
        tapPopupItem(room.getString(com.torsafen.core.R.string.广告骚扰));
        TestApp.idleUntil("the report toast", () -> room.getString(com.torsafen.core.R.string.举报成功_我们会尽快为您处理)
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
