/*
 * Follows a room session from end to end. Entering a room through the RoomFrameActivityTest
 * helpers must start DaemonService, and the test then runs that service and reads its foreground
 * notification. The notification's tap intent must lead through EmptyActivity back to
 * RoomFrameActivity while a task with MainActivity on top is reported. A push-style intent with no
 * running tasks must lead to SplashActivity instead. Finally, once the "key_room_notification"
 * preference is false, DaemonService.Companion.start must start nothing. The shadow application
 * records started activities and services in order, and each getNext call consumes one entry.
 */
package com.torsafen.mobile.service;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.mobile.ui.EmptyActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.launch.SplashActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DaemonServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /**
     * Returns and consumes the next activity start recorded by the shadow application, or null if
     * there is none.
     */
    private Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Being in a room keeps an ongoing notice titled with the room; its tap (like a push) leads back into the room. */
    @Test
    public void roomScreenStartsOngoingNoticeThatLeadsBackToTheRoom() {
        // openRoom returns the room's uid, which must come back later as the ROOM_UID extra on
        // both the tap intent and the return intent.
        long uid = RoomFrameActivityTest.openRoom("Night talk", "");
        TestApp.signUp(RoomFrameActivityTest.phone(), "secret1");
        Robolectric.buildActivity(MainActivity.class).setup();
        RoomFrameActivityTest.enter(uid);
        RoomInfo room = AvRoomDataManager.get().getRoomInfo();

        // Entering the room must have queued DaemonService as the next started service, and its
        // intent is then reused to build the service.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DaemonService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, after which the
        // shadow holds the last notification the service put in the foreground.
        DaemonService s = Robolectric.buildService(DaemonService.class, service).create().startCommand(0, 1).get();
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals(room.getTitle(), n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // getSavedIntent reads the intent wrapped inside the notification's PendingIntent without
        // sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(EmptyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(uid, tap.getLongExtra("ROOM_UID", 0));

        // A single running task whose top activity is MainActivity is reported, and in that case
        // the tap must go straight to RoomFrameActivity with the same uid.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        Robolectric.buildActivity(EmptyActivity.class, tap).setup();
        Intent back = nextActivity();
        assertEquals(RoomFrameActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(uid, back.getLongExtra("ROOM_UID", 0));

        Intent push = new Intent(app, EmptyActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"roomType\":3,\"roomUid\":" + uid + "}}");
        // With an empty task list, a push for the same room must go to SplashActivity instead of
        // the room.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of());
        Robolectric.buildActivity(EmptyActivity.class, push).setup();
        assertEquals(SplashActivity.class.getName(), nextActivity().getComponent().getClassName());

        // The built service controller is never destroyed, so onDestroy is called by hand before
        // the preference is switched off.
        s.onDestroy();
        SPUtils.getInstance().put("key_room_notification", false);
        DaemonService.Companion.start(app);
        // A null result means start queued no service while the room notification preference is
        // false.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
