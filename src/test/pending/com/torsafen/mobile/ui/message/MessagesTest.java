package com.torsafen.mobile.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.torsafen.core.R;
import com.torsafen.core.follow.FollowModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.message.activity.BlackFriendActivity;
import com.torsafen.mobile.ui.message.activity.FriendsActivity;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.message.activity.RecentVisitorsActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** E1, E5-E7: the Messages tab, the friends lists, the blacklist and the recent visitors. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static int phones;
    private String peer, peerPhone;
    private String me, mePhone;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @org.junit.After
    public void glide() {
        Screens.allowGlideTagAgain();
    }

    @Before
    public void twoUsers() {
        int n = phones += 2;
        peerPhone = "138000007" + (10 + n);
        mePhone = "138000007" + (11 + n);
        peer = String.valueOf(TestApp.signUp(peerPhone, "secret1"));
        me = String.valueOf(TestApp.signUp(mePhone, "secret1"));
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
    }

    private MainActivity open(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", tab)).setup().visible().get();
        Screens.clearStarted();
        return main;
    }


    @Test
    public void e1_aReceivedMessageIsListedOpensTheChatAndCanBeDeleted() {
        NimHub.INSTANCE.deliver(peer, me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "hi from the peer"));
        MainActivity main = open(MainActivity.TAB_MESSAGE);
        Screens.row(main, "hi from the peer").performClick();
        P2PMessageActivity chat = Screens.next(P2PMessageActivity.class);
        assertEquals(peer, chat.getIntent().getStringExtra("account"));
        TestApp.idleUntil("the message in the chat", () -> Screens.shows(chat, "hi from the peer"));

        Screens.row(main, "hi from the peer").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        TestApp.idleUntil("the row gone", () -> !Screens.shows(main, "hi from the peer"));
    }


    @Test
    public void e6_aBlockedUserIsRemovedFromTheBlacklist() {
        TestApp.await(LiveIMModel.INSTANCE.addUserBlackList(peer));
        BlackFriendActivity.start(open(MainActivity.TAB_HOME));
        BlackFriendActivity black = Screens.next(BlackFriendActivity.class);
        View row = Screens.row(black, "ID:");
        row.findViewById(R.id.tv_remove_black).performClick();
        TestApp.idleUntil("the confirm dialog", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.idleUntil("the row gone", () -> !Screens.shows(black, "ID:"));
        assertFalse(TestApp.await(LiveIMModel.INSTANCE.checkUserBlacklist(peer)).getData().isInBlacklist());
    }

    @Test
    public void e7_aProfileVisitShowsInRecentVisitorsWithTheVipOfferForNonVip() {
        TestApp.login(peerPhone, "secret1");
        UserInfoMainActivity.start(open(MainActivity.TAB_HOME), Long.parseLong(me));
        Screens.next(UserInfoMainActivity.class);
        TestApp.login(mePhone, "secret1");

        MainActivity main = open(MainActivity.TAB_MESSAGE);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the visitors header", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        RecentVisitorsActivity visitors = Screens.next(RecentVisitorsActivity.class);
        RecyclerView rows = visitors.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the visitor row", () -> rows.getAdapter().getItemCount() == 1);
        View vip = visitors.findViewById(R.id.tv_become_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        Screens.next(CommonWebViewActivity.class);
    }
}
