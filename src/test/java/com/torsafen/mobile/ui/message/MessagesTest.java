/*
 * Robolectric tests of the message screens against a local test server and an in-process IM hub.
 * Before each test two users sign up with fresh phone numbers, the peer first and then me, and the
 * test waits until the IM account is me. Tests open the main screen at a tab or start a screen
 * directly, drive it through Screens helpers and check the outcome on the server through the
 * models. The blacklist test checks the server's blacklist state, and the visitors test checks the
 * IM unread count.
 */
package com.torsafen.mobile.ui.message;

import android.app.Activity;
import android.provider.Settings;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsafen.core.R;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.service.DaemonService;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.setting.activity.NotificationsActivity;
import com.torsafen.mobile.ui.me.setting.activity.SettingActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity;
import com.torsafen.mobile.ui.message.activity.FriendsActivity;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.message.activity.RecentVisitorsActivity;
import com.torsafen.mobile.ui.message.fragment.FriendBlackFragment;
import com.torsafen.mobile.ui.message.fragment.FriendItemFragment;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab, the friends lists, the blacklist, the recent visitors and the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Grows across setups so each test gets phone numbers no earlier test used.
     */
    private static int phones;
    private String peer, peerPhone;
    private String me, mePhone;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }


    @Before
    public void twoUsers() {
        // Adds 2 per setup: from 0 the first setup has n = 2 and the numbers end in 12 and 13, the
        // next has n = 4 and they end in 14 and 15.
        int n = phones += 2;
        peerPhone = "138000007" + (10 + n);
        mePhone = "138000007" + (11 + n);
        peer = String.valueOf(TestApp.signUp(peerPhone, "secret1"));
        // Signed up last, me is the acting user.
        me = String.valueOf(TestApp.signUp(mePhone, "secret1"));
        // The IM login finishes asynchronously, and the message tests need the hub to be logged in
        // as me.
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
    }

    private MainActivity open(int tab) {
        // The position extra chooses the starting tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", tab)).setup().visible().get();
        // Clears the started-activity record, so the checks that follow see only screens the test
        // itself starts.
        Screens.clearStarted();
        return main;
    }



    @Test
    public void aFanIsFollowedBackAndBecomesAFriendToChatWith() {
        // The peer follows me, then me logs in again, so me has one fan to follow back.
        TestApp.login(peerPhone, "secret1");
        TestApp.await(FollowModel.INSTANCE.follow("1", me));
        TestApp.login(mePhone, "secret1");
        MainActivity main = open(MainActivity.TAB_HOME);

        // The list opened with index 2 shows the peer with a Follow button.
        FriendsActivity.Companion.start(main, 2);
        FriendsActivity fans = Screens.next(FriendsActivity.class);
        Screens.row(fans, fans.getString(R.string.Follow));
        Screens.text(fans.getWindow().getDecorView(), fans.getString(R.string.Follow)).performClick();
        // After following back, the peer's button reads Hi.
        TestApp.idleUntil("followed back", () -> Screens.shows(fans, fans.getString(R.string.Hi)));
        // The server must now report that me follows the peer.
        assertTrue(TestApp.await(FollowModel.INSTANCE.isFollowed(me, peer)).getData());

        // Index 0 lists the new friend; Hi opens the chat with the peer's account.
        FriendsActivity.Companion.start(main, 0);
        FriendsActivity friends = Screens.next(FriendsActivity.class);
        Screens.row(friends, friends.getString(R.string.Hi));
        Screens.text(friends.getWindow().getDecorView(), friends.getString(R.string.Hi)).performClick();
        assertEquals(peer, Screens.next(P2PMessageActivity.class).getIntent().getStringExtra("account"));
    }

    @Test
    public void aReceivedMessageIsListedOpensTheChatIsPinnedAndDeletedWithItsHistory() {
        // Delivers the peer's message to me before the tab opens, so the conversation list already
        // has it.
        NimHub.INSTANCE.deliver(peer, me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "hi from the peer"));
        MainActivity main = open(MainActivity.TAB_MESSAGE);
        RecyclerView list = main.findViewById(R.id.viewpager).findViewById(R.id.recycler_view);
        View row = Screens.row(main, "hi from the peer");
        Screens.assertInWindow(row);
        // The row shows the peer's nick as the server reports it.
        assertTrue(Screens.text(row, TestApp.await(UserModel.INSTANCE.getUserInfo(peer)).getData().getNick()) != null);
        row.performClick();
        P2PMessageActivity chat = Screens.next(P2PMessageActivity.class);
        assertEquals(peer, chat.getIntent().getStringExtra("account"));
        TestApp.idleUntil("the message in the chat", () -> Screens.shows(chat, "hi from the peer"));

        Screens.row(main, "hi from the peer").performLongClick();
        // The dialog's ok button pins the conversation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Waits for the list to lay out again before the next long press finds the row.
        TestApp.idleUntil("the list laid out again", () -> !list.isLayoutRequested());
        Screens.row(main, "hi from the peer").performLongClick();
        // The same button now reads the cancel-pin text, which shows the pin took effect.
        assertEquals(main.getString(R.string.nim_cancel_sticky), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok)).getText().toString());
        // Cancel deletes the conversation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        TestApp.idleUntil("the row gone", () -> !Screens.shows(main, "hi from the peer"));
        P2PMessageActivity.start(main, peer);
        P2PMessageActivity again = Screens.next(P2PMessageActivity.class);
        TestApp.idleUntil("the chat laid out", () -> !again.findViewById(R.id.messageListView).isLayoutRequested());
        // Reopening the chat shows no message, so its history went with the conversation.
        assertFalse(Screens.shows(again, "hi from the peer"));
    }

    @Test
    public void aBlockedUserIsRemovedFromTheBlacklist() {
        // me blacklists the peer through the API.
        TestApp.await(LiveIMModel.INSTANCE.addUserBlackList(peer));
        BlackFriendActivity.start(open(MainActivity.TAB_HOME));
        BlackFriendActivity black = Screens.next(BlackFriendActivity.class);
        // Blacklist rows are found by their "ID:" text.
        View row = Screens.row(black, "ID:");
        row.findViewById(R.id.tv_remove_black).performClick();
        TestApp.idleUntil("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.idleUntil("the row gone", () -> !Screens.shows(black, "ID:"));
        // The server must no longer list the peer.
        assertFalse(TestApp.await(LiveIMModel.INSTANCE.checkUserBlacklist(peer)).getData().isInBlacklist());
    }

    @Test
    public void aProfileVisitShowsInRecentVisitorsWithTheVipOfferForNonVip() throws Exception {
        // Records on the server a visit by the peer to me's profile.
        AppServer.as(Long.parseLong(peer), "/userVisitRecord/visit", "visitUid", me);
        MainActivity main = open(MainActivity.TAB_MESSAGE);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the visitors header", () -> list.getChildCount() > 0);
        View unread = main.findViewById(R.id.img_unread_count);
        TestApp.idleUntil("the visitors' unread dot", () -> unread.getVisibility() == View.VISIBLE);
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        RecentVisitorsActivity visitors = Screens.next(RecentVisitorsActivity.class);
        RecyclerView rows = visitors.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the visitor row", () -> rows.getAdapter().getItemCount() == 1);
        // Opening the visitors screen leaves no unread system messages.
        assertEquals(0, NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock());
        View vip = visitors.findViewById(R.id.tv_become_vip);
        // me is not VIP, so the offer to become one is shown and opens a web page.
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        Screens.next(CommonWebViewActivity.class);
    }

    @Test
    public void aRecreatedFriendsOrBlacklistScreenShowsOneList() {
        ActivityController<FriendsActivity> friends = Robolectric.buildActivity(FriendsActivity.class, new Intent().putExtra("tabId", 1)).setup();
        ActivityController<BlackFriendActivity> black = Robolectric.buildActivity(BlackFriendActivity.class).setup();
        // Recreation restores the fragments; each screen must still hold exactly one list
        // fragment.
        friends.recreate();
        black.recreate();
        assertEquals(1, friends.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FriendItemFragment).count());
        assertEquals(1, black.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FriendBlackFragment).count());
    }

    @Test
    public void theRoomNoticeSwitchAndTheSystemPermissionPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.view_notifications).performClick();
        NotificationsActivity page = Screens.next(NotificationsActivity.class);
        // The first tap turns the room notice off, so the service start below starts nothing.
        page.findViewById(R.id.switchMic).performClick();
        DaemonService.Companion.start(page);
        assertNull(shadowOf(page.getApplication()).getNextStartedService());
        // Turned back on, the same start call launches DaemonService.
        page.findViewById(R.id.switchMic).performClick();
        DaemonService.Companion.start(page);
        assertEquals(DaemonService.class.getName(), shadowOf(page.getApplication()).getNextStartedService().getComponent().getClassName());

        page.findViewById(R.id.tv_confirm).performClick();
        // Confirm opens the system settings page for this app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }
}
