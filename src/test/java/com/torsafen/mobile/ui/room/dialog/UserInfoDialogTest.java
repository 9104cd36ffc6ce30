/*
 * Tests the user card that opens from the room screen, driving the real screen under Robolectric
 * against a test server started once for the class. Other users act through AppServer calls, and
 * server state is checked the same way. Each test opens a room, signs up the phone's user and
 * enters the room. It then opens the card with openCard and taps the card's buttons or its menu
 * items. Every test leaves the room afterwards, so the next one starts outside any room.
 */
package com.torsafen.mobile.ui.room.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.user.dialog.BadgeListDialog;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.utils.QuickClickUtils;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.onScreen;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownText;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.shownView;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapPopupItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user card from the room screen, its actions and its menu. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDialogTest {
    @BeforeClass
    public static void server() {
        // Started once per class, so all three tests share one server and its users.
        TestApp.startServer();
    }

    @After
    public void leave() {
        // Runs after every test, even a failed one, so a room left open cannot leak into the next
        // test.
        RoomFrameActivityTest.leaveRoom();
    }

    /** Taps a view that opens a user card and waits for the user's nick on it. */
    static void openCard(View opener, String nick) {
        // The app drops a tap within 500 ms of the last one, the last test's too (whose clock ran on from the same start).
        QuickClickUtils.isFastDoubleClick(0, 0);
        opener.performClick();
        // Waits for both the more button and the expected nick, so a card still loading, or left
        // over for another user, does not pass.
        TestApp.idleUntil("the user card", () -> shownView(R.id.iv_more) != null && shownText(nick) != null);
    }

    /** A visitor follows the owner from the card, copies the ID, @mentions, and opens chat, profile, gifts and badges. */
    @Test
    public void theOwnersCardFollowsCopiesMentionsAndOpensChatProfileGiftAndBadges() {
        // The owner's room is opened first. The signed-up visitor, who then enters it, is the one
        // acting on this device.
        long owner = openRoom("Card", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        View ownerAvatar = room.findViewById(R.id.iv_room_owner);
        String nick = AvRoomDataManager.get().getRoomInfo().getNick();
        openCard(ownerAvatar, nick);
        TextView follow = (TextView) shownView(R.id.tv_follow);
        shownView(R.id.iv_select_follow).performClick();
        // The follow label is compared with contentEquals because getText gives a CharSequence,
        // not a String. The label changing only shows the card's view of the follow.
        TestApp.idleUntil("followed", () -> room.getString(com.torsafen.core.R.string.Following).contentEquals(follow.getText()));
        // The follow is also confirmed through FollowModel, with the uids passed as strings.
        assertTrue(TestApp.await(FollowModel.INSTANCE.isFollowed("" + me, "" + owner)).getData());

        shownView(R.id.img_copy).performClick();
        ClipboardManager clip = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the room info's erbanNo written as a decimal string.
        assertEquals("" + AvRoomDataManager.get().getRoomInfo().getErbanNo(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        shownView(R.id.iv_select_he).performClick();
        // The mention button fills the room's input with an @, the nick and one trailing space.
        assertEquals("@" + nick + " ", ((EditText) room.findViewById(R.id.message_edit_text)).getText().toString());

        // The card is opened again before each remaining button, so each action starts from a
        // fresh card.
        openCard(ownerAvatar, nick);
        shownView(R.id.iv_private_msg).performClick();
        // Robolectric's getNextStartedActivity takes the intent off the queue, so the check after
        // the next tap sees only that tap's screen.
        assertEquals(P2PMessageActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        openCard(ownerAvatar, nick);
        shownView(R.id.avatar).performClick();
        assertEquals(UserInfoMainActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        openCard(ownerAvatar, nick);
        shownView(R.id.iv_send_gift).performClick();
        // The card's gift button is checked only by the room's gift panel becoming visible.
        assertEquals(View.VISIBLE, room.findViewById(R.id.gift_selector).getVisibility());
        openCard(ownerAvatar, nick);
        shownView(R.id.view_badge).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BadgeListDialog);
    }

    /** The owner long-presses a visitor's message to @mention them, taps it for their card, makes them admin from the card menu, kicks them, then bars them from the room. */
    @Test
    public void theOwnerModeratesAVisitorFromTheCardOfTheirMessage() throws Exception {
        // Here the guest signs up before the owner opens the room, so the phone's user is the
        // owner and the guest acts only through AppServer.
        long guest = TestApp.signUp(phone(), "secret1");
        long owner = openRoom("Moderate", "");
        RoomFrameActivity own = enter(owner);
        AppServer.as(guest, "enterChatRoom", "roomUid", "" + owner);
        AppServer.as(guest, "sendText", "content", "hello owner");
        View screen = own.findViewById(R.id.messageView);
        // The guest's text reaches this screen through the room, so the test polls until it shows.
        TestApp.idleUntil("the guest's message", () -> onScreen(screen, "hello owner"));
        View message = RoomFrameActivityTest.find(screen, "hello owner");
        // A long press mentions the sender, so the input must then hold that sender's nick from
        // the message's tag.
        message.performLongClick();
        String nick = ((ChatRoomMessage) message.getTag()).getImChatRoomMember().getNick();
        assertEquals("@" + nick + " ", ((EditText) own.findViewById(R.id.message_edit_text)).getText().toString());

        openCard(message, nick);
        shownView(R.id.iv_more).performClick();
        // The menu item is awaited before it is tapped, because the popup's items appear only
        // after the more button's menu has loaded.
        TestApp.idleUntil("the owner's menu", () -> shownText(own.getString(com.torsafen.core.R.string.设为管理员)) != null);
        tapPopupItem(own.getString(com.torsafen.core.R.string.设为管理员));
        // Success is read from this device's room data, not from the menu, so the server's change
        // must reach the client.
        TestApp.idleUntil("the guest made admin", () -> AvRoomDataManager.get().isRoomAdmin(guest));

        openCard(message, nick);
        shownView(R.id.iv_more).performClick();
        TestApp.idleUntil("the owner's menu", () -> shownText(own.getString(com.torsafen.core.R.string.踢出房间)) != null);
        tapPopupItem(own.getString(com.torsafen.core.R.string.踢出房间));
        // The kick is proved when the server starts refusing the guest's sends, polled until the
        // first refusal.
        TestApp.idleUntil("the guest out of the room", () -> refused(guest, "sendText", "content", "still here?"));

        openCard(message, nick);
        shownView(R.id.iv_more).performClick();
        TestApp.idleUntil("the owner's menu", () -> shownText(own.getString(com.torsafen.core.R.string.加入房间黑名单)) != null);
        tapPopupItem(own.getString(com.torsafen.core.R.string.加入房间黑名单));
        // This item asks for confirmation, and the latest dialog's ok button gives it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Barring is proved when the server refuses the guest re-entering this room.
        TestApp.idleUntil("the guest barred", () -> refused(guest, "enterChatRoom", "roomUid", "" + owner));
    }

    /** Whether the server refuses this request of another user. */
    static boolean refused(long uid, String route, String... kv) {
        try {
            // Any other uid's request goes through AppServer.as. A normal return means the server
            // accepted it.
            AppServer.as(uid, route, kv);
            return false;
        } catch (AppServer.ApiError e) {
            // Only AppServer.ApiError counts as a refusal.
            return true;
        } catch (Exception e) {
            // Any other failure fails the test at once, rather than being taken as a refusal that
            // would end the polling early.
            throw new AssertionError(e);
        }
    }

    /** A visitor blocks the owner from the card menu (the menu then offers to unblock) and reports them. */
    @Test
    public void aVisitorBlocksAndReportsTheOwnerFromTheCardMenu() {
        long owner = openRoom("Report", "");
        // The visitor's uid is not kept, since every check below goes through the screen.
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        View ownerAvatar = room.findViewById(R.id.iv_room_owner);
        String nick = AvRoomDataManager.get().getRoomInfo().getNick();
        openCard(ownerAvatar, nick);
        shownView(R.id.iv_more).performClick();
        TestApp.idleUntil("the user menu", () -> shownText(room.getString(com.torsafen.core.R.string.加入个人黑名单)) != null);
        tapPopupItem(room.getString(com.torsafen.core.R.string.加入个人黑名单));
        // Blocking needs the confirm dialog's ok before it takes effect.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        openCard(ownerAvatar, nick);
        shownView(R.id.iv_more).performClick();
        // A reopened card's menu offering the other item shows that the block took hold.
        TestApp.idleUntil("the unblock item", () -> shownText(room.getString(com.torsafen.core.R.string.从个人黑名单移除)) != null);
        tapPopupItem(room.getString(com.torsafen.core.R.string.举报用户));
        // A reason is chosen from the second list that the report item opens. The toast then
        // confirms the report.
        tapPopupItem(room.getString(com.torsafen.core.R.string.广告骚扰));
        TestApp.idleUntil("the report toast", () -> room.getString(com.torsafen.core.R.string.举报成功_我们会尽快为您处理)
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
