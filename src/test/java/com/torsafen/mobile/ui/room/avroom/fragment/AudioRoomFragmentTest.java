/*
 * Tests the audio room screen against a local test server: seats, faces, the public screen,
 * following the room, and the header. Each test opens a room as its owner with openRoom and
 * usually signs up a visitor, then enters with enter. It then acts either through this device's
 * views or as another user through AppServer.as. It waits with TestApp.idleUntil until
 * AvRoomDataManager, a view or the latest toast reflects the change. tapSeat and toasted are
 * package-level helpers shared with other tests, and leave quits the room after every test.
 */
package com.torsafen.mobile.ui.room.avroom.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.room.face.IFaceCore;
import com.torsafen.core.user.IUserCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.home.HomeModel;
import com.torsafen.mobile.ui.launch.SplashActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.mobile.ui.room.avroom.adapter.MsgAdapter;
import com.torsafen.mobile.ui.room.face.DynamicFaceDialog;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapPopupItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seats, faces, the public screen, following the room and its header; what the owner does on another device reaches a visitor. */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomFragmentTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class; every test below talks to this server.
        TestApp.startServer();
    }

    @After
    public void leave() {
        // Leaves the room so seats and room data do not carry into the next test.
        RoomFrameActivityTest.leaveRoom();
    }

    @Test
    public void ownerLocksASeatAndAVisitorCannotTakeIt() {
        long owner = openRoom("Locks", "");
        RoomFrameActivity own = enter(owner);
        tapSeat(own, 1);
        // Locks seat 1 from the owner's seat popup.
        tapPopupItem(own.getString(com.torsafen.core.R.string.封锁此座位));
        TestApp.idleUntil("seat 1 locked", () -> AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1).mRoomMicInfo.isMicLock());
        // The owner's screen is closed and the room data released, so the same process can enter
        // again as the visitor with fresh state.
        own.finish();
        AvRoomDataManager.get().release();

        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        // The lock comes back with the room state the visitor loads on entering.
        assertTrue(AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1).mRoomMicInfo.isMicLock());
        List<Integer> seated = new ArrayList<>();
        // Records the seat position of every room event of type 9 from here on.
        IMNetEaseManager.get().getChatRoomEventObservable().filter(e -> e.getEvent() == 9).subscribe(e -> seated.add(e.getMicPosition()));
        tapSeat(room, 1);
        // Tapped only after the locked seat, so any event from seat 1 would come first in the
        // list.
        tapSeat(room, 2);
        TestApp.idleUntil("me on the open seat", () -> AvRoomDataManager.get().getMicPosition(me) == 2);
        // Exactly one event, for seat 2: the tap on locked seat 1 produced none.
        assertEquals(List.of(2), seated);
    }

    /** The owner mutes an occupied seat and holds its user down. */
    @Test
    public void ownerMutesAnotherUsersSeatAndHoldsThemDown() throws Exception {
        long guest = TestApp.signUp(phone(), "secret1");
        long owner = openRoom("Seat menu", "");
        RoomFrameActivity own = enter(owner);
        // The guest enters and takes seat 2 through the server, as from another device; this
        // device only sees the result.
        AppServer.as(guest, "enterChatRoom", "roomUid", "" + owner);
        AppServer.as(guest, "updateQueue", "micPosition", "2");
        TestApp.idleUntil("the guest on seat 2", () -> AvRoomDataManager.get().getMicPosition(guest) == 2);

        tapSeat(own, 2);
        // Mutes the occupied seat from the same seat popup used for locking.
        tapPopupItem(own.getString(com.torsafen.core.R.string.禁麦此座位));
        TestApp.idleUntil("seat 2 muted", () -> AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(2).mRoomMicInfo.isMicMute());
        tapSeat(own, 2);
        // A second tap on the seat reopens the popup, this time to take the guest down.
        tapPopupItem(own.getString(com.torsafen.core.R.string.抱Ta下麦));
        TestApp.idleUntil("the guest off the seat", () -> !AvRoomDataManager.get().isOnMic(guest));
    }

    /** The owner (on another device) makes me admin and not, invites me up, mutes my seat, holds me down. */
    @Test
    public void theOwnersSeatAndRoleActionsReachAVisitor() throws Exception {
        long owner = openRoom("Events", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        // Granted because the test opens the mic after being put on a seat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The IM room endpoints take the room id, not the owner's uid.
        String roomId = "" + AvRoomDataManager.get().getRoomInfo().getRoomId();
        // The owner also enters the chat room on the server, as another device would, before
        // acting on me.
        AppServer.as(owner, "enterChatRoom", "roomUid", "" + owner);

        AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", roomId, "account", "" + me, "is_add", "true");
        // Each role change is checked by its toast; adding also sets the admin flag in the room
        // data.
        toasted(room.getString(com.torsafen.core.R.string.您已被房主设置为管理员));
        assertTrue(AvRoomDataManager.get().isRoomAdmin());
        AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", roomId, "account", "" + me, "is_add", "false");
        toasted(room.getString(com.torsafen.core.R.string.您已被房主移除管理员));

        // A custom room message carrying my uid, seat 4 and the owner as handler. The wait expects
        // it to put me on seat 4.
        AppServer.as(owner, "sendMessage", "custom", "{\"first\":8,\"second\":1,\"data\":{\"uid\":" + me + ",\"micPosition\":4,\"handleUid\":" + owner + "}}");
        TestApp.idleUntil("me invited up to seat 4", () -> AvRoomDataManager.get().getMicPosition(me) == 4);
        // Per the next wait, this call mutes seat 4.
        AppServer.as(owner, "/room/mic/lockmic", "roomUid", "" + owner, "position", "4", "state", "1");
        TestApp.idleUntil("seat 4 muted", () -> AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(4).mRoomMicInfo.isMicMute());
        room.findViewById(R.id.open_mic).performClick();
        // Opening the mic on a muted seat must leave it closed.
        assertFalse("no mic on a muted seat", AvRoomDataManager.get().isOpenMic());

        // Takes me off seat 4 from the server. Both the toast and the room data must show it.
        AppServer.as(owner, "pollQueue", "micPosition", "4", "targetUid", "" + me);
        toasted(room.getString(com.torsafen.core.R.string.您已被房主或管理员抱下麦));
        assertFalse(AvRoomDataManager.get().isOnMic(me));
    }

    /** The owner bans my chat (my message is refused), changes the mic mode, and kicks me out. */
    @Test
    public void chatBanMicModeAndKickFromTheOwnerReachAVisitor() throws Exception {
        long owner = openRoom("Ban", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        String roomId = "" + AvRoomDataManager.get().getRoomInfo().getRoomId();

        AppServer.as(owner, "/imroom/v1/markChatRoomMute", "room_id", roomId, "account", "" + me, "is_mute", "true");
        toasted(room.getString(com.torsafen.core.R.string.你已被禁言));
        room.findViewById(R.id.ll_send_msg).performClick();
        ((EditText) room.findViewById(R.id.message_edit_text)).setText("may I speak");
        room.findViewById(R.id.btn_send).performClick();
        // Sending while muted must be refused with its own toast.
        toasted(room.getString(com.torsafen.core.R.string.你已被禁言_无法发送信息));

        // In the starting mic mode there is no twelfth seat view.
        assertNull(room.findViewById(R.id.micro_view_11));
        AppServer.as(owner, "/room/update", "micMode", "2");
        // After mode 2, seats run from 0 to 11, which is twelve views.
        TestApp.idleUntil("twelve seats", () -> room.findViewById(R.id.micro_view_11) != null);

        AppServer.as(owner, "/imroom/v1/kickMember", "room_id", roomId, "account", "" + me);
        // The kick ends in a toast and finishes the room screen.
        toasted(room.getString(com.torsafen.core.R.string.You_were_kicked_out_of_the_room));
        assertTrue(room.isFinishing());
    }

    /** A non-VIP user may not send a picture to the room; a VIP's picture is uploaded (original, thumbnail) and shows on the public screen. */
    @Test
    public void aVipSendsAPictureToThePublicScreenANonVipIsRefused() throws Exception {
        File picked = TestApp.gallery("room.png")[0];
        long owner = openRoom("Pictures", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        room.findViewById(R.id.ll_send_msg).performClick();
        // The picture button is img_vip inside the room's input layout.
        View picture = room.findViewById(R.id.inputLayout).findViewById(R.id.img_vip);
        picture.performClick();
        // A non-VIP user gets only this toast, and no picker opens.
        toasted(room.getString(com.torsafen.core.R.string.send_picture_in_room_tips));

        // Makes me VIP level 1 on the server and reloads my profile. The next tap waits for the
        // isSendVipImg flag so it is not refused again.
        AppServer.setVip(me, 1);
        CoreManager.getCore(IUserCore.class).updateCurrentUserInfo(me);
        TestApp.idleUntil("my VIP profile", () -> CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo().isSendVipImg());
        picture.performClick();
        Screens.pickPictures(1);
        // The message view's first child is its RecyclerView.
        RecyclerView list = (RecyclerView) ((ViewGroup) room.findViewById(R.id.messageView)).getChildAt(0);
        List<ChatRoomMessage> shown = ((MsgAdapter) list.getAdapter()).getData();
        TestApp.idleUntil("the picture on the public screen", () -> shown.stream().anyMatch(m -> m.getRealPicUrl() != null));
        ChatRoomMessage sent = shown.stream().filter(m -> m.getRealPicUrl() != null).findFirst().get();
        try (InputStream in = new URL(sent.getRealPicUrl()).openStream()) {
            // The original upload must return exactly the picked file's bytes.
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
        try (InputStream in = new URL(sent.getCompressPicUrl()).openStream()) {
            // The thumbnail only has to be non-empty.
            assertTrue(in.readAllBytes().length > 0);
        }
        // The original and the thumbnail must be two separate uploads.
        assertNotEquals(sent.getRealPicUrl(), sent.getCompressPicUrl());
    }

    /** A visitor follows the room from its header and unfollows it. */
    @Test
    public void followTheRoomAndUnfollowIt() {
        long owner = openRoom("Follow me", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        ImageView follow = room.findViewById(R.id.iv_follow);
        follow.performClick();
        TestApp.idleUntil("the followed icon", () -> follow.getDrawable() != null
                && shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_room_follow_pre);
        // The server's room attention list, page 1, must now hold this room's owner.
        assertTrue(TestApp.await(HomeModel.INSTANCE.getRoomAttentionList(me, 1)).stream().anyMatch(r -> r.getUid() == owner));
        follow.performClick();
        TestApp.idleUntil("the unfollowed icon", () -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_room_follow);
        // Unfollowing must leave that list empty.
        assertTrue(TestApp.await(HomeModel.INSTANCE.getRoomAttentionList(me, 1)).isEmpty());
    }

    /** A face needs a seat; sent from my seat it plays there, and the owner's face (sent on another device) plays on the owner's. */
    @Test
    public void facesPlayOnTheSeatOfTheirSender() throws Exception {
        // The splash screen loads the face list into IFaceCore. The test waits for it and then
        // destroys the splash screen.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestApp.idleUntil("the faces", () -> !CoreManager.getCore(IFaceCore.class).getFaceInfos().isEmpty());
        splash.pause().stop().destroy();
        // Drops the activities the splash screen started, so they are not mistaken for ones
        // started later.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        long owner = openRoom("Faces", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room.findViewById(R.id.send_face).performClick();
        // Sending a face without a seat only shows this toast.
        toasted(room.getString(com.torsafen.core.R.string.上麦才能发表情哦));

        tapSeat(room, 0);
        TestApp.idleUntil("me on seat 0", () -> AvRoomDataManager.get().getMicPosition(me) == 0);
        room.findViewById(R.id.send_face).performClick();
        Dialog faces = ShadowDialog.getLatestDialog();
        assertTrue(faces instanceof DynamicFaceDialog);
        // The grid is filled after the dialog shows, hence the wait.
        TestApp.idleUntil("the face grid", () -> faces.findViewById(R.id.grid_view) != null);
        GridView grid = faces.findViewById(R.id.grid_view);
        // Clicks the first face; 1 is passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 1);
        // Picking a face closes the dialog.
        assertFalse(faces.isShowing());
        View mine = room.findViewById(R.id.micro_view_0).findViewById(R.id.room_owner_face);
        // An AnimationDrawable on seat 0's face view means my face is playing on my own seat.
        TestApp.idleUntil("my face on my seat", () -> ((ImageView) mine).getDrawable() instanceof AnimationDrawable);

        AppServer.as(owner, "enterChatRoom", "roomUid", "" + owner);
        // The owner enters and takes seat 1 from the server, so the face below has a seat to play
        // on.
        AppServer.as(owner, "updateQueue", "micPosition", "1");
        TestApp.idleUntil("the owner on seat 1", () -> AvRoomDataManager.get().getMicPosition(owner) == 1);
        // A custom room message naming the owner as sender and face receiver. The wait expects it
        // to play on seat 1.
        AppServer.as(owner, "sendMessage", "custom", "{\"first\":9,\"second\":9,\"data\":{\"uid\":" + owner
                + ",\"faceReceiveInfos\":[{\"uid\":" + owner + ",\"faceId\":2,\"resultIndexes\":[1]}]}}");
        ImageView ownerFace = room.findViewById(R.id.micro_view_1).findViewById(R.id.room_owner_face);
        TestApp.idleUntil("the owner's face on the owner's seat", () -> ownerFace.getDrawable() instanceof AnimationDrawable);
    }

    /** The header shows the room's ID and its heat (the people in it); the room banner opens its page. */
    @Test
    public void headerShowsTheRoomIdAndHeatAndTheBannerOpensItsPage() throws Exception {
        long owner = openRoom("Banner", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        TextView id = room.findViewById(R.id.tv_room_uid).findViewById(com.torsafen.framework.R.id.tv_default_id);
        // The label is "ID: " followed by the room's erbanNo.
        TestApp.idleUntil("the room ID", () -> ("ID: " + AvRoomDataManager.get().getRoomInfo().getErbanNo()).contentEquals(id.getText()));
        TextView heat = room.findViewById(R.id.tv_online_num1);
        // Heat counts the people in the room: 1 with only me in it, 2 once the owner enters.
        TestApp.idleUntil("the heat", () -> "1".contentEquals(heat.getText()));
        AppServer.as(owner, "enterChatRoom", "roomUid", "" + owner);
        TestApp.idleUntil("the heat with the owner in", () -> "2".contentEquals(heat.getText()));

        View banner = room.findViewById(R.id.ic_room_banner);
        // The banner counts as loaded only when it is visible and its image view exists.
        TestApp.idleUntil("the banner", () -> banner.getVisibility() == View.VISIBLE && banner.findViewById(R.id.roundedImageView) != null);
        banner.findViewById(R.id.roundedImageView).performClick();
        // Robolectric records the started web page instead of opening it; its url extra must end
        // with the VIP page path.
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/front/page-vip/index.html"));
    }

    /** A message that comes while I read older ones shows a "new message" tip, which jumps to it. */
    @Test
    public void aNewMessageWhileScrolledUpShowsATipThatJumpsToIt() throws Exception {
        long owner = openRoom("Busy", "");
        TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        AppServer.as(owner, "enterChatRoom", "roomUid", "" + owner);
        // Thirty lines from the owner, enough to fill the list.
        for (int i = 0; i < 30; i++) AppServer.as(owner, "sendText", "content", "line " + i);
        RecyclerView list = (RecyclerView) ((ViewGroup) room.findViewById(R.id.messageView)).getChildAt(0);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        // Waits for more than 30 items, so the 30 lines are in plus at least one other entry.
        TestApp.idleUntil("the lines", () -> list.getAdapter().getItemCount() > 30);
        // Count before the new message. The wait below needs the list to grow past it.
        int lines = list.getAdapter().getItemCount();
        list.scrollToPosition(0);
        TestApp.idleUntil("scrolled up", () -> lm.findFirstVisibleItemPosition() == 0);

        AppServer.as(owner, "sendText", "content", "look here");
        // Both the new item and the tip must appear. Growth alone does not mean the tip shows.
        TestApp.idleUntil("the new message tip", () -> list.getAdapter().getItemCount() > lines && newMessageTip(room) != null);
        TextView tip = newMessageTip(room);
        tip.performClick();
        // Tapping the tip hides it at once.
        assertEquals(View.GONE, tip.getVisibility());
        // The list must scroll so that its last item, the new message, is visible.
        TestApp.idleUntil("the new message shown", () -> lm.findLastVisibleItemPosition() == list.getAdapter().getItemCount() - 1);
    }

    /** The shown "new message" tip of the room's messages, or null. */
    private static TextView newMessageTip(RoomFrameActivity room) {
        // Searches only inside the message view for the tip's text.
        return RoomFrameActivityTest.find(room.findViewById(R.id.messageView), room.getString(com.torsafen.core.R.string.New_Message));
    }

    static void tapSeat(RoomFrameActivity room, int pos) {
        // Seat views are named micro_view_ followed by the position, so the id is looked up by
        // name; pos 2 resolves micro_view_2.
        View seat = room.findViewById(room.getResources().getIdentifier("micro_view_" + pos, "id", room.getPackageName()));
        seat.findViewById(R.id.avatar).performClick();
    }

    static void toasted(String text) {
        // Compares with the most recent toast only, so a same-text toast that is already showing
        // also satisfies the wait.
        TestApp.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
