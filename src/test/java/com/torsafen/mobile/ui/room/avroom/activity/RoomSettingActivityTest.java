package com.torsafen.mobile.ui.room.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C36, C37: the owner's room settings, opened from the room's function menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void leave() {
        RoomFrameActivityTest.leaveRoom();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    static RoomSettingActivity openSettings(RoomFrameActivity room) {
        room.findViewById(R.id.iv_room_operate).performClick();
        tapItem(room.getString(com.torsafen.core.R.string.房间设置));
        return next(room, RoomSettingActivity.class);
    }

    @Test
    public void ownerRenamesAndLocksTheRoomInSettings() {
        long owner = openRoom("Old name", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        assertEquals("Old name", ((EditText) settings.findViewById(R.id.name_edit)).getText().toString());
        ((EditText) settings.findViewById(R.id.name_edit)).setText("New name");
        ((EditText) settings.findViewById(R.id.pwd_edit)).setText("9876");
        settings.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil("settings saved", settings::isFinishing);
        TestApp.idleUntil("the new title in the room", () -> "New name".contentEquals(((TextView) room.findViewById(R.id.room_title)).getText()));
        assertTrue(AvRoomDataManager.get().getRoomInfo().isLock());
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_encryption).getVisibility());
    }

    @Test
    public void ownerSwitchesToThePartyMicLayoutOfFifteenSeats() {
        long owner = openRoom("Party", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.rl_mic_mode).performClick();
        RoomMicModeSelectActivity modes = next(settings, RoomMicModeSelectActivity.class);
        modes.findViewById(R.id.img_party_mode).performClick();
        modes.findViewById(R.id.tv_use).performClick();
        TestApp.idleUntil("party mode", () -> AvRoomDataManager.get().getRoomInfo().isPartyMode());
        TestApp.idleUntil("fifteen seats", () -> room.findViewById(R.id.micro_view_14) != null);
        assertEquals(15, ((ViewGroup) room.findViewById(R.id.cl_mic)).getChildCount());
    }

    @Test
    public void ownerPicksAnotherRoomTag() {
        long owner = openRoom("Tags", "");
        RoomFrameActivity room = enter(owner);
        RoomSettingActivity settings = openSettings(room);
        settings.findViewById(R.id.rl_room_rag).performClick();
        RoomTagActivity tags = next(settings, RoomTagActivity.class);
        androidx.recyclerview.widget.RecyclerView list = tags.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the tag list", () -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1);
        TextView second = find(list.getChildAt(1));
        String name = second.getText().toString();
        list.getChildAt(1).performClick();
        tags.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil("the tag saved", tags::isFinishing);
        assertEquals(name, ((TextView) settings.findViewById(R.id.tv_room_tag)).getText().toString());
        TestApp.idleUntil("the room's new tag", () -> name.equals(AvRoomDataManager.get().getRoomInfo().getRoomTag()));
    }

    static TextView find(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
