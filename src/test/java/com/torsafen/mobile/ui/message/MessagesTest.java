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
import com.torsafen.mobile.model.user.UserModel;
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
    public void e1_aConversationRowShowsThePeersName() {
        NimHub.INSTANCE.deliver(peer, me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "hi from the peer"));
        View row = Screens.row(open(MainActivity.TAB_MESSAGE), "hi from the peer");
        assertTrue(Screens.text(row, TestApp.await(UserModel.INSTANCE.getUserInfo(peer)).getData().getNick()) != null);
    }

    @Test
    public void e5_aFanIsFollowedBackAndBecomesAFriendToChatWith() {
        TestApp.login(peerPhone, "secret1");
        TestApp.await(FollowModel.INSTANCE.follow("1", me));
        TestApp.login(mePhone, "secret1");
        MainActivity main = open(MainActivity.TAB_HOME);

        FriendsActivity.Companion.start(main, 2);
        FriendsActivity fans = Screens.next(FriendsActivity.class);
        Screens.row(fans, fans.getString(R.string.Follow));
        Screens.text(fans.getWindow().getDecorView(), fans.getString(R.string.Follow)).performClick();
        TestApp.idleUntil("followed back", () -> Screens.shows(fans, fans.getString(R.string.Hi)));
        assertTrue(TestApp.await(FollowModel.INSTANCE.isFollowed(me, peer)).getData());

        FriendsActivity.Companion.start(main, 0);
        FriendsActivity friends = Screens.next(FriendsActivity.class);
        Screens.row(friends, friends.getString(R.string.Hi));
        Screens.text(friends.getWindow().getDecorView(), friends.getString(R.string.Hi)).performClick();
        assertEquals(peer, Screens.next(P2PMessageActivity.class).getIntent().getStringExtra("account"));
    }


}
