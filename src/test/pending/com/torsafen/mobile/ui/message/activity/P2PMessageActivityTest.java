package com.torsafen.mobile.ui.message.activity;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.CustomAttachParser;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** E2-E4: the 1:1 chat screen as the app opens it for a contact. */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest {
    private static int phones;
    private String peer, peerPhone;
    private String me, mePhone;
    private MainActivity main;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @org.junit.After
    public void glide() {
        Screens.allowGlideTagAgain();
    }

    @Before
    public void twoUsersAndTheMainScreen() {
        int n = phones += 2;
        peerPhone = "138000005" + (10 + n);
        mePhone = "138000005" + (11 + n);
        peer = String.valueOf(TestApp.signUp(peerPhone, "secret1"));
        me = String.valueOf(TestApp.signUp(mePhone, "secret1"));
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clearStarted();
    }

    private P2PMessageActivity openChat() {
        P2PMessageActivity.start(main, peer);
        return Screens.next(P2PMessageActivity.class);
    }



    @Test
    public void e3_followFromTheChatHidesTheFollowBar_andABlockedUserLeadsToTheBlacklist() {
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

}
