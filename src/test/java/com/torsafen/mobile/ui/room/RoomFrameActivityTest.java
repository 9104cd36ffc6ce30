/*
 * Enters rooms the way the home screen does, by calling RoomFrameHandle.start from a live
 * activity, and checks what the room screen then offers: title and keep-screen-on, the password
 * dialog, minimise and exit, seats and mic, public chat, the unread mark and the entry banner.
 * openRoom opens a room as the user it has just signed up, and a later sign-up becomes the visitor
 * who enters. enter starts the entry, waits for the intent it fires, builds RoomFrameActivity from
 * that intent and records its controller, and leaveRoom destroys the recorded screens and releases
 * room and voice state after every test. The static helpers are public or package-level so
 * RoomGamesTest can reuse them on the same terms.
 */
package com.torsafen.mobile.ui.room;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.room.avroom.fragment.AudioRoomFragment;
import com.torsafen.mobile.ui.room.avroom.other.RoomFrameHandle;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import server.AppServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering a room through RoomFrameHandle as the app does, and what the room screen offers there. */
@RunWith(RobolectricTestRunner.class)
public class RoomFrameActivityTest {
    @BeforeClass
    public static void server() {
        // Set before the server starts so it masks "rude"; the chat test then expects "hello ****
        // people".
        System.setProperty("app.server.sensitiveWords", "rude");
        TestApp.startServer();
    }

    @After
    public void leave() {
        leaveRoom();
    }

    /**
     * Holds every room screen built by roomScreen across calls; it is static because leaveRoom is
     * static and RoomGamesTest calls it as well.
     */
    private static final List<ActivityController<RoomFrameActivity>> opened = new ArrayList<>();

    /** Leaves the room and closes the room screens a test opened (their fragments would hear the next test's room events). */
    public static void leaveRoom() {
        // Each controller is driven through pause, stop and destroy before the voice channel is
        // left and the room data released.
        for (ActivityController<RoomFrameActivity> c : opened) c.pause().stop().destroy();
        opened.clear();
        RtcEngineManager.get().leaveChannel();
        AvRoomDataManager.get().release();
    }

    public static String phone() {
        // Picks the last eight digits at random between 10,000,000 and 99,999,998, giving an
        // 11-digit number beginning with 137.
        return "137" + (10_000_000 + (long) (Math.random() * 89_999_999));
    }

    /** Signs a new user up and opens their room with the given password; returns the owner's uid. */
    public static long openRoom(String title, String pwd) {
        long owner = TestApp.signUp(phone(), "secret1");
        // An empty pwd gives an open room in these tests; "4321" gives the locked room that asks
        // for a password.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", pwd, title, "", ""));
        return owner;
    }

    /** Taps a room as the home screen does (RoomFrameHandle from a live activity) and opens the room screen it starts. */
    public static RoomFrameActivity enter(long roomUid) {
        Activity home = startEntry(roomUid);
        return roomScreen(home);
    }

    static Activity startEntry(long roomUid) {
        // AndroidUtilCode keeps the first test's application (a device has one per process); ActivityUtils tracks this one's activities.
        Utils.init(RuntimeEnvironment.getApplication());
        // The entry is started only once the room socket reports a connection.
        TestApp.idleUntil("the room socket", () -> ReUsedSocketManager.get().isConnect());
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        RoomFrameHandle.start(home, roomUid, 3, "1", "");
        return home;
    }

    static RoomFrameActivity roomScreen(Activity home) {
        Intent[] next = new Intent[1];
        // Repeated polling catches the start intent as soon as it appears; the one-element array
        // lets the lambda store it for use after the wait.
        TestApp.idleUntil("the room screen to be started", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(RoomFrameActivity.class.getName(), next[0].getComponent().getClassName());
        // visible() attaches the screen to a window, so isShown and the sizes the tests check are
        // meaningful.
        ActivityController<RoomFrameActivity> c = Robolectric.buildActivity(RoomFrameActivity.class, next[0]).setup().visible();
        opened.add(c);
        RoomFrameActivity room = c.get();
        // The room content lives in AudioRoomFragment, so the screen is handed back only once that
        // fragment is found.
        TestApp.idleUntil("the room fragment", () -> FragmentUtils.findFragment(room.getSupportFragmentManager(), AudioRoomFragment.class) != null);
        return room;
    }

    public static TextView find(View root, String text) {
        List<View> out = new ArrayList<>();
        // findViewsWithText matches any text containing the query, ignoring case, so the loop
        // below keeps only a TextView whose text equals it exactly; the double cast adapts the
        // List to the ArrayList parameter.
        root.findViewsWithText((ArrayList<View>) (List<?>) out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        return null;
    }

    /** The TextView showing exactly that text in any shown dialog, or null. */
    public static TextView shownText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs that were shown and later dismissed, so those are
            // skipped.
            if (!d.isShowing()) continue;
            TextView v = find(d.getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The view with that id in any shown dialog, or null. */
    public static View shownView(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs are skipped here as well, so a stale dialog's view is never
            // returned.
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** Waits for a list or grid item showing this text in a shown dialog and taps it. */
    public static void tapItem(String text) {
        TextView[] label = new TextView[1];
        // Polls until the label is in a showing dialog, because the list fills asynchronously.
        TestApp.idleUntil("item " + text, () -> (label[0] = shownText(text)) != null);
        View v = label[0];
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the item with that text in the latest popup list. */
    public static void tapPopupItem(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails the test with that message if no dialog was ever shown, instead of throwing on a
        // null dialog.
        assertNotNull("a popup list", d);
        TextView item = find(d.getWindow().getDecorView(), text);
        assertNotNull("popup item " + text, item);
        item.performClick();
    }

    @Test
    public void enterARoomShowsItsScreenWithTitleAndKeepsTheScreenOn() {
        long owner = openRoom("Evening lounge", "");
        long visitor = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);

        assertEquals(owner, AvRoomDataManager.get().getRoomInfo().getUid());
        // Entering must count the visitor online, so the count is at least one.
        assertTrue(AvRoomDataManager.get().getRoomInfo().getOnlineNum() >= 1);
        TestApp.idleUntil("the room title", () -> "Evening lounge".contentEquals(((TextView) room.findViewById(R.id.room_title)).getText()));
        // The room window keeps the screen on.
        assertTrue((room.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertFalse(room.isFinishing());
        assertTrue(visitor > 0);
    }

    @Test
    public void enterALockedRoomAsksForThePasswordAndEntersWithTheRightOne() {
        long owner = openRoom("Locked", "4321");
        TestApp.signUp(phone(), "secret1");
        Activity home = startEntry(owner);
        TestApp.idleUntil("the password dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd) != null);
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("1111");
        pwd.findViewById(R.id.tv_confirm).performClick();
        // A wrong password shows the toast with that string resource and starts no room screen.
        TestApp.idleUntil("the wrong-password toast", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals(home.getString(com.torsafen.core.R.string.请输入正确的密码)));
        assertNull(shadowOf(home).peekNextStartedActivity());

        // The dialog is shown again directly through RoomFrameHandle's shared instance instead of
        // repeating the whole entry.
        RoomFrameHandle.getInstance().showPwdDialog(home);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_pwd)).setText("4321");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the dialog drops a second tap within 500 ms
        again.findViewById(R.id.tv_confirm).performClick();
        // With the right password the entry activity starts the room screen, and the room becomes
        // the owner's.
        roomScreen(home);
        assertEquals(owner, AvRoomDataManager.get().getRoomInfo().getUid());
    }

    @Test
    public void minimizeKeepsTheRoomAndExitLeavesIt() {
        long owner = openRoom("Drawer", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        room.getOnBackPressedDispatcher().onBackPressed();   // With the input closed, one Back minimises the room
        // Back both finishes the screen and keeps the room as minimised.
        assertTrue(room.isFinishing() && AvRoomDataManager.get().isMinimize());
        room = enter(owner);
        Screens.assertInWindow(room.findViewById(R.id.iv_close));
        room.findViewById(R.id.iv_close).performClick();
        // The close button's dialog offers minimise, which finishes the screen yet keeps the room
        // data and its owner.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_minimize).performClick();
        assertTrue(room.isFinishing());
        assertTrue(AvRoomDataManager.get().isMinimize());
        assertEquals(owner, AvRoomDataManager.get().getRoomInfo().getUid());

        RoomFrameActivity back = enter(owner);
        back.findViewById(R.id.iv_close).performClick();
        // Exit from the same dialog finishes the screen, and the room info then becomes null once
        // leaving completes.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_exit).performClick();
        assertTrue(back.isFinishing());
        TestApp.idleUntil("the room to be left", () -> AvRoomDataManager.get().getRoomInfo() == null);
    }

    @Test
    public void takeASeatTurnTheMicOnAndOffMuteTheRoomAndLeaveTheSeat() {
        long owner = openRoom("Seats", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        ViewGroup seat = room.findViewById(R.id.micro_view_0);
        // Tapping the empty seat 0 seats me there, with my mic off.
        seat.findViewById(R.id.avatar).performClick();
        TestApp.idleUntil("me on seat 0", () -> AvRoomDataManager.get().getMicPosition(me) == 0);
        assertFalse("seated with the mic off", AvRoomDataManager.get().isOpenMic());

        View mic = room.findViewById(R.id.open_mic);
        // Both the mic and the remote mute toggle right away; the assertions follow each click
        // with no idling.
        mic.performClick();
        assertTrue(AvRoomDataManager.get().isOpenMic());
        mic.performClick();
        assertFalse(AvRoomDataManager.get().isOpenMic());

        room.findViewById(R.id.remote_mute).performClick();
        assertTrue(RtcEngineManager.get().isRemoteMute());
        room.findViewById(R.id.remote_mute).performClick();
        assertFalse(RtcEngineManager.get().isRemoteMute());

        // Tapping my own seat opens a popup list, whose item with that string resource takes me
        // off the seat.
        seat.findViewById(R.id.avatar).performClick();
        tapPopupItem(room.getString(com.torsafen.core.R.string.下麦旁听));
        TestApp.idleUntil("me off the seat", () -> !AvRoomDataManager.get().isOnMic(me));
    }

    /** My message (its sensitive word masked) and the owner's, sent from another device, show on my public screen. */
    @Test
    public void chatMessagesInTheRoomAppearOnThePublicScreen() throws Exception {
        long owner = openRoom("Chat", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        View send = room.findViewById(R.id.ll_send_msg), input = room.findViewById(R.id.inputLayout);
        // The input is hidden until the send button opens it; it counts as open only once its
        // layout has a height.
        assertFalse("the input starts hidden", input.isShown());
        Screens.assertInWindow(send);
        send.performClick();
        TestApp.idleUntil("the input", () -> input.getHeight() > 0);
        Screens.assertInWindow(room.findViewById(R.id.message_edit_text));
        Screens.assertInWindow(room.findViewById(R.id.btn_send));
        ((EditText) room.findViewById(R.id.message_edit_text)).setText("hello rude people");
        room.findViewById(R.id.btn_send).performClick();
        View screen = room.findViewById(R.id.messageView);
        // The sent text comes back with its sensitive word masked, and the input is emptied.
        TestApp.idleUntil("my message on the public screen", () -> onScreen(screen, "hello **** people"));
        assertEquals("", ((EditText) room.findViewById(R.id.message_edit_text)).getText().toString());

        // The owner joins the chat room and sends from another connection, so the message reaches
        // me only through the room.
        AppServer.as(owner, "enterChatRoom", "roomUid", "" + owner);
        AppServer.as(owner, "sendText", "content", "welcome in");
        TestApp.idleUntil("the owner's message on my public screen", () -> onScreen(screen, "welcome in"));
    }

    public static boolean onScreen(View screen, String text) {
        // Measures and lays out the view at 720 wide and at most 1280 tall, so the message list
        // binds its rows before find searches them.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, 720, screen.getMeasuredHeight());
        return find(screen, text) != null;
    }

    /** A private message that arrives while I am in a room marks the room's message button. */
    @Test
    public void aPrivateMessageMarksTheRoomsMessageButton() {
        long owner = openRoom("Unread", "");
        String me = String.valueOf(TestApp.signUp(phone(), "secret1"));
        // The private message is addressed to my IM account, so the test waits for that login
        // before entering.
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        RoomFrameActivity room = enter(owner);
        View mark = room.findViewById(R.id.iv_msg_mark);
        assertNotEquals(View.VISIBLE, mark.getVisibility());
        NimHub.INSTANCE.deliver(String.valueOf(owner), me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "see you"));
        TestApp.idleUntil("the message mark", () -> mark.getVisibility() == View.VISIBLE);
    }

    /** A visitor coming in shows the entry banner, its text the entry phrase around the name once. */
    @Test
    public void aVisitorsEntryBannerShowsTheEntryPhraseOnce() throws Exception {
        long owner = openRoom("Welcome", "");
        long guest = TestApp.signUp(phone(), "secret1");
        // The guest gets the nick "Ann" before a further sign-up makes someone else the user who
        // enters the room.
        AppServer.as(guest, "/user/update", "nick", "Ann");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        AppServer.as(guest, "enterChatRoom", "roomUid", "" + owner);
        TextView banner = room.findViewById(R.id.entryRoomView).findViewById(R.id.tv_user_name);
        TestApp.idleUntil("the guest's entry banner", () -> banner.getText().toString().contains("Ann"));
        // The banner must equal the formatted entry string with the nick filled in once, not
        // merely contain it.
        assertEquals(room.getString(com.torsafen.core.R.string._进入房间, "Ann"), banner.getText().toString());
    }
}
