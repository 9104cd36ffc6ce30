/*
 * Drives the one-to-one chat screen under Robolectric against the server TestApp starts once for
 * the class. Each test begins with two newly signed-up users: the peer, and "me", the second
 * sign-up, whom the setup waits to see as the IM account. The setup also builds the main screen
 * and clears the started-screen record, so openChat can collect the chat screen that
 * P2PMessageActivity.start launches from it. The tests send text, are refused by a peer who
 * blocked me, tap cards the server's actions leave in the chat, and follow from the follow bar;
 * afterwards any room state a test entered is released.
 */
package com.torsafen.mobile.ui.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torsafen.core.R;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.mobile.ui.cp.activity.CPSpaceActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 1:1 chat screen as the app opens it for a contact. */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest {
    private static int phones;
    /**
     * Each uid is kept as the String that signUp's numeric result turns into, the form the chat
     * start, IM account and recent contacts use.
     */
    private String peer, peerPhone;
    private String me, mePhone;
    private MainActivity main;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @org.junit.After
    public void leaveRoom() {
        // The time-machine card test enters a room, so its room data is released here before the
        // next test starts.
        AvRoomDataManager.get().release();
    }

    @Before
    public void twoUsersAndTheMainScreen() {
        // Robolectric makes a new application per test; AndroidUtilCode's activity list (the room entry's top activity) follows it.
        Utils.init(RuntimeEnvironment.getApplication());
        int n = phones += 2;
        peerPhone = "138000005" + (10 + n);
        mePhone = "138000005" + (11 + n);
        peer = String.valueOf(TestApp.signUp(peerPhone, "secret1"));
        me = String.valueOf(TestApp.signUp(mePhone, "secret1"));
        // Chat sending and the recent-contact query act for the current IM account, so setup
        // blocks until NimHub reports "me" as that account.
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Anything started while building the main screen is forgotten, so the next Screens.next
        // call returns the screen the test itself opens.
        Screens.clearStarted();
    }

    private P2PMessageActivity openChat() {
        P2PMessageActivity.start(main, peer);
        return Screens.next(P2PMessageActivity.class);
    }

    @Test
    public void textSentThroughTheInputPanelShowsInTheChatAndTheRecentContacts() {
        P2PMessageActivity chat = openChat();
        // The toolbar title must equal the peer's nick as the server reports it through UserModel.
        assertEquals(TestApp.await(UserModel.INSTANCE.getUserInfo(peer)).getData().getNick(),
                ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_message)).setText("hello from the chat");
        chat.findViewById(R.id.btn_send).performClick();
        TestApp.idleUntil("the sent message in the list", () -> Screens.text(chat.findViewById(R.id.messageListView), "hello from the chat") != null);
        // After a successful send the input field is emptied.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        List<RecentContact> recents = new ArrayList<>();
        // The callback fills the list later, and the idle loop below waits for it, because the
        // query answers asynchronously.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override public void onResult(int code, List<RecentContact> result, Throwable e) { recents.addAll(result); }
        });
        TestApp.idleUntil(() -> !recents.isEmpty());
        // The newest recent contact is the peer, with the sent text as its content.
        assertEquals(peer, recents.get(0).getContactId());
        assertEquals("hello from the chat", recents.get(0).getContent());
    }

    @Test
    public void textToSomeoneWhoBlockedMeIsRefused() {
        TestApp.login(peerPhone, "secret1");
        TestApp.await(LiveIMModel.INSTANCE.addUserBlackList(me));
        TestApp.login(mePhone, "secret1");
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        P2PMessageActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.et_message)).setText("are you there");
        chat.findViewById(R.id.btn_send).performClick();
        // Any toast counts as the refusal; the refused text must then be absent from the message
        // list.
        TestApp.idleUntil("the refusal", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(Screens.text(chat.findViewById(R.id.messageListView), "are you there") == null);
    }


    @Test
    public void aNewFanCardInTheChatOpensTheFansProfile() throws Exception {
        // Acting as the peer, the server records a like of me with type 1, which the test expects
        // to reach the chat as a card with a nick.
        AppServer.as(Long.parseLong(peer), "/fans/like", "likedUid", me, "type", "1");
        P2PMessageActivity chat = openChat();
        TestApp.idleUntil("the card", () -> chat.findViewById(R.id.messageListView).findViewById(R.id.nick_tv) != null);
        chat.findViewById(R.id.messageListView).findViewById(R.id.container).performClick();
        UserInfoMainActivity profile = Screens.next(UserInfoMainActivity.class);
        // The profile screen is opened for the peer, passed as the long extra KEY_USER_ID.
        assertEquals(Long.parseLong(peer), profile.getIntent().getExtras().getLong("KEY_USER_ID"));
    }

    @Test
    public void followFromTheChatHidesTheFollowBar_andABlockedUserLeadsToTheBlacklist() {
        P2PMessageActivity chat = openChat();
        View bar = chat.findViewById(R.id.attention_layout_ll);
        TestApp.idleUntil("the follow bar", () -> bar.getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.attention_iv).performClick();
        TestApp.idleUntil("the follow bar hidden", () -> bar.getVisibility() == View.GONE);
        assertTrue(TestApp.await(com.torsafen.core.follow.FollowModel.INSTANCE.isFollowed(me, peer)).getData());

        TestApp.await(LiveIMModel.INSTANCE.addUserBlackList(peer));
        chat.finish();
        P2PMessageActivity again = openChat();
        View bar2 = again.findViewById(R.id.attention_layout_ll);
        TestApp.idleUntil("the follow bar", () -> bar2.getVisibility() == View.VISIBLE);
        again.findViewById(R.id.attention_iv).performClick();
        TestApp.idleUntil("the blocked dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.next(BlackFriendActivity.class);
    }

    @Test
    public void theCpAndTimeMachineGiftCardsOpenTheRoomAndTheCpSpace() throws Exception {
        long owner = Long.parseLong(peer);
        // The peer opens a room, gets 100,000 gold, sends me the first CP gift with
        // timeMachineLimit 1 and then ends the CP link, leaving three cards in the chat.
        AppServer.as(owner, "/room/open", "type", "3", "title", "Time room");
        AppServer.addGold(owner, 100_000);
        GiftInfo cpGift = TestApp.await(GiftModel.INSTANCE.getCPGiftList()).getData().getGift().get(0);
        AppServer.as(owner, "/gift/sendV3", "giftId", String.valueOf(cpGift.getGiftId()), "roomUid", peer, "targetUid", me,
                "giftNum", "1", "timeMachineLimit", "1");
        AppServer.as(owner, "/user/cp/relieve", "cpUid", me);

        P2PMessageActivity chat = openChat();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        TestApp.idleUntil("the unlink card", () -> list.findViewById(R.id.tv_detail) != null);
        list.findViewById(R.id.tv_detail).performClick();
        // The unlink card opens the CP space for my uid, passed as the long extra "uid".
        assertEquals(Long.parseLong(me), Screens.next(CPSpaceActivity.class).getIntent().getLongExtra("uid", 0));
        // Scrolling makes the RecyclerView bind the card at position 1 before the test searches it
        // for the time-machine card.
        list.scrollToPosition(1);
        TestApp.idleUntil("the time-machine card", () -> list.findViewById(R.id.tv_room_name) != null);
        list.findViewById(R.id.ll_my_content).performClick();
        AtomicReference<Intent> room = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so updateAndGet keeps the first
        // non-null one rather than polling it away on the next check.
        TestApp.idleUntil("the room screen", () -> room.updateAndGet(i -> i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(RoomFrameActivity.class.getName(), room.get().getComponent().getClassName());
        // The room screen is started for the peer's room, passed as the long extra ROOM_UID.
        assertEquals(Long.parseLong(peer), room.get().getLongExtra("ROOM_UID", 0));
        // Scrolling back binds position 0 again, where the CP congratulations card must show.
        list.scrollToPosition(0);
        TestApp.idleUntil("the CP card", () -> list.findViewById(R.id.tv_congratulations) != null);
    }
}
