/*
 * Drives the room's message centre and the private chat opened from it against a local test
 * server. Each test opens a room as its owner and signs a visitor up. It waits for the IM hub to
 * log that visitor in, enters the room, and has a private text delivered through the IM hub. It
 * then opens the centre from the room's rl_msg button and the chat from that message's row. Users
 * who must send pictures or voice come from chatter, which also leaves a main-screen controller in
 * main. leave tears that controller down and leaves the room after every test.
 */
package com.torsafen.mobile.ui.room.avroom.chat;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.session.adapter.MsgAdapter;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.im.custom.bean.PublicChatRoomAttachment;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.view.PublicMsgView;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's messages centre and a private chat opened from it, without leaving the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatMainActivityTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test signs users up or calls the server through
        // AppServer.
        TestApp.startServer();
    }

    /**
     * Set only by chatter. It is null in tests that never call chatter, which is why leave checks
     * it.
     */
    private ActivityController<MainActivity> main;

    @After
    public void leave() {
        // Pause, stop and destroy follow the lifecycle order. Leaving the room afterwards keeps
        // one test's room from carrying into the next.
        if (main != null) main.pause().stop().destroy();
        RoomFrameActivityTest.leaveRoom();
    }

    /**
     * Signs a new user up at level 1 (a 100-gold gift sent), which the server lets send voice and pictures in a chat,
     * and opens the main screen, which sets up the chat's input panel.
     */
    private long chatter(long owner) throws Exception {
        long me = TestApp.signUp(phone(), "secret1");
        AppServer.addGold(me, 100);
        AppServer.as(me, "/gift/sendV3", "giftId", "2", "targetUid", "" + owner);
        // Waits until the IM hub's account is this user, so messages delivered afterwards reach
        // the logged-in session.
        TestApp.idleUntil("IM login", () -> String.valueOf(me).equals(NimHub.INSTANCE.getAccount()));
        // setup() takes the main screen through create, start and resume, so its chat input panel
        // exists before the test enters a room.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return me;
    }

    @Test
    public void theRoomsMessageCentreListsAPrivateMessageOpensItsChatAndShowsTheSquare() throws Exception {
        long owner = openRoom("Centre", "");
        // Kept as a string because IM accounts and session ids are compared as strings.
        String me = String.valueOf(TestApp.signUp(phone(), "secret1"));
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        RoomFrameActivity room = enter(owner);
        // Puts a private text between the owner and me into the IM hub, as if sent from another
        // device. The unread mark in the room should then show.
        NimHub.INSTANCE.deliver(String.valueOf(owner), me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "see you"));
        View mark = room.findViewById(R.id.iv_msg_mark);
        TestApp.idleUntil("the message mark", () -> mark.getVisibility() == View.VISIBLE);
        // Clears the started screens so that Screens.next returns the one this click starts.
        Screens.clearStarted();
        room.findViewById(R.id.rl_msg).performClick();
        RoomChatMainActivity centre = Screens.next(RoomChatMainActivity.class);

        // The owner posts to the square with a custom payload. The wait below finds it by the msg
        // text inside data.
        AppServer.as(owner, "sendPublicMsg", "room_id", "4", "custom", "{\"first\":15,\"second\":15,\"data\":{\"msg\":\"hi square\"}}");
        // Tabs are switched by their visible title. See tab below.
        tab(centre, R.string.公聊);
        PublicMsgView square = centre.findViewById(R.id.message_view);
        // Needs the view shown and a PublicChatRoomAttachment whose text is the one posted above.
        // Either alone is not enough.
        TestApp.idleUntil("the square's message on the Public tab", () -> square.isShown() && square.getChatRoomMessages().stream()
                .anyMatch(m -> m.getAttachment() instanceof PublicChatRoomAttachment && "hi square".equals(((PublicChatRoomAttachment) m.getAttachment()).getMsg())));

        tab(centre, R.string.私信);
        Screens.row(centre, "see you").performClick();
        RoomP2PChatActivity chat = Screens.next(RoomP2PChatActivity.class);
        TestApp.idleUntil("the message in the chat", () -> Screens.text(chat.findViewById(R.id.messageListView), "see you") != null);
        // Once the chat has shown the message, the room's unread mark must hide.
        TestApp.idleUntil("the message mark cleared", () -> mark.getVisibility() != View.VISIBLE);
        chat.findViewById(R.id.iv_private_chat_close).performClick();
        assertTrue(chat.isFinishing());
        centre.findViewById(R.id.iv_cancel).performClick();
        assertTrue(centre.isFinishing());
    }

    /** A picture picked from the album in the in-room chat goes out as an IM image message and shows in the chat. */
    @Test
    public void aPictureFromTheAlbumShowsInTheChat() throws Exception {
        // The files gallery prepares for the album picker. The first one is compared byte for byte
        // at the end.
        File picked = TestApp.gallery("chat.png")[0];
        long owner = openRoom("Snapshots", "");
        // chatter raises this user to level 1, which the server requires before pictures can be
        // sent in a chat.
        String me = String.valueOf(chatter(owner));
        RoomFrameActivity room = enter(owner);
        NimHub.INSTANCE.deliver(String.valueOf(owner), me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "a photo?"));
        Screens.clearStarted();
        room.findViewById(R.id.rl_msg).performClick();
        Screens.row(Screens.next(RoomChatMainActivity.class), "a photo?").performClick();
        RoomP2PChatActivity chat = Screens.next(RoomP2PChatActivity.class);

        chat.findViewById(R.id.iv_album).performClick();
        // Picks one picture from the album opened by iv_album.
        Screens.pickPictures(1);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // A thumb view appears in the list only once an image row is bound.
        TestApp.idleUntil("my picture in the chat", () -> list.findViewById(R.id.message_item_thumb) != null);
        // Takes the first image message in the chat adapter's data. get() throws if there is none.
        IMMessage sent = ((MsgAdapter) list.getAdapter()).getData().stream().filter(m -> m.getMsgType() == MsgTypeEnum.image).findFirst().get();
        // The image belongs to the private session with the owner.
        assertEquals(String.valueOf(owner), sent.getSessionId());
        // The attachment's local file must hold exactly the picked picture's bytes.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(Paths.get(((ImageAttachment) sent.getAttachment()).getPath())));
    }

    private static void tab(RoomChatMainActivity centre, int name) {
        // Searches the whole window for the title text and clicks the rl_root next to it under the
        // same parent. If no view shows the title, the cast line throws.
        View title = Screens.text(centre.getWindow().getDecorView(), centre.getString(name));
        ((View) title.getParent()).findViewById(R.id.rl_root).performClick();
    }

    /** From the room's message centre I follow the sender, answer in text and by voice; recording mutes my open mic. */
    @Test
    public void followAndAnswerInTextAndVoiceWhileRecordingMutesMyMic() throws Exception {
        long owner = openRoom("Whisper", "");
        long me = chatter(owner);
        RoomFrameActivity room = enter(owner);
        // Granted before the mic is opened and before voice recording is tried below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ((ViewGroup) room.findViewById(R.id.micro_view_0)).findViewById(R.id.avatar).performClick();
        // Tapping seat 0's avatar takes that seat for me; the wait lets the room data catch up.
        TestApp.idleUntil("me on seat 0", () -> AvRoomDataManager.get().getMicPosition(me) == 0);
        room.findViewById(R.id.open_mic).performClick();
        // The mic must be open before recording, so the mute on touch-down can be observed.
        assertTrue(AvRoomDataManager.get().isOpenMic());

        NimHub.INSTANCE.deliver(String.valueOf(owner), "" + me, MessageBuilder.createTextMessage("" + me, SessionTypeEnum.P2P, "psst"));
        Screens.clearStarted();
        room.findViewById(R.id.rl_msg).performClick();
        Screens.row(Screens.next(RoomChatMainActivity.class), "psst").performClick();
        RoomP2PChatActivity chat = Screens.next(RoomP2PChatActivity.class);
        View list = chat.findViewById(R.id.messageListView);

        View bar = chat.findViewById(R.id.attention_layout_ll);
        TestApp.idleUntil("the follow bar", () -> bar.getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.attention_iv).performClick();
        TestApp.idleUntil("the follow bar hidden", () -> bar.getVisibility() != View.VISIBLE);
        // Asks the server, not the UI, whether the follow between me and the owner now exists.
        assertTrue(TestApp.await(FollowModel.INSTANCE.isFollowed("" + me, "" + owner)).getData());

        ((EditText) chat.findViewById(R.id.et_message)).setText("tell me more");
        // The typed text is sent as a normal chat message and must show in the list.
        chat.findViewById(R.id.btn_send).performClick();
        TestApp.idleUntil("my answer in the chat", () -> Screens.text(list, "tell me more") != null);

        // Switches the input panel to voice mode, which shows tv_audio_record.
        chat.findViewById(R.id.iv_voice_switch).performClick();
        View record = chat.findViewById(R.id.tv_audio_record);
        TestApp.idleUntil("voice mode", () -> record.getVisibility() == View.VISIBLE);
        // Pressing down starts recording, and my open mic must close at once.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse("my mic muted while recording", AvRoomDataManager.get().isOpenMic());
        // Advances the main looper two seconds, so the recording lasts 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Lifting the finger ends the recording and must reopen the mic.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue("my mic open again", AvRoomDataManager.get().isOpenMic());
        // The voice row shows its length in seconds followed by a double quote, here 2".
        TestApp.idleUntil("my two-second voice message", () -> Screens.text(list, "2\"") != null);
    }
}
