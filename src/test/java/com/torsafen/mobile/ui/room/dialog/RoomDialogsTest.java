package com.torsafen.mobile.ui.room.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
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

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** C10, C11, C17, C30–C34: the room's function menu and the dialogs of the room header. */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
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
}
