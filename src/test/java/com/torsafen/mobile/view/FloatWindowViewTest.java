/*
 * Checks the floating room bubble on the main screen after a user has entered a room. It taps the
 * bubble to reopen the room screen, then drags it to move it. It delivers a chat message so the
 * unread dot appears, then closes the bubble. Closing must leave the room and keep the bubble
 * hidden after a pause and resume.
 */
package com.torsafen.mobile.view;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /**
     * Down time and event time are both "now" and meta state is 0, and the event goes through the
     * view's normal touch dispatch, as a finger would.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** After leaving a room's screen the main screen shows the room bubble (drag, tap back in, close) and the unread dot. */
    @Test
    public void roomBubbleOnMainLeadsBackAndCloses() {
        String peer = String.valueOf(TestApp.signUp(RoomFrameActivityTest.phone(), "secret1"));
        long uid = RoomFrameActivityTest.openRoom("Bubble room", "");
        RoomFrameActivityTest.enter(uid);

        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // Drops the activities started while setting up, so the next started activity must come
        // from the bubble tap.
        shadowOf(app).clearNextStartedActivities();
        View bubble = c.get().findViewById(R.id.live_fw);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        View avatar = bubble.findViewById(R.id.avatar_layout);
        // A down and an up at the same point count as a tap, which must open RoomFrameActivity.
        touch(avatar, MotionEvent.ACTION_DOWN, 10, 10);
        touch(avatar, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(RoomFrameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Dragging 190 px downward must change the avatar's top margin, which is how the bubble is
        // moved.
        int before = ((android.view.ViewGroup.MarginLayoutParams) avatar.getLayoutParams()).topMargin;
        touch(avatar, MotionEvent.ACTION_DOWN, 10, 10);
        touch(avatar, MotionEvent.ACTION_MOVE, 10, 200);
        assertTrue(((android.view.ViewGroup.MarginLayoutParams) avatar.getLayoutParams()).topMargin != before);

        View dot = c.get().findViewById(R.id.msg_point_iv);
        // The dot only turns visible after the message has been handled on the main looper, so the
        // test idles until it appears.
        NimHub.INSTANCE.deliver(peer, String.valueOf(uid), MessageBuilder.createTextMessage(String.valueOf(uid), SessionTypeEnum.P2P, "hi"));
        TestApp.idleUntil("unread dot", () -> dot.getVisibility() == View.VISIBLE);

        // Hiding happens at once, but leaving the room finishes later, so the room info is polled
        // until it is null.
        bubble.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, bubble.getVisibility());
        TestApp.idleUntil("room left", () -> AvRoomDataManager.get().getRoomInfo() == null);
        // On resume the bubble must stay gone, because there is no room info left to show.
        c.pause().resume();
        assertEquals(View.GONE, bubble.getVisibility());
        assertNull(AvRoomDataManager.get().getRoomInfo());
    }
}
