/*
 * Drives two ways from an outside notice into a room. In the first test, an IM custom message
 * delivered through NimHub raises a system notification; its tap intent, replayed into
 * NimMiddleActivity, starts RoomFrameActivity for the owner's room, and the chat switch in the
 * notification settings stops and restores these notices. In the second test, a push-style intent
 * with JSON extras is fed to EmptyActivity, first with no running task and then with MainActivity
 * reported as the top of the task list. Each test signs up an owner who opens a room, then signs
 * up the viewer and waits for the viewer's IM login.
 */
package com.torsafen.mobile.ui.launch;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.CustomAttachParser;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.mobile.ui.EmptyActivity;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.setting.activity.NotificationsActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A followed user's "room opened" notice, under the owner's name, leads into the room; the chat-notification switch. */
@RunWith(RobolectricTestRunner.class)
public class NimMiddleActivityTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** AndroidUtilCode keeps the first test's application (a device has one per process); ActivityUtils tracks this one's activities. */
    @Before
    public void utils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Both tests enter a room through RoomFrameActivity.start, which drops a start within 500 ms of the last tap it saw. */
    @After
    public void leaveRoom() {
        AvRoomDataManager.get().release();
        Screens.forgetLastTaps();
    }

    /**
     * Returns the notifications Robolectric's NotificationManager shadow has recorded for the
     * application. cancelAll empties this list.
     */
    private static List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /**
     * Builds a P2P custom message from the owner to me, carrying the owner's uid, a room type and
     * a nick, and delivers it through NimHub. The attachment is packed with packData and parsed
     * back with the app's own CustomAttachParser.
     */
    private static void roomOpened(long owner, String me) {
        JSONObject data = new JSONObject();
        data.put("uid", owner);
        data.put("roomType", 3);
        // The nick sent here is a fixed word. The test expects the notice title to use the owner's
        // nick as fetched from UserModel instead.
        data.put("nick", "Owner");
        NimHub.INSTANCE.deliver(String.valueOf(owner), me, MessageBuilder.createCustomMessage(String.valueOf(owner), SessionTypeEnum.P2P,
                new CustomAttachParser().parse(CustomAttachParser.packData(6, 61, data))));
    }

    @Test
    public void aRoomOpenedNoticeOpensTheRoom_andTheChatSwitchSilencesNotices() {
        long owner = TestApp.signUp("13800000801", "secret1");
        // The room is opened while the owner is the signed-in account, before the viewer signs up.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Notice room", "", ""));
        String me = String.valueOf(TestApp.signUp("13800000802", "secret1"));
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        // MainActivity is kept as the context for opening the settings screen later.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        roomOpened(owner, me);
        TestApp.idleUntil("the notice", () -> !notifications().isEmpty());
        assertEquals(TestApp.await(UserModel.INSTANCE.getUserInfo(String.valueOf(owner))).getData().getNick(),
                notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent is never fired. Its saved intent is built into
        // NimMiddleActivity by hand below.
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        Screens.clearStarted();
        TestApp.idleUntil("the room socket", () -> ReUsedSocketManager.get().isConnect());   // entering a room goes through it
        NimMiddleActivity middle = Robolectric.buildActivity(NimMiddleActivity.class, tap).setup().get();
        // NimMiddleActivity must finish itself during setup.
        assertTrue(middle.isFinishing());
        AtomicReference<Intent> room = new AtomicReference<>();
        // Drains started intents one at a time and skips any that are not for RoomFrameActivity.
        // The match is stored in an AtomicReference because the lambda cannot assign a local
        // variable.
        TestApp.idleUntil("the room screen", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && RoomFrameActivity.class.getName().equals(i.getComponent().getClassName())) room.set(i);
            return room.get() != null;
        });
        // The default of 0 makes a missing ROOM_UID fail the check. The uid must be the owner's.
        assertEquals(owner, room.get().getLongExtra("ROOM_UID", 0));

        NotificationsActivity.Companion.start(main);
        NotificationsActivity settings = Screens.next(NotificationsActivity.class);
        // The first click turns chat notices off and cancelAll clears the earlier notice, so a
        // fresh room-opened message must then raise nothing.
        settings.findViewById(R.id.switchChat).performClick();
        ((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        roomOpened(owner, me);
        // Lets pending work run once before checking that no notice appeared.
        TestApp.idleUntil(() -> true);
        assertTrue(notifications().isEmpty());
        // The second click turns notices back on, so the next message must raise one again.
        settings.findViewById(R.id.switchChat).performClick();
        roomOpened(owner, me);
        TestApp.idleUntil("the notice again", () -> !notifications().isEmpty());
    }

    /** A tapped push opens EmptyActivity: on a cold start it leads to the splash; with the app running, into the pushed room. */
    @Test
    public void aPushOpensTheSplashOnAColdStart_andThePushedRoomWhileTheAppRuns() {
        long owner = TestApp.signUp("13800000803", "secret1");
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Push room", "", ""));
        String me = String.valueOf(TestApp.signUp("13800000804", "secret1"));
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        Context app = RuntimeEnvironment.getApplication();
        // The JSON names the room type and gives the owner's uid as roomUid.
        Intent push = new Intent(app, EmptyActivity.class).putExtra("JMessageExtra", "{\"n_extras\":{\"roomType\":3,\"roomUid\":" + owner + "}}");
        Screens.clearStarted();
        // With no running task recorded, EmptyActivity must finish and start SplashActivity rather
        // than the room.
        assertTrue(Robolectric.buildActivity(EmptyActivity.class, push).setup().get().isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Reports MainActivity as the top of the only running task. This report is the only
        // difference from the cold start above.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        Screens.clearStarted();
        Robolectric.buildActivity(EmptyActivity.class, push).setup();
        // Waits until a started intent targets RoomFrameActivity with the owner's uid. Intents for
        // other screens are consumed along the way.
        TestApp.idleUntil("the pushed room", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && RoomFrameActivity.class.getName().equals(i.getComponent().getClassName()) && i.getLongExtra("ROOM_UID", 0) == owner;
        });
    }
}
