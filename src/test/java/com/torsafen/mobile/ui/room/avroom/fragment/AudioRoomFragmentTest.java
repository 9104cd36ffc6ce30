package com.torsafen.mobile.ui.room.avroom.fragment;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.home.HomeModel;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivityTest;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.enter;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.openRoom;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.phone;
import static com.torsafen.mobile.ui.room.RoomFrameActivityTest.tapPopupItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C4, C5, C9: the owner manages the seats, and what the owner does on another device reaches a visitor. */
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
    public void ownerLocksASeatAndAVisitorCannotTakeIt() {
        long owner = openRoom("Locks", "");
        RoomFrameActivity own = enter(owner);
        tapSeat(own, 1);
        tapPopupItem(own.getString(com.torsafen.core.R.string.封锁此座位));
        TestApp.idleUntil("seat 1 locked", () -> AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1).mRoomMicInfo.isMicLock());
        own.finish();
        AvRoomDataManager.get().release();

        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        assertTrue(AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1).mRoomMicInfo.isMicLock());
        List<Integer> seated = new ArrayList<>();
        IMNetEaseManager.get().getChatRoomEventObservable().filter(e -> e.getEvent() == 9).subscribe(e -> seated.add(e.getMicPosition()));
        tapSeat(room, 1);
        tapSeat(room, 2);
        TestApp.idleUntil("me on the open seat", () -> AvRoomDataManager.get().getMicPosition(me) == 2);
        assertEquals(List.of(2), seated);
    }

    /** C9: the owner mutes an occupied seat and holds its user down. */
    @Test
    public void ownerMutesAnotherUsersSeatAndHoldsThemDown() throws Exception {
        long guest = TestApp.signUp(phone(), "secret1");
        long owner = openRoom("Seat menu", "");
        RoomFrameActivity own = enter(owner);
        AppServer.as(guest, "enterChatRoom", "roomUid", "" + owner);
        AppServer.as(guest, "updateQueue", "micPosition", "2");
        TestApp.idleUntil("the guest on seat 2", () -> AvRoomDataManager.get().getMicPosition(guest) == 2);

        tapSeat(own, 2);
        tapPopupItem(own.getString(com.torsafen.core.R.string.禁麦此座位));
        TestApp.idleUntil("seat 2 muted", () -> AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(2).mRoomMicInfo.isMicMute());
        tapSeat(own, 2);
        tapPopupItem(own.getString(com.torsafen.core.R.string.抱Ta下麦));
        TestApp.idleUntil("the guest off the seat", () -> !AvRoomDataManager.get().isOnMic(guest));
    }

    /** C4, C7: the owner (on another device) makes me admin and not, invites me up, mutes my seat, holds me down. */
    @Test
    public void theOwnersSeatAndRoleActionsReachAVisitor() throws Exception {
        long owner = openRoom("Events", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String roomId = "" + AvRoomDataManager.get().getRoomInfo().getRoomId();
        AppServer.as(owner, "enterChatRoom", "roomUid", "" + owner);

        AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", roomId, "account", "" + me, "is_add", "true");
        toasted(room.getString(com.torsafen.core.R.string.您已被房主设置为管理员));
        assertTrue(AvRoomDataManager.get().isRoomAdmin());
        AppServer.as(owner, "/imroom/v1/markChatRoomManager", "room_id", roomId, "account", "" + me, "is_add", "false");
        toasted(room.getString(com.torsafen.core.R.string.您已被房主移除管理员));

        AppServer.as(owner, "sendMessage", "custom", "{\"first\":8,\"second\":1,\"data\":{\"uid\":" + me + ",\"micPosition\":4,\"handleUid\":" + owner + "}}");
        TestApp.idleUntil("me invited up to seat 4", () -> AvRoomDataManager.get().getMicPosition(me) == 4);
        AppServer.as(owner, "/room/mic/lockmic", "roomUid", "" + owner, "position", "4", "state", "1");
        TestApp.idleUntil("seat 4 muted", () -> AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(4).mRoomMicInfo.isMicMute());
        room.findViewById(R.id.open_mic).performClick();
        assertFalse("no mic on a muted seat", AvRoomDataManager.get().isOpenMic());

        AppServer.as(owner, "pollQueue", "micPosition", "4", "targetUid", "" + me);
        toasted(room.getString(com.torsafen.core.R.string.您已被房主或管理员抱下麦));
        assertFalse(AvRoomDataManager.get().isOnMic(me));
    }

    /** C4, C13: the owner bans my chat (my message is refused), changes the mic mode, and kicks me out. */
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
        toasted(room.getString(com.torsafen.core.R.string.你已被禁言_无法发送信息));

        assertNull(room.findViewById(R.id.micro_view_11));
        AppServer.as(owner, "/room/update", "micMode", "2");
        TestApp.idleUntil("twelve seats", () -> room.findViewById(R.id.micro_view_11) != null);

        AppServer.as(owner, "/imroom/v1/kickMember", "room_id", roomId, "account", "" + me);
        toasted(room.getString(com.torsafen.core.R.string.You_were_kicked_out_of_the_room));
        assertTrue(room.isFinishing());
    }

    /** C27: a visitor follows the room from its header and unfollows it. */
    @Test
    public void followTheRoomAndUnfollowIt() {
        long owner = openRoom("Follow me", "");
        long me = TestApp.signUp(phone(), "secret1");
        RoomFrameActivity room = enter(owner);
        ImageView follow = room.findViewById(R.id.iv_follow);
        follow.performClick();
        TestApp.idleUntil("the followed icon", () -> follow.getDrawable() != null
                && shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_room_follow_pre);
        assertTrue(TestApp.await(HomeModel.INSTANCE.getRoomAttentionList(me, 1)).stream().anyMatch(r -> r.getUid() == owner));
        follow.performClick();
        TestApp.idleUntil("the unfollowed icon", () -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_room_follow);
        assertTrue(TestApp.await(HomeModel.INSTANCE.getRoomAttentionList(me, 1)).isEmpty());
    }

    static void tapSeat(RoomFrameActivity room, int pos) {
        View seat = room.findViewById(room.getResources().getIdentifier("micro_view_" + pos, "id", room.getPackageName()));
        seat.findViewById(R.id.avatar).performClick();
    }

    static void toasted(String text) {
        TestApp.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
